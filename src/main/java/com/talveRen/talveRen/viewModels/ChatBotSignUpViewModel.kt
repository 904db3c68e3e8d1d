/*
 * The screen seeds the question, hint and position lists, appends bot and user rows to
 * chatBotDataSetList and records each answer in chatBotAnswerDataSetList. saveUpdatedAnswer stores
 * both lists as JSON under the user id. Answers are read back by list index rather than by
 * answerId, so they must be added in question order 0 to 8 for the payload and
 * getSelectedFeetIndex to find them. callApiService builds the form map from those answers and
 * passes it to NetworkCallRepository with this model as callback. getApiResponse and onError then
 * report through the LiveData fields, and setContext must run first because the network, dialog
 * and storage calls use the stored context.
 */
package com.talveRen.talveRen.viewModels

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.talveRen.talveRen.Adapters.ChatBotSignUpAdapter
import com.talveRen.talveRen.Model.CountryMetadata
import com.talveRen.talveRen.dataset.ChatBotAnswerDataSet
import com.talveRen.talveRen.dataset.ChatBotDataSet
import com.talveRen.talveRen.dataset.NationalityDataSet
import com.talveRen.talveRen.dataset.SignupPlayerPositionDataset
import com.talveRen.talveRen.repositories.NetworkCallRepository
import com.talveRen.talveRen.utilities.Constant
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.utilities.SharedprefStorage
import networkCall.OnServiceResult
import networkCall.VolleyServiceType
import org.json.JSONException
import org.json.JSONObject
import pro.pojo.ChatBotMetaData
import sellaRen.ProGlobalMethod
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Holds the sign-up chat of ChatBotSignUpScreen: the chat rows, the answers (one per question id
 * 0 to 8: player type, positions, picture, height, weight, body type, foot, nationality, passport)
 * and the current picks, and sends the answers as one profile update when the chat is finished.
 */
class ChatBotSignUpViewModel(application: Application) : AndroidViewModel(application), OnServiceResult {
    private val repository = NetworkCallRepository()
    /**
     * Set by setContext; used for the progress dialog, inflation, the repository and the upload
     * after success.
     */
    private var context: Context? = null
    private var sharedPrefStorage: SharedprefStorage? = null

    /**
     * Chat rows in display order; the adapter positions used by hideBubbleAnimation and
     * notifyAdapterAndScrollList index into this list.
     */
    val chatBotDataSetList = ArrayList<ChatBotDataSet>()
    /**
     * Answers in the order they were added; answer(id) reads them by index.
     */
    val chatBotAnswerDataSetList = ArrayList<ChatBotAnswerDataSet>()
    val chatBotQuestionDataSetList = ArrayList<String>()
    val chatBotHintList = ArrayList<String>()
    val signUpPlayerPositionDataSetList = ArrayList<SignupPlayerPositionDataset>()
    /**
     * Built from CountryMetadata on first read, then kept for the model's lifetime.
     */
    val nationalityDataSetList: List<NationalityDataSet> by lazy { loadNationalities() }

    /**
     * A new Intent posted here tells the screen the sign-up succeeded.
     */
    val openSplashScreenLiveData by lazy { MutableLiveData<Intent>() }
    val showToastLiveData by lazy { MutableLiveData<String>() }
    val volleyErrorLiveData by lazy { MutableLiveData<VolleyError>() }

    // Current picks, read by the screen when it stores an answer
    var playerType = 0
    /**
     * A height in cm and a feet text such as "5.10 ft" are kept side by side; the payload chooses
     * between them by whether the cm value is zero.
     */
    var heightCm = 0
    var heightFt = ""
    var weightKg = 0
    var weightLb = 0
    var bodyType = 0
    var footType = 0
    /**
     * Kept private and exposed read-only through countrySelected and passportSelected, with the
     * setters below.
     */
    private var selectedCountry: String? = null
    private var selectedPassport: String? = null
    val countrySelected: String? get() = selectedCountry
    val passportSelected: String? get() = selectedPassport

    private val playerTypeNames = arrayOf("Amateur", "Pro", "Semi-Pro", "Youth", "For Fun", "Club")
    private val positionNames = arrayOf("LF", "CF", "RF", "CAM", "LM", "LCM", "RCM", "RM", "DM", "LWB", "RWB", "LB", "LCB", "RCB", "RB", "SW", "GK")
    private val positionFullNames = arrayOf("Left Forward", "Centre Forward", "Right Forward", "Attacking Midfielder",
            "Left Midfielder", "Left Centre Midfielder", "Right Centre Midfielder", "Right Midfielder", "Defensive Midfielder",
            "Left Wing Back", "Right Wing Back", "Left Back", "Left Centre Back", "Right Centre Back", "Right Back", "Sweeper", "Goalkeeper")
    private val bodyTypeNames = arrayOf("Skinny", "Lean", "Heavy", "Muscular")

    /**
     * playerType is 1-based, so 1 gives "Amateur" and 6 gives "Club", while 0 or any value out of
     * range gives "".
     */
    val playerTypeChat: String get() = playerTypeNames.getOrElse(playerType - 1) { "" }
    val playerPositionChat: String
        get() = signUpPlayerPositionDataSetList.filter { it.isselected() }.joinToString(", ") { it.positionname }
    /**
     * bodyType is 1-based as well, so 2 gives "Lean" and 0 gives "".
     */
    val bodyTypeMessage: String get() = bodyTypeNames.getOrElse(bodyType - 1) { "" }
    /**
     * Any value other than 0 reads as the right foot.
     */
    val footTypeMessage: String get() = if (footType == 0) "Left foot" else "Right foot"

    // Resends the sign-up when NetworkJob reports the network is back
    val networkBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Sends whatever answers are held at that moment, rebuilding the payload on each
            // broadcast.
            callApiService(VolleyServiceType.ChatBotSignUp)
        }
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun initSharedPrefStorage() {
        // getInstance goes through the context, so setContext has to be called first.
        sharedPrefStorage = SharedprefStorage.getInstance(context)
    }

    fun initChatHintList() {
        chatBotHintList.clear()
        chatBotHintList.add("Looking good! Just a few more questions.")
        chatBotHintList.add("Almost there!")
        chatBotHintList.add("All done! Tap finish to create your profile.")
    }

    fun initQuestionList() {
        chatBotQuestionDataSetList.clear()
        chatBotQuestionDataSetList.add("What type of player are you?")
        // The index of each question is the question id that getQuestion, the answer list and the
        // payload use.
        chatBotQuestionDataSetList.add("Which positions do you play? Pick up to 4.")
        chatBotQuestionDataSetList.add("Add a profile picture.")
        chatBotQuestionDataSetList.add("How tall are you?")
        chatBotQuestionDataSetList.add("How much do you weigh?")
        chatBotQuestionDataSetList.add("What is your body type?")
        chatBotQuestionDataSetList.add("Which is your stronger foot?")
        chatBotQuestionDataSetList.add("What is your nationality?")
        chatBotQuestionDataSetList.add("Which passport do you hold?")
    }

    fun initPlayerPositionValue() {
        signUpPlayerPositionDataSetList.clear()
        // The position id is the index in positionNames, which createChatBotPayload groups by
        // range, so reordering the names changes what is sent.
        positionNames.forEachIndexed { index, name ->
            val position = SignupPlayerPositionDataset()
            position.setPositionname(name)
            position.setPositionid(index)
            signUpPlayerPositionDataSetList.add(position)
        }
    }

    /**
     * An unknown id gives an empty question.
     */
    fun getQuestion(id: Int): String = chatBotQuestionDataSetList.getOrElse(id) { "" }

    fun sizeOfChatBotList(): Int = chatBotDataSetList.size

    /**
     * Bot rows ("leftChat") start with the typing bubble; the finish row shows its button.
     */
    fun addNewDataToChatBotList(itemViewType: String, chatMessage: String? = null, answerId: Int = -1,
                                profilePicUri: Uri? = null, countryImageResId: Int? = null, isChatHint: Boolean = false) {
        val data = ChatBotDataSet()
        data.itemViewType = itemViewType
        data.chatMessage = chatMessage
        data.answerId = answerId
        data.profilePicUri = profilePicUri?.toString()
        data.countryImageResId = countryImageResId
        // Only bot rows start with the typing bubble, and hideBubbleAnimation clears it later.
        data.isLoading = itemViewType.equals("leftChat", true)
        data.isShowFinishButton = isChatHint
        chatBotDataSetList.add(data)
    }

    fun hideBubbleAnimation(position: Int, adapter: ChatBotSignUpAdapter) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= chatBotDataSetList.size) return
        chatBotDataSetList[position].isLoading = false
        chatBotDataSetList[position].isQuestionAppeared = true
        adapter.notifyItemChanged(position)
    }

    // Shows the row just added and scrolls to it, after delayMillis when given
    fun notifyAdapterAndScrollList(adapter: ChatBotSignUpAdapter, recyclerView: RecyclerView, delayMillis: Int = 0) {
        // This assumes the new row is the last one, which holds because addNewDataToChatBotList
        // appends.
        adapter.notifyItemInserted(chatBotDataSetList.size - 1)
        // The target is read when the delayed action runs, so rows added in the meantime move the
        // scroll to the newest one.
        recyclerView.postDelayed({ recyclerView.smoothScrollToPosition(chatBotDataSetList.size - 1) }, delayMillis.toLong())
    }

    fun addAnswerToList(answerId: Int, playerType: Int = 0, signUpPlayerPositionDataSetList: List<SignupPlayerPositionDataset>? = null,
                        heightCm: Int = 0, heightFt: String = "", profilePicUri: Uri? = null, bodyType: Int = 0, footType: Int = 0,
                        weightKg: Int = 0, weightLb: Int = 0, nationality: String? = null, passport: String? = null,
                        selectedNationalityIndex: Int = 2, selectedPassportIndex: Int = 2, countryId: Int = -1) {
        val answer = ChatBotAnswerDataSet()
        answer.answerId = answerId
        answer.playerType = playerType
        // The list is copied, but it holds the same position objects, so their selected flags are
        // read whenever the answer is used.
        answer.signUpPlayerPositionDataSetList = signUpPlayerPositionDataSetList?.let { ArrayList(it) }
        answer.playerHeightCm = heightCm
        answer.playerHeightFt = heightFt
        answer.playerPicture = profilePicUri?.toString()
        answer.bodyType = bodyType
        answer.footType = footType
        answer.weightKg = weightKg
        answer.weightLb = weightLb
        answer.nationality = nationality
        answer.passport = passport
        answer.selectedNationalityIndex = selectedNationalityIndex
        answer.selectedPassportIndex = selectedPassportIndex
        answer.countryId = countryId
        chatBotAnswerDataSetList.add(answer)
    }

    fun saveUpdatedAnswer() {
        // Both lists are serialized with Gson and saved under the current user id.
        ProGlobalMethod.saveChatBotAnswer(ProGlobalMethod.getUserID(), Gson().toJson(chatBotAnswerDataSetList), Gson().toJson(chatBotDataSetList))
    }

    fun getSignUpPlayerPositionDataSet(position: Int): SignupPlayerPositionDataset? = signUpPlayerPositionDataSetList.getOrNull(position)

    // True while another position may still be picked (at most four)
    fun checkMaxFourPositionSelected(): Boolean = signUpPlayerPositionDataSetList.count { it.isselected() } < 4

    /**
     * True when at least one position is picked.
     */
    fun validationFunctionForPlayerPosition(): Boolean = signUpPlayerPositionDataSetList.any { it.isselected() }

    /**
     * Indexed like positionNames, so 3 gives "Attacking Midfielder"; an unknown index gives "".
     */
    fun getToastText(position: Int): String = positionFullNames.getOrElse(position) { "" }

    // 1 to 250 cm, or 1 ft to 8 ft 11 in written as "5.10 ft"
    fun getHeightList(isCm: Boolean): List<String> {
        val list = ArrayList<String>()
        if (isCm) {
            for (cm in 1..250) list.add(cm.toString())
        } else {
            // Builds 96 entries, 8 feet times 12 inches, such as "5 ft", "5.1 ft" up to "5.11 ft".
            for (ft in 1..8) for (inch in 0..11) list.add(if (inch == 0) "$ft ft" else "$ft.$inch ft")
        }
        return list
    }

    // Wheel index (list index plus the wheel offset of 2) of the stored feet answer, or -1
    fun getSelectedFeetIndex(heightFtList: List<String>, answerId: Int): Int {
        // Returns -1 when there is no answer at that index or its text is not in the list; "5.10
        // ft" is at index 4 * 12 + 10 = 58, so the result is 60.
        val index = heightFtList.indexOf(chatBotAnswerDataSetList.getOrNull(answerId)?.playerHeightFt ?: return -1)
        return if (index == -1) -1 else index + 2
    }

    // Horizontal scroll offset of the weight row showing value, one cell width per row
    fun getCumulativeValue(value: Int, cellLayoutId: Int): Int {
        // Inflates a throwaway cell only to measure it; a measured width of 40 px with value 70
        // gives 40 * 69 = 2760, and a value of 0 or 1 gives 0.
        val cell = LayoutInflater.from(context).inflate(cellLayoutId, null)
        cell.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return cell.measuredWidth * Math.max(value - 1, 0)
    }

    fun setCountrySelected(country: String?) {
        selectedCountry = country
    }

    fun setPassportSelected(passport: String?) {
        selectedPassport = passport
    }

    /**
     * Null when the name is unknown or its id is not an integer.
     */
    fun getIdOfCountry(countryName: String): Int? = CountryMetadata.getCountryInfoFromName(countryName)?.countryId?.toIntOrNull()

    private fun loadNationalities(): List<NationalityDataSet> {
        val app = getApplication<Application>()
        return CountryMetadata.getAllCountries().map { country ->
            val item = NationalityDataSet()
            item.countryMetadata = country
            // The flag drawable is looked up by the lowercased ISO code, and getIdentifier returns
            // 0 when no drawable has that name.
            item.countryImageResId = app.resources.getIdentifier((country.countryISOCode ?: "").lowercase(Locale.getDefault()), "drawable", app.packageName)
            item
        }
    }

    // Saves the cropped picture to a file; null when there is no picture or it cannot be written
    fun storeCroppedImage(bitmap: Bitmap?): File? {
        bitmap ?: return null
        return try {
            // The file goes into the cache directory with a millisecond timestamp in its name; PNG
            // is lossless, so the quality value has no effect.
            val file = File(getApplication<Application>().cacheDir, "chat_bot_profile_" + System.currentTimeMillis() + ".png")
            // use closes the stream even when compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun callApiService(serviceType: VolleyServiceType) {
        // Any other service type does nothing, not even show the dialog.
        if (serviceType != VolleyServiceType.ChatBotSignUp) return
        // The dialog is hidden again in getApiResponse or onError.
        GlobalApplication.ShowProgressDialog(context)
        repository.initNetworkCall(context, createChatBotPayload(), serviceType, this)
    }

    private fun answer(id: Int): ChatBotAnswerDataSet? = chatBotAnswerDataSetList.getOrNull(id)

    private fun createChatBotPayload(): Map<String, String> {
        val payload = HashMap<String, String>()
        payload["request"] = "profile_update"
        payload["profile_type"] = "chatbot"
        payload["user_id"] = ProGlobalMethod.getUserID()
        payload["access_token"] = ProGlobalMethod.getUserAccessToken()
        payload["gc_plateform"] = "android"
        payload["registration_steps"] = "9"
        payload["player_level"] = (answer(0)?.playerType ?: 0).toString()
        // Position ids 0-2 are forwards, 3-8 midfield, 9-15 defence, 16 goalkeeper
        val selected = answer(1)?.signUpPlayerPositionDataSetList?.filter { it.isselected() }?.map { it.positionid } ?: emptyList()
        // Selected ids 1, 3 and 16 give forward "1", midfield "3", defence "" and goalkeeper "16";
        // empty groups are still sent as "".
        payload["player_pos_forward"] = selected.filter { it in 0..2 }.joinToString(",")
        payload["player_pos_midfield"] = selected.filter { it in 3..8 }.joinToString(",")
        payload["player_pos_defence"] = selected.filter { it in 9..15 }.joinToString(",")
        payload["player_pos_goalkeeper"] = selected.filter { it == 16 }.joinToString(",")
        answer(3)?.let {
            // A zero cm value means the feet text is sent, so "5.10 ft" becomes "5.10" with unit
            // "ft" and "6 ft" becomes "6".
            val inCm = it.playerHeightCm != 0
            payload["player_height"] = if (inCm) it.playerHeightCm.toString() else it.playerHeightFt.replace(" ft", "")
            payload["player_height_mass"] = if (inCm) "cm" else "ft"
        }
        answer(4)?.let {
            // A zero kg value means pounds are sent, so when both are zero the result is "0" with
            // unit "lb".
            val inKg = it.weightKg != 0
            payload["player_weight"] = (if (inKg) it.weightKg else it.weightLb).toString()
            payload["player_weight_mass"] = if (inKg) "kg" else "lb"
        }
        payload["player_body_type"] = (answer(5)?.bodyType ?: 0).toString()
        payload["player_main_foot"] = (answer(6)?.footType ?: 0).toString()
        // An unknown country sends "-1", and the key is left out when there is no nationality
        // answer.
        answer(7)?.nationality?.let { payload["user_nationality"] = (getIdOfCountry(it) ?: -1).toString() }
        answer(8)?.passport?.let { payload["passport"] = (getIdOfCountry(it) ?: -1).toString() }
        return payload
    }

    override fun getApiResponse(result: String?, type: VolleyServiceType?) {
        GlobalApplication.hideProgressDialog(context)
        try {
            // A null result returns here after the dialog is already hidden; the text is trimmed
            // before parsing.
            val jsonObject = JSONObject(result?.trim() ?: return)
            // optString turns both a numeric 1 and the text "1" into "1", so both count as
            // success.
            if (jsonObject.optString("status").equals("1", true)) {
                sharedPrefStorage?.savePreferences(Constant.SAVE_REGISTRATIONFLOW, "true")
                // The picture answer is uploaded as the new avatar
                answer(2)?.playerPicture?.let { uri -> Uri.parse(uri).path?.let { GlobalApplication.getInstance().uploadProfileImage(File(it), context) } }
                ChatBotMetaData.deleteAllChatBotMetaData()
                // Cached chat data is deleted first; the new Intent then tells the screen to move
                // on.
                openSplashScreenLiveData.value = Intent()
            } else {
                // Any other status shows the server's message, which is an empty string when the
                // response has none.
                showToastLiveData.value = jsonObject.optString("message")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onError(error: VolleyError) {
        GlobalApplication.hideProgressDialog(context)
        // The screen gets the error at once, before the retry job is scheduled.
        volleyErrorLiveData.value = error
        ProGlobalMethod.scheduleNetworkJob(null, context, error)
    }
}

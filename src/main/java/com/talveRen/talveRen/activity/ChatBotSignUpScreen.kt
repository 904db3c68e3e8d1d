/*
 * Runs a player sign-up as a scripted chat. Bot questions appear as left bubbles. Each answer is
 * picked in one panel of a single shared bottom sheet, then echoed as a right bubble. The step ids
 * run from 0 to 8: player type, positions, picture, height, weight, body type, foot type,
 * nationality and passport. Answers go into the view model's answer list and bubbles into its chat
 * list, and both are turned into JSON and saved after every new answer; the same JSON, passed as
 * intent extras, lets onCreate rebuild the chat. The isUserClicked flag blocks taps while
 * messages, scrolls or answers are pending, and a set of picture flags decides what the sheet
 * shows next in the camera, gallery and crop flow.
 */
package com.talveRen.talveRen.activity

import android.Manifest
import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.widget.AdapterView
import com.talveRen.talveRen.Adapters.AllPhotosAdapter
import com.talveRen.talveRen.Adapters.ChatBotSignUpAdapter
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.talveRen.talveRen.utilities.PermissionsUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pro.activities.AnimationBaseActivity
import java.util.ArrayList
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talveRen.talveRen.Adapters.PlayerWeightAdapter
import com.talveRen.talveRen.R
import com.talveRen.talveRen.viewModels.ChatBotSignUpViewModel
import pro.views.CircularHorizontalMode
import sellaRen.ProGlobalMethod
import android.widget.Toast
import androidx.lifecycle.Observer
import com.android.volley.NoConnectionError
import com.talveRen.talveRen.dataset.ChatBotAnswerDataSet
import com.talveRen.talveRen.dataset.ChatBotDataSet
import com.talveRen.talveRen.utilities.GlobalApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import android.graphics.Color
import android.widget.TextView
import com.talveRen.talveRen.Adapters.NationalityAdapter
import androidx.databinding.ViewDataBinding
import androidx.core.content.res.ResourcesCompat
import pro.views.HeightWheelView
import pro.views.WheelView
import android.animation.ValueAnimator
import android.database.Cursor
import android.provider.MediaStore
import java.io.File
import android.content.ContentValues
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import com.talveRen.talveRen.dataset.SignupPlayerPositionDataset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import networkCall.VolleyServiceType
import kotlin.math.roundToInt

/**
 * Activity that runs sign-up as a chat. It acts as the listener for its own clicks, list items,
 * long presses and animator events, so those callbacks all come back to this one object.
 *
 * Hosts the sign-up chat. Each answer sheet either appends a new answer or overwrites the one
 * being edited, chosen by isEditing.
 */
// Sign-up chatbot activity: binds the layout, wires the view model and the chat and picker lists,
// sets up the answers bottom sheet and starts the chat either fresh or from a saved position.
// A long press on a chat bot item puts that item into edit mode, moves the selection to it,
// and moves the bottom sheet to half-expanded and then hides it.
class ChatBotSignUpScreen : AnimationBaseActivity(), ChatBotLongClickCallBack, View.OnClickListener
    , AdapterView.OnItemClickListener, ChatBotOnItemClickListener, Animator.AnimatorListener {

    // Zoom animation played on the position panel's choose label when clickedOnPlayerPosition
    // refuses a further selection.
    private var animZoomIn: Animation? = null
    // Slide-up animation shared by the player type header and cards and by the three profile
    // picture views; the one Animation object is started on several views at once.
    private var playerTypeAnimSlideUp: Animation? = null
    private var playerPositionAnimSlideUp: Animation? = null
    // Set by a long press on an answered bubble and cleared by the next choice or done tap. Every
    // answer handler checks it to choose between appending a new answer and overwriting the answer
    // behind selectedChatPosition, and openBottomSheet does not update lastBottomSheetOpened while
    // it is set.
    internal var isEditing: Boolean = false
    // True while the nationality or passport list is moving, false once it settles; the two
    // country scroll listeners set it together with isUserClicked.
    internal var isListScrolling: Boolean = false
    // Guard against taps while something is pending: answer taps, done buttons and long presses do
    // nothing while it is true. It is set when a question or hint is posted, during resume, at
    // each answer tap and while a country list scrolls; within this class only the resume path and
    // the country list listeners set it back to false.
    internal var isUserClicked: Boolean = false
    // Set to true by every edit branch once an earlier answer has been overwritten.
    internal var isEdited: Boolean = false
    // Frame animation taken from the progress bar thumb when a progress step starts, and stopped
    // when the step ends.
    private var animation: AnimationDrawable? = null
    // Value returned by the view model's getCumulativeValue when the weight panel restores a saved
    // weight.
    private var mCumulativeDy: Int = 0
    // NORMAL VARIABLES
    internal var selectedChatPosition: Int = 0
    // Used to handle back stack for the camera, gallery options
    internal var isPictureSelectedFromCamera: Boolean = false
    // Set when a photo is tapped in the all-photos grid, and cleared when the crop is confirmed,
    // skipped or left. onBackPressed and the crop back button use it to send the user back to the
    // photo grid.
    internal var isPictureSelectedFromGallery: Boolean = false


    //camera
    private var fileUri: Uri? = null
    // Assigned first thing in onCreate; every other method reaches views and the view model
    // through it, so nothing may read it before setContentView has run.
    internal lateinit var binding: LayoutChatBotSignupScreenBinding
    // ADAPTERS
    internal lateinit var chatBotAdapter: ChatBotSignUpAdapter
    /**
     * Every answer sheet shares this one behavior. Setting STATE_HIDDEN closes whichever sheet is
     * showing.
     */
    // Bottom sheets
    internal lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    // Request to show the all-photos grid. It is set once gallery permission is held or when
    // leaving a gallery crop, and handleBackStackForProfilePhotos reads it first, shows the grid
    // and then clears it.
    internal var isUserClickedOnGallery = false
    // True while the bubble being edited is the picture answer; when no other picture flag is set,
    // handleBackStackForProfilePhotos uses it to reopen the picture choices.
    internal var isEditingPhotos = false
    // Image loaded into the crop view: either the tapped gallery file or the camera output.
    // handleBackStackForProfilePhotos prefers it over imageBitMap.
    private var imageUri: Uri? = null
    // Cleared with imageUri when a gallery photo is tapped; the crop view only uses it when
    // imageUri is null.
    private var imageBitMap: Bitmap? = null
    // Request code for the camera intent; onActivityResult only acts on results that carry it.
    private var cameraCaptureImageRequestCode = 100
    /**
     * Set when the crop screen is left during a camera capture, so the flow can tell it came from
     * the camera.
     */
    // for crop image
    private var isCropImageOpenedForCamera = false
    /**
     * Selected weight number
     */
    internal var selectedWeightKg = 0
    // Pound value read from the centred lb cell each time the lb list stops scrolling;
    // calculateWeight uses it while the lb list is visible.
    internal var selectedWeightLb = 0
    // Screen height in pixels, measured once in onCreate.
    internal var windowHeight: Int = 0
    // Screen width in pixels, handed to AllPhotosAdapter whenever the photo grid is built.
    private var windowWidth: Int = 0
    // Weight bubble label built by calculateWeight, for example "70 kgs" or "150 lbs".
    private var weight: String? = null
    // Weight in kilograms; it is rounded from pounds when the lb list is the one in use.
    private var weightNum = 0
    // Height in whole centimetres, computed by calculateHeight from the chosen cm or feet item.
    private var heightNum = 0
    // Wheel items for cm and feet. They are fetched from the view model the first time the height
    // panel opens and kept after that.
    private var heightCmList: List<String> = ArrayList()
    private var heightFtList: List<String> = ArrayList()
    // Height bubble label; calculateHeight replaces this starting value before any height answer
    // is recorded.
    private var height: String = "1"

    // UTILITIES FOR HANDLE DATA
    private lateinit var permUtil: PermissionsUtil

    // Taking a photo needs both camera and storage write access; the array is handed to permUtil
    // before each check under request code 1000.
    private var neededPermissionsForCamera: Array<String> = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    // Browsing the gallery needs only storage write access, checked under request code 1001.
    private var neededPermissionsForGallery: Array<String> = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    // Paths of device images, newest first, shown by the photo grid. onItemClick indexes it with
    // the tapped position, so it must be the list the current grid adapter was built from.
    private var imagesPathList: MutableList<String> = ArrayList<String>()
    // Step id of the sheet last opened by openBottomSheet outside edit mode; -1 means none. It is
    // reset to -1 after the nationality answer and whenever the passport panel opens.
    internal var lastBottomSheetOpened = -1
    // Used to check whether the photos bottom sheet opened
    internal var isAllPhotosBottomSheetOpened = false
    // Index last reported by the nationality wheel view; -1 until it reports one.
    private var lastCountrySelectedIndex = -1
    // Index last reported by the feet wheel. It counts the wheel's offset of 2, so the chosen item
    // is heightFtList[index - 2]; -1 means nothing has been picked yet.
    private var lastHeightFtSelectedIndex = -1
    // Index last reported by the cm wheel, also counting the offset of 2, so the chosen item is
    // heightCmList[index - 2]; -1 means no pick yet.
    private var lastHeightCmSelectedIndex = -1
    /**
     * View center for kg in weight/height
     */
    private var centerViewKg: View? = null
    /**
     * View center for lb number in weight/height
     */
    private var centerViewLb: View? = null
    // Row last centred in the nationality list; its text is greyed again as soon as the list
    // scrolls.
    private var nationalityView: View? = null
    // Row last centred in the passport list, greyed again when that list scrolls.
    private var passportView: View? = null
    // Step id stored when a country list gets its adapter for the first time: 7 for nationality, 8
    // for passport.
    internal var bottomSheetIndex = -1
    // Grid adapter for the device photos; onResume replaces it while the all-photos panel is open.
    private var allPhotosAdapter: AllPhotosAdapter? = null


    // The order of setup matters. The binding and view model come first because every later step
    // reads them. The bottom sheet behavior must exist before setViewListeners adds its callback,
    // and the chat adapter must exist before registerAdapterObserver. The first question, or the
    // resumed chat, is posted with a delay, so the views set up further down exist before any
    // question is shown.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_chat_bot_signup_screen)
        // The view model gets this activity as its context and opens its shared preference storage
        // before any of its lists is filled.
        val chatBotSignUpViewModel = ViewModelProviders.of(this).get(ChatBotSignUpViewModel::class.java)
        chatBotSignUpViewModel.setContext(this)
        chatBotSignUpViewModel.initSharedPrefStorage()
        binding.viewModel = chatBotSignUpViewModel
        binding.onClickListener = this

        // Progress runs from 0 to 100. Each answered step adds 11 and the last step ends at 100.
        binding.chatBotProgress.progress = 0
        binding.chatBotProgress.max = 100

        val linearLayoutManager = LinearLayoutManager(this)
        // The adapter reads the view model's chat list itself, so adding rows to that list and
        // notifying the adapter is how bubbles appear. This activity is both its item click
        // listener and its long click listener.
        chatBotAdapter = ChatBotSignUpAdapter(chatBotSignUpViewModel.chatBotDataSetList, this, this)
        binding.rvChatBot.layoutManager = linearLayoutManager
        binding.rvChatBot.adapter = chatBotAdapter;

        // Three-column grid for the all-photos panel; the adapter is attached later, when the grid
        // is first shown.
        val layoutManager = GridLayoutManager(this, 3);

        binding.allPhotosLayout.rvPhotos.layoutManager = layoutManager
        binding.allPhotosLayout.rvPhotos.isNestedScrollingEnabled = false
        binding.allPhotosLayout.rvPhotos.setHasFixedSize(true)
        // Keeps up to 100 off-screen photo cells without binding them again.
        binding.allPhotosLayout.rvPhotos.setItemViewCacheSize(100)

        // the answers bottom sheet starts hidden
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.answersBottomSheet)
        // The sheet must be hideable, because every answer handler closes the current panel by
        // setting STATE_HIDDEN.
        mBottomSheetBehavior.isHideable = true
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Hint and question texts have to be loaded before any hint index or question id is read.
        chatBotSignUpViewModel.initChatHintList()
        chatBotSignUpViewModel.initQuestionList()

        var chatBotAnswerJson = ""
        var chatBotDataJson = ""
        // Both JSON strings come from the launching intent; a missing extra stays empty.
        if (intent.extras != null) {
            chatBotAnswerJson = intent.extras?.getString("chatBotAnswerJson") ?: ""
            chatBotDataJson = intent.extras?.getString("chatBotDataJson") ?: ""
        }

        // Default positions are set first, so a resumed chat can then copy its saved positions
        // over them.
        chatBotSignUpViewModel.initPlayerPositionValue()

        // The chat starts fresh only when both extras are empty; if either one has content, the
        // resume path runs instead.
        if (chatBotAnswerJson.isEmpty() && chatBotDataJson.isEmpty()) {
            chatBotSignUpViewModel.addNewDataToChatBotList("leftChat", "Let's Go! " + ProGlobalMethod.getEmojiByUnicode(0x1F525))
            startChatBotFromStart()
        } else {
            // resume the saved chat after a short delay
            isUserClicked = true
            // The 700 ms delay lets the screen lay out before the restored list is scrolled. The
            // isUserClicked flag, set just above, blocks taps until the resume code clears it.
            Handler().postDelayed({
                startChatBotFromResumedPos(chatBotAnswerJson, chatBotDataJson)
            }, 700)
        }

        // The sheet callback and all wheel and scroll listeners are attached here, after
        // mBottomSheetBehavior exists.
        setViewListeners()

        animZoomIn = AnimationUtils.loadAnimation(this, R.anim.text_anim_zoomin);
        // Position Done stays disabled until clickedOnPlayerPosition gets a passing validation
        // from the view model.
        binding.playerPositionLayout.cvPositionDone.isEnabled = false;

        // Screen size is read once; windowWidth later sizes the photo grid.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        windowHeight = displayMetrics.heightPixels
        windowWidth = displayMetrics.widthPixels
        // Both slide-up animations are loaded here; openBottomSheetBasedOnId starts the player
        // type one on the type and picture panels.
        playerTypeAnimSlideUp = AnimationUtils.loadAnimation(this, R.anim.player_type_anim_slide_up)
        playerPositionAnimSlideUp = AnimationUtils.loadAnimation(this, R.anim.player_position_anim_slide_up)

        // One PermissionsUtil is reused for camera and gallery; its needed permissions and request
        // code are set again before every check.
        permUtil = PermissionsUtil(this)

        val typeface = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf")
        binding.playerHeightLayout.btnFt.typeface = typeface
        binding.playerHeightLayout.btnCm.typeface = typeface

        binding.playerWeightLayout.btnKg.typeface = typeface
        binding.playerWeightLayout.btnLb.typeface = typeface

        // The weight panel is shown during setup. openBottomSheetBasedOnId hides it again for
        // every step except 4.
        binding.playerWeightLayout.clPlayerWeight.visibility = View.VISIBLE
        binding.playerWeightLayout.rvWeightKg.isNestedScrollingEnabled = false;
        binding.playerWeightLayout.rvWeightLb.isNestedScrollingEnabled = false;

        // Both weight lists scroll horizontally, are forced to centre and do not loop, and a
        // LinearSnapHelper settles each scroll on one cell; the scroll listeners then read the
        // weight from the cell at the centre.
        val kgMode = CircularHorizontalMode()
        binding.playerWeightLayout.rvWeightKg.layoutManager = (LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        binding.playerWeightLayout.rvWeightKg.setViewMode(kgMode)
        binding.playerWeightLayout.rvWeightKg.setNeedCenterForce(true)
        binding.playerWeightLayout.rvWeightKg.setNeedLoop(false)

        //attach snap helper to centered View Mode
        val snapHelperKg = LinearSnapHelper()
        snapHelperKg.attachToRecyclerView(binding.playerWeightLayout.rvWeightKg)
        binding.playerWeightLayout.rvWeightKg.adapter = PlayerWeightAdapter(true)

        val lbMode = CircularHorizontalMode()
        binding.playerWeightLayout.rvWeightLb.layoutManager = (LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        binding.playerWeightLayout.rvWeightLb.setViewMode(lbMode)
        binding.playerWeightLayout.rvWeightLb.setNeedCenterForce(true)
        binding.playerWeightLayout.rvWeightLb.setNeedLoop(false)

        val snapHelperLb = LinearSnapHelper()
        snapHelperLb.attachToRecyclerView(binding.playerWeightLayout.rvWeightLb)
        binding.playerWeightLayout.rvWeightLb.adapter = PlayerWeightAdapter(false)

        // Both weight lists start by scrolling toward position 29.
        binding.playerWeightLayout.rvWeightKg.smoothScrollToPosition(29)
        binding.playerWeightLayout.rvWeightLb.smoothScrollToPosition(29)

        // Nested scrolling is turned off on both country lists so they scroll on their own inside
        // the sheet.
        binding.playerNationalityLayout.rvNationality.isNestedScrollingEnabled = false
        binding.playerPassportLayout.rvNationality.isNestedScrollingEnabled = false

        // A saved state means the activity is being recreated. The sheet and every panel inside it
        // are hidden, so nothing from before is left showing.
        if (null != savedInstanceState) {
            // getString can return null here; Kotlin's nullable equals then gives false and the
            // block is skipped.
            if (savedInstanceState.getString("chatBotDestroyKey").equals("destroyed", ignoreCase = true)) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                hideBottomSheetViews()
            }
        }
        // Registers ChatBotSignUpScreenAdapterObserver on the chat adapter, once the adapter and
        // the listeners are in place.
        registerAdapterObserver()

        // Snap helpers make both country lists settle with one row at the centre, and the scroll
        // listeners treat that row as the selection.
        val nationalitySnapHelper = LinearSnapHelper()
        nationalitySnapHelper.attachToRecyclerView(binding.playerNationalityLayout.rvNationality)

        val passportSnapHelper = LinearSnapHelper()
        passportSnapHelper.attachToRecyclerView(binding.playerPassportLayout.rvNationality)

        // Observers go last and are tied to this activity's lifecycle.
        setLiveDataObservers();

    }
    // Undoes the receiver registration made in onResume. unregisterReceiver throws if the receiver
    // is not registered, and the catch absorbs that.
    override fun onPause() {
        super.onPause()
        try {
            unregisterReceiver(binding.viewModel?.networkBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Links view model events to the screen. An Intent from openSplashScreenLiveData is pointed at
    // SplashScreen before it is started, toast text is shown as it arrives, and only a
    // NoConnectionError raises the network alert; other Volley errors are not shown here.
    private fun setLiveDataObservers() {
        binding.viewModel?.openSplashScreenLiveData?.observe(this, Observer {
            it.setClass(this, SplashScreen::class.java)
            startActivity(it)
        })

        binding.viewModel?.showToastLiveData?.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        binding.viewModel?.volleyErrorLiveData?.observe(this, Observer {
            // Only a missing connection is reported, through the app-wide network alert attached
            // to the root view.
            if (it is NoConnectionError) {
                GlobalApplication.getInstance()
                    .showNetworkAlertMessage(binding.root, this)
            }
        })
    }

    // Rebuilds the chat from the two JSON arrays passed in the launch extras, then goes on from
    // the step after the last answer. The answer count sets both the progress and the next step.
    private fun startChatBotFromResumedPos(answerJson: String, chatBotDataJson: String) {
        binding.viewModel?.let {
            val answerDataType =
                object : TypeToken<kotlin.Array<ChatBotAnswerDataSet>>() {}.type
            // Gson turns the JSON array back into an array of answer objects using the TypeToken
            // type built just above.
            val signUpAnswerDataSetList = Gson().fromJson<Array<ChatBotAnswerDataSet>>(
                answerJson,
                answerDataType
            )
            // The restored answers are appended to the view model's list, which the next steps
            // read for their counts.
            it.chatBotAnswerDataSetList.addAll(signUpAnswerDataSetList)

            val chatBotDataType =
                object : TypeToken<kotlin.Array<ChatBotDataSet>>() {}.type
            val chatBotDataSetList = Gson().fromJson<Array<ChatBotDataSet>>(
                chatBotDataJson,
                chatBotDataType
            )
            // The restored rows go straight into the list the chat adapter reads, so one
            // notifyDataSetChanged shows them all.
            it.chatBotDataSetList.addAll(chatBotDataSetList)

            chatBotAdapter.notifyDataSetChanged()
            // Progress is 11 per answer, or 100 once every question has an answer. For example, 4
            // answers give 44, the same value the height answer's 33 to 44 step ends on.
            binding.chatBotProgress.progress = if (it.chatBotAnswerDataSetList.size == it.chatBotQuestionDataSetList.size) {
                100
            } else {
                it.chatBotAnswerDataSetList.size * 11
            }
            // Scrolls to the last restored row.
            binding.rvChatBot.smoothScrollToPosition(it.chatBotDataSetList.size - 1)

            // Hides the lb weight list, which is otherwise left to the unit buttons of step 4.
            binding.playerWeightLayout.rvWeightLb.visibility = View.GONE

            // Answer index 1 is the position answer. Its saved selections replace the defaults, so
            // the position panel can draw them again when it is reopened.
            if (it.chatBotAnswerDataSetList.size >= 2) {
                val signUpPlayerPositionDataSetList =
                    it.chatBotAnswerDataSetList[1].signUpPlayerPositionDataSetList
                if (signUpPlayerPositionDataSetList != null) {
                    it.signUpPlayerPositionDataSetList.clear()
                    it.signUpPlayerPositionDataSetList.addAll(
                        signUpPlayerPositionDataSetList
                    )
                }
            }

            // These counts match what the live handlers do after answers 5, 6 and 8: the body type
            // handler shows hint 0 with step 6, the foot type handler shows hint 1 with step 7,
            // and the passport handlers show hint 2 with -1. Any other count asks the question
            // whose id equals the count; for example, 3 answers ask question 3.
            when (it.chatBotAnswerDataSetList.size) {
                6 -> {
                    showChatHint(0, it.chatBotAnswerDataSetList.size)
                }
                7 -> {
                    showChatHint(1, it.chatBotAnswerDataSetList.size)
                }
                9 -> {
                    showChatHint(2, -1)
                }
                else -> {
                    showNewQuestion(
                        it.chatBotAnswerDataSetList.size,
                        it.getQuestion(it.chatBotAnswerDataSetList.size)
                    )
                }
            }
            // Taps are allowed again at once; the question or hint posted above sets the guard
            // again when it runs.
            isUserClicked = false
        }
    }

    // After one second, hides the typing bubble on the last row, which is the "Let's Go!" row
    // onCreate has just added, and asks question 0.
    private fun startChatBotFromStart() {
        Handler().postDelayed({
            binding.viewModel?.let {
                // The index is the last row of the chat list, so only the newest bubble is
                // affected.
                it.hideBubbleAnimation(it.sizeOfChatBotList() - 1, chatBotAdapter)
                showNewQuestion(0, it.getQuestion(0))
            }
        }, 1000)
    }

    private fun registerAdapterObserver() {
        chatBotAdapter.registerAdapterDataObserver(ChatBotSignUpScreenAdapterObserver(this))
    }

    // The marker tells onCreate, when the activity is recreated, to hide the sheet and all its
    // panels.
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("chatBotDestroyKey", "destroyed")
        super.onSaveInstanceState(outState)
    }

    // Registers the network receiver for the custom action on every resume; onPause undoes it. If
    // the all-photos panel was open, the photo list is queried again and a new grid adapter is
    // set, as long as storage permission is still held.
    override fun onResume() {
        super.onResume()
        val networkIntentFilter = IntentFilter()
        networkIntentFilter.addAction("CHATBOTSIGNUPBROADCAST")
        binding.viewModel?.let {
            registerReceiver(it.networkBroadcastReceiver, networkIntentFilter)
        }
        if (isAllPhotosBottomSheetOpened) {
            permUtil.setNeededPermissions(neededPermissionsForGallery)
            permUtil.setPermissionsRequestCode(1001)
            if (permUtil.allRequiredPermissionsGranted(null)) {
                isUserClickedOnGallery = true
                imagesPathList.clear()
                // A fresh query replaces the list, and the new adapter below is built from this
                // same list, so onItemClick and the grid stay in step.
                imagesPathList = getAllImagesPath()
                allPhotosAdapter = AllPhotosAdapter(imagesPathList, windowWidth, this)
                binding.allPhotosLayout.tvAllPhotos.text = resources.getString(R.string.all_photos)
                val gridLayoutManager = GridLayoutManager(this, 3)
                binding.allPhotosLayout.rvPhotos.layoutManager = gridLayoutManager
                binding.allPhotosLayout.rvPhotos.adapter = allPhotosAdapter
            }
        }
    }

    // Sets the tap guard at once, posts the hint bubble after 500 ms, and then schedules
    // hideBubbleAnimation with the given step id. Callers pass the id of the next step, or -1
    // after the passport answer.
    private fun showChatHint(chatHintIndex: Int, bottomSheetId: Int) {
        isUserClicked = true
        Handler().postDelayed({
            binding.viewModel?.let {
                it.addNewDataToChatBotList(
                    "leftChat",
                    it.chatBotHintList[chatHintIndex]
                )
                it.notifyAdapterAndScrollList(chatBotAdapter, binding.rvChatBot)
                hideBubbleAnimation(bottomSheetId, true)
            }
        }, 500)
    }

    // Sets the tap guard at once, adds the question as a left bubble after 500 ms, and then
    // schedules hideBubbleAnimation for bottomSheetId with isChatHint false.
    fun showNewQuestion(bottomSheetId: Int, chatMessage: String) {
        isUserClicked = true
        Handler().postDelayed({
            binding.viewModel?.let {
                it.addNewDataToChatBotList(
                    "leftChat",
                    chatMessage
                )
                it.notifyAdapterAndScrollList(chatBotAdapter, binding.rvChatBot)
            }
            // This call sits outside the let, so the bubble step is scheduled even without a view
            // model.
            hideBubbleAnimation(bottomSheetId, false)
        }, 500)
    }

    // Runs ChatBotSignUpScreenHideBubbleAnimation 1.5 s later, passing this activity, the hint
    // flag and the step id.
    private fun hideBubbleAnimation(bottomSheetId: Int, isChatHint: Boolean) {
        Handler().postDelayed(
            ChatBotSignUpScreenHideBubbleAnimation(
                this,
                isChatHint,
                bottomSheetId
            ), 1500
        )
    }

    // After 500 ms, opens the panel for bottomSheetId. Outside edit mode, when exactly one
    // question is left without an answer, the last question's id is used instead and the id opened
    // is kept in lastBottomSheetOpened. For example, with 9 questions and 8 answers the id becomes
    // 8 whatever was passed. In edit mode the id is used exactly as passed.
    fun openBottomSheet(bottomSheetId: Int) {
        var id = bottomSheetId
        Handler().postDelayed({
            if (!isEditing) {
                if (binding.viewModel != null) {
                    if (binding.viewModel?.chatBotQuestionDataSetList!!.size - 1 == binding.viewModel?.chatBotAnswerDataSetList!!.size) {
                        id = binding.viewModel?.chatBotQuestionDataSetList!!.size - 1
                    }
                }
                lastBottomSheetOpened = id
            }
            openBottomSheetBasedOnId(id)
        }, 500)
    }

    // Shows the bottom sheet panel for the given step and fills its views from the saved answers.
    private fun openBottomSheetBasedOnId(bottomSheetId: Int) {
        // Every step except 4 first hides the weight panel and the lb list, because onCreate and
        // step 4 leave them visible and they share the sheet with the other panels.
        when (bottomSheetId) {
            0 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.playerTypeLayout.clPlayerType.visibility = View.VISIBLE

                // The sheet is expanded before the slide-up animations start, so the cards animate
                // in as it opens.
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                binding.playerTypeLayout.tvPlayerTypeHeader.startAnimation(playerTypeAnimSlideUp)
                binding.playerTypeLayout.cvYouth.startAnimation(playerTypeAnimSlideUp)
                binding.playerTypeLayout.cvAmateur.startAnimation(playerTypeAnimSlideUp)
                binding.playerTypeLayout.cvClub.startAnimation(playerTypeAnimSlideUp)
                binding.playerTypeLayout.cvSemiPro.startAnimation(playerTypeAnimSlideUp)
                binding.playerTypeLayout.cvPro.startAnimation(playerTypeAnimSlideUp)

            }
            1 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.playerPositionLayout.clPlayerPosition.visibility = View.VISIBLE

                binding.viewModel?.let {

                    // Saved highlights are drawn again only when the position answer exists and
                    // both the data set and the playground hold 17 entries, because child i of the
                    // playground is paired with data set i. A child that is not a TextView is
                    // skipped but still moves the index on.
                    if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1 && it.signUpPlayerPositionDataSetList.size == 17 && binding.playerPositionLayout.clPlayground.childCount == 17) {
                        var index = 0
                        for (parentPos in it.signUpPlayerPositionDataSetList) {
                            if (binding.playerPositionLayout.clPlayground.getChildAt(index) is TextView) {
                                val selectedPosition =
                                    binding.playerPositionLayout.clPlayground.getChildAt(index) as TextView
                                selectedPosition.setBackgroundResource(
                                    if (parentPos.Isselected)
                                        R.drawable.position_gold_circle_shape
                                    else
                                        R.drawable.position_white_circle_shape)
                                selectedPosition.setTextColor(if (parentPos.Isselected) Color.WHITE else Color.BLACK)
                            }
                            index++
                        }
                    }
                }
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            2 -> {

                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.profilePictureLayout.clProfilePicture.visibility = View.VISIBLE

                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                binding.profilePictureLayout.tvChoosePicture.startAnimation(playerTypeAnimSlideUp)
                binding.profilePictureLayout.cvGallery.startAnimation(playerTypeAnimSlideUp)
                binding.profilePictureLayout.cvCamera.startAnimation(playerTypeAnimSlideUp)

            }
            3 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                // The cm list is fetched only while it is empty; after that the same items are
                // reused.
                if (heightCmList.size == 0) {
                    heightCmList = binding.viewModel?.getHeightList(true) ?: ArrayList()
                }
                // The offset of 2 makes the indexes the wheel reports 2 higher than list indexes,
                // which is why a stored index has 2 taken off before it becomes a selection.
                binding.playerHeightLayout.heightCmWheelView.setOffset(2)
                // Once the wheel has reported a choice, that choice is restored as it is and the
                // items are not set again.
                if (lastHeightCmSelectedIndex != -1) {
                    binding.playerHeightLayout.heightCmWheelView.setSeletion(lastHeightCmSelectedIndex - 2)
                } else {

                    binding.playerHeightLayout.heightCmWheelView.setItems(heightCmList)
                    binding.viewModel?.let {
                        if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                            // A saved cm value becomes wheel index cm + 1 and selection cm - 1.
                            // For 170 cm the index is 171 and setSeletion gets 169, which is the
                            // item calculateHeight later reads as heightCmList[171 - 2].
                            lastHeightCmSelectedIndex = it.chatBotAnswerDataSetList[bottomSheetId].playerHeightCm + 1
                            binding.playerHeightLayout.heightCmWheelView.setSeletion(lastHeightCmSelectedIndex - 2)
                        }
                    }
                }
                if (heightFtList.size == 0) {
                    heightFtList = binding.viewModel?.getHeightList(false) ?: ArrayList()
                }
                binding.playerHeightLayout.heightFtWheelView.setOffset(2)


                // Feet follow the same rule: an index the wheel already reported is restored,
                // otherwise the items are set and the saved answer is looked up.
                if (lastHeightFtSelectedIndex != -1) {
                    binding.playerHeightLayout.heightFtWheelView.setSeletion(lastHeightFtSelectedIndex - 2)
                } else {
                    binding.playerHeightLayout.heightFtWheelView.setItems(heightFtList)
                    binding.viewModel?.let {
                        if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                            // getSelectedFeetIndex returns -1 when no feet item matches the saved
                            // answer, and then no selection is made.
                            lastHeightFtSelectedIndex =
                                it.getSelectedFeetIndex(heightFtList, bottomSheetId)
                            if (lastHeightFtSelectedIndex!=-1){
                                binding.playerHeightLayout.heightFtWheelView.setSeletion(lastHeightFtSelectedIndex - 2)
                            }
                        }
                    }
                }

                binding.playerHeightLayout.clPlayerHeight.visibility = View.VISIBLE

                // performClick runs onClick, which swaps the cm and ft layouts. Feet are shown
                // only for a saved answer with 0 cm and a non-empty feet text; any other saved
                // answer shows cm. Without a saved answer, the unit shown last stays.
                binding.viewModel?.let {
                    if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                        val isFeetHeightPresent = it.chatBotAnswerDataSetList[bottomSheetId].playerHeightFt
                        if (it.chatBotAnswerDataSetList[bottomSheetId].playerHeightCm == 0 && isFeetHeightPresent.isNotEmpty())
                            binding.playerHeightLayout.btnFt.performClick()
                        else
                            binding.playerHeightLayout.btnCm.performClick()
                    }
                }
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
            4 -> {
                // Step 4 is the only step that shows the weight panel; the unit buttons below
                // decide which of the two lists is visible.
                binding.playerWeightLayout.clPlayerWeight.visibility = View.VISIBLE
                binding.viewModel?.let {
                    if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                        var weightKg = it.chatBotAnswerDataSetList[bottomSheetId].weightKg;
                        var weightLb = it.chatBotAnswerDataSetList[bottomSheetId].weightLb;

                        // A saved kg answer, meaning kg set and lb 0, shows the kg list.
                        // Everything else shows the lb list, and a missing lb value becomes 31 so
                        // the lb list still gets a position to scroll to.
                        if (weightKg != 0 && weightLb == 0) {
                            binding.playerWeightLayout.btnKg.performClick()
                        } else {
                            binding.playerWeightLayout.btnLb.performClick()
                            if (weightLb == 0) weightLb = 31// add seleted position
                        }
                        // The 700 ms wait lets the list shown by performClick lay out before it
                        // jumps. For weight w the list is scrolled to position w - 1, so the
                        // default 31 lb scrolls to 30.
                        Handler().postDelayed({
                            if (weightLb > 0) {
                                binding.playerWeightLayout.rvWeightLb.scrollToPosition(weightLb - 1);

                                mCumulativeDy = it.getCumulativeValue(
                                    weightLb,
                                    R.layout.weight_lb_child_item_cell
                                )
                            } else if (weightKg > 0) {
                                binding.playerWeightLayout.rvWeightKg.scrollToPosition(weightKg - 1);

                                mCumulativeDy = it.getCumulativeValue(
                                    weightKg,
                                    R.layout.weight_lb_child_item_cell
                                )
                            } else {
                                binding.playerWeightLayout.rvWeightLb.scrollToPosition(0);

                                mCumulativeDy = it.getCumulativeValue(
                                    0,
                                    R.layout.weight_lb_child_item_cell
                                )
                            }
                        }, 700)

                    }
                }

                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            5 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE


                binding.playerBodyTypeLayout.clBodyType.visibility = View.VISIBLE

                binding.viewModel?.let {
                    if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                        // Shows the saved body type as the highlighted image.
                        setImageForBodyType(it.chatBotAnswerDataSetList[bottomSheetId].bodyType)
                    }
                }
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            6 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE


                binding.playerFootTypeLayout.clFootType.visibility = View.VISIBLE

                binding.viewModel?.let {
                    if (it.chatBotAnswerDataSetList.size >= bottomSheetId + 1) {
                        // Shows the saved foot as the highlighted image.
                        setImageForFootType(it.chatBotAnswerDataSetList[bottomSheetId].footType)

                    }
                }
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            7 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.viewModel?.let {



                    binding.playerNationalityLayout.clNationality.visibility = View.VISIBLE
                    // Skip belongs to the passport step, so it is hidden on the nationality panel.
                    binding.playerNationalityLayout.tvPassportSkip.visibility = View.GONE

                    binding.playerNationalityLayout.rvNationality.apply {
                        // The country adapter is created only the first time; reopening the panel
                        // keeps the same adapter and list.
                        if(this.adapter==null) {
                            layoutManager = LinearLayoutManager(this@ChatBotSignUpScreen)
                            adapter = NationalityAdapter(it.nationalityDataSetList)
                            bottomSheetIndex = bottomSheetId
                        }
                    }
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            8 -> {
                binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.viewModel?.let {

                    binding.playerPassportLayout.clNationality.visibility = View.VISIBLE
                    // The passport panel reuses the nationality layout: the header text changes
                    // and the done buttons swap, so cv_passport_done records the answer.
                    binding.playerPassportLayout.tvNationalityHeader.text = getString(R.string.select_your_passport)
                    binding.playerPassportLayout.cvNationalityDone.visibility = View.GONE
                    binding.playerPassportLayout.cvPassportDone.visibility = View.VISIBLE
                    binding.playerPassportLayout.rvNationality.apply {
                        if(this.adapter==null) {
                            layoutManager = LinearLayoutManager(this@ChatBotSignUpScreen)
                            adapter = NationalityAdapter(it.nationalityDataSetList)
                            bottomSheetIndex = bottomSheetId
                        }
                    }
                    // Cleared because the passport panel is the last step.
                    lastBottomSheetOpened = -1
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> {}
        }
    }

    // Puts the long-pressed bubble into edit mode, unless a tap is already being handled. The
    // bubble selected before loses its edit mark first, so only one bubble is marked at a time.
    // selectedChatPosition starts at 0, so the first long press also clears row 0.
    override fun chatBotLongClickListener(dataBinding: ViewDataBinding, position: Int, viewId: Int) {
        if (!isUserClicked) {
            isEditing = true
            binding.viewModel?.run {
                (chatBotDataSetList[selectedChatPosition] as ChatBotDataSet).isEditing = false
                chatBotAdapter.notifyItemChanged(selectedChatPosition)
                selectedChatPosition = position
                // Answer id 2 marks the picture answer
                isEditingPhotos = (chatBotDataSetList[selectedChatPosition] as ChatBotDataSet).answerId == 2
                // Editing the picture clears every camera, gallery and crop flag. With only
                // isEditingPhotos left set, handleBackStackForProfilePhotos falls through to the
                // branch that reopens the picture choices.
                if (isEditingPhotos) {
                    isCropImageOpenedForCamera = false
                    isUserClickedOnGallery = false
                    isPictureSelectedFromGallery = false
                    isPictureSelectedFromCamera = false
                    isAllPhotosBottomSheetOpened = false
                }
                (chatBotDataSetList[position] as ChatBotDataSet).isEditing = true
                // The new row is redrawn so it shows as being edited.
                chatBotAdapter.notifyItemChanged(position)
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }
    // Handles the clicks on the answer views of the sign-up chat: player type, positions, body and
    // foot types, pictures, height, weight, nationality and passport.
    override fun onClick(view: View?) {
        // Every clicked view gets the bounce animation, including the unit buttons pressed through
        // performClick.
        view?.startAnimation(ProGlobalMethod.getButtonBounceAnimation(this))
        when (view?.id) {

            // Player type codes: amateur 1, pro 2, semi-pro 3, youth 4, for fun 5, club 6. Each
            // code is stored on the view model before the answer is recorded.
            R.id.cv_amateur -> {
                clickEventHandlingForPlayerType(1)
            }

            R.id.cv_pro -> {
                clickEventHandlingForPlayerType(2)
            }

            R.id.cv_semi_pro -> {
                clickEventHandlingForPlayerType(3)
            }

            R.id.cv_youth -> {
                clickEventHandlingForPlayerType(4)
            }

            R.id.cv_for_fun -> {
                clickEventHandlingForPlayerType(5)
            }

            R.id.cv_club -> {
                clickEventHandlingForPlayerType(6)
            }

            // Position indexes 0 to 16 follow the playground's child order and the view model's
            // position data set; openBottomSheetBasedOnId relies on that pairing when it draws
            // saved selections again.
            R.id.tv_lf -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLf, 0)
            }

            R.id.tv_cf -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvCf, 1)
            }

            R.id.tv_rf -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRf, 2)
            }

            R.id.tv_cam -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvCam, 3)
            }

            R.id.tv_lm -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLm, 4)
            }

            R.id.tv_lcm -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLcm, 5)
            }

            R.id.tv_rcm -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRcm, 6)
            }

            R.id.tv_rm -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRm, 7)
            }

            R.id.tv_dm -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvDm, 8)
            }

            R.id.tv_lwb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLwb, 9)
            }

            R.id.tv_rwb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRwb, 10)
            }

            R.id.tv_lb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLb, 11)
            }

            R.id.tv_lcb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvLcb, 12)
            }

            R.id.tv_rcb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRcb, 13)
            }

            R.id.tv_rb -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvRb, 14)
            }

            R.id.tv_sw -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvSw, 15)
            }

            R.id.tv_gk -> {
                clickedOnPlayerPosition(binding.playerPositionLayout.tvGk, 16)
            }


            // Outside edit mode the sheet is hidden, the positions become answer N (the current
            // count), both lists are saved, progress moves from 11 to 22, and question N + 1 is
            // asked. In edit mode the answer behind the edited bubble is updated and no new
            // question follows.
            R.id.cv_position_done -> {
                if (!isUserClicked) {
                    binding.viewModel?.let { viewModel ->
                        isUserClicked = true
                        if (!isEditing) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            // The new answer's id is the current answer count. The same id is
                            // stored on the chat row, so a later edit can find the answer through
                            // the row.
                            val answerId = viewModel.chatBotAnswerDataSetList.size
                            viewModel.addAnswerToList(
                                answerId,
                                signUpPlayerPositionDataSetList = viewModel.signUpPlayerPositionDataSetList
                            )
                            viewModel.addNewDataToChatBotList(
                                "rightChat", viewModel.playerPositionChat, answerId = answerId
                            )
                            viewModel.notifyAdapterAndScrollList(
                                chatBotAdapter,
                                binding.rvChatBot
                            )
                            // Both lists are turned into JSON after every new answer and handed,
                            // with the user id, to ProGlobalMethod.saveChatBotAnswer. This is the
                            // same pair of arrays startChatBotFromResumedPos parses.
                            ProGlobalMethod.saveChatBotAnswer(
                                ProGlobalMethod.getUserID(), Gson().toJson(
                                    viewModel.chatBotAnswerDataSetList
                                ), Gson().toJson(
                                    viewModel.chatBotDataSetList
                                )
                            )
                            startChatBotProgressAnimation(11, 22)
                            val nextQuestionId = answerId + 1
                            showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                        } else {
                            isEditing = false
                            isEdited = true
                            val answerId =
                                viewModel.chatBotDataSetList[selectedChatPosition].answerId
                            // The long-pressed row's answerId leads back to the answer that gets
                            // overwritten.
                            viewModel.chatBotAnswerDataSetList[answerId].signUpPlayerPositionDataSetList =
                                viewModel.signUpPlayerPositionDataSetList
                            viewModel.chatBotDataSetList[selectedChatPosition].chatMessage =
                                viewModel.playerPositionChat
                            viewModel.chatBotDataSetList[selectedChatPosition].isEditing =
                                false
                            chatBotAdapter.notifyItemChanged(selectedChatPosition)
                            viewModel.saveUpdatedAnswer()
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }

            // calculateHeight must run before the view model's heightCm and heightFt are read, in
            // both branches.
            R.id.cv_height_done -> {
                if (!isUserClicked) {
                    binding.viewModel?.let { viewModel ->
                        isUserClicked = true
                        if (!isEditing) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            calculateHeight()
                            val answerId = viewModel.chatBotAnswerDataSetList.size
                            viewModel.addAnswerToList(
                                answerId,
                                heightCm = viewModel.heightCm, heightFt = viewModel.heightFt
                            )
                            viewModel.addNewDataToChatBotList(
                                "rightChat", height, answerId = answerId
                            )
                            viewModel.notifyAdapterAndScrollList(
                                chatBotAdapter,
                                binding.rvChatBot
                            )
                            // The height answer moves progress from 33 to 44.
                            startChatBotProgressAnimation(33, 44)
                            ProGlobalMethod.saveChatBotAnswer(
                                ProGlobalMethod.getUserID(), Gson().toJson(
                                    viewModel.chatBotAnswerDataSetList
                                ), Gson().toJson(
                                    viewModel.chatBotDataSetList
                                )
                            )
                            val nextQuestionId = answerId + 1
                            showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                        } else {
                            isEditing = false
                            isEdited = true
                            calculateHeight()
                            val answerId =
                                viewModel.chatBotDataSetList[selectedChatPosition].answerId
                            viewModel.chatBotAnswerDataSetList[answerId].playerHeightCm =
                                viewModel.heightCm
                            viewModel.chatBotAnswerDataSetList[answerId].playerHeightFt =
                                viewModel.heightFt
                            viewModel.chatBotDataSetList[selectedChatPosition].chatMessage =
                                height
                            viewModel.chatBotDataSetList[selectedChatPosition].isEditing = false
                            chatBotAdapter.notifyItemChanged(selectedChatPosition)
                            viewModel.saveUpdatedAnswer()
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }

            // Request code 1000 stands for the camera. If permission is missing,
            // onRequestPermissionsResult opens the camera once it is granted.
            R.id.cv_camera -> {
                permUtil.setNeededPermissions(neededPermissionsForCamera)
                permUtil.setPermissionsRequestCode(1000)
                if (permUtil.allRequiredPermissionsGranted(null))
                    openCamera()
                else
                    permUtil.requestNeededPermissions(this, null)
            }

            // The sheet is only hidden here. With isUserClickedOnGallery set,
            // handleBackStackForProfilePhotos then shows the photo grid.
            R.id.cv_gallery -> {
                permUtil.setNeededPermissions(neededPermissionsForGallery)
                permUtil.setPermissionsRequestCode(1001)
                if (permUtil.allRequiredPermissionsGranted(null)) {
                    isUserClickedOnGallery = true
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else
                    permUtil.requestNeededPermissions(this, null)
            }

            // Back from the photo grid drops a pending gallery request. With the grid still marked
            // open, handleBackStackForProfilePhotos then takes the branch that reopens the picture
            // choices.
            R.id.iv_back -> {
                if (!isUserClicked) {
                    isUserClicked = true
                    if (isUserClickedOnGallery) {
                        isUserClickedOnGallery = false
                    }
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            // Saves the cropped image through the view model; nothing is recorded if no file comes
            // back. All picture flags are cleared, so a later hide does not reopen the crop or
            // photo panels.
            R.id.cv_image_done -> {
                if (!isUserClicked) {
                    isUserClicked = true
                    binding.viewModel?.let { viewModel ->
                        val croppedImage = binding.cropImageLayout.cropImageView.croppedImage
                        val file = viewModel.storeCroppedImage(croppedImage)
                        if (file != null) {
                            if (isAllPhotosBottomSheetOpened) {
                                isAllPhotosBottomSheetOpened = false
                            }
                            val uri = Uri.fromFile(file)
                            isPictureSelectedFromGallery = false
                            isPictureSelectedFromCamera = false
                            isCropImageOpenedForCamera = false
                            if (!isEditing) {
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                val answerId = viewModel.chatBotAnswerDataSetList.size
                                viewModel.addAnswerToList(
                                    answerId,
                                    profilePicUri = uri
                                )
                                viewModel.addNewDataToChatBotList(
                                    "playerProfilePictureChat", profilePicUri = uri, answerId = answerId
                                )
                                viewModel.notifyAdapterAndScrollList(
                                    chatBotAdapter,
                                    binding.rvChatBot
                                )
                                // The picture answer moves progress from 22 to 33.
                                startChatBotProgressAnimation(22, 33)
                                ProGlobalMethod.saveChatBotAnswer(
                                    ProGlobalMethod.getUserID(), Gson().toJson(
                                        viewModel.chatBotAnswerDataSetList
                                    ), Gson().toJson(
                                        viewModel.chatBotDataSetList
                                    )
                                )
                                val nextQuestionId = answerId + 1
                                showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                            } else {
                                isEditing = false
                                isEditingPhotos = false
                                isEdited = true
                                val answerId =
                                    viewModel.chatBotDataSetList[selectedChatPosition].answerId
                                // The row's view type becomes the picture bubble, and both the
                                // answer and the row get the new file URI.
                                viewModel.chatBotAnswerDataSetList[answerId].playerPicture =
                                    uri.toString()
                                viewModel.chatBotDataSetList[selectedChatPosition].itemViewType =
                                    "playerProfilePictureChat"
                                viewModel.chatBotDataSetList[selectedChatPosition].profilePicUri =
                                    uri.toString()
                                viewModel.chatBotDataSetList[selectedChatPosition].isEditing = false
                                chatBotAdapter.notifyItemChanged(selectedChatPosition)
                                viewModel.saveUpdatedAnswer()
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                        }
                    }
                }
            }

            // Skipping records a picture answer and a picture bubble without an image. In edit
            // mode the saved answer is left as it was and only edit mode ends.
            R.id.tv_picture_skip -> {
                if (!isUserClicked) {
                    isUserClicked = true
                    binding.viewModel?.let { viewModel ->
                        if (isAllPhotosBottomSheetOpened) {
                            isAllPhotosBottomSheetOpened = false
                        }
                        isPictureSelectedFromGallery = false
                        isPictureSelectedFromCamera = false
                        isCropImageOpenedForCamera = false
                        if (!isEditing) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            val answerId = viewModel.chatBotAnswerDataSetList.size
                            viewModel.addAnswerToList(
                                answerId,
                                profilePicUri = null
                            )
                            viewModel.addNewDataToChatBotList(
                                "playerProfilePictureChat", answerId = answerId
                            )
                            viewModel.notifyAdapterAndScrollList(
                                chatBotAdapter,
                                binding.rvChatBot
                            )
                            startChatBotProgressAnimation(22, 33)
                            ProGlobalMethod.saveChatBotAnswer(
                                ProGlobalMethod.getUserID(), Gson().toJson(
                                    viewModel.chatBotAnswerDataSetList
                                ), Gson().toJson(
                                    viewModel.chatBotDataSetList
                                )
                            )
                            val nextQuestionId = answerId + 1
                            showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                        } else {
                            isEditing = false
                            isEditingPhotos = false
                            isEdited = true
                            viewModel.chatBotDataSetList[selectedChatPosition].isEditing = false
                            chatBotAdapter.notifyItemChanged(selectedChatPosition)
                            viewModel.saveUpdatedAnswer()
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }

            // Back from the crop view: a gallery crop returns to the photo grid, and a camera crop
            // sets isCropImageOpenedForCamera so the picture choices are shown one time.
            R.id.iv_crop_image_back -> {
                if (isPictureSelectedFromGallery) {
                    isPictureSelectedFromGallery = false
                    isUserClickedOnGallery = true
                    isAllPhotosBottomSheetOpened = true
                }
                if (isPictureSelectedFromCamera) {
                    isPictureSelectedFromCamera = false
                    isCropImageOpenedForCamera = true
                }
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            // Body type codes: skinny 1, lean 2, heavy 3, muscular 4, the same codes
            // setImageForBodyType highlights.
            R.id.iv_skinny -> {
                clickEventHandlingForBodyType(1)
            }

            R.id.iv_muscular -> {
                clickEventHandlingForBodyType(4)
            }

            R.id.iv_lean -> {
                clickEventHandlingForBodyType(2)

            }

            R.id.iv_heavy -> {
                clickEventHandlingForBodyType(3)
            }


            // Foot codes: left 0, right 1, the same codes setImageForFootType highlights.
            R.id.iv_foot_left -> {
                clickEventHandlingForFootType(0)
            }

            R.id.iv_foot_right -> {
                clickEventHandlingForFootType(1)
            }

            // The chosen country name comes from the view model, where the list and wheel
            // listeners put it. The index and flag image stored with it come from the row at the
            // centre of the list.
            R.id.cv_nationality_done -> {
                if (!isUserClicked) {
                    binding.viewModel?.let { viewModel ->
                        isUserClicked = true
                        val countrySelectedLayoutManager =
                            binding.playerNationalityLayout.rvNationality.layoutManager
                        val countrySelectedAdapter =
                            binding.playerNationalityLayout.rvNationality.adapter
                        var itemPosition = 2
                        var countryImage: Int? = null
                        if (countrySelectedLayoutManager != null) {
                            try {
                                if (countrySelectedLayoutManager is LinearLayoutManager) {
                                    val firstVisible = countrySelectedLayoutManager.findFirstCompletelyVisibleItemPosition()
                                    val lastVisible = countrySelectedLayoutManager.findLastCompletelyVisibleItemPosition()

                                    // The centre row is the midpoint of the fully visible rows;
                                    // with rows 3 to 7 fully visible it is 5. If no layout manager
                                    // is set, index 2 stays and no flag image is taken.
                                    val centerIndex = (firstVisible + lastVisible) / 2
                                    itemPosition = centerIndex
                                    if (countrySelectedAdapter is NationalityAdapter) {
                                        countryImage = countrySelectedAdapter.getItem(centerIndex)?.countryImageResId
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                // A failed lookup, such as an index outside the adapter, is
                                // logged, and the values found so far are kept.
                                e.printStackTrace()
                            }
                        }
                        // With no country chosen yet, nothing is recorded and the sheet stays
                        // open.
                        viewModel.countrySelected?.let { countrySelected ->
                            if (!isEditing) {
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                val answerId = viewModel.chatBotAnswerDataSetList.size
                                // A name without a country id is stored with countryId -1.
                                val countryId =
                                    viewModel.getIdOfCountry(countrySelected)
                                viewModel.addAnswerToList(
                                    answerId,
                                    nationality = countrySelected,
                                    selectedNationalityIndex = itemPosition,
                                    countryId = countryId ?: -1
                                )
                                viewModel.addNewDataToChatBotList(
                                    "rightChat",
                                    countrySelected,
                                    answerId = answerId,
                                    countryImageResId = countryImage
                                )
                                viewModel.notifyAdapterAndScrollList(
                                    chatBotAdapter,
                                    binding.rvChatBot
                                )
                                lastBottomSheetOpened = -1
                                // The nationality answer moves progress from 77 to 88.
                                startChatBotProgressAnimation(77, 88)
                                ProGlobalMethod.saveChatBotAnswer(
                                    ProGlobalMethod.getUserID(), Gson().toJson(
                                        viewModel.chatBotAnswerDataSetList
                                    ), Gson().toJson(
                                        viewModel.chatBotDataSetList
                                    )
                                )
                                val nextQuestionId = answerId + 1
                                showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                            } else {
                                isEditing = false
                                isEdited = true
                                val answerId =
                                    viewModel.chatBotDataSetList[selectedChatPosition].answerId
                                viewModel.chatBotAnswerDataSetList[answerId].nationality =
                                    countrySelected
                                viewModel.chatBotAnswerDataSetList[answerId].countryId =
                                    viewModel.getIdOfCountry(countrySelected)
                                        ?: -1
                                viewModel.chatBotAnswerDataSetList[answerId].selectedNationalityIndex =
                                    itemPosition
                                viewModel.chatBotDataSetList[selectedChatPosition].chatMessage =
                                    countrySelected
                                viewModel.chatBotDataSetList[selectedChatPosition].countryImageResId =
                                    countryImage

                                viewModel.chatBotDataSetList[selectedChatPosition].isEditing =
                                    false
                                chatBotAdapter.notifyItemChanged(selectedChatPosition)
                                viewModel.saveUpdatedAnswer()
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                        }
                    }
                }
            }

            // calculateWeight turns the centred weight into the view model values and the bubble
            // text before either is read.
            R.id.cv_weight_done -> {
                if (!isUserClicked) {
                    isUserClicked = true
                    binding.viewModel?.let { viewModel ->
                        if (!isEditing) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            calculateWeight()
                            val answerId = viewModel.chatBotAnswerDataSetList.size
                            viewModel.addAnswerToList(
                                answerId,
                                weightKg = viewModel.weightKg,
                                weightLb = viewModel.weightLb
                            )
                            viewModel.addNewDataToChatBotList(
                                "rightChat", weight, answerId = answerId
                            )
                            viewModel.notifyAdapterAndScrollList(
                                chatBotAdapter,
                                binding.rvChatBot
                            )
                            // The weight answer moves progress from 44 to 55.
                            startChatBotProgressAnimation(44, 55)
                            ProGlobalMethod.saveChatBotAnswer(
                                ProGlobalMethod.getUserID(), Gson().toJson(
                                    viewModel.chatBotAnswerDataSetList
                                ), Gson().toJson(
                                    viewModel.chatBotDataSetList
                                )
                            )
                            val nextQuestionId = answerId + 1
                            showNewQuestion(nextQuestionId, viewModel.getQuestion(nextQuestionId))
                        } else {
                            isEditing = false
                            isEdited = true
                            calculateWeight()
                            val answerId =
                                viewModel.chatBotDataSetList[selectedChatPosition].answerId
                            viewModel.chatBotAnswerDataSetList[answerId].weightKg =
                                viewModel.weightKg
                            viewModel.chatBotAnswerDataSetList[answerId].weightLb =
                                viewModel.weightLb
                            viewModel.chatBotDataSetList[selectedChatPosition].chatMessage =
                                weight
                            viewModel.chatBotDataSetList[selectedChatPosition].isEditing = false
                            chatBotAdapter.notifyItemChanged(selectedChatPosition)
                            viewModel.saveUpdatedAnswer()
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }

            }

            // The four unit buttons only change which list or wheel is visible. calculateHeight
            // and calculateWeight read that visibility to choose the unit.
            R.id.btnCm -> {
                binding.playerHeightLayout.rlHeightFt.visibility = View.GONE
                binding.playerHeightLayout.rlHeightCm.visibility = View.VISIBLE
            }

            R.id.btnFt -> {
                binding.playerHeightLayout.rlHeightCm.visibility = View.GONE
                binding.playerHeightLayout.rlHeightFt.visibility = View.VISIBLE
            }

            R.id.btnKg -> {
                binding.playerWeightLayout.rvWeightLb.visibility = View.GONE
                binding.playerWeightLayout.rvWeightKg.visibility = View.VISIBLE
            }

            R.id.btnLb -> {
                binding.playerWeightLayout.rvWeightKg.visibility = View.GONE
                binding.playerWeightLayout.rvWeightLb.visibility = View.VISIBLE
            }

            // Works like nationality done, but for the passport list. The new answer moves
            // progress from 88 to 100 and then shows hint 2 with step -1, because this is the last
            // step.
            R.id.cv_passport_done -> {
                if (!isUserClicked) {
                    binding.viewModel?.let { viewModel ->
                        isUserClicked = true
                        val passportSelectedLayoutManager =
                            binding.playerPassportLayout.rvNationality.layoutManager
                        val passportSelectedAdapter =
                            binding.playerPassportLayout.rvNationality.adapter
                        var itemPosition = 2
                        var countryImage: Int? = null
                        if (passportSelectedLayoutManager != null) {
                            try {
                                if (passportSelectedLayoutManager is LinearLayoutManager) {
                                    val firstVisible =
                                        passportSelectedLayoutManager.findFirstCompletelyVisibleItemPosition()
                                    val lastVisible =
                                        passportSelectedLayoutManager.findLastCompletelyVisibleItemPosition()

                                    // Same centre rule as nationality: fully visible rows 3 to 7
                                    // give index 5.
                                    val centerIndex = (firstVisible + lastVisible) / 2
                                    itemPosition = centerIndex
                                    if (passportSelectedAdapter is NationalityAdapter) {
                                        countryImage = passportSelectedAdapter.getItem(centerIndex)?.countryImageResId
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        viewModel.passportSelected?.let { passportSelected ->
                            if (!isEditing) {
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                val answerId = viewModel.chatBotAnswerDataSetList.size
                                val countryId =
                                    viewModel.getIdOfCountry(passportSelected)
                                viewModel.addAnswerToList(
                                    answerId,
                                    passport = passportSelected,
                                    selectedPassportIndex = itemPosition,
                                    countryId = countryId ?: -1
                                )
                                viewModel.addNewDataToChatBotList(
                                    "rightChat", passportSelected,
                                    answerId = answerId, countryImageResId = countryImage
                                )
                                viewModel.notifyAdapterAndScrollList(
                                    chatBotAdapter,
                                    binding.rvChatBot
                                )
                                startChatBotProgressAnimation(88, 100)
                                ProGlobalMethod.saveChatBotAnswer(
                                    ProGlobalMethod.getUserID(), Gson().toJson(
                                        viewModel.chatBotAnswerDataSetList
                                    ), Gson().toJson(
                                        viewModel.chatBotDataSetList
                                    )
                                )
                                showChatHint(2, -1)
                            } else {
                                isEditing = false
                                isEdited = true
                                val answerId =
                                    viewModel.chatBotDataSetList[selectedChatPosition].answerId
                                viewModel.chatBotAnswerDataSetList[answerId].passport =
                                    passportSelected
                                viewModel.chatBotAnswerDataSetList[answerId].countryId =
                                    viewModel.getIdOfCountry(passportSelected)
                                        ?: -1

                                viewModel.chatBotAnswerDataSetList[answerId].selectedPassportIndex =
                                    itemPosition
                                viewModel.chatBotDataSetList[selectedChatPosition].chatMessage =
                                    passportSelected
                                viewModel.chatBotDataSetList[selectedChatPosition].countryImageResId =
                                    countryImage

                                viewModel.chatBotDataSetList[selectedChatPosition].isEditing =
                                    false
                                chatBotAdapter.notifyItemChanged(selectedChatPosition)
                                viewModel.saveUpdatedAnswer()
                                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                        }
                    }
                }
            }

            // Skip records an answer that holds only its id and an "NA" bubble, then ends like the
            // passport answer. In edit mode only edit mode ends.
            R.id.tv_passport_skip -> {
                if (!isUserClicked) {
                    isUserClicked = true
                    binding.viewModel?.let { viewModel ->
                        if (!isEditing) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            val answerId = viewModel.chatBotAnswerDataSetList.size
                            viewModel.addAnswerToList(answerId)
                            viewModel.addNewDataToChatBotList(
                                "rightChat", "NA", answerId = answerId
                            )
                            viewModel.notifyAdapterAndScrollList(
                                chatBotAdapter,
                                binding.rvChatBot
                            )
                            startChatBotProgressAnimation(88, 100)
                            ProGlobalMethod.saveChatBotAnswer(
                                ProGlobalMethod.getUserID(), Gson().toJson(
                                    viewModel.chatBotAnswerDataSetList
                                ), Gson().toJson(
                                    viewModel.chatBotDataSetList
                                )
                            )
                            showChatHint(2, -1)
                        } else {
                            isEditing = false
                            isEdited = true
                            viewModel.chatBotDataSetList[selectedChatPosition].isEditing = false
                            chatBotAdapter.notifyItemChanged(selectedChatPosition)
                            viewModel.saveUpdatedAnswer()
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }
        }

    }


    // Attaches the sheet callback and every picker listener. The pickers only record what is
    // selected; the done handlers read it later.
    private fun setViewListeners() {

        // ViewListenersBottomSheetCallback gets this activity and is added once, to the behavior
        // all panels share.
        mBottomSheetBehavior.addBottomSheetCallback(ViewListenersBottomSheetCallback(this))

       binding.playerNationalityLayout.nationalityWheelView.setOnNationalitySelected(object :
            WheelView.OnWheelViewListener() {
            override fun onSelected(
                selectedIndex: Int,
                countryName: String
            ) {
                super.onSelected(selectedIndex, countryName)
                // A wheel pick also stores the country name in the view model, where nationality
                // done reads it.
                lastCountrySelectedIndex = selectedIndex
                binding.viewModel?.setCountrySelected(countryName)
            }
        })

        binding.playerHeightLayout.heightCmWheelView.setOnNationalitySelected(object :
           HeightWheelView.OnWheelViewListener() {
            override fun onSelected(
                selectedIndex: Int,
                item: String
            ) {
                super.onSelected(selectedIndex, item)
                // The reported index includes the wheel's offset of 2.
                lastHeightCmSelectedIndex = selectedIndex
            }
        })

        binding.playerHeightLayout.heightFtWheelView.setOnNationalitySelected(object :
            HeightWheelView.OnWheelViewListener() {
            override fun onSelected(
                selectedIndex: Int,
                item: String
            ) {
                super.onSelected(selectedIndex, item)
                // Feet index, also counting the offset of 2.
                lastHeightFtSelectedIndex = selectedIndex
            }
        })

        // On every scroll state change, the kg cell centred before loses its highlight. When
        // scrolling stops, the cell now at the centre is highlighted and its text is parsed into
        // selectedWeightKg. A parse failure is caught and keeps the earlier value.
        binding.playerWeightLayout.rvWeightKg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (centerViewKg != null) {
                    val previous_center_tv : TextView? = centerViewKg?.findViewById(R.id.tv_num)
                    val previous_long_line : View? = centerViewKg?.findViewById(R.id.long_line)
                    val previous_circle : View? = centerViewKg?.findViewById(R.id.highlighted_circle)

                    previous_circle?.visibility = View.GONE
                    previous_center_tv?.setTextColor(Color.parseColor("#bbbbbb"))
                    previous_long_line?.setBackgroundColor(Color.parseColor("#CCFFCC00"))
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager != null) {


                        // The snap helper has settled a cell at the centre, so the centre view is
                        // the chosen weight.
                        centerViewKg = binding.playerWeightLayout.rvWeightKg.findViewAtCenter()


                        val center_long_line : View? = centerViewKg?.findViewById(R.id.long_line)
                        val center_tv : TextView? = centerViewKg?.findViewById(R.id.tv_num)
                        val center_circle : View? = centerViewKg?.findViewById(R.id.highlighted_circle)

                        center_circle?.visibility = View.VISIBLE
                        center_tv?.setTextColor(ResourcesCompat.getColor(resources, R.color.right_chat_blue, null))
                        center_long_line?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.right_chat_blue, null))





                        /**
                         * get the weight from the center view
                         */
                        try {
                            selectedWeightKg = center_tv?.text.toString().toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        })

        // Same as the kg list, except that the number is parsed before the cell's text and line
        // are coloured.
        binding.playerWeightLayout.rvWeightLb.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (centerViewLb != null) {
                    val previous_center_tv : TextView? = centerViewLb?.findViewById(R.id.tv_num)
                    val previous_long_line : View? = centerViewLb?.findViewById(R.id.long_line)
                    val previous_circle : View? = centerViewLb?.findViewById(R.id.highlighted_circle)

                    previous_circle?.visibility = View.GONE
                    previous_center_tv?.setTextColor(Color.parseColor("#bbbbbb"))
                    previous_long_line?.setBackgroundColor(Color.parseColor("#CCFFCC00"))
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager != null) {



                        centerViewLb = binding.playerWeightLayout.rvWeightLb.findViewAtCenter()
                        val center_long_line : View? = centerViewLb?.findViewById(R.id.long_line)
                        val center_tv : TextView? = centerViewLb?.findViewById(R.id.tv_num)
                        val center_circle : View? = centerViewLb?.findViewById(R.id.highlighted_circle)

                        center_circle?.visibility = View.VISIBLE



                        /**
                         * get the weight from the center view
                         */
                        try {

                            selectedWeightLb = center_tv?.text.toString().toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        center_tv?.setTextColor(ResourcesCompat.getColor(resources, R.color.right_chat_blue, null))
                        center_long_line?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.right_chat_blue, null))
                    }
                }
            }
        })

        // While the nationality list moves, isUserClicked blocks taps, so the done button cannot
        // record a row that is still going past. When the list settles, the centred row turns
        // black, its name becomes the selected country, and taps are allowed again.
        binding.playerNationalityLayout.rvNationality.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isListScrolling = true
                isUserClicked = true
                val previous_tv : TextView? = nationalityView?.findViewById(R.id.tv_country)
                previous_tv?.setTextColor(Color.parseColor("#bbbbbb"))
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isListScrolling = false
                    try {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (layoutManager != null) {
                            val view: View? = binding.playerNationalityLayout.rvNationality.findViewAtCenter()
                            if (view != null) {
                                nationalityView = view
                                val current_tv : TextView? = view.findViewById(R.id.tv_country)
                                current_tv?.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
                                // The row text becomes the selection that nationality done
                                // records.
                                binding.viewModel?.setCountrySelected(current_tv?.text.toString())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    isUserClicked = false
                }
            }
        })

        // Same as the nationality list, but the centred name goes to setPassportSelected, which
        // passport done reads.
        binding.playerPassportLayout.rvNationality.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isListScrolling = true
                isUserClicked = true
                val previous_tv : TextView? = passportView?.findViewById(R.id.tv_country)
                previous_tv?.setTextColor(Color.parseColor("#bbbbbb"))
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isListScrolling = false
                    try {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (layoutManager != null) {
                            val view: View? = binding.playerPassportLayout.rvNationality.findViewAtCenter()
                            if (view != null) {
                                passportView = view
                                val current_tv : TextView? = view.findViewById(R.id.tv_country)
                                current_tv?.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
                                binding.viewModel?.setPassportSelected(current_tv?.text.toString())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    isUserClicked = false
                }
            }
        })

    }


    // Hides every panel in the answers sheet, so the next open shows only the panel it makes
    // visible.
    internal fun hideBottomSheetViews() {
        binding.playerTypeLayout.clPlayerType.visibility = View.GONE
        binding.playerPositionLayout.clPlayerPosition.visibility = View.GONE
        binding.playerHeightLayout.clPlayerHeight.visibility = View.GONE
        binding.profilePictureLayout.clProfilePicture.visibility = View.GONE
        binding.allPhotosLayout.clAllPhotos.visibility = View.GONE
        binding.cropImageLayout.clImageCrop.visibility = View.GONE
        binding.playerBodyTypeLayout.clBodyType.visibility = View.GONE
        binding.playerFootTypeLayout.clFootType.visibility = View.GONE
        binding.playerNationalityLayout.clNationality.visibility = View.GONE
        binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
        binding.playerPassportLayout.clNationality.visibility = View.GONE

    }
    // Decides what the shared sheet shows after a picture-flow step has hidden it, trying the
    // flags in this order: a gallery request shows the photo grid; an open grid reopens the
    // picture choices; a pending gallery or camera image reopens the crop view; a camera crop that
    // was left reopens the choices one time; and picture editing reopens the choices.
    internal fun handleBackStackForProfilePhotos() {
        if (isUserClickedOnGallery) {
            binding.allPhotosLayout.tvAllPhotos.text = resources.getString(R.string.all_photos)
            binding.allPhotosLayout.clAllPhotos.visibility = View.VISIBLE
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // The request is used up and the grid marked open, so the next pass takes the second
            // branch.
            isAllPhotosBottomSheetOpened = true
            isUserClickedOnGallery = false

            binding.allPhotosLayout.clAllPhotos.visibility = View.VISIBLE

            // Check the adapter
            if (binding.allPhotosLayout.rvPhotos.adapter == null) {
                // The grid adapter is built only when none is attached; later visits reuse it
                // unless onResume replaces it.
                imagesPathList = getAllImagesPath()

                // Set the adapter
                allPhotosAdapter = AllPhotosAdapter(imagesPathList, windowWidth, this)
                val layoutManager = GridLayoutManager(this, 3)
                binding.allPhotosLayout.rvPhotos.layoutManager = layoutManager
                binding.allPhotosLayout.rvPhotos.adapter = allPhotosAdapter
            }
        } else if (isAllPhotosBottomSheetOpened) {
            // Show profile photos bottom sheet
            isAllPhotosBottomSheetOpened = false
            // Leaving the grid returns to the picture choices of step 2.
            openBottomSheetBasedOnId(2)
        } else if (isPictureSelectedFromGallery || isPictureSelectedFromCamera) {
            // Show crop image view again
            if (isPictureSelectedFromCamera) {
                // Marks the crop as coming from the camera, so leaving it later returns to the
                // picture choices.
                isCropImageOpenedForCamera = true
            }

            binding.cropImageLayout.clImageCrop.visibility = View.VISIBLE

            // Check the available bitmap or uri
            if (imageUri != null) {
                binding.cropImageLayout.cropImageView.setImageUriAsync(imageUri)
            } else if (imageBitMap != null) {
                binding.cropImageLayout.cropImageView.setImageBitmap(imageBitMap)
            }

            // Show bottom sheet
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (isCropImageOpenedForCamera) {
            // Show profile photos bottom sheet, make it used for only one time
            isCropImageOpenedForCamera = false
            // Step 2 is the picture choice panel.
            openBottomSheetBasedOnId(2)
        } else if (isEditingPhotos) {
            // Show profile photos bottom sheet
            openBottomSheetBasedOnId(2)
        }
    }


    // Queries MediaStore for the file path column of every external image, newest modified first.
    // A null cursor gives an empty list, and use closes the cursor.
    private fun getAllImagesPath(): MutableList<String> {
        val resultImagesPathList: MutableList<String> = java.util.ArrayList<String>()

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = this.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )
        cursor?.use {
            while (it.moveToNext()) {
                val path: String =
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
                resultImagesPathList.add(path)
            }
        }

        return resultImagesPathList
    }

    // A tapped grid photo becomes the crop source: imageUri is the file at the same index in
    // imagesPathList. Hiding the sheet with isPictureSelectedFromGallery set leads
    // handleBackStackForProfilePhotos to show the crop view.
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        if (view != null) {
            if(view.id == R.id.iv_profile_photo) {
                // Reset the previous bitmap or uri
                imageUri = null
                imageBitMap = null

                // Selected gallery option
                imageUri = Uri.fromFile(File(imagesPathList[i]))

                if (isAllPhotosBottomSheetOpened) {
                    isAllPhotosBottomSheetOpened = false
                    isPictureSelectedFromGallery = true
                }

                // The gallery request is dropped so the next hide goes to the crop view and not
                // back to the grid.
                isUserClickedOnGallery = false

                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }



    // Animates the progress bar from startValue to endValue over 500 ms. On start the thumb
    // becomes the animated drawable, which is started; on end it is stopped and a fresh copy of
    // the same drawable is set, so the next step starts from a new thumb.
    private fun startChatBotProgressAnimation(startValue: Int, endValue: Int) {
        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.duration = 500
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            binding!!.chatBotProgress.progress = animatedValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding!!.chatBotProgress.thumb = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.chat_bot_progress_animator, null
                )

                animation = binding!!.chatBotProgress.thumb as AnimationDrawable
                if (animation != null) {
                    animation!!.start()
                }
            }


            override fun onAnimationEnd(animator: Animator) {
                if (animation != null) {
                    animation!!.stop()
                }

                binding!!.chatBotProgress.thumb = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.chat_bot_progress_animator, null
                )
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animator.start()
    }
    // Records the player type. For a new answer the id is the current count, progress goes from 0
    // to 11, and the next question is asked only if the view model returns one. In edit mode it
    // overwrites the type and bubble text of the answer behind selectedChatPosition.
    private fun clickEventHandlingForPlayerType(playerType: Int) {
        if (!isUserClicked) {
            isUserClicked = true
            if (binding.viewModel != null) {
                binding.viewModel?.playerType = playerType
                if (!isEditing) {
                    val pos = binding.viewModel?.chatBotAnswerDataSetList?.size!!
                    binding.viewModel?.addAnswerToList(pos, binding.viewModel?.playerType!!)
                    binding.viewModel?.addNewDataToChatBotList(
                        "rightChat", binding.viewModel?.playerTypeChat!!, answerId = pos
                    )
                        binding.viewModel?.notifyAdapterAndScrollList(
                            chatBotAdapter, binding.rvChatBot
                        )
                        ProGlobalMethod.saveChatBotAnswer(
                            ProGlobalMethod.getUserID(), Gson().toJson(
                                binding.viewModel?.chatBotAnswerDataSetList
                            ), Gson().toJson(binding.viewModel?.chatBotDataSetList)
                        )
                        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        startChatBotProgressAnimation(0, 11)
                        binding.viewModel?.getQuestion(pos + 1)?.let { showNewQuestion(
                            pos + 1, it
                        ) }

                } else {
                    isEditing = false
                    isEdited = true
                    val answerId =
                        (binding.viewModel?.chatBotDataSetList!![selectedChatPosition] as ChatBotDataSet).answerId
                    (binding.viewModel!!.chatBotAnswerDataSetList!![answerId] as ChatBotAnswerDataSet).playerType =
                        binding.viewModel!!.playerType
                    (binding.viewModel!!.chatBotDataSetList!![selectedChatPosition] as ChatBotDataSet).chatMessage =
                        binding.viewModel!!.playerTypeChat
                    (binding.viewModel!!.chatBotDataSetList!![selectedChatPosition] as ChatBotDataSet).isEditing =
                        false
                    chatBotAdapter.notifyItemChanged(selectedChatPosition)
                    binding.viewModel?.saveUpdatedAnswer()
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    // Toggles one pitch position. When checkMaxFourPositionSelected returns false, the selection
    // is refused and the choose label zooms. An accepted selection turns the circle gold with
    // white text and shows a short toast for it. After every tap, the Done button is enabled or
    // disabled from the view model's validation.
    private fun clickedOnPlayerPosition(textView: TextView, pos: Int) {
        if (binding.viewModel != null) {
            val signupPlayerPositionDataset: SignupPlayerPositionDataset? =
                binding.viewModel?.getSignUpPlayerPositionDataSet(pos)


            if (signupPlayerPositionDataset != null) {
                if (!signupPlayerPositionDataset.isselected()) {
                    if (!binding.viewModel!!.checkMaxFourPositionSelected()) {
                        binding.playerPositionLayout.tvChoose.startAnimation(animZoomIn)
                    } else {
                        signupPlayerPositionDataset.setIsselected(true)
                        textView.setBackgroundResource(R.drawable.position_gold_circle_shape)
                        textView.setTextColor(Color.WHITE)
                         displayToastAboveButton(textView, pos)
                    }
                } else {
                    textView.setBackgroundResource(R.drawable.position_white_circle_shape)
                    textView.setTextColor(Color.BLACK)
                    signupPlayerPositionDataset.setIsselected(false)
                }
            }


            binding.playerPositionLayout.cvPositionDone.isEnabled =
                binding.viewModel?.validationFunctionForPlayerPosition()!!
        }
    }




    // Shows a custom toast near the tapped view. With Gravity.CENTER, the offsets count from the
    // screen centre, so each offset is the view centre minus the root centre, moved up by the view
    // height. For a 1080 x 2000 root and a view 100 high centred at (300, 600): x = 300 - 540 =
    // -240 and y = -(1000 - 600) - 100 = -500. Without a visible rect, both offsets stay 0.
    private fun displayToastAboveButton(v: View?, messageId: Int) {
        val targetRect = Rect()
        val anchorViewHeight = v!!.height
        var x_offset = 0
        var y_offset = 0
        var deltaX = 0
        var deltaY = 0
        if (v.getGlobalVisibleRect(targetRect)) {
            val rootView = v.rootView
            val parentCenterX = rootView.right / 2
            val parentCenterY = rootView.bottom / 2
            val targetRectCenterX = (targetRect.right - targetRect.left) / 2 + targetRect.left
            val targetRectCenterY = (targetRect.bottom - targetRect.top) / 2 + targetRect.top
            // Below the centre the same rule applies: a view centred at y 1400 gives 1400 - 1000 -
            // 100 = 300.
            if (targetRectCenterY <= parentCenterY) deltaY =
                -(parentCenterY - targetRectCenterY) - anchorViewHeight else deltaY =
                targetRectCenterY - parentCenterY - anchorViewHeight
            if (targetRectCenterX < parentCenterX) deltaX =
                -(parentCenterX - targetRectCenterX) else if (targetRectCenterX >= parentCenterX) deltaX =
                targetRectCenterX - parentCenterX
            x_offset = deltaX
            y_offset = deltaY
        }
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.shape_player_postion_toast, findViewById(R.id.custom_toast_layout_id)
        )

        val text = layout.findViewById<TextView>(R.id.text)
        val toast = Toast(application)
        toast.setGravity(Gravity.CENTER, x_offset, y_offset)
        toast.view = layout
        val animZoomOut = AnimationUtils.loadAnimation(application, R.anim.text_anim_zoomout)
        text.startAnimation(animZoomOut)
        toast.show()
        // The toast is cancelled after 700 ms. The typeface and text below are set after show, on
        // the same view object the toast displays.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                toast.cancel()
            }
        }, 700)
        text.typeface = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf")
        // messageId is the position index, which the view model turns into the toast text.
        text.text = binding.viewModel?.getToastText(messageId)
    }

    // Turns the wheel choice into the view model's height fields, the bubble label and heightNum.
    // The visible layout sets the unit, and the other unit is cleared to 0 or to an empty string.
    // With no wheel pick yet, "1 ft" or "1 cm" is used.
    private fun calculateHeight() {
        try {
            if (binding.viewModel != null) {
                if (binding.playerHeightLayout.rlHeightFt.visibility == View.VISIBLE) {
                    binding.viewModel?.heightCm = 0
                    if (lastHeightFtSelectedIndex == -1) {
                        height = "1 ft"
                        binding.viewModel?.heightFt = "1"
                    } else {
                        binding.viewModel?.heightFt =
                            heightFtList[lastHeightFtSelectedIndex - 2].toString()
                        height = heightFtList[lastHeightFtSelectedIndex - 2].toString()
                        // The " ft" suffix is removed and a "." splits feet from inches: "5.11"
                        // becomes "5 ft 11 in" with heightNum (5 * 12 + 11) * 2.54 = 180.34, cut
                        // to 180. A whole "6" gives "6 ft" and 182.
                        height = height.replace(" ft".toRegex(), "")
                        if (height.contains(".")) {
                            val parts: Array<String> = height.split(".").toTypedArray()
                            height = parts[0] + " ft " + parts[1] + " in"
                            heightNum = (((parts[0].toInt() * 12 + parts[1].toInt()) * 2.54).toInt())
                        } else {
                            heightNum = ((height.toInt() * 12) * 2.54).toInt()
                            height = "$height ft"
                        }
                    }

                } else {
                    binding.viewModel?.heightFt = ""

                    if (lastHeightCmSelectedIndex == -1) {
                        height = "1 cm"
                        binding.viewModel?.heightCm = 1
                    } else {
                        binding.viewModel?.heightCm =
                            heightCmList[lastHeightCmSelectedIndex - 2].toInt()
                        height = heightCmList[lastHeightCmSelectedIndex - 2].toString()
                        height = "$height cm"
                        // For the item "170" the label is "170 cm" and heightNum is 170.
                        heightNum = height.replace(" cm".toRegex(), "").toInt()
                    }
                }
            }
        }
        catch (e: Exception) {
            // Any parse or index failure is logged and leaves the earlier values in place.
            e.printStackTrace()
        }
    }

    // Launches the camera, writing into a new MediaStore entry. The URI is kept in fileUri so
    // onActivityResult can use it.
    private fun openCamera() {
        fileUri = createImageUri()
        val callCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        startActivityForResult(callCameraIntent, cameraCaptureImageRequestCode)
    }

    // Inserts an empty external image row titled with the current timestamp; insert can return
    // null.
    private fun createImageUri(): Uri? {
        val contentResolver = contentResolver
        val cv = ContentValues()
        cv.put(
            MediaStore.Images.Media.TITLE,
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        )
        return contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv
        )
    }

    // A successful capture makes the camera URI the crop source and hides the sheet, so
    // handleBackStackForProfilePhotos shows the crop view; any other result only shows a toast.
    // The progress dialog is hidden for every result, whatever its request code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cameraCaptureImageRequestCode) {
            if (resultCode == RESULT_OK) {
                if (fileUri != null) {
                    isPictureSelectedFromCamera = true
                    imageUri = fileUri
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            } else {
                Toast.makeText(
                    this, "Sorry! Failed to capture image", Toast.LENGTH_SHORT
                ).show()
            }

        }
        GlobalApplication.hideProgressDialog(this)
    }


    // When every permission is granted, code 1000 opens the camera and code 1001 requests the
    // photo grid the same way the gallery button does. A denial does nothing here.
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val result = permUtil.processPermissionsRequestResult(requestCode, permissions, grantResults)!!
        if (result) {
            // camera permission request
            if (requestCode == 1000) {
                openCamera()
            // gallery permission request
            } else if (requestCode == 1001) {
                isUserClickedOnGallery = true
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    //back press
    override fun onBackPressed() {
        // Back only moves within the picture flow. From the photo grid it hides the sheet; from a
        // gallery crop it sets the flags that bring the grid back; from a camera crop it sets the
        // flag that reopens the picture choices. Anywhere else a toast says going back is not
        // allowed, and the activity stays.
        if (isAllPhotosBottomSheetOpened) {
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else if (isPictureSelectedFromGallery) {
            isPictureSelectedFromGallery = false
            isUserClickedOnGallery = true
            isAllPhotosBottomSheetOpened = true
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else if (isPictureSelectedFromCamera) {
            isPictureSelectedFromCamera = false
            isCropImageOpenedForCamera = true
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            GlobalApplication.makeToast(this@ChatBotSignUpScreen,
                resources.getString(R.string.signup_back_track_not_allowed))
        }
    }
    // Body type answer: highlights the chosen image, records the answer with progress 55 to 66,
    // and shows hint 0 with step index + 1; in edit mode it overwrites the saved type.
    private fun clickEventHandlingForBodyType(bodyType: Int) {
        if (!isUserClicked) {
            isUserClicked = true
            binding.viewModel?.let { viewModel ->
                viewModel.bodyType = bodyType
                setImageForBodyType(bodyType)
                if (!isEditing) {
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    val index = viewModel.chatBotAnswerDataSetList.size
                    viewModel.addAnswerToList(
                        index,
                        bodyType = viewModel.bodyType
                    )
                    viewModel.addNewDataToChatBotList(
                        "rightChat",
                        viewModel.bodyTypeMessage, answerId = index
                    )
                    viewModel.notifyAdapterAndScrollList(
                        chatBotAdapter,
                        binding.rvChatBot
                    )
                    startChatBotProgressAnimation(55,66)
                    ProGlobalMethod.saveChatBotAnswer(
                        ProGlobalMethod.getUserID(),
                        Gson().toJson(viewModel.chatBotAnswerDataSetList),
                        Gson().toJson(viewModel.chatBotDataSetList)
                    )
                    showChatHint(0, index + 1)
                } else {
                    isEditing = false
                    isEdited = true
                    val position = viewModel.chatBotDataSetList[selectedChatPosition].answerId
                    viewModel.chatBotAnswerDataSetList[position].bodyType =
                        viewModel.bodyType
                    viewModel.chatBotDataSetList[selectedChatPosition].chatMessage = viewModel.bodyTypeMessage
                    viewModel.chatBotDataSetList[selectedChatPosition].isEditing = false
                    chatBotAdapter.notifyItemChanged(selectedChatPosition)
                    viewModel.saveUpdatedAnswer()
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    // Highlights one of the four body images by swapping in its alternate drawable and resetting
    // the other three; any other code leaves the images as they are.
    private fun setImageForBodyType(bodyType: Int) {
        when(bodyType)
        {
            1 -> {
                binding.playerBodyTypeLayout.ivSkinny.setImageResource(R.drawable.skinny_body_ro)
                binding.playerBodyTypeLayout.ivLean.setImageResource(R.drawable.lean_body)
                binding.playerBodyTypeLayout.ivHeavy.setImageResource(R.drawable.heavy_body)
                binding.playerBodyTypeLayout.ivMuscular.setImageResource(R.drawable.muscular_body)
            }
            2 -> {
                binding.playerBodyTypeLayout.ivSkinny.setImageResource(R.drawable.skinny_body)
                binding.playerBodyTypeLayout.ivLean.setImageResource(R.drawable.lean_body_ro)
                binding.playerBodyTypeLayout.ivHeavy.setImageResource(R.drawable.heavy_body)
                binding.playerBodyTypeLayout.ivMuscular.setImageResource(R.drawable.muscular_body)
            }
            3 -> {
                binding.playerBodyTypeLayout.ivSkinny.setImageResource(R.drawable.skinny_body)
                binding.playerBodyTypeLayout.ivLean.setImageResource(R.drawable.lean_body)
                binding.playerBodyTypeLayout.ivHeavy.setImageResource(R.drawable.heavy_body_ro)
                binding.playerBodyTypeLayout.ivMuscular.setImageResource(R.drawable.muscular_body)
            }
            4 -> {
                binding.playerBodyTypeLayout.ivSkinny.setImageResource(R.drawable.skinny_body)
                binding.playerBodyTypeLayout.ivLean.setImageResource(R.drawable.lean_body)
                binding.playerBodyTypeLayout.ivHeavy.setImageResource(R.drawable.heavy_body)
                binding.playerBodyTypeLayout.ivMuscular.setImageResource(R.drawable.muscular_body_ro)
            }
        }
    }

    // Foot answer: highlights the chosen foot, records the answer with progress 66 to 77, and
    // shows hint 1 with step index + 1; in edit mode it overwrites the saved foot.
    private fun clickEventHandlingForFootType(footType: Int) {
        if (!isUserClicked) {
            isUserClicked = true
            binding.viewModel?.let { viewModel ->
                viewModel.footType = footType
                setImageForFootType(footType)
                if (!isEditing) {
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    val index = viewModel.chatBotAnswerDataSetList.size
                    viewModel.addAnswerToList(
                        index,
                        footType = viewModel.footType
                    )
                    viewModel.addNewDataToChatBotList(
                        "rightChat",
                        viewModel.footTypeMessage, answerId = index
                    )
                    viewModel.notifyAdapterAndScrollList(
                        chatBotAdapter,
                        binding.rvChatBot
                    )
                    startChatBotProgressAnimation(66,77)
                    ProGlobalMethod.saveChatBotAnswer(
                        ProGlobalMethod.getUserID(),
                        Gson().toJson(viewModel.chatBotAnswerDataSetList),
                        Gson().toJson(viewModel.chatBotDataSetList)
                    )
                    showChatHint(1, index + 1)
                } else {
                    isEditing = false
                    isEdited = true
                    val position = viewModel.chatBotDataSetList[selectedChatPosition].answerId
                    viewModel.chatBotAnswerDataSetList[position].footType =
                        viewModel.footType
                    viewModel.chatBotDataSetList[selectedChatPosition].chatMessage = viewModel.footTypeMessage
                    viewModel.chatBotDataSetList[selectedChatPosition].isEditing = false
                    chatBotAdapter.notifyItemChanged(selectedChatPosition)
                    viewModel.saveUpdatedAnswer()
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    // Code 0 highlights the left foot and 1 the right; other codes change nothing.
    private fun setImageForFootType(footType: Int) {
        when(footType)
        {
            0 -> {
                binding.playerFootTypeLayout.ivFootLeft.setImageResource(R.drawable.foot_left_gold)
                binding.playerFootTypeLayout.ivFootRight.setImageResource(R.drawable.footright_black)
            }
            1 -> {
                binding.playerFootTypeLayout.ivFootLeft.setImageResource(R.drawable.footleft_black)
                binding.playerFootTypeLayout.ivFootRight.setImageResource(R.drawable.foot_right_gold)
            }
        }
    }

    // Reads the unit from whichever weight list is visible and fills the view model, the weight
    // label and weightNum; the unit not in use is set to 0. For 150 lb, weightNum is round(150 *
    // 0.453592) = round(68.04) = 68 and the label is "150 lbs".
    private fun calculateWeight() {
        binding.viewModel?.let { viewModel ->
            if (binding.playerWeightLayout.rvWeightLb.visibility == View.VISIBLE) {
                viewModel.weightLb = selectedWeightLb
                viewModel.weightKg = 0
                // pounds to kilograms
                weightNum = (selectedWeightLb * 0.453592f).roundToInt()
                weight = String.format(Locale.ENGLISH, "%d %s", selectedWeightLb, "lbs")
            } else {
                viewModel.weightLb = 0
                viewModel.weightKg = selectedWeightKg
                weightNum = selectedWeightKg
                weight = String.format(Locale.ENGLISH, "%d %s", selectedWeightKg, "kgs")
            }
        }
    }

    // Tap on the finish bubble: the bounce plays first, and only when it ends does the confetti
    // start. This activity is the confetti listener, so onAnimationEnd carries on from there.
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.cv_finish -> {
                val finishButtonAnimation = ProGlobalMethod.getButtonBounceAnimation(this)
                finishButtonAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.confettiAnimation.visibility = View.VISIBLE
                        binding.confettiAnimation.addAnimatorListener(this@ChatBotSignUpScreen)
                        binding.confettiAnimation.playAnimation()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                view.startAnimation(finishButtonAnimation)
            }
        }
    }

    override fun onAnimationStart(p0: Animator?) {
    }

    // Once the confetti ends it is hidden and the view model is asked to call the sign-up service.
    override fun onAnimationEnd(p0: Animator?) {
        binding.confettiAnimation.visibility = View.GONE
        binding.viewModel?.callApiService(VolleyServiceType.ChatBotSignUp)
    }

    override fun onAnimationCancel(p0: Animator?) {
    }

    override fun onAnimationRepeat(p0: Animator?) {
    }

}

package com.talveRen.talveRen.activity

import android.animation.Animator
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talveRen.talveRen.Adapters.ChatBotSignUpAdapter
import com.talveRen.talveRen.Adapters.PlayerWeightAdapter
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.talveRen.talveRen.utilities.PermissionsUtil
import com.talveRen.talveRen.viewModels.ChatBotSignUpViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pro.activities.AnimationBaseActivity
import pro.views.CircularHorizontalMode
import sellaRen.ProGlobalMethod

// Sign-up chatbot activity: binds the layout, wires the view model and the chat and picker lists,
// sets up the answers bottom sheet and starts the chat either fresh or from a saved position.
class ChatBotSignUpScreen : AnimationBaseActivity(), ChatBotLongClickCallBack, View.OnClickListener, AdapterView.OnItemClickListener, ChatBotOnItemClickListener, Animator.AnimatorListener {

    lateinit var binding: LayoutChatBotSignupScreenBinding

    lateinit var chatBotAdapter: ChatBotSignUpAdapter

    var isUserClicked = false

    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    private lateinit var playerTypeAnimSlideUp: Animation

    private lateinit var playerPositionAnimSlideUp: Animation

    private lateinit var animZoomIn: Animation

    private lateinit var permUtil: PermissionsUtil

    var windowHeight = 0

    private var windowWidth = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_chat_bot_signup_screen)
        val chatBotSignUpViewModel = ViewModelProviders.of(this).get(ChatBotSignUpViewModel::class.java)
        chatBotSignUpViewModel.setContext(this)
        chatBotSignUpViewModel.initSharedPrefStorage()
        binding.viewModel = chatBotSignUpViewModel
        binding.onClickListener = this

        binding.chatBotProgress.progress = 0
        binding.chatBotProgress.max = 100

        val linearLayoutManager = LinearLayoutManager(this)
        chatBotAdapter = ChatBotSignUpAdapter(chatBotSignUpViewModel.chatBotDataSetList, this, this)
        binding.rvChatBot.layoutManager = linearLayoutManager
        binding.rvChatBot.adapter = chatBotAdapter;

        val layoutManager = GridLayoutManager(this, 3);

        binding.allPhotosLayout.rvPhotos.layoutManager = layoutManager
        binding.allPhotosLayout.rvPhotos.isNestedScrollingEnabled = false
        binding.allPhotosLayout.rvPhotos.setHasFixedSize(true)
        binding.allPhotosLayout.rvPhotos.setItemViewCacheSize(100)

        // the answers bottom sheet starts hidden
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.answersBottomSheet)
        mBottomSheetBehavior.isHideable = true
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        chatBotSignUpViewModel.initChatHintList()
        chatBotSignUpViewModel.initQuestionList()

        var chatBotAnswerJson = ""
        var chatBotDataJson = ""
        // The saved chat is read from intent extras; a missing key or missing extras bundle leaves
        // the value as an empty string, which counts as "nothing saved".
        if (intent.extras != null) {
            chatBotAnswerJson = intent.extras?.getString("chatBotAnswerJson") ?: ""
            chatBotDataJson = intent.extras?.getString("chatBotDataJson") ?: ""
        }

        chatBotSignUpViewModel.initPlayerPositionValue()

        // Only when both saved strings are empty does the chat start fresh with the opening
        // message; if either one is present, the resumed path is taken, even if the other is
        // empty.
        if (chatBotAnswerJson.isEmpty() && chatBotDataJson.isEmpty()) {
            chatBotSignUpViewModel.addNewDataToChatBotList("leftChat", "Let's Go! " + ProGlobalMethod.getEmojiByUnicode(0x1F525))
            startChatBotFromStart()
        } else {
            // resume the saved chat after a short delay
            isUserClicked = true
            // The resume runs 700 ms later on the main thread, after the rest of onCreate has set
            // up listeners, pickers and observers. The Handler is not cancelled, so it can still
            // fire after the activity is finished.
            Handler().postDelayed({
                startChatBotFromResumedPos(chatBotAnswerJson, chatBotDataJson)
            }, 700)
        }

        setViewListeners()

        animZoomIn = AnimationUtils.loadAnimation(this, R.anim.text_anim_zoomin);
        // The position "done" button starts disabled and must be enabled elsewhere once a position
        // is picked.
        binding.playerPositionLayout.cvPositionDone.isEnabled = false;

        // The screen size in pixels is cached here for later layout and animation sizing. It is
        // read once, so a rotation or resize without recreating the activity leaves these values
        // stale.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        windowHeight = displayMetrics.heightPixels
        windowWidth = displayMetrics.widthPixels
        playerTypeAnimSlideUp = AnimationUtils.loadAnimation(this, R.anim.player_type_anim_slide_up)
        playerPositionAnimSlideUp = AnimationUtils.loadAnimation(this, R.anim.player_position_anim_slide_up)

        permUtil = PermissionsUtil(this)

        val typeface = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf")
        binding.playerHeightLayout.btnFt.typeface = typeface
        binding.playerHeightLayout.btnCm.typeface = typeface

        binding.playerWeightLayout.btnKg.typeface = typeface
        binding.playerWeightLayout.btnLb.typeface = typeface

        binding.playerWeightLayout.clPlayerWeight.visibility = View.VISIBLE
        binding.playerWeightLayout.rvWeightKg.isNestedScrollingEnabled = false;
        binding.playerWeightLayout.rvWeightLb.isNestedScrollingEnabled = false;

        val kgMode = CircularHorizontalMode()
        // Each weight list gets its own layout manager and view mode instance, because a layout
        // manager cannot be shared between two RecyclerViews.
        binding.playerWeightLayout.rvWeightKg.layoutManager = (LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        binding.playerWeightLayout.rvWeightKg.setViewMode(kgMode)
        binding.playerWeightLayout.rvWeightKg.setNeedCenterForce(true)
        // Loop is off, so the lists stop at their ends rather than wrapping around; center force
        // plus the snap helper keeps one item centred.
        binding.playerWeightLayout.rvWeightKg.setNeedLoop(false)

        //attach snap helper to centered View Mode
        val snapHelperKg = LinearSnapHelper()
        snapHelperKg.attachToRecyclerView(binding.playerWeightLayout.rvWeightKg)
        // The boolean chooses the adapter's unit: true for the kilogram list and false for the
        // pound list.
        binding.playerWeightLayout.rvWeightKg.adapter = PlayerWeightAdapter(true)

        val lbMode = CircularHorizontalMode()
        binding.playerWeightLayout.rvWeightLb.layoutManager = (LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        binding.playerWeightLayout.rvWeightLb.setViewMode(lbMode)
        binding.playerWeightLayout.rvWeightLb.setNeedCenterForce(true)
        binding.playerWeightLayout.rvWeightLb.setNeedLoop(false)

        val snapHelperLb = LinearSnapHelper()
        snapHelperLb.attachToRecyclerView(binding.playerWeightLayout.rvWeightLb)
        binding.playerWeightLayout.rvWeightLb.adapter = PlayerWeightAdapter(false)

        // Both weight pickers scroll to item 29 as the default selection. This must come after the
        // adapters are set, or there are no items to scroll to.
        binding.playerWeightLayout.rvWeightKg.smoothScrollToPosition(29)
        binding.playerWeightLayout.rvWeightLb.smoothScrollToPosition(29)

        binding.playerNationalityLayout.rvNationality.isNestedScrollingEnabled = false
        binding.playerPassportLayout.rvNationality.isNestedScrollingEnabled = false

        // When the activity is recreated after a process or configuration loss marked "destroyed",
        // the answers sheet and its views are hidden again so no half-shown picker survives.
        if (null != savedInstanceState) {
            // getString may return null here; String?.equals(...) in Kotlin handles null and
            // simply yields false.
            if (savedInstanceState.getString("chatBotDestroyKey").equals("destroyed", ignoreCase = true)) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                hideBottomSheetViews()
            }
        }
        registerAdapterObserver()

        val nationalitySnapHelper = LinearSnapHelper()
        nationalitySnapHelper.attachToRecyclerView(binding.playerNationalityLayout.rvNationality)

        val passportSnapHelper = LinearSnapHelper()
        passportSnapHelper.attachToRecyclerView(binding.playerPassportLayout.rvNationality)

        setLiveDataObservers();

        val networkIntentFilter = IntentFilter()
        networkIntentFilter.addAction("CHATBOTSIGNUPBROADCAST")
        // The receiver is registered with the activity context and must be unregistered before the
        // activity is destroyed, or it leaks.
        registerReceiver(chatBotSignUpViewModel.networkBroadcastReceiver, networkIntentFilter)

    }
}

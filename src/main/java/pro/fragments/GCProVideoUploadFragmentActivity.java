/*
 * Shows a preview of an exported video and lets the user write a description of up to 140
 * characters, using either the system keyboard or an in-app emoji panel. From there the user can
 * queue the video for upload, open a category or speciality picker, or delete it. onCreate binds
 * the views, and initViews reads the intent extras and starts playback. onCreate then fires two
 * requests: a user-credit check and a category/speciality master-data request. Their replies
 * arrive in onSuccessApiCall, getApiResponse and onError, which fill the picker lists and switch
 * the subscribe banners. The flags customKeyboardOpen, isBackpressed, deleteVideo, isConsumed and
 * audioTrack are shared by the click, back-press and onStop handlers. Unless a delete is pending,
 * every onStop stores a queue record for the video path if none exists yet.
 */
package pro.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.astuetz.PagerSlidingTabStrip;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Adapters.EmojiPagerAdapter;
import com.talveRen.talveRen.Interfaces.Emojitextentered;
import com.talveRen.talveRen.Interfaces.MediaMetadataRetrieverListener;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.ResizeWidthAnimation;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InAppBillingApiCall;
import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.Handler.ProCategorySpecialityHandler;
import pro.activities.AnimationBaseActivity;
import pro.pojo.ProCategorySpecialityMetaData;
import pro.pojo.userCredit.UserCreditPojo;
import pro.dorneTor.InAppBillingApiListener;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

/**
 * Implements the listener interfaces itself, so the views, the network and billing calls, the
 * emoji pager and the thumbnail callback all report back to this one instance.
 */
public class GCProVideoUploadFragmentActivity extends AnimationBaseActivity implements
        InAppBillingApiListener, View.OnClickListener, OnServiceResult, Emojitextentered, MediaMetadataRetrieverListener {

    /**
     * Static slot that initViews sets to the current instance; because it is static, it points at
     * whichever instance ran initViews most recently.
     */
    public static Emojitextentered emojitextentered;
    /**
     * Both lists start empty in initViews and are replaced when the master-data reply is parsed,
     * so a picker opened before that reply arrives receives empty lists.
     */
    private ArrayList<ProCategorySpecialityMetaData> categoryDataList;
    private ArrayList<ProCategorySpecialityMetaData> specialityDataList;
    private ProCategorySpecialityHandler proCategorySpecialityHandler;
    /**
     * Used for both the category and the speciality picker; onActivityResult looks only at the
     * result code, not at this value.
     */
    private final static int REQUEST_VIDEO_UPLOAD_ACTIVITY = 112;

    @BindView(R.id.video_view)
    VideoView video_view;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.rlTrash)
    RelativeLayout rlTrash;


    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.rl_save_search)
    RelativeLayout rl_save_search;

    @BindView(R.id.iv_play_pause)
    ImageView iv_play_pause;

    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;

    @BindView(R.id.ll_space)
    LinearLayout ll_space;

    @BindView(R.id.et_video_desc)
    EdittextWithImages etVideoDescription;

    @BindView(R.id.emojiKeyboard)
    ViewPager viewPager;

    @BindView(R.id.emojiCategorytab)
    PagerSlidingTabStrip emojiCategoryTab;

    @BindView(R.id.ll_globe)
    LinearLayout ll_globe;

    @BindView(R.id.rl_speciality)
    RelativeLayout rl_speciality;

    @BindView(R.id.rlCategory)
    RelativeLayout rlCategory;

    @BindView(R.id.rl_category)
    RelativeLayout rl_category;

    @BindView(R.id.rl_emoji)
    RelativeLayout rl_emoji;

    @BindView(R.id.tv_speciality)
    TextView tv_speciality;

    @BindView(R.id.tv_category)
    TextView tv_category;

    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    @BindView(R.id.rl_pickup_category)
    RelativeLayout rl_pickup_category;

    @BindView(R.id.tvNoSound)
    TextView tvNoSound;

    /**
     * Text length captured in beforeTextChanged and compared in onTextChanged to detect deletions;
     * it is null until the first beforeTextChanged, which TextWatcher always calls before
     * onTextChanged.
     */
    private Integer commentLength;
    private String videoURL;
    private String originalVideoPath;
    private String videoDescription;
    private String loggedInUserId;
    private String loggedInAccessToken;
    private String loggedInUserType;
    private String userType;
    private String videoThumbURL;
    Dialog videodelete_messageDialog;
    private String blankString = "";
    private int mStartPosition = 0;
    /**
     * ImageSpans that overlap the range about to be replaced; filled in beforeTextChanged,
     * consumed and cleared in onTextChanged of the same edit.
     */
    private final ArrayList<ImageSpan> spannableTextArray = new ArrayList<>();
    /**
     * Start and length of the most recent inserted run, recorded in onTextChanged so
     * afterTextChanged can remove it when the text exceeds the limit; -1 means no edit has been
     * recorded yet.
     */
    private int cursorStart = -1;
    private int inputStringLength = 0;
    Typeface custom_font;
    Typeface custom_font1;
    String TAG = getClass().getName();

    @BindView(R.id.rl_trash)
    RelativeLayout rl_trash;

    /**
     * Read from the intent: 1 highlights the category button, 2 highlights the speciality button,
     * and any other value highlights neither.
     */
    private int selectedVideoCategoryOrSpecialty;
    private int selectedVideoCategoryID;
    private boolean challengeVideoCategory;
    /**
     * True while the emoji panel is shown in place of the soft keyboard; it decides what a tap on
     * the description and the back key do.
     */
    private boolean customKeyboardOpen = false;
    /**
     * When true, onStop skips the automatic save. The trash buttons set it before the confirmation
     * dialog opens, and cancelling the dialog resets it.
     */
    private boolean deleteVideo = false;
    /**
     * Set by onBackPressed when it closes the emoji panel. Nothing in this class clears it, so
     * afterwards a tap on the description always takes the soft-keyboard branch in onClick.
     */
    private boolean isBackpressed = false;
    /**
     * Set by isVideoHaveAudioTrack. It stays false when there is no video path, and then every
     * picker button goes through the no-sound dialog first.
     */
    private boolean audioTrack;


    GlobalApplication globalApplication;
    /**
     * Cached by onError so that a later NoConnectionError can cancel earlier scheduled jobs before
     * scheduling a new one.
     */
    private JobScheduler scheduler;

    @BindView(R.id.rlSubscribe)
    RelativeLayout rlSubscribe;

    @BindView(R.id.rlSubscribeCategory)
    RelativeLayout rlSubscribeCategory;

    SharedprefStorage sharedprefStorage;

    /**
     * Defaults to true and is overridden only when the intent carries "isConsumed". When true, the
     * back button finishes the screen directly; when false, it asks for delete confirmation.
     */
    private boolean isConsumed=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pro_video_upload_activity);

        // Fills every @BindView field, so it must run before initViews or any other code touches
        // the views.
        ButterKnife.bind(this);
        GcProFlurryEventLog.getFlurryClassInstance().trackVideoFinalizingOnNextClick("Finished");
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");


        globalApplication = (GlobalApplication) getApplicationContext();
        // initViews has to run before the audio check below, because it is what sets videoURL from
        // the intent extras.
        initViews();
        proCategorySpecialityHandler = new ProCategorySpecialityHandler();
        // The credit reply comes back in onSuccessApiCall as CheckUserCredit and decides which
        // subscribe banner is shown.
        InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(this, VolleyServiceType.CheckUserCredit, this);

        initNetworkCallCategorySpeciality(VolleyServiceType.UploadCategorySpeciality);
        // videoURL is null when the intent has no extras; skipping the check leaves audioTrack
        // false.
        if (videoURL != null)
            isVideoHaveAudioTrack(videoURL);

        // Detects the soft keyboard by the height difference between the root view and rlMain.
        // Example at density 2.0: 200 dp is 400 px, so a root of 1920 px and an rlMain of 1100 px
        // give a difference of 820 px, which counts as keyboard open and hides the category row.
        rlMain.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int heightDiff = rlMain.getRootView().getHeight()
                                - rlMain.getHeight();
                        // A difference of zero means nothing covers the layout, so visibility is
                        // left unchanged.
                        if (heightDiff == 0) {
                            Log.d("", "nothing do");
                        } else {
                            if (heightDiff > dpToPx(GCProVideoUploadFragmentActivity.this, 200)) {
                                rl_pickup_category.setVisibility(View.GONE);
                            } else {
                                rl_pickup_category.setVisibility(View.VISIBLE);
                                // With the keyboard gone while the emoji panel is open, the
                                // description is given a fixed height of 200; LayoutParams sizes
                                // are in pixels, not dp.
                                if (customKeyboardOpen)
                                    etVideoDescription.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
                            }
                        }
                    }
                });


    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("uploadCategorybroadcast");
        // Registered here and unregistered in onPause, so the refresh broadcast is only handled
        // while the screen is in the foreground.
        registerReceiver(networkBroadcastReceiver, filter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // the call is wrapped in a catch.
            unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Sends the payload as a POST to NewWebServicePost.BaseURL and passes this activity as the
     * listener that receives the reply or the error.
     */
    private void initNetworkCallCategorySpeciality(VolleyServiceType volleyServiceType)
    {

        InitiateVolleyNetworkCall networkCall=new InitiateVolleyNetworkCall(this, createPayloadForCategorySpeciality(volleyServiceType), Request.Method.POST
                , NewWebServicePost.BaseURL, volleyServiceType,this);
        networkCall.execute();
    }

    private Map<String, String> createPayloadForCategorySpeciality(VolleyServiceType volleyServiceType)
    {
        Map<String,String> map= new HashMap<>();
        // Only UploadCategorySpeciality fills the map; any other service type produces an empty
        // payload.
        switch (volleyServiceType)
        {
            case UploadCategorySpeciality:
                map.put("request", "masterdata");
                map.put("table_name", "challenge_categories");
                break;

        }
        return map;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_back:
            // Finishing here leads to onStop, which stores a queue record because deleteVideo is
            // still false. When isConsumed is false, the user is asked to confirm a delete
            // instead.
            if (isConsumed)
            {
                finish();
            }
            else {
                cancelVideoUpload(videoURL);
            }
            break;

            case R.id.rlCategory:
                // Both category buttons behave the same way: with an audio track the picker opens
                // directly, and without one the no-sound dialog asks first.
                if (audioTrack)
                    callCategorySpecialityListData(true);
                else
                    openSoundDialog(true);
            break;

            case R.id.rl_category:
                if (audioTrack)
                    callCategorySpecialityListData(true);
                else
                    openSoundDialog(true);
                break;

            case R.id.et_video_desc:
                // initViews made the field non-focusable, so the first tap arrives here and opens
                // the emoji panel. It becomes focusable again only after the globe button is used
                // or back has closed the panel.
                if (customKeyboardOpen || isBackpressed) {
                    etVideoDescription.setFocusableInTouchMode(true);
                    etVideoDescription.setFocusable(true);
                    rl_emoji.setVisibility(View.GONE);

                } else {
                    // Hides the system keyboard before the emoji panel takes its place, and hides
                    // the category row so the panel has room.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null)
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    rl_emoji.setVisibility(View.VISIBLE);
                    rl_pickup_category.setVisibility(View.GONE);
                    customKeyboardOpen=true;
                }
                break;

            case R.id.iv_play_pause:
                onClickVideoPlayPause();
                break;

            case R.id.rl_save_search:
                saveVideo();
                break;

            case R.id.rl_speciality:
                if (audioTrack)
                    callCategorySpecialityListData(false);
                else
                    openSoundDialog(false);
                break;

            case R.id.rlTrash:
                // deleteVideo is set before the dialog opens, so if the app is backgrounded while
                // the dialog is showing, onStop does not save the video.
                deleteVideo=true;
                cancelVideoUpload(videoURL);
                break;

            case R.id.rl_trash:
                deleteVideo=true;
                cancelVideoUpload(videoURL);
                break;

            case R.id.ll_delete:
                // Sends a backspace key-down to the field, so a delete from the emoji panel goes
                // through the same watcher logic as a hardware backspace.
                etVideoDescription.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;

            case R.id.ll_globe:
                // The globe button switches back to the system keyboard: it makes the field
                // focusable, hides the emoji panel and row, and clears customKeyboardOpen.
                etVideoDescription.setFocusableInTouchMode(true);
                etVideoDescription.requestFocus();
                rl_emoji.setVisibility(View.GONE);
                rl_pickup_category.setVisibility(View.GONE);
                customKeyboardOpen=false;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm!=null)
                    imm.toggleSoftInput(2,0);
                // Fixed 150-pixel height for the field while the system keyboard is up.
                etVideoDescription.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));

                break;
            case R.id.ll_space:
                etVideoDescription.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
                break;

            default:
                break;
        }
    }

    /**
     * Forwards the current description text and the video path so the picker can carry them on.
     * The category variant also forwards the selected category ID and the challenge flag.
     */
    private void callCategorySpecialityListData(boolean isCategoryListData) {
        String etContent = etVideoDescription.getText().toString();
        Intent pickCategorySpeciality = new Intent();
        if (isCategoryListData) {
            pickCategorySpeciality.setClass(GCProVideoUploadFragmentActivity.this,GCProPickCategoryFragmentActivity.class);
            pickCategorySpeciality.putExtra("CategoryListData", categoryDataList);
            pickCategorySpeciality.putExtra("VideoCategoryID", selectedVideoCategoryID);
            pickCategorySpeciality.putExtra("CHALLENGE_VIDEO_CATEGORY", challengeVideoCategory);
        } else {
            pickCategorySpeciality.setClass(GCProVideoUploadFragmentActivity.this,GCProPickSpecialityFragmentActivity.class);
            pickCategorySpeciality.putExtra("SpecialityListData", specialityDataList);
        }
        pickCategorySpeciality.putExtra("EXPORTED_VIDEO_DESCRIPTION", etContent);
        pickCategorySpeciality.putExtra("EXPORTED_VIDEO_PATH", videoURL);
        startActivityForResult(pickCategorySpeciality, REQUEST_VIDEO_UPLOAD_ACTIVITY);
    }

    //on Activity Result of category/speciality selection
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful pick closes this screen with RESULT_OK as well; a cancelled picker leaves
        // the user here. The finish leads to onStop, which saves the video unless a delete is
        // pending.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including switching apps and finishing. savePreviewScreenVideo
        // checks for an existing record by path, so repeated stops do not add duplicates.
        if (!deleteVideo)
        {
            Log.d(TAG, "onStop if:   " + deleteVideo);
            savePreviewScreenVideo();
        }
        else
        {
            Log.d(TAG, "onStop:   " + deleteVideo);
        }
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        // Only the master-data reply is handled here; other service types are ignored.
        switch (volleyServiceType) {
            case UploadCategorySpeciality:
                parseJsonCategorySpecialityData(response.trim());
                break;

        }
    }

    private void parseJsonCategorySpecialityData(String result) {
        // A reply equal to blankString, compared ignoring case, shows an alert and leaves the
        // lists as they were.
        if (!result.equalsIgnoreCase(blankString)) {
            proCategorySpecialityHandler.setParserObjIntoObj(result.trim());
            categoryDataList = proCategorySpecialityHandler.fetchsearchcategoryDataList();
            specialityDataList = proCategorySpecialityHandler.fetchsearchSpecialityDataList();
        } else {
            GlobalApplication.showAlert("", Constant.ALERT, GCProVideoUploadFragmentActivity.this);
        }
    }


    private void initViews() {

        // Credentials are read once here and copied into every queue record that saveVideo or
        // saveVideoOnLocal writes.
        loggedInUserId = ProGlobalMethod.getUserID();
        loggedInAccessToken = ProGlobalMethod.getUserAccessToken();
        loggedInUserType = ProGlobalMethod.getUserType();


        rl_back.setOnClickListener(this);
        rl_category.setOnClickListener(this);
        rl_save_search.setOnClickListener(this);
        rl_speciality.setOnClickListener(this);
        rl_trash.setOnClickListener(this);
        iv_play_pause.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
        ll_globe.setOnClickListener(this);
        rl_emoji.setOnClickListener(this);
        etVideoDescription.setOnClickListener(this);
        rlCategory.setOnClickListener(this);
        rlTrash.setOnClickListener(this);

        rl_back.setVisibility(View.VISIBLE);
        rl_save_search.setVisibility(View.VISIBLE);
        iv_refresh.setVisibility(View.GONE);
        iv_search.setVisibility(View.GONE);
        tv_save.setVisibility(View.VISIBLE);
        rl_emoji.setVisibility(View.GONE);
        rl_pickup_category.setVisibility(View.VISIBLE);
        // Keeps the first tap from focusing the field and opening the system keyboard; the tap is
        // handled in onClick, which opens the emoji panel instead.
        etVideoDescription.setFocusable(false);

        sharedprefStorage=SharedprefStorage.getInstance(GCProVideoUploadFragmentActivity.this);
        // Records "VideoUploadPro" under Constant.FROM_COMMENT_SHARE, marking this screen as the
        // source for other code that reads that preference.
        sharedprefStorage.savePreferences(Constant.FROM_COMMENT_SHARE,"VideoUploadPro");

        categoryDataList = new ArrayList<ProCategorySpecialityMetaData>();
        specialityDataList = new ArrayList<ProCategorySpecialityMetaData>();

        try {
            emojitextentered = this;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        emojiCategoryTab.setIndicatorColor(getResources().getColor(R.color.pager_color));
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(GCProVideoUploadFragmentActivity.this, viewPager, 200);
        viewPager.setAdapter(emojiPagerAdapter);
        emojiCategoryTab.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A single confirmed tap on the video toggles play and pause; waiting for confirmation
        // keeps a double tap from toggling twice.
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickVideoPlayPause();
                return true;
            }

        });

        video_view.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {


                // Returning false leaves the error to VideoView's own default error handling.
                return false;
            }
        });

        video_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true consumes every touch on the video, so only the gesture detector
                // reacts to it.
                return true;
            }
        });

        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                onVideoPrepared(mp);
            }
        });

        video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                onVideoCompleted();
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            videoURL = extras.getString("EXPORTED_VIDEO_PATH");
            videoDescription = extras.getString("EXPORTED_VIDEO_DESCRIPTION");
            selectedVideoCategoryOrSpecialty = extras.getInt("EXPORTED_VIDEO_SELECTED_CATEGORY_OR_SPECIALTY");
            selectedVideoCategoryID = extras.getInt("VideoCategoryID");
            challengeVideoCategory = extras.getBoolean("CHALLENGE_VIDEO_CATEGORY");
            originalVideoPath=extras.getString("original_video_path");
            // Checked with hasExtra so that isConsumed keeps its default of true when the caller
            // does not send the flag.
            if(getIntent().hasExtra("isConsumed"))
                isConsumed=getIntent().getBooleanExtra("isConsumed",true);

        } else
            challengeVideoCategory = false;


        if (videoURL != null) {
            // No system media controls are attached; playback is controlled only by taps and the
            // play/pause icon.
            video_view.setMediaController(null);
            video_view.setVideoURI(Uri.parse(videoURL));
            video_view.start();
        }
        // The saved description is set before the TextWatcher is added, so neither the
        // 140-character limit nor the emoji-span handling runs on it.
        if (videoDescription!=null)
        {
            etVideoDescription.setText(videoDescription);
        }
        switch (selectedVideoCategoryOrSpecialty) {

            case 1:
                rl_category.setBackgroundResource(R.drawable.selected_video_categoryand_custom);
                tv_category.setTextColor(ContextCompat.getColor(this,R.color.white));
                break;
            case 2:
                rl_speciality.setBackgroundResource(R.drawable.selected_video_categoryand_custom);
                tv_speciality.setTextColor(ContextCompat.getColor(this,R.color.white));
                break;
            default:
                break;
        }

        // For each edit Android calls beforeTextChanged, then onTextChanged, then
        // afterTextChanged; the three share commentLength, spannableTextArray, cursorStart and
        // inputStringLength.
        etVideoDescription.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editableText = etVideoDescription.getEditableText();
                inputStringLength = count;
                cursorStart = start;

                // The text got shorter, so each emoji image touched by the deletion is removed
                // completely, along with one space before it. Example: backspacing inside an image
                // that covers indices 9 to 11 deletes whatever is left of it, plus the space at
                // index 8 if there is one.
                if (commentLength > s.toString().length()) {
                    List<ImageSpan> allImageSpans = new ArrayList<ImageSpan>();

                    allImageSpans.addAll(spannableTextArray);

                    for (ImageSpan imgSpan : allImageSpans) {
                        int spanBegin = editableText.getSpanStart(imgSpan);
                        int spanEnd = editableText.getSpanEnd(imgSpan);

                        editableText.removeSpan(imgSpan);
                        if (spanBegin != spanEnd) {
                            editableText.delete(spanBegin, spanEnd);
                        }

                        // When the image began at index 0, charAt(-1) throws, and the catch skips
                        // the space removal.
                        try {
                            if ((Character) (editableText.charAt(spanBegin - 1)) == ' ')
                                editableText.delete((spanBegin - 1), spanBegin);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                spannableTextArray.clear();
                Editable etText = etVideoDescription.getText();
                if (validateCommentInput(s.toString())) {
                    // s.length() equals the old length minus the replaced count plus count, so
                    // this holds only for pure insertions. The text is set again and the cursor is
                    // placed after the inserted run, clamped to the length. The nested watcher
                    // pass replaces the whole text with itself, so this branch does not fire
                    // again.
                    if ((s.length() >= (commentLength + count))) {
                        etVideoDescription.setText(etText);
                        etVideoDescription.setSelection(Math.min(start + count, etVideoDescription.getText().length()));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Collects the ImageSpans that overlap the range [start, start+count) about to be
                // replaced. Example: deleting one character at index 10 gives the range 10 to 11,
                // and an image covering 9 to 11 is caught because 9 < 11 and 11 > 10.
                if (count > 0) {
                    int spanStart = start;
                    int spanEnd = count + start;
                    Editable etText = etVideoDescription.getEditableText();
                    ImageSpan ss[] = etText.getSpans(spanStart, spanEnd, ImageSpan.class);
                    for (ImageSpan img : ss) {
                        int startImg = etText.getSpanStart(img);
                        int endImg = etText.getSpanEnd(img);
                        if ((startImg < spanEnd) && (endImg > spanStart)) {
                            spannableTextArray.add(img);

                        }
                    }
                }
                commentLength = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editorText = etVideoDescription.getText().toString();
                // Over 140 characters, the run just inserted is removed. Example: pasting 5
                // characters at index 139 gives 144; deleting 139 to 144 brings the text back to
                // 139, and that deletion runs the watcher again and passes the check.
                if (!validateCommentInput(editorText)) {

                    Editable editableText = etVideoDescription.getEditableText();
                    if (cursorStart >= 0 && inputStringLength > 0) {
                        editableText.delete(cursorStart, cursorStart + inputStringLength);
                    }
                }
            }
        });
    }


    private void onClickVideoPlayPause() {
        // The icon is visible while paused and hidden while playing, so it works as a paused
        // indicator.
        if (video_view.isPlaying()) {
            iv_play_pause.setVisibility(View.VISIBLE);
            video_view.pause();
        } else {
            iv_play_pause.setVisibility(View.GONE);
            video_view.start();
        }
    }

    private void onVideoPrepared(MediaPlayer mp) {

    }

    private void onVideoCompleted() {
        // mStartPosition is 0 here, so completion rewinds to the first frame and shows the icon
        // without restarting playback.
        video_view.seekTo(mStartPosition);
        iv_play_pause.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectedEmojiCallback(String escapedEmojiString) {
        String editorText = etVideoDescription.getText().toString();
        // getCurrentSelection is the caret position reported by EdittextWithImages; it decides
        // where the escaped emoji string goes.
        int cursorPosition = etVideoDescription.getCurrentSelection();

        StringBuilder stringBuilderEditorText = new StringBuilder(editorText);
        // A caret before the end inserts the string there; a caret at or past the end appends it,
        // and an empty field also appends.
        if (cursorPosition < editorText.length()) {
            stringBuilderEditorText.insert(cursorPosition, escapedEmojiString);
        } else if (editorText.length() == 0) {

            stringBuilderEditorText.append(escapedEmojiString);
        } else {
            stringBuilderEditorText.append(escapedEmojiString);
        }
        int cursorPositionAfterInsertion = cursorPosition + escapedEmojiString.length();

        // Text that would exceed 140 characters is not applied; the cursor is still repositioned
        // below against the unchanged text.
        if (validateCommentInput(stringBuilderEditorText.toString()))
            etVideoDescription.setText(stringBuilderEditorText.toString());
        // Example: "hi" with the caret at 0 and a 3-character string becomes 5 long, and the
        // computed point 3 is before the end, so the cursor goes to 2. Appending to "hi" gives
        // exactly the length, 5, so the cursor goes to 5. A rejected append falls into the last
        // branch, which places the cursor at the end.
        if (cursorPositionAfterInsertion < etVideoDescription.getText().length()) {
            etVideoDescription.setSelection(cursorPositionAfterInsertion - 1);
        } else if (cursorPositionAfterInsertion == etVideoDescription.getText().length()) {
            etVideoDescription.setSelection(cursorPositionAfterInsertion);
        } else {
            etVideoDescription.setSelection(etVideoDescription.getText().length());
        }

    }

    private boolean validateCommentInput(String textContent) {
        // The limit counts UTF-16 chars: 140 passes and 141 fails.
        if (textContent.length() > 140)
            return false;
        return true;
    }

    private void navigateToHome()
    {
        Intent intent = new Intent();
        // Broadcasts Constant.refreshChallengesVideoList so listening screens can reload, then
        // finishes with RESULT_OK. The finish leads to onStop, which saves the video only when
        // deleteVideo is false.
        intent.setAction(Constant.refreshChallengesVideoList);
        sendBroadcast(intent);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {

        // Back opens the delete dialog only when isConsumed is false and the emoji panel is
        // closed. With the panel open, back closes it. When isConsumed is true and the panel is
        // closed, the activity finishes normally, and onStop then saves the video.
        if(!isConsumed&&!customKeyboardOpen)
        {
            cancelVideoUpload(videoURL);
        }
       else if (isConsumed && customKeyboardOpen)
        {
            rl_emoji.setVisibility(View.GONE);
            customKeyboardOpen = false;
            isBackpressed = true;
        }

        else if (!isConsumed && customKeyboardOpen)
        {
            rl_emoji.setVisibility(View.GONE);
            customKeyboardOpen = false;
            isBackpressed = true;
        }

        else {
            super.onBackPressed();
        }
    }

    private void saveVideo() {
        String etContent = etVideoDescription.getText().toString();
        // An empty description is stored as "#ProVideo".
        if (etContent == null || etContent.length() == 0)
            etContent = "#ProVideo";
        VideoQueueMetadata videoQueueMetadata = new VideoQueueMetadata();
        String utc = GlobalApplication.getLocalDateToUTC();
        // Maps the stored user type to a label: "3" gives Coach, "4" gives Scout, and anything
        // else gives Agent.
        if (loggedInUserType.equalsIgnoreCase("3")) {
            userType = "Coach";
        } else if (loggedInUserType.equalsIgnoreCase("4")) {
            userType = "Scout";
        } else {
            userType = "Agent";
        }

        videoQueueMetadata.videoUrlPath = videoURL;
        videoQueueMetadata.videoDescription = etContent;
        videoQueueMetadata.vimeoVideoStatus = "0";
        videoQueueMetadata.talveRenUploadStatus = false;
        videoQueueMetadata.videoTime = utc;
        videoQueueMetadata.userId = loggedInUserId;
        videoQueueMetadata.accessToken = loggedInAccessToken;
        videoQueueMetadata.videoType = 2;
        videoQueueMetadata.userType = userType;
        videoQueueMetadata.isVideoCanceled = false;
        videoQueueMetadata.shouldVideoResumeUploading = false;
        videoQueueMetadata.verifiedUser = ProGlobalMethod.getUserVerified();
        videoQueueMetadata.videoState = 12;
        videoQueueMetadata.videoThumnnail="https://media.example/images/default_video_thumbnail_400.png";

        // Writes the queue record before navigateToHome finishes the screen. The onStop that
        // follows then finds a record for this path and does not save a second one.
        videoQueueMetadata.save();
        navigateToHome();
    }

    private void savePreviewScreenVideo() {
        // When a record for videoURL exists and its stored path matches ignoring case, nothing is
        // written; otherwise saveVideoOnLocal creates the record.
        VideoQueueMetadata videoQMetadata = VideoQueueMetadata.getVideoInfo(videoURL);
        if (videoQMetadata != null) {
            if (videoQMetadata.videoUrlPath.equalsIgnoreCase(videoURL)) {
            } else {
                saveVideoOnLocal();
            }
        } else {
            saveVideoOnLocal();
        }
    }

    @Override
    public void thumbnailSavedOnLocation(String thumbnailAbsolutePath)
    {
        // Receives the path of a saved thumbnail through the MediaMetadataRetrieverListener
        // callback.
        videoThumbURL = thumbnailAbsolutePath;
    }

    @Override
    public void thumbnailSavingFailedWithExceptionMessage(String excMessage) {

    }

    public void cancelVideoUpload(String videoURL)
    {
        // A null path shows no dialog.
        if (videoURL != null) {
            queuedVideoDeleteMessagePopup(videoURL);
        }
    }

    private void queuedVideoDeleteMessagePopup(final String url) {
        videodelete_messageDialog = new Dialog(this, R.style.PopUpDialog);
        videodelete_messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videodelete_messageDialog.setContentView(R.layout.video_deletemessage);
        videodelete_messageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        videodelete_messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back can still dismiss the dialog, and the cancel listener then resets deleteVideo so
        // onStop saves again. Taps outside the dialog are ignored.
        videodelete_messageDialog.setCancelable(true);
        videodelete_messageDialog.setCanceledOnTouchOutside(false);
        videodelete_messageDialog.setOnCancelListener(dialog -> deleteVideo = false);


        TextView txt_congrats = (TextView) videodelete_messageDialog.findViewById(R.id.tv_congrats);
        TextView txt_welcome = (TextView) videodelete_messageDialog.findViewById(R.id.tv_welcome);
        TextView txt_fewmin = (TextView) videodelete_messageDialog.findViewById(R.id.tv_fewminutes);
        TextView txt_profile = (TextView) videodelete_messageDialog.findViewById(R.id.tv_profile);
        TextView tv_cancel = (TextView) videodelete_messageDialog.findViewById(R.id.tv_cancel);
        TextView tv_delete = (TextView) videodelete_messageDialog.findViewById(R.id.tv_delete);
        LinearLayout ll_cancel=(LinearLayout) videodelete_messageDialog.findViewById(R.id.li_cancel);
        LinearLayout ll_delete=(LinearLayout) videodelete_messageDialog.findViewById(R.id.li_delete);

        txt_congrats.setText("Delete Video");
        txt_welcome.setText("You are going to delete your video. Are");
        txt_fewmin.setText("you sure you want to delete your");
        txt_profile.setText("Video?");

        txt_congrats.setTypeface(custom_font1);
        txt_welcome.setTypeface(custom_font);
        txt_fewmin.setTypeface(custom_font);
        txt_profile.setTypeface(custom_font);
        tv_delete.setTypeface(custom_font);
        tv_cancel.setTypeface(custom_font);

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing Cancel clears deleteVideo, so a later onStop again stores the video.
                deleteVideo=false;
                videodelete_messageDialog.dismiss();
            }
        });

        ll_delete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
                // Each branch ends by setting deleteVideo, going home and dismissing the dialog. A
                // stored record for this path is deleted, and the toast shown, only when the
                // user's challenge-video list is non-empty and a record for the URL exists.
                List<VideoQueueMetadata> videoQueueMetadataList = VideoQueueMetadata.getAllChallengeVideosData(loggedInUserId);
                if (videoQueueMetadataList.size() > 0)  
                {
                    if (VideoQueueMetadata.getVideoInfo(url) != null)
                    {
                        VideoQueueMetadata.deleteVideoObject(VideoQueueMetadata.getVideoInfo(url));
                        globalApplication.Toast(GCProVideoUploadFragmentActivity.this, "Video deleted successfully", Gravity.CENTER);
                        deleteVideo=true;
                        navigateToHome();
                        videodelete_messageDialog.dismiss();
                    }
                    else
                    {
                        deleteVideo=true;
                        navigateToHome();
                        videodelete_messageDialog.dismiss();
                    }
                } 
                else 
                {
                    deleteVideo=true;
                    navigateToHome();
                    videodelete_messageDialog.dismiss();
                }
            }
        });


        videodelete_messageDialog.show();

    }

    @Override
    public void onErrorApiCall(String erro, VolleyServiceType serviceTyper) {

    }

    @Override
    public void onSuccessApiCall(String mResult, VolleyServiceType volleyServiceType) {

        Log.d(TAG, "onSuccessApiCall: "+mResult.trim());

        switch (volleyServiceType)
        {

            // When freeChallengeConsumed is "0", the plain subscribe banner is shown; any other
            // value shows the category subscribe banner instead. Other service types are ignored.
            case CheckUserCredit:
                Gson gson = new GsonBuilder().create();
                UserCreditPojo getUserCredit = gson.fromJson(mResult, UserCreditPojo.class);
                if (getUserCredit.getData().getFreeChallengeConsumed().equals("0")) {
                    rlSubscribeCategory.setVisibility(View.GONE);
                    rlSubscribe.setVisibility(View.VISIBLE);
                } else {
                    rlSubscribeCategory.setVisibility(View.VISIBLE);
                    rlSubscribe.setVisibility(View.GONE);
                }
                break;
        }


    }

    /**
     * Converts dp to pixels for the current screen. Example: 200 dp at density 2.75 gives 550 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, displayMetrics);
    }


    /**
     * Called from onStop through savePreviewScreenVideo. It writes the same fields and values as
     * saveVideo except talveRenUploadStatus, and it does not navigate away.
     */
    private void saveVideoOnLocal() {
        String etContent = etVideoDescription.getText().toString();
        if (etContent == null || etContent.length() == 0)
            etContent = "#ProVideo";
        VideoQueueMetadata videoQueueMetadata = new VideoQueueMetadata();
        String utc = GlobalApplication.getLocalDateToUTC();
        if (loggedInUserType.equalsIgnoreCase("3")) {
            userType = "Coach";
        } else if (loggedInUserType.equalsIgnoreCase("4")) {
            userType = "Scout";
        } else {
            userType = "Agent";
        }

        videoQueueMetadata.videoUrlPath = videoURL;
        videoQueueMetadata.videoDescription = etContent;
        videoQueueMetadata.vimeoVideoStatus = "0";
        videoQueueMetadata.videoTime = utc;
        videoQueueMetadata.userId = loggedInUserId;
        videoQueueMetadata.videoType = 2;
        videoQueueMetadata.accessToken = loggedInAccessToken;
        videoQueueMetadata.userType = userType;
        videoQueueMetadata.isVideoCanceled = false;
        videoQueueMetadata.shouldVideoResumeUploading = false;
        videoQueueMetadata.verifiedUser = ProGlobalMethod.getUserVerified();
        videoQueueMetadata.videoState = 12;
        videoQueueMetadata.videoThumnnail="https://media.example/images/default_video_thumbnail_400.png";
        videoQueueMetadata.save();
    }

    /**
     * setDataSource throws for a path that is null or cannot be read; onCreate calls this only
     * for a non-null path.
     */
    private boolean isVideoHaveAudioTrack(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        // Returns "yes" when the file has an audio track; when there is none the result is null or
        // another value, and the else branch treats both as no sound.
        String hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);

        if (hasAudio != null && hasAudio.equals("yes")) {
            audioTrack = true;
            tvNoSound.setVisibility(View.GONE);
        } else {
            audioTrack = false;
            tvNoSound.setText(getResources().getString(R.string.NoSound));
            // The no-sound label stays hidden until the animation starts, which happens after a
            // 700 ms offset; the animation then runs for 300 ms.
            ResizeWidthAnimation resizeWidthAnimation = new ResizeWidthAnimation(tvNoSound, 350);
            resizeWidthAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    tvNoSound.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            resizeWidthAnimation.setDuration(300);
            resizeWidthAnimation.setStartOffset(700);
            tvNoSound.startAnimation(resizeWidthAnimation);

            GcProFlurryEventLog.getFlurryClassInstance().trackVideoHasNoSound();

        }
        return audioTrack;
    }


    /**
     * Cancel only closes the dialog. Continue logs the no-sound upload event and opens the same
     * picker that the button asked for.
     */
    private void openSoundDialog(boolean isCategoryListData) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(GCProVideoUploadFragmentActivity.this);

        // Setting Dialog Title
        alertDialog.setTitle("No Sound!");

        // Setting Dialog Message
        alertDialog.setMessage(getResources().getString(R.string.noSoundMessage))
                .setNegativeButton(Html.fromHtml("<font color='#555555'>Cancel</font>"), (dialogInterface, i) ->
                        dialogInterface.dismiss()).
                setPositiveButton("Continue", (dialog, which) -> {
                            GcProFlurryEventLog.getFlurryClassInstance().trackVideoUploadedOnVimeoHasNoSound();
                            callCategorySpecialityListData(isCategoryListData);
                        }

                );

        // Showing Alert Message
        alertDialog.show();
    }

    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Repeats both startup requests, the credit check and the master data, when the
            // refresh broadcast arrives while the screen is resumed.
            if(intent!=null&&intent.getAction()!=null&&intent.getAction().equalsIgnoreCase("uploadCategorybroadcast")) {
                InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(GCProVideoUploadFragmentActivity.this, VolleyServiceType.CheckUserCredit, GCProVideoUploadFragmentActivity.this);
                initNetworkCallCategorySpeciality(VolleyServiceType.UploadCategorySpeciality);
            }

        }
    };

    @Override
    public void onError(VolleyError error) {

        // Only a missing connection is handled: a network alert is shown, and a job is scheduled
        // to run once any network is available. Other errors are ignored.
        if (error instanceof NoConnectionError)
        {
            globalApplication.showNetworkAlertMessage(rlMain,GCProVideoUploadFragmentActivity.this);
            // JobScheduler exists from API 21 (Lollipop), so older devices only see the alert.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                if (scheduler != null) {
                    // cancelAll removes every job this app has scheduled, not just job 123. The
                    // field is null on the first error, so nothing is cancelled then.
                    scheduler.cancelAll();
                }
                ComponentName serviceName = new ComponentName(this, NetworkJob.class);
                JobInfo jobInfo = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();


                scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }

            }
        }
    }
}

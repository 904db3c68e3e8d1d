/*
 * Shows a one-to-one chat thread between the logged-in user and one other user. The chatroom is
 * found in Realm by the other user's nick name, a change listener on it keeps a RecyclerView of
 * its messages sorted by timestamp, and a main-looper Handler asks the server for the thread's
 * details every five seconds while polling is active. Sends, closes and reopens go out through
 * InitiateVolleyNetworkCall with this fragment as the callback; getApiResponse writes the results
 * into Realm through GcChatroomUtility, and the Realm listeners then refresh the list and the
 * close bar. compositeKey carries the shared mode: empty means no thread is known, so sending
 * composes a new thread addressed by nick name; once a chatroom is bound it holds that chatroom's
 * key and sends become replies addressed by threadId. Two broadcast receivers let other screens
 * swap the chat partner, bind a chatroom or trigger a refresh, and a TextWatcher caps the message
 * at 140 characters and deletes image spans as whole units.
 */
package pro.fragments;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.astuetz.PagerSlidingTabStrip;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Adapters.EmojiPagerAdapter;
import com.talveRen.talveRen.Interfaces.Emojitextentered;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.Fragment.GcProFragmentForSubmissionChat;
import pro.adapter.One2OneChatAdapter;
import pro.pojo.chat.ChatroomListsMetaData;
import pro.pojo.chat.GcChatroom;
import pro.pojo.chat.GcChatroomUtility;
import pro.pojo.chat.GcMessage;
import pro.pojo.chat.MessageComposeData;
import pro.pojo.chat.MessageCompsedDetail;
import pro.pojo.chat.MessageDetailMetaData;
import pro.pojo.chat.MessageListMetaData;
import pro.pojo.chat.MessageReplyData;
import pro.pojo.chat.MessageReplyMetaData;
import pro.pojo.chat.UserType;
import pro.dorneTor.FragmentLifecycleHandle;
import pro.views.GoldCleatesTextViews;

import sellaRen.ProGlobalMethod;

/**
 * One instance serves as the network result callback, text watcher, emoji callback, touch
 * listener, click listener and item click listener, so all of these handlers share the fields
 * below.
 */
public class GcProOne2OneChatFragment extends Fragment implements OnServiceResult, TextWatcher, Emojitextentered,
        View.OnTouchListener, View.OnClickListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {
    /**
     * Static hook that initEmojiLister points at this fragment, so code holding it reaches
     * selectedEmojiCallback here; being static, it follows whichever fragment ran initEmojiLister
     * last.
     */
    public static Emojitextentered emojitextentered;
    @BindView(R.id.buttonSendMessage)
    ImageView buttonSendMessage;
    @BindView(R.id.emojiCategorytab)
    PagerSlidingTabStrip emojiCategorytab;
    @BindView(R.id.emojiKeyboard)
    ViewPager emojiKeyboard;
    @BindView(R.id.etChatMessage)
    EdittextWithImages etChatMessage;
    @BindView(R.id.iv_custom_emoji)
    ImageView ivCustomEmoji;
    @BindView(R.id.ivLoading)
    ImageView ivLoading;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_custom_emoji)
    LinearLayout llCustomEmoji;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_emoji)
    RelativeLayout llEmoji;
    @BindView(R.id.ll_globe)
    LinearLayout llGlobe;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rlSender)
    RelativeLayout relativeLayoutSend;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_topbar)
    RelativeLayout rlTopbar;
    @BindView(R.id.root_relativeLayout)
    RelativeLayout rootRelativeLayout;
    @BindView(R.id.rvMessages)
    RecyclerView rvMessages;
    @BindView(R.id.tv_closeConvo)
    TextView tvCloseConversation;
    @BindView(R.id.tv_custom_emoji)
    TextView tvCustomEmoji;
    @BindView(R.id.tv_nothingFound)
    GoldCleatesTextViews tvNothingFound;
    @BindView(R.id.tvOtherUserName)
    GoldCleatesTextViews tvOtherUserName;
    @BindView(R.id.tv_parentSupervision)
    GoldCleatesTextViews tvParentSupervision;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    /**
     * Empty means no thread is known yet: onClick then composes, and createPayloadForMyMessages
     * sends other_user_nicename. initilizeChatroomInfo fills it from the bound chatroom, after
     * which sends are replies carrying threadId.
     */
    private String compositeKey = "";
    /**
     * Managed Realm chatroom set by updateChatRoom's listener, updateUiForMessages or a
     * ChatroomSwipe broadcast, and reset to null by a partner swipe; polling, reply saving and the
     * close button do nothing while it is null.
     */
    private GcChatroom gcChatroom = null;
    private String TAG = getClass().getName();
    private String OnetoOneChatSwipe = "OnetoOneChatSwipe";
    /**
     * Polling period: 5 * 1000 = 5000 ms between thread detail requests started by the handler
     * loop.
     */
    private long Time_In_MiliSec = 5 * 1000;
    /**
     * Set when the poll loop issues a MessageThreadDetail request and cleared by its response or
     * by onError, so the loop keeps at most one of its own requests outstanding.
     */
    private boolean isRequestIsInProgress = false;
    /**
     * Flipped on each touch-up in onTouch to alternate between the emoji panel and the soft
     * keyboard.
     */
    private boolean isEmojiKeyBoardOpen = false;
    /**
     * Image spans found by beforeTextChanged to overlap a range about to be deleted; onTextChanged
     * removes them whole and then empties the list.
     */
    private final ArrayList<ImageSpan> spannableTextArray = new ArrayList<ImageSpan>();
    // The offset in the string of the start of the edittext change
    private int cursorStart = -1;
    // The number of characters added to the edittext since the last change
    private int inputStringLength = 0;
    private boolean isVisibleToUser = false;
    /**
     * Guards against registering networkBroadcastReceiver twice; onDestroyView resets it so the
     * next onResume registers again.
     */
    private boolean isReceiverRegistered = false;
    /**
     * Guards against registering broadcastReceiver twice between initFragmentFromOnActivityCreated
     * and setUserVisibleHint; onDestroy resets it.
     */
    private boolean isChatReceiverRegistered = false;
    /**
     * Other user's name from a push payload, used for the title only when submissionRowMetaData is
     * null.
     */
    private String fullName = "";
    private One2OneChatAdapter one2OneChatAdapter;
    private Realm realm;
    private HomeVideoMetaData submissionRowMetaData;
    private RealmResults<GcChatroom> gcChatRoomsList;
    /**
     * Chatroom messages sorted oldest first; onItemClick indexes it by adapter position, so it
     * must stay the same list the adapter shows.
     */
    private RealmResults<GcMessage> gcMessagesList;
    private Context mContext;
    private SharedprefStorage sharedprefStorage;
    private Handler handler;
    /**
     * Blocks repeated close/reopen taps; cleared by the close or reopen response, by onError, or
     * when the confirm dialog is declined.
     */
    private boolean isUserAlreadyClickedButton = false;
    private GlobalApplication globalvariables;
    private RealmChangeListener<RealmResults<GcChatroom>> gcChatroomRealmChangeListener;
    /**
     * Kept so updateUiForMessages can detach the old listener before it observes a new chatroom,
     * and so onDestroy can detach it before closing Realm.
     */
    private GcChatroom observedChatroom;
    private RealmChangeListener<GcChatroom> observedChatroomListener;
    private IntentFilter intentFilter;
    /**
     * Root view kept after onCreateView so initEmojiLister can rebuild the emoji pager later, for
     * example from the foreground broadcast.
     */
    private View view;
    /**
     * Text length before the current edit, captured in beforeTextChanged; onTextChanged compares
     * it with the new length to detect a deletion or a pure insertion.
     */
    private Integer commentLength;
    private GCProOne2OneChatListener mCallback;
    /**
     * Kept between errors so a later NoConnectionError can cancel what was scheduled before
     * scheduling again.
     */
    private JobScheduler scheduler;
    private FragmentLifecycleHandle fragmentLifecycleHandle;
    /**
     * Registered in onResume and unregistered in onDestroyView. A detail broadcast fetches the
     * thread at once, outside the poll loop's in-progress check; compose and reply broadcasts only
     * restore the send button.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("MessageThreadDetailBroadcast")) {
                    initiateVolleyNetworkCallForMessage(VolleyServiceType.MessageThreadDetail);
                } else if (intent.getAction().equalsIgnoreCase("messageComposeBroadcast") || intent.getAction().equalsIgnoreCase("messageReplyBroadcast")) {
                    buttonSendMessage.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Set by a partner swipe broadcast; rl_back then pages the chat ViewPager back to item 0
     * instead of asking the host to go back.
     */
    private boolean chatRoomSwipe = false;
    /**
     * Registered with intentFilter in initFragmentFromOnActivityCreated or setUserVisibleHint and
     * unregistered in onDestroy, so it keeps receiving while the fragment is paused.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    // Switches to a new chat partner: the key and chatroom are cleared so the next
                    // send composes a new thread, the old adapter is detached, and a fresh lookup
                    // by nick name and a new poll loop are started.
                    if (action.equalsIgnoreCase(OnetoOneChatSwipe)) {
                        Log.d(TAG, "onReceive: Call" + System.currentTimeMillis());
                        submissionRowMetaData = (HomeVideoMetaData) intent.getSerializableExtra("ChallangeData");
                        tvOtherUserName.setText(submissionRowMetaData.getFullName());
                        compositeKey = "";
                        gcChatroom = null;
                        chatRoomSwipe = true;
                        rvMessages.setAdapter(null);
                        updateChatRoom(submissionRowMetaData.getNickName(), "");
                        startTimeToFetchMessageDetailList();
                        fragmentLifecycleHandle.hideViews();
                    } else if (action.equalsIgnoreCase("ChatroomSwipe")) {
                        // Looks the chatroom up by the composite key carried in the broadcast. The
                        // fragment's instance is opened first, so the managed row stays valid (and
                        // modifyChatroom can write it) after the lookup closes its reference.
                        if (realm == null || realm.isClosed()) {
                            realm = Realm.getDefaultInstance();
                        }
                        gcChatroom = GcChatroomUtility.getChatroomInfo(intent.getStringExtra("compositeKey"));

                    } else if (action.equalsIgnoreCase("foreground")) {
                        // Only acts while resumed: it rebuilds the emoji pager and re-saves the
                        // "Chat" marker that closeHandeler clears when polling stops.
                        if (isResumed()) {
                            try {
                                initEmojiLister();
                                sharedprefStorage.savePreferences(Constant.FROM_COMMENT_SHARE, "Chat");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Packs the three arguments under the keys onCreate reads. onCreate gives a non-empty
     * compsiteKey priority over chatData, and uses ChallangeData alone only when both are empty.
     */
    public static GcProOne2OneChatFragment newInstance(String compsiteKey, String chatData, HomeVideoMetaData challangeData) {
        GcProOne2OneChatFragment fragmentFragmentForChat = new GcProOne2OneChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("compsiteKey", compsiteKey);
        bundle.putString("chatData", chatData);
        bundle.putSerializable("ChallangeData", challangeData);
        fragmentFragmentForChat.setArguments(bundle);
        return fragmentFragmentForChat;
    }

    /**
     * Re-targets an already created fragment without recreating it. The host casts are repeated,
     * the same precedence as onCreate picks the data source, and initialisation runs directly.
     * With a non-empty key only submissionRowMetaData is taken; compositeKey keeps its current
     * value.
     */
    public void callOnMyName(String compsiteKey, String chatData, HomeVideoMetaData challangeData) {
        Log.d(TAG, "onAttach:");
        try {
            fragmentLifecycleHandle = (FragmentLifecycleHandle) getActivity();
            mCallback = (GCProOne2OneChatListener) getActivity();
            mContext = getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(compsiteKey)) {
            submissionRowMetaData = challangeData;
        } else if (!TextUtils.isEmpty(chatData)) {
            parseJsonDataToInitiChatRoom(chatData);
        } else {
            submissionRowMetaData = challangeData;
        }
        initFragmentFromOnActivityCreated();
    }

    /**
     * The host must implement FragmentLifecycleHandle and GCProOne2OneChatListener. A failed cast
     * is only printed, and because mContext is assigned after the casts, it then stays unset too.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach:");
        try {
            fragmentLifecycleHandle = (FragmentLifecycleHandle) context;
            mCallback = (GCProOne2OneChatListener) context;
            mContext = getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks the host activity supplies: onClick uses the search and back entries, and
     * onItemClick chooses between the own-profile and other-user entries by comparing the sender
     * with the logged-in nick name.
     */
    public interface GCProOne2OneChatListener {
        void onSearchButtonSelected();

        void onBackButtonSelected();

        void onHome_LoginUsername_selected(String nickName, String userType);

        void onPro_UserName_Selected(String nickNameOther, String userTypeId);
    }

    /**
     * Reads the newInstance arguments. A key keeps the thread in reply mode and uses the row data
     * for the title, chatData comes from a push and is parsed into Realm, and otherwise only the
     * row data is kept and the thread is looked up by nick name.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle intent = getArguments();
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getString("compsiteKey"))) {
                compositeKey = intent.getString("compsiteKey");
                submissionRowMetaData = (HomeVideoMetaData) intent.getSerializable("ChallangeData");
            } else if (!TextUtils.isEmpty(intent.getString("chatData"))) {
                Log.d(TAG, "onCreate: " + intent.getString("chatData"));
                parseJsonDataToInitiChatRoom(intent.getString("chatData"));
            } else {
                Log.d(TAG, "onCreate: Submission rowData");
                submissionRowMetaData = (HomeVideoMetaData) intent.getSerializable("ChallangeData");
            }
        }
    }

    /**
     * Handles a push payload. It starts the chatroom lookup by nickName, stores the chatroom row
     * and its one message in Realm under a key built from the user id and threadId, remembers
     * fullName for the title, and starts polling.
     */
    private void parseJsonDataToInitiChatRoom(String chatData) {
        try {
            JSONObject jsonObject = new JSONObject(chatData);
            updateChatRoom(jsonObject.optString("nickName"), "");

            // userType and timestamp are parsed as numbers. optString yields "" for a missing key,
            // and Integer.parseInt("") throws NumberFormatException, which skips the save, the
            // fullName and the polling; the lookup above has already started.
            try {
                UserType userType = new UserType(jsonObject.optString("userType"), GcChatroomUtility.getUserTypeName(Integer.parseInt(jsonObject.optString("userType"))));
                GcChatroomUtility.saveMessagesInRealm(new ChatroomListsMetaData("0", jsonObject.optString("fullName"), jsonObject.optString("nickName"), jsonObject.optString("threadId"), jsonObject.optString("userAvatar"), jsonObject.optString("content"), "0", Long.parseLong(jsonObject.optString("timestamp")), "0", userType, jsonObject.optString("verifiedUser"), jsonObject.optString("closedByUser")), jsonObject.optString("threadId"), GcChatroomUtility.getChatroomCompositePrimaryKeyForThreadId(ProGlobalMethod.getUserID(), jsonObject.optString("threadId")), createMessagePayloadFromPush(jsonObject), "0");
                fullName = jsonObject.optString("fullName");
                startTimeToFetchMessageDetailList();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving the screen stops polling and restores the host views through closeHandeler, and
     * resets the input area to keyboard mode with the emoji panel hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        closeHandeler();
        llEmoji.setVisibility(View.GONE);
        ivCustomEmoji.setVisibility(View.GONE);
        tvCustomEmoji.setVisibility(View.VISIBLE);
        ProGlobalMethod.hideSoftKeyboard(getActivity(), etChatMessage);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }

    /**
     * Each resume starts a new poll loop, whose first request comes 5000 ms later. The network
     * receiver is registered only if onDestroyView has not left it registered.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        startTimeToFetchMessageDetailList();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MessageThreadDetailBroadcast");
        intentFilter.addAction("messageComposeBroadcast");
        intentFilter.addAction("messageReplyBroadcast");
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }
    }

    /**
     * When shown, and only after initFragmentFromOnActivityCreated has built intentFilter, it
     * re-marks the chat screen, hides the host views and ensures the swipe receiver is registered.
     * When hidden, it stops polling.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.d(TAG, "setUserVisibleHint: Visible to user");
            this.isVisibleToUser = isVisibleToUser;
            if (intentFilter != null) {
                sharedprefStorage.savePreferences(Constant.FROM_COMMENT_SHARE, "Chat");
                fragmentLifecycleHandle.hideViews();
                if (!isChatReceiverRegistered) {
                    mContext.registerReceiver(broadcastReceiver, intentFilter);
                    isChatReceiverRegistered = true;
                }
            }
        } else {
            Log.d(TAG, "setUserVisibleHint: \not visible to user");
            closeHandeler();
        }
    }

    /**
     * ButterKnife.bind must run before initilizeViews, which uses the bound views; mContext from
     * onAttach is needed for the application lookup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.one2one_chat_fragment, container, false);
        ButterKnife.bind(this, view);
        globalvariables = ((GlobalApplication) mContext.getApplicationContext());
        initilizeViews(view);
        return view;
    }

    /**
     * Colours the top bar by app flavour, shows the loading image until messages arrive, and wires
     * this fragment as click, text and touch listener.
     */
    private void initilizeViews(View view) {
        if (!ProGlobalMethod.isProApplication()) {
            rlTopbar.setBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            rlTopbar.setBackgroundColor(mContext.getResources().getColor(R.color.GreenTopBar));
        }
        ivLoading.setVisibility(View.VISIBLE);
        ivLoading.setImageResource(R.drawable.chat_empty_loading);
        buttonSendMessage.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvMessages.setLayoutManager(layoutManager);
        rvMessages.setItemAnimator(new DefaultItemAnimator());
        tvCloseConversation.setOnClickListener(this);
        tvCustomEmoji.setOnClickListener(this);
        ivCustomEmoji.setOnClickListener(this);
        llGlobe.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        etChatMessage.addTextChangedListener(this);
        etChatMessage.setOnTouchListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragmentFromOnActivityCreated();

    }

    /**
     * The order matters. The chatroom lookup and title come first; intentFilter is built before
     * anything else runs, because setUserVisibleHint only registers the receiver when it is
     * non-null; sharedprefStorage is set before closeHandeler or the receivers use it; and
     * messages already in memory are rebound to the newly created RecyclerView.
     */
    private void initFragmentFromOnActivityCreated() {
        Log.d(TAG, "onActivityCreated: ");
        if (submissionRowMetaData != null) {
            updateChatRoom(submissionRowMetaData.getNickName(), "");
            fragmentLifecycleHandle.hideViews();
        }
        // During onActivityCreated the fragment is not yet resumed, so this does nothing; the
        // title then comes from initilizeChatroomInfo once messages load.
        initChatRoomForFetchingMessaging(submissionRowMetaData != null ? submissionRowMetaData.getFullName() : fullName);
        intentFilter = new IntentFilter();
        intentFilter.addAction(OnetoOneChatSwipe);
        intentFilter.addAction("ChatroomSwipe");
        intentFilter.addAction("foreground");
        // Registered once until onDestroy; setUserVisibleHint skips it when already registered.
        if (!isChatReceiverRegistered) {
            mContext.registerReceiver(broadcastReceiver, intentFilter);
            isChatReceiverRegistered = true;
        }
        sharedprefStorage = SharedprefStorage.getInstance(getActivity());
        sharedprefStorage.savePreferences(Constant.FROM_COMMENT_SHARE, "Chat");
        if (gcMessagesList != null && gcMessagesList.size() > 0) {
            // Nulling the adapter skips the notify-and-scroll branch of
            // setAdapterValueForMessages, which then builds a fresh adapter for the current
            // RecyclerView.
            one2OneChatAdapter = null;
            setAdapterValueForMessages(gcMessagesList);
        }
        initEmojiLister();
    }

    private void initEmojiLister() {
        try {
            emojitextentered = this;
            setEmojiValue(view);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only while resumed, which is the case when callOnMyName re-targets a visible fragment;
     * exceptions are printed and ignored.
     */
    private void initChatRoomForFetchingMessaging(String fullName) {
        try {
            Log.d(TAG, "initChatRoomForFetchingMessaging: " + isResumed());
            if (isResumed()) {
                fragmentLifecycleHandle.hideViews();
                enableParentSuperVisionView(fullName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title prefers the bound chatroom's fullNameOther, then the row data's name, then the
     * fullName argument.
     */
    private void enableParentSuperVisionView(String fullName) {
        try {
            if (submissionRowMetaData != null) {
                tvOtherUserName.setText(gcChatroom != null ? gcChatroom.getFullNameOther() : submissionRowMetaData.getFullName());
            } else {
                tvOtherUserName.setText(gcChatroom != null ? gcChatroom.getFullNameOther() : fullName);
            }
            if (submissionRowMetaData != null) {
                // Both arms of the outer conditional evaluate the same test, so the label is
                // visible exactly when the row data's user type id equals "2", whatever gcChatroom
                // is.
                tvParentSupervision.setVisibility(gcChatroom != null ? submissionRowMetaData.getUserType().getUserTypeId().equals("2") ? View.VISIBLE : View.GONE : submissionRowMetaData.getUserType().getUserTypeId().equals("2") ? View.VISIBLE : View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /*Release resources here*/
    @Override
    public void onDestroy() {
        // All steps share one try, so an exception in an earlier step, such as closing Realm,
        // skips the rest, including unregistering the receiver.
        super.onDestroy();
        try {
            Log.d(TAG, "onDestroyView: ");
            // The Realm closed here is the one opened by updateUiForMessages, updateChatRoom or a
            // ChatroomSwipe broadcast. Those share a single default instance. The chatroom
            // listener is removed first, since the instance may stay open for others.
            if (observedChatroom != null) {
                observedChatroom.removeChangeListener(observedChatroomListener);
            }
            if (realm != null) {
                realm.close();
            }
            // Drops any pending poll runnable so it cannot fire after destruction.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            isChatReceiverRegistered = false;
            mContext.unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dispatches each response by its request type. The compose and reply cases save the sent
     * message to Realm, and the detail case saves the thread, with the chatroom listener then
     * redrawing the list. The close and reopen cases update the close bar and the Realm flags.
     */
    @Override
    public void getApiResponse(String volleyResult, VolleyServiceType type) {
        switch (type) {
            case MessageClose:
                isUserAlreadyClickedButton = false;
                // Html.fromHtml renders the sentence as black text followed by an underlined
                // "Re-open" link text.
                tvCloseConversation.setText(Html.fromHtml("<font color=\"#000000\">You close this conversation  </font> <u>Re-open</u>"));
                Log.d(TAG, "getApiResponse: " + volleyResult);
                ProGlobalMethod.hideSoftKeyboard(mContext, etChatMessage);
                break;
            case MessageCompose:
                enableSendButton();
                try {
                    Log.d(TAG, "MessageCompose: " + volleyResult);
                    MessageComposeData messageComposeData = new GsonBuilder().create().fromJson(volleyResult, MessageComposeData.class);
                    if (messageComposeData.getStatus() == 1) {
                        // The chatroom row and its first message are built from etChatMessage, so
                        // it is cleared only after this save; the timestamp is in seconds, e.g.
                        // 1234567 ms / 1000 = 1234.
                        GcChatroomUtility.saveMessagesInRealm(new ChatroomListsMetaData("0", (submissionRowMetaData.getFullName()), submissionRowMetaData.getNickName(), messageComposeData.getData().getThreadId(), submissionRowMetaData.getUserAvatar(), etChatMessage.getText().toString(), "0", System.currentTimeMillis() / 1000, "0", submissionRowMetaData.getUserType(), (submissionRowMetaData.getVerifiedUser()), ""), messageComposeData.getData().getThreadId(), "", setMessageDataAfterComposeAndReply(messageComposeData.getData()), "0");
                    }
                    etChatMessage.setText("");
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case MessageReply:
                Log.d(TAG, "MessageReply: " + volleyResult);
                enableSendButton();
                // Unlike the compose case, a JsonSyntaxException here is not caught. The reply is
                // saved only when a chatroom is bound, because its threadId and key address the
                // save.
                MessageReplyMetaData messageReplyMetaData = new GsonBuilder().create().fromJson(volleyResult, MessageReplyMetaData.class);
                if (messageReplyMetaData.getStatus() == 1 && gcChatroom != null) {
                    MessageListMetaData messageListMetaData = new MessageListMetaData(String.valueOf(messageReplyMetaData.getMessageReplyData().getId()), messageReplyMetaData.getMessageReplyData().getFullName(), messageReplyMetaData.getMessageReplyData().getNickName(), messageReplyMetaData.getMessageReplyData().getUserAvatar(), messageReplyMetaData.getMessageReplyData().getContent(), messageReplyMetaData.getMessageReplyData().getRepliedBy(), "0", 0, messageReplyMetaData.getMessageReplyData().getCreatedOn(), messageReplyMetaData.getMessageReplyData().getTimestamp(), messageReplyMetaData.getMessageReplyData().getUserType());
                    List<MessageListMetaData> messageList = new ArrayList<>();
                    messageList.add(messageListMetaData);
                    GcChatroomUtility.saveMessagesInRealm(null, gcChatroom.getThreadId(), gcChatroom.getCompositePrimaryKey(), messageList, String.valueOf(gcChatroom.isDeleted()));
                    try {
                        etChatMessage.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MessageThreadDetail:
                Log.d(TAG, "MessageThreadDetail: " + volleyResult);
                MessageDetailMetaData messageDetailMetaData = new GsonBuilder().create().fromJson(volleyResult, MessageDetailMetaData.class);
                // Saves the fetched messages and the server's deleted flag for the bound chatroom;
                // the in-progress flag is cleared even when nothing was saved.
                if (messageDetailMetaData.getStatus() == 1 && gcChatroom != null) {
                    GcChatroomUtility.saveMessagesInRealm(null, gcChatroom.getThreadId(), gcChatroom.getCompositePrimaryKey(), messageDetailMetaData.getData(), messageDetailMetaData.getIsDeleted());
                }
                isRequestIsInProgress = false;
                break;
            case MessageRepon:
                isUserAlreadyClickedButton = false;
                // Marks the chatroom open again in Realm, which also shows the send area, and
                // restarts polling, which closeChatroomIfNeeded stopped when the chat was closed.
                modifyChatroom(false);
                Log.d(TAG, "getApiResponse: " + volleyResult);
                startTimeToFetchMessageDetailList();
                break;

        }
    }

    /**
     * Only hides the emoji panel; the soft keyboard is handled by the callers.
     */
    private void closeOpenKeyboard() {
        llEmoji.setVisibility(View.GONE);
    }

    /*Show the send button again and hide the progressbar*/
    private void enableSendButton() {
        buttonSendMessage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Parses the stored user type as an int for its display name; a non-numeric value throws
     * NumberFormatException, which is not caught here.
     */
    private UserType getUserType() {
        return new UserType(ProGlobalMethod.getUserType(), GcChatroomUtility.getUserTypeName(Integer.parseInt(ProGlobalMethod.getUserType())));
    }

    /**
     * Clears both guards so polling and the close button work again. On NoConnectionError it
     * alerts the user and, on Lollipop and later, replaces all jobs this app has scheduled with
     * one NetworkJob that waits for any network.
     */
    @Override
    public void onError(VolleyError volleyError) {
        isRequestIsInProgress = false;
        isUserAlreadyClickedButton = false;
        enableSendButton();
        if (volleyError instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(relativeLayoutSend, mContext);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName serviceComponent = new ComponentName(mContext, NetworkJob.class);
                JobInfo.Builder builder = new JobInfo.Builder(123, serviceComponent);
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null)
                    scheduler.schedule(builder.build());
            }
        }
    }

    /**
     * Copies a reply record into the MessageListMetaData shape that saveMessagesInRealm stores,
     * with fixed "0" and 0 values in two positions.
     */
    private MessageListMetaData createMessagePayLoad(MessageReplyData messageListMetaData) {
        UserType userType = new UserType(messageListMetaData.getUserType().getUserTypeId(), messageListMetaData.getUserType().getUserTypeName());
        MessageListMetaData messageListMetaData1 = new MessageListMetaData(String.valueOf(messageListMetaData.getId()), messageListMetaData.getFullName(), messageListMetaData.getNickName(), messageListMetaData.getUserAvatar(), messageListMetaData.getContent(), messageListMetaData.getRepliedBy(), "0", 0, messageListMetaData.getCreatedOn(), (messageListMetaData.getTimestamp()), userType);
        Log.d(TAG, "createMessagePayLoad: " + messageListMetaData1.getUserAvatar());
        return messageListMetaData1;
    }

    /**
     * Builds the local copy of a just-sent message from the logged-in user's profile plus the id
     * and threadId in the response. It reads etChatMessage, so it must run before the field is
     * cleared; the timestamp is in seconds.
     */
    private List<MessageListMetaData> setMessageDataAfterComposeAndReply(MessageCompsedDetail messageComposedDetail) {
        MessageReplyData messageReplyData = new MessageReplyData(messageComposedDetail.getId(), messageComposedDetail.getMessage(), ProGlobalMethod.getUserImageUrl(), ProGlobalMethod.getFullName(), String.valueOf(System.currentTimeMillis() / 1000), etChatMessage.getText().toString(), ProGlobalMethod.getUserID(), (System.currentTimeMillis() / 1000), ProGlobalMethod.getUserNickName(), messageComposedDetail.getThreadId(), getUserType(), ProGlobalMethod.getUserVerified());
        List<MessageListMetaData> messageList = new ArrayList<>();
        messageList.add(createMessagePayLoad(messageReplyData));
        return messageList;
    }

    /**
     * Same shape as createMessagePayLoad but fed from the push JSON, with 1 in the position where
     * replies pass 0 and an empty createdOn. A non-numeric userType or timestamp throws
     * NumberFormatException to the caller.
     */
    private List<MessageListMetaData> createMessagePayloadFromPush(JSONObject jsonObject) {
        UserType userType = new UserType(jsonObject.optString("userType"), GcChatroomUtility.getUserTypeName(Integer.parseInt(jsonObject.optString("userType"))));
        MessageListMetaData messageListMetaData = new MessageListMetaData(jsonObject.optString("id"), jsonObject.optString("fullName"), jsonObject.optString("nickName"), jsonObject.optString("userAvatar"), jsonObject.optString("content"), jsonObject.optString("repliedBy"), "0", 1, "", Long.parseLong(jsonObject.optString("timestamp")), userType);
        List<MessageListMetaData> messageList = new ArrayList<>();
        messageList.add(messageListMetaData);
        return messageList;
    }

    /**
     * Builds the POST parameters for the given type and sends them with this fragment as callback,
     * so the result reaches getApiResponse or onError.
     */
    private void initiateVolleyNetworkCallForMessage(VolleyServiceType messageReply) {
        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(mContext, createPayloadForMyMessages(messageReply), 1, NewWebServicePost.BaseURL, messageReply, GcProOne2OneChatFragment.this);
        initiateVolleyNetworkCall.execute();
    }

    /**
     * Every request carries the access token, the user id and request=message. The thread is then
     * identified by one of two routes: an empty key sends the other user's nick name, taken from
     * the row data or else the chatroom; otherwise it sends the chatroom's threadId, or "" when
     * that is null. So either submissionRowMetaData or gcChatroom must be set when the key is
     * empty, and gcChatroom must be set when it is not.
     */
    private Map<String, String> createPayloadForMyMessages(VolleyServiceType messageReply) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", ProGlobalMethod.getUserAccessToken());
        params.put("user_id", ProGlobalMethod.getUserID());
        params.put("request", "message");
        switch (messageReply) {
            case MessageReply:
                // MessageReply and MessageCompose build identical parameters; the action comes
                // from compositeKey, not from the type passed in.
                params.put("action", TextUtils.isEmpty(compositeKey) ? "composeMessage" : "messageReply");
                params.put("message", StringUtil.prepareGeneralisedCommentString(etChatMessage.getText().toString()));
                break;
            case MessageCompose:
                params.put("action", TextUtils.isEmpty(compositeKey) ? "composeMessage" : "messageReply");
                params.put("message", StringUtil.prepareGeneralisedCommentString(etChatMessage.getText().toString()));
                break;
            case MessageThreadDetail:
                params.put("action", "messageDetails");
                params.put("limit", "0");
                break;
            case MessageClose:
                params.put("action", "messageClose");
                break;
            case MessageRepon:
                params.put("action", "messageReopen");
                break;
        }
        if (TextUtils.isEmpty(compositeKey)) {
            params.put("other_user_nicename", submissionRowMetaData != null ? submissionRowMetaData.getNickName() : gcChatroom.getNickNameOther());
        } else {
            params.put("threadId", gcChatroom.getThreadId() == null ? "" : gcChatroom.getThreadId());
        }
        return params;
    }

    /**
     * Pairs with onResume's registration; the flag is reset first so a later onResume registers
     * again even if unregistering throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send swaps the button for a progress bar until a response, error or compose/reply broadcast
     * restores it. The close bar toggles the chatroom between closed and open; back, search and
     * the emoji controls switch panels or delegate to the host.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonSendMessage:
                if (!TextUtils.isEmpty(etChatMessage.getText().toString())) {
                    buttonSendMessage.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(compositeKey)) {
                        initiateVolleyNetworkCallForMessage(VolleyServiceType.MessageCompose);
                    } else {
                        initiateVolleyNetworkCallForMessage(VolleyServiceType.MessageReply);
                    }
                } else {
                    ProGlobalMethod.makeToast(getActivity(), getString(R.string.blank_message));
                }
                break;
            case R.id.tv_closeConvo:
                // A closed chatroom can only be reopened from the pro app. On an open one, the pro
                // app marks it closed in Realm at once, while other users must first confirm in a
                // dialog.
                if (!isUserAlreadyClickedButton) {
                    isUserAlreadyClickedButton = true;
                    if (gcChatroom != null) {
                        if (gcChatroom.isDeleted()) {
                            if (ProGlobalMethod.isProApplication()) {
                                initiateVolleyNetworkCallForMessage(VolleyServiceType.MessageRepon);
                            } else {
                                Log.d(TAG, "onClick: Player can not open conversation...");
                            }
                        } else {
                            Log.d(TAG, "onClick: chat close");
                            if (ProGlobalMethod.isProApplication()) {
                                modifyChatroom(true);
                                closeConversation();
                            } else {
                                ProGlobalMethod.showMessageDialog(getActivity(), "", "Are you sure you want to end the conversation? Only " + gcChatroom.getFullNameOther() + " can open the conversation again.", new ProGlobalMethod.DialogClickListener() {
                                    @Override
                                    public void onDone(final String realmChatRoomListID, boolean isPositiveButton) {

                                        if (!isPositiveButton) {
                                            Log.i("TAG", "Ignore");
                                            isUserAlreadyClickedButton = false;

                                        } else {
                                            closeConversation();
                                        }

                                    }
                                }, "Yes", "No");
                            }
                        }
                    }
                }
                break;
            case R.id.iv_search:
                mCallback.onSearchButtonSelected();
                break;
            case R.id.rl_back:
                // After a partner swipe, back returns to page 0 of the chat pager and restores the
                // host's upload button and views instead of leaving.
                if (chatRoomSwipe && GcProFragmentForSubmissionChat.viewPagerChat != null) {
                    GcProFragmentForSubmissionChat.viewPagerChat.setCurrentItem(0);
                    getActivity().findViewById(R.id.ib_upload).setVisibility(View.VISIBLE);
                    fragmentLifecycleHandle.showView();
                } else {
                    mCallback.onBackButtonSelected();
                }
                break;
            case R.id.tv_custom_emoji:
                etChatMessage.requestFocus();
                ProGlobalMethod.showSoftKeyboard(getActivity(), etChatMessage);
                closeOpenKeyboard();
                ivCustomEmoji.setVisibility(View.VISIBLE);
                tvCustomEmoji.setVisibility(View.GONE);
                break;
            case R.id.iv_custom_emoji:
                ProGlobalMethod.hideSoftKeyboard(mContext, etChatMessage);
                llEmoji.setVisibility(View.VISIBLE);
                ivCustomEmoji.setVisibility(View.GONE);
                tvCustomEmoji.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_globe:
                tvCustomEmoji.setVisibility(View.GONE);
                ivCustomEmoji.setVisibility(View.VISIBLE);
                closeOpenKeyboard();
                ProGlobalMethod.showSoftKeyboard(getActivity(), etChatMessage);
                break;
            case R.id.ll_delete:
                // Sends a DEL key event so deletion goes through the EditText and its TextWatcher,
                // which removes image spans whole.
                etChatMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;
            case R.id.tv_space:
                etChatMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;
        }
    }

    /**
     * The close bar text changes when the MessageClose response reaches getApiResponse.
     */
    private void closeConversation() {
        closeOpenKeyboard();
        initiateVolleyNetworkCallForMessage(VolleyServiceType.MessageClose);
    }

    /**
     * Runs on the fragment's realm, which must be open and own gcChatroom; the ChatroomSwipe
     * handler and updateChatRoom open it for this reason. Closing also records the current user's
     * name as closer, and both directions reset the unread count and redraw the close bar.
     */
    private void modifyChatroom(final boolean isDeleted) {
        realm.executeTransaction(new Realm.Transaction() {
                                     @Override
                                     public void execute(Realm realm) {
                                         if (gcChatroom != null) {
                                             if (isDeleted) {
                                                 gcChatroom.setClosedBy(ProGlobalMethod.getFullName());
                                             }

                                             gcChatroom.setDeleted(isDeleted);
                                             gcChatroom.setUnreadMessageCount(0);
                                             closeChatroomIfNeeded();

                                         }

                                     }
                                 }

        );
    }

    /**
     * The async query result replaces gcChatroom, and the listener runs once Realm has loaded it
     * and again on each change. On each run the messages are re-sorted, and the list or the
     * empty/loading view is shown depending on whether any exist. Detaching the previous listener
     * first keeps only one chatroom observed.
     */
    private void updateUiForMessages(String compositeKey) {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        if (observedChatroom != null) {
            observedChatroom.removeChangeListener(observedChatroomListener);
        }
        gcChatroom = realm.where(GcChatroom.class).equalTo("compositePrimaryKey", compositeKey).findFirstAsync();//fetch the chatroom by its composite primary key
        observedChatroom = gcChatroom;
        gcChatroom.addChangeListener(observedChatroomListener = new RealmChangeListener<GcChatroom>() {
            @Override
            public void onChange(GcChatroom gcChatroom) {
                try {
                    gcMessagesList = gcChatroom.getGcMessages().sort("timestamp", Sort.ASCENDING);//messages of the chatroom, oldest first
                    if (gcMessagesList.size() > 0) {
                        rvMessages.setVisibility(View.VISIBLE);
                        tvNothingFound.setVisibility(View.GONE);
                        ivLoading.setVisibility(View.GONE);
                        setAdapterValueForMessages(gcMessagesList);
                    } else {
                        rvMessages.setVisibility(View.GONE);
                        tvNothingFound.setVisibility(View.VISIBLE);
                        ivLoading.setVisibility(View.VISIBLE);
                        ivLoading.setImageResource(R.drawable.chat_empty_loading);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Watches every chatroom of the logged-in user until one whose nickNameOther equals nickName
     * exists. Then it fetches that thread, starts observing it through updateUiForMessages and
     * removes itself. While no match exists it keeps waiting for further changes; the compositeKey
     * argument is not read.
     */
    private void updateChatRoom(final String nickName, final String compositeKey) {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        final RealmResults<GcChatroom> gcChatRoomsList = realm.where(GcChatroom.class).equalTo("loggedInUserNickName", ProGlobalMethod.getUserNickName()).findAllAsync();
        gcChatRoomsList.addChangeListener(gcChatroomRealmChangeListener = new RealmChangeListener<RealmResults<GcChatroom>>() {
            @Override
            public void onChange(RealmResults<GcChatroom> gcAllChatroom) {
                if (gcAllChatroom != null && gcAllChatroom.isValid()) {
                    if (gcAllChatroom.size() > 0) {
                        gcChatroom = gcAllChatroom.where().equalTo("loggedInUserNickName", ProGlobalMethod.getUserNickName()).equalTo("nickNameOther", nickName).findFirst();
                        if (gcChatroom != null) {
                            initiateVolleyNetworkCallForMessage(VolleyServiceType.MessageThreadDetail);
                            updateUiForMessages(gcChatroom.getCompositePrimaryKey());
                            Log.d(TAG, "onChange: chatroom  present");
                            gcChatRoomsList.removeChangeListener(gcChatroomRealmChangeListener);
                        } else {
                            Log.d(TAG, "onChange: chatroom not present");
                        }
                    }
                }
            }
        });
    }

    /**
     * With an existing adapter it first notifies and scrolls to the last index, e.g. 12 messages
     * scroll to 11, and then still installs a new adapter. Afterwards it syncs the bound
     * chatroom's key and title and redraws the close bar, which requires gcChatroom to be
     * non-null.
     */
    private void setAdapterValueForMessages(RealmResults<GcMessage> gcMessagesList) {
        if (one2OneChatAdapter != null) {
            one2OneChatAdapter.notifyDataSetChanged();
            rvMessages.scrollToPosition(one2OneChatAdapter.getItemCount() - 1);
        }
        one2OneChatAdapter = new One2OneChatAdapter(mContext, this, this, gcMessagesList);
        rvMessages.setAdapter(one2OneChatAdapter);

        initilizeChatroomInfo(gcChatroom);
        closeChatroomIfNeeded();

    }

    /**
     * Acts only when a chatroom is bound. Copying its key into compositeKey switches later sends
     * from compose to reply.
     */
    private void initilizeChatroomInfo(GcChatroom gcChatroomInfo) {
        try {
            if (gcChatroom != null) {
                gcChatroom = gcChatroomInfo;
                compositeKey = gcChatroomInfo.getCompositePrimaryKey();
                enableParentSuperVisionView(gcChatroom.getFullNameOther());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A closed chatroom hides the send area and stops polling. If it has messages, the pro app
     * shows who closed it with a Re-open link, calling the closer "You" when the name matches the
     * current user, and other apps show plain, unclickable text. An open chatroom always shows the
     * send area and offers "Close this Conversation" once messages exist.
     */
    private void closeChatroomIfNeeded() {
        if (gcChatroom.isDeleted()) {
            if (gcMessagesList != null && gcMessagesList.size() > 0) {
                if (ProGlobalMethod.isProApplication()) {
                    tvCloseConversation.setVisibility(View.VISIBLE);
                    if (gcChatroom.getClosedBy() != null && gcChatroom.getClosedBy().equals(ProGlobalMethod.getFullName())) {
                        tvCloseConversation.setText(Html.fromHtml("<font color=\"#000000\">You  close this conversation  </font> <u>Re-open</u>"));
                    } else {
                        String userName = gcChatroom.getClosedBy() != null ? gcChatroom.getClosedBy() : "";
                        tvCloseConversation.setText(Html.fromHtml("<font color=\"#000000\">" + userName + " close this conversation  </font> <u>Re-open</u>"));
                    }

                } else {
//                    player can not open the same conversation
                    tvCloseConversation.setText(gcChatroom.getClosedBy() + " have close this conversation ");
                    tvCloseConversation.setClickable(false);

                }
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            relativeLayoutSend.setVisibility(View.GONE);
        } else {
            if (gcMessagesList != null && gcMessagesList.size() > 0) {
                tvCloseConversation.setVisibility(View.VISIBLE);
                tvCloseConversation.setText("Close this Conversation");
                relativeLayoutSend.setVisibility(View.VISIBLE);
            }
            relativeLayoutSend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Triggers back first, then opens a profile for the tapped message's sender: the own-profile
     * callback when the sender matches the logged-in nick name ignoring case, otherwise the
     * other-user callback.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        rlBack.performClick();
        if (gcMessagesList != null && gcMessagesList.size() > 0) {
            if (gcMessagesList.get(position).getSenderNickName().equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                mCallback.onHome_LoginUsername_selected(gcMessagesList.get(position).getSenderNickName(), String.valueOf(gcMessagesList.get(position).getUserType()));
                Log.d(TAG, "onItemClick: LoginUser");
            } else {
                mCallback.onPro_UserName_Selected(gcMessagesList.get(position).getSenderNickName(), String.valueOf(gcMessagesList.get(position).getUserType()));
                Log.d(TAG, "onItemClick: Other user");
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    /**
     * Each call installs a new main-looper Handler. The runnable requests details and then reposts
     * itself on whatever handler the field holds, so the first request comes after 5000 ms, then
     * at 10000 ms and so on, until closeHandeler nulls the field.
     */
    private void startTimeToFetchMessageDetailList() {
        handler = new Handler(Looper.getMainLooper());
        Runnable pollRunnable = new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    callMessageThreadDetailIfRequestNotInProgress();
                    handler.postDelayed(this, Time_In_MiliSec);
                }
            }
        };
        handler.postDelayed(pollRunnable, Time_In_MiliSec);
    }

    /**
     * Acts only while polling is active, so the host restoration runs once per polling session. It
     * restores the upload button and host views, clears the "Chat" marker and resets the soft
     * input mode, and needs an attached activity.
     */
    private void closeHandeler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            getActivity().findViewById(R.id.ib_upload).setVisibility(View.VISIBLE);
            fragmentLifecycleHandle.showView();
            sharedprefStorage.savePreferences(Constant.FROM_COMMENT_SHARE, "");
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        }
    }

    /**
     * A request is sent only when no earlier poll request is pending, polling is active and a
     * chatroom is bound.
     */
    private void callMessageThreadDetailIfRequestNotInProgress() {
        if (!isRequestIsInProgress && handler != null) {
//                call webService
            if (gcChatroom != null) {
                initiateVolleyNetworkCallForMessage(VolleyServiceType.MessageThreadDetail);
                isRequestIsInProgress = true;
                Log.d(TAG, "callMessageThreadDetailIfRequestNotInProgress: Request started");
            }
        } else {
            Log.d(TAG, "callMessageThreadDetailIfRequestNotInProgress: Request already in  porgress");
        }
    }

    /**
     * Builds the emoji pager and its category tabs in the bound view and opens the first category.
     */
    private void setEmojiValue(View view) {
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) view.findViewById(R.id.emojiCategorytab);
        tabs.setIndicatorColor(getResources().getColor(R.color.pager_color));
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(getActivity(), emojiKeyboard, 200);
        emojiKeyboard.setAdapter(emojiPagerAdapter);
        tabs.setViewPager(emojiKeyboard);
        tabs.setTextColor(Color.parseColor("#808080"));
        tabs.setTextSize(30);
        emojiKeyboard.setCurrentItem(0);
    }

    //    Set on touch on edittext widget to chage the softkeyboard and emoji field
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragmentLifecycleHandle.hideViews();
             if (isEmojiKeyBoardOpen == false && TextUtils.isEmpty(etChatMessage.getText().toString())) {
                 ProGlobalMethod.hideSoftKeyboard(mContext, etChatMessage);

                 llEmoji.setVisibility(View.VISIBLE);
                ivCustomEmoji.setVisibility(View.GONE);
                tvCustomEmoji.setVisibility(View.VISIBLE);
                isEmojiKeyBoardOpen = true;
                fragmentLifecycleHandle.emojiKeyBoardOpen();
                etChatMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                scrollMessageListToBottom();

            } else {
                ProGlobalMethod.showSoftKeyboard(getActivity(), etChatMessage);
                llEmoji.setVisibility(View.GONE);
                ivCustomEmoji.setVisibility(View.VISIBLE);
                tvCustomEmoji.setVisibility(View.GONE);
                isEmojiKeyBoardOpen = false;
                scrollMessageListToBottom();
            }
           return true;
        }

        return false;
    }

    /**
     * Scrolls toward the end of the list after the input area changes size; an empty list is left
     * alone.
     */
    private void scrollMessageListToBottom() {
        if (gcMessagesList != null && gcMessagesList.size() > 0) {
            rvMessages.smoothScrollToPosition(gcMessagesList.size());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
/*
      count>0 means some characters are about to be replaced or deleted.
      Collect every image span overlapping that range, so that onTextChanged
      can remove the whole span text instead of only part of it.
*/
        if (count > 0) {
            // Worked example: a span at 5..7 and a deletion with start 6, count 1 give end 7;
            // since 5 < 7 and 7 > 6, the span is collected.
            int end = start + count;
            // Get all the image spans for the image groups
            Editable message = etChatMessage.getEditableText();
            ImageSpan[] spans = message.getSpans(start, end, ImageSpan.class);
            for (ImageSpan span : spans) {
                // Get the span's start  and end position in the edittext
                int spanStart = message.getSpanStart(span);
                int spanEnd = message.getSpanEnd(span);
                // If the span is within the area being deleted, remember the whole string
                if ((spanStart < end) && (spanEnd > start)) {
                    spannableTextArray.add(span);
                }
            }
        }
        // Saved on every edit, including insertions, for the comparisons in onTextChanged.
        commentLength = s.length();
    }

    //    onTextChnge of edit text called in two scenario
//    1)when user compose a message not via emoji keyboard .
//    2)when user select message from emoji keyboard
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Editable messages = etChatMessage.getEditableText();
            // Save the start location and length of the added symbol(changes)
            inputStringLength = count;
            cursorStart = start;
            if (commentLength > s.toString().length()) {
                List<ImageSpan> imageSpanList = new ArrayList<>();
                // The loop runs over a copy because the deletions below re-enter this watcher,
                // which changes spannableTextArray.
                imageSpanList.addAll(spannableTextArray);
                for (ImageSpan span : imageSpanList) {
                    // Get the span's start and end position in the edittext
                    int spanStart = messages.getSpanStart(span);
                    int spanEnd = messages.getSpanEnd(span);
                    // Remove the span from the edittext so that it is not included in subsequent changes
                    messages.removeSpan(span);
                    if (spanStart != spanEnd) {
                        // Remove the text that was highlighted from the view
                        messages.delete(spanStart, spanEnd);
                    }
                    try {
                        if (Character.valueOf(messages.charAt(spanStart - 1)) == ' ') {
                            messages.delete(spanStart - 1, spanStart);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            // Clear the list of those to be reselected, as everything that needs to be is in the string
            spannableTextArray.clear();
            Editable messae = etChatMessage.getText();
            // True only for a pure insertion into valid text: "abc" (3) plus a typed "d" gives 4
            // >= 3 + 1, while replacing "c" with "d" gives 3 < 3 + 1.
            if (validateCommentInput(s.toString()) && s.length() >= commentLength + count) {
                // After valid text was added, set the same text on the view again
                etChatMessage.setText(messae);
            }
            // The send button is enabled only while some text is present.
            if (s.length() > 0) {
                buttonSendMessage.setEnabled(true);
            } else {
                buttonSendMessage.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the text is now empty or over 140 characters, the range just inserted is removed. For
     * example, pasting 5 characters at position 140 gives 145 characters, and deleting 140..145
     * brings it back to 140. Clearing the field inserts nothing, so inputStringLength is 0 and
     * nothing is deleted.
     */
    @Override
    public void afterTextChanged(Editable s) {
//        check whether typed comment is more than 140 chars long or not
        String typedCommentText = etChatMessage.getText().toString();
        int typedCommentLength = etChatMessage.length();
        if (!validateCommentInput(typedCommentText)) {
            Editable messages = etChatMessage.getEditableText();
            if (cursorStart >= 0 && inputStringLength > 0) {
                messages.delete(cursorStart, inputStringLength + cursorStart);
            }
        }
    }

    /**
     * Valid means 1 to 140 characters; both empty text and the 141st character fail.
     */
    private boolean validateCommentInput(String s) {
        if (TextUtils.isEmpty(s) || s.length() > 140) {
            return false;
        }
        return true;
    }

    /*This method execute when emoji is selcetd from layout*/
    @Override
    public void selectedEmojiCallback(String escapedEmoji) {
        String text = etChatMessage.getText().toString();
        int cursorStart = etChatMessage.getCurrentSelection();
        StringBuilder sBuilder = new StringBuilder(text);
//        Case handle when cursor present at the start and end of string
        if (cursorStart < text.length()) {
            sBuilder.insert(cursorStart, escapedEmoji);
        } else if (text.length() == 0) {
            sBuilder.append(escapedEmoji);
        } else {
            sBuilder.append(escapedEmoji);
        }
        int newCursorPosition = cursorStart + escapedEmoji.length();
        if (validateCommentInput(sBuilder.toString())) {
            etChatMessage.setText(sBuilder.toString());
        }
//             set the new cursor location to the end of the emoji image
        if (newCursorPosition < etChatMessage.getText().length()) {
            etChatMessage.setSelection(newCursorPosition);
        } else if (newCursorPosition == etChatMessage.getText().length()) {
            etChatMessage.setSelection(newCursorPosition);
        } else {
            etChatMessage.setSelection(etChatMessage.getText().length());
        }
    }

    /**
     * Lets the host route hardware back through rl_back, so it follows the same swipe-or-host
     * logic as the on-screen back button.
     */
    public void onBackPressed() {
        rlBack.performClick();
    }
}

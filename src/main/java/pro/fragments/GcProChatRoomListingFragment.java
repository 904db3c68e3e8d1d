/*
 * Shows the signed-in user's chatrooms from a live Realm query, refreshes them from the server,
 * and lets the user open a chat or delete or report one. Once the activity is created, it posts a
 * message-list request and starts an async query filtered by the user's nickname. The server's
 * list response is parsed and handed to GcChatroomUtility, and the query's change listener sorts
 * the results by last message time and rebuilds the adapter. The action button opens
 * MessageActionActivity, whose result leads either to a report screen or to a confirmation dialog
 * that posts a delete request and then removes the Realm row by the key saved at tap time. A
 * "MessageListBroadcast" broadcast triggers a fresh fetch, and a no-connection error schedules a
 * job that waits for any network.
 */
package pro.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.RequestKeys;
import networkCall.VolleyServiceType;

import pro.activities.MessageActionActivity;
import pro.activities.ReportAbusePopupActivity;
import pro.adapter.GcChatRoomListingAdapter;
import pro.pojo.chat.ChatroomMetaData;
import pro.pojo.chat.ConversationDeletePojo;
import pro.pojo.chat.GcChatroom;
import pro.pojo.chat.GcChatroomUtility;
import pro.pojo.chat.UserType;
import pro.dorneTor.OnChatroomSaved;
import pro.views.GoldCleatesTextViews;

import sellaRen.MessageItmeDecoration;
import sellaRen.ProGlobalMethod;

/**
 * The fragment passes itself to the adapter as both item-click and long-click listener; long
 * clicks are ignored by returning false.
 */
public class GcProChatRoomListingFragment extends Fragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, OnServiceResult, OnChatroomSaved, View.OnClickListener {
    private String TAG = getClass().getName();
    private Context mContext;
    /**
     * The host activity, cast in onAttach; it receives search, back and chat-open events.
     */
    private GCProChatRoomListner mCallback;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_topbar)
    RelativeLayout rlTopbar;
    @BindView(R.id.iv_message_icon)
    ImageView ivMessageIcon;
    @BindView(R.id.tvChallangeName)
    GoldCleatesTextViews tvChallangeName;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.rvChatRooms)
    RecyclerView rvChatRooms;
    @BindView(R.id.tv_emptyList)
    GoldCleatesTextViews tvEmptyList;
    @BindView(R.id.ivLoading)
    ImageView ivLoading;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * This is replaced with a new adapter on every non-empty change of the query;
     * deleteLocalChatroomAndMessage notifies it after removing a row.
     */
    private GcChatRoomListingAdapter gcChatRoomListingAdapter;
    /**
     * threadId, selectedMessagePrimaryKey and selectedPos are captured together when the action
     * button is tapped. They are read later by onActivityResult, by the delete payload and by the
     * Realm delete, so a newer tap overwrites all three.
     */
    private String threadId;
    private int selectedPos;
    private Dialog deleteFeedDialog;
    private String selectedMessagePrimaryKey;
    private GlobalApplication globalvariables;
    /**
     * The scheduler is kept so that a later no-connection error can cancel previously scheduled
     * jobs before it schedules again.
     */
    private JobScheduler scheduler;
    /**
     * gcChatRoomsList is the sorted view that click positions index into; chatroomResults is the
     * raw async query that holds the change listener.
     */
    private RealmResults<GcChatroom> gcChatRoomsList;
    private RealmResults<GcChatroom> chatroomResults;
    @BindView(R.id.no_network_view)
    View noNetworkView;
    private Realm realm;
    private RealmChangeListener changeListener;
    private int unicode;
    /**
     * This guards against starting MessageActionActivity twice from repeated taps; onResume and an
     * OK activity result reset it.
     */
    private boolean isUserAlreadyButtonClicked;
    /**
     * This tracks whether networkBroadcastReceiver is registered, so onResume registers it only
     * once per view; onDestroyView clears it.
     */
    private boolean isReceiverRegistered;


    /**
     * Interface to Interact with the Fragment
     */
    public interface GCProChatRoomListner {
        /**
         * This receives the chatroom's composite primary key, a thread key that this fragment
         * always passes as empty, and the other user's profile info.
         */
        void onGcProOneToOneChatSelected(String nsgPositveKey, String threadKey, HomeVideoMetaData oneToOneChatInfo);

        void onSearchButtonSelected();

        void onBackButtonSelected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This runs only for the action screen started from the action button. A cancelled result
        // leaves isUserAlreadyButtonClicked set until the next onResume.
        if (requestCode == RequestKeys.sKeyChatRoomDelete && resultCode == Activity.RESULT_OK && data != null) {
            isUserAlreadyButtonClicked = false;
            // A report result opens a separate popup with the other user's nickname; any other OK
            // result asks for confirmation before deleting.
            boolean isReportUser = data.getBooleanExtra("isReportUser", false);
            if (isReportUser)
                startActivity(new Intent(mContext, ReportAbusePopupActivity.class).putExtra("isFromMessage", true).putExtra("otherUserName", Objects.requireNonNull(gcChatRoomsList.get(selectedPos)).getNickNameOther()));
            else
                deleteFeedPopup();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // mContext is the activity; it is used later for resources, receivers, dialogs and the
            // job scheduler.
            mContext = getActivity();
            // The host must implement GCProChatRoomListner, otherwise attaching fails with a
            // ClassCastException.
            mCallback = (GCProChatRoomListner) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnChatroomSaved");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chatroom_listing_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // This needs the mContext set in onAttach; globalvariables is used to show the no-network
        // alert.
        globalvariables = (GlobalApplication) mContext.getApplicationContext();

        initilizeViews();

        return rootView;
    }

    private void initilizeViews() {

        // Pro and non-pro builds differ here only in the top bar colour and the refresh icon.
        if (!ProGlobalMethod.isProApplication()) {
            rlTopbar.setBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
            ivRefresh.setImageResource(R.drawable.home_topbar);
        } else {
            rlTopbar.setBackgroundColor(mContext.getResources().getColor(R.color.GreenTopBar));
            ivRefresh.setImageResource(R.drawable.pro_refresh);
        }

        ivMessageIcon.setColorFilter(mContext.getResources().getColor(R.color.colorAccent));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvChatRooms.setLayoutManager(manager);
        rvChatRooms.setItemAnimator(new DefaultItemAnimator());
        rvChatRooms.addItemDecoration(new MessageItmeDecoration(rvChatRooms.getContext(), LinearLayoutManager.VERTICAL));
        // The back button is always shown; clicks on search and back go through onClick to the
        // host.
        rlBack.setVisibility(View.VISIBLE);
        ivSearch.setOnClickListener(this);
        rlBack.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fetch and the local query start together: the query shows what is stored now, and
        // its listener redraws whenever matching Realm rows change.
        initiateVolleyNetworkCallForMassageList(VolleyServiceType.MessgaeList);
        updateUiForChatrooms();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isReceiverRegistered = false;
        try {
            // The receiver is registered once per view in onResume and unregistered here; the
            // catch covers unregistering one that is not registered.
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                mCallback.onSearchButtonSelected();
                break;
            case R.id.rl_back:
                mCallback.onBackButtonSelected();
                break;
        }
    }

    /**
     * This is called from the Realm listener with each new sorted result. A non-empty list gets a
     * fresh adapter; an empty one shows the placeholder image and text. In the empty case, non-pro
     * builds leave the recycler view visible while pro builds hide it.
     */
    private void setAdapterValue(RealmResults<GcChatroom> gcChatRoomsList) {
        if (gcChatRoomsList.size() > 0) {
            tvEmptyList.setVisibility(View.GONE);
            rvChatRooms.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.GONE);
            // The adapter receives this fragment twice, as both the click listener and the
            // long-click listener.
            gcChatRoomListingAdapter = new GcChatRoomListingAdapter(getActivity(), this, this, gcChatRoomsList);
            rvChatRooms.setAdapter(gcChatRoomListingAdapter);
        } else {
            tvEmptyList.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.VISIBLE);
            ivLoading.setImageResource(R.drawable.chat_empty_loading);

            if (!ProGlobalMethod.isProApplication())
                tvEmptyList.setText(getResources().getString(R.string.MessageEmptyTextView));
            else {
                // ProGlobalMethod.getEmojiByUnicode turns the code point into a string, which is
                // placed between the fixed prefix and the pro empty-list text.
                unicode = 0x2709;
                String emoji = ProGlobalMethod.getEmojiByUnicode(unicode);
                String empMessage = "No messages " + emoji + " " + getResources().getString(R.string.ProMessageEmptyTextView);
                tvEmptyList.setText(empMessage);
                rvChatRooms.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter reports the tapped child through view. Only the rl_userInfo and
        // iv_reportAction ids act, and any other id is ignored.
        switch (view.getId()) {
            case R.id.rl_userInfo:
                // This builds the other user's profile from the row and hands it to the host along
                // with the row's composite key.
                HomeVideoMetaData oneToOneChatInfo = new HomeVideoMetaData();
                if (gcChatRoomsList.get(position) != null) {
                    oneToOneChatInfo.setNickName(Objects.requireNonNull(gcChatRoomsList.get(position)).getNickNameOther());
                    oneToOneChatInfo.setFullName(Objects.requireNonNull(gcChatRoomsList.get(position)).getFullNameOther());
                    oneToOneChatInfo.setUserAvatar(Objects.requireNonNull(gcChatRoomsList.get(position)).getAvatar());
                    String userType = String.valueOf(Objects.requireNonNull(gcChatRoomsList.get(position)).getUserType());
                    String userTypeName = Objects.requireNonNull(gcChatRoomsList.get(position)).getUserTypeName();
                    oneToOneChatInfo.setUserType(new UserType(userType, userTypeName));
                    mCallback.onGcProOneToOneChatSelected(Objects.requireNonNull(gcChatRoomsList.get(position)).getCompositePrimaryKey(), "", oneToOneChatInfo);
                }
                break;
            case R.id.iv_reportAction:
                // The flag is set before the size check, so with an empty list it stays set until
                // onResume.
                if (!isUserAlreadyButtonClicked) {
                    isUserAlreadyButtonClicked = true;
                    if (gcChatRoomsList.size() > 0) {
                        threadId = Objects.requireNonNull(gcChatRoomsList.get(position)).getThreadId();
                        selectedMessagePrimaryKey = Objects.requireNonNull(gcChatRoomsList.get(position)).getCompositePrimaryKey();
                        selectedPos = position;
                        // The request code RequestKeys.sKeyChatRoomDelete is what onActivityResult
                        // checks for before acting on the result.
                        Objects.requireNonNull(getActivity()).startActivityForResult(new Intent(mContext, MessageActionActivity.class).putExtra("threadId", Objects.requireNonNull(gcChatRoomsList.get(position)).getThreadId()), RequestKeys.sKeyChatRoomDelete);
                        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.profile_picker_animation, R.anim.aaa);
                    }
                }
                break;
        }
    }


    /**
     * Any broadcast with a non-null action hides the no-network view, but only
     * "MessageListBroadcast" refetches the list. With the filter from onResume, that is the only
     * action this registration receives.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                noNetworkView.setVisibility(View.GONE);
                if (intent.getAction().equalsIgnoreCase("MessageListBroadcast")) {
                    initiateVolleyNetworkCallForMassageList(VolleyServiceType.MessgaeList);
                }

            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the tap guard here lets the action button work again after returning from
        // MessageActionActivity without an OK result.
        isUserAlreadyButtonClicked = false;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MessageListBroadcast");
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {

        // Each response is parsed with Gson into an object carrying a status, where 1 counts as
        // success.
        switch (volleyServiceType) {
            case MessgaeList:
                Log.d(TAG, "getApiResponse: " + response);
                Gson gson = new GsonBuilder().create();
                ChatroomMetaData metaData = gson.fromJson(response, ChatroomMetaData.class);
                // A list status other than 1 passes null to GcChatroomUtility instead of data.
                if (metaData.getStatus() == 1)
                    GcChatroomUtility.cretaeChatroomLocallyFromResponse(metaData.getData());
                else
                    GcChatroomUtility.cretaeChatroomLocallyFromResponse(null);

                break;
            case MessageClose:
                Log.d(TAG, "getApiResponse: " + response);
                Gson gsondelete = new GsonBuilder().create();
                ConversationDeletePojo pojo = gsondelete.fromJson(response, ConversationDeletePojo.class);
                // The local row is removed whatever status the delete response carries.
                if (pojo.getStatus() == 1) {
                    deleteLocalChatroomAndMessage();
                } else
                    deleteLocalChatroomAndMessage();
                break;
            default:
                break;
        }
    }

    /**
     * This deletes the row whose key was saved when the action button was tapped. It runs on
     * Realm's background thread, and the success callback refreshes the adapter on the calling
     * looper thread.
     */
    private void deleteLocalChatroomAndMessage() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The realm parameter of execute is the background instance, not the one
                    // opened just above.
                    GcChatroom gcChatroom = realm.where(GcChatroom.class).equalTo("compositePrimaryKey", selectedMessagePrimaryKey).findFirst();
                    if (gcChatroom != null && gcChatroom.isValid()) {
                        gcChatroom.deleteFromRealm();
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "execute: chat room deleted successfull");
                    gcChatRoomListingAdapter.notifyDataSetChanged();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    Log.d(TAG, "execute: chat room delete Erro");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Only a NoConnectionError triggers a reaction; other errors are ignored.
        if (error instanceof NoConnectionError) {
            noNetworkView.setVisibility(View.VISIBLE);
            globalvariables.showNetworkAlertMessage(rvChatRooms, mContext);
            // JobScheduler requires API level 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null)
                    scheduler.cancelAll();
                ComponentName componentName = new ComponentName(mContext, NetworkJob.class);
                // Job id 123 with NETWORK_TYPE_ANY runs NetworkJob once any network is available.
                // On the first error the scheduler is still null, so nothing is cancelled; after
                // that, cancelAll clears every job of this app before rescheduling.
                JobInfo info = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null)
                    scheduler.schedule(info);
            }
        }
    }

    private void initiateVolleyNetworkCallForMassageList(VolleyServiceType volleyServiceType) {
        // Every request is a POST to NewWebServicePost.BaseURL. The service type both picks the
        // payload and is passed on together with this fragment as the result listener.
        new InitiateVolleyNetworkCall(getActivity(), createPayloadForMyChallenges(volleyServiceType), Request.Method.POST, NewWebServicePost.BaseURL, volleyServiceType, this).execute();
    }

    /**
     * The common fields identify the user. MessgaeList asks for items 0 to 50, and MessageClose
     * sends the threadId saved at tap time; any other type gets only the common fields.
     */
    private Map<String, String> createPayloadForMyChallenges(VolleyServiceType volleyServiceType) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", ProGlobalMethod.getUserAccessToken());
        params.put("user_id", ProGlobalMethod.getUserID());
        params.put("request", "message");
        switch (volleyServiceType) {
            case MessgaeList:
                params.put("action", "messageList");
                params.put("min", "0");
                params.put("max", "50");
                break;
            case MessageClose:
                params.put("action", "messageDelete");
                params.put("threadId", threadId);
                break;
        }
        return params;
    }

    @Override
    public void onChatroomUpdate(boolean isSavedLocally) {
        // This only logs when the save succeeded; it does not touch the list.
        if (isSavedLocally) {
            Log.d(TAG, "onChatroomUpdate: ");
        }
    }

    private void updateUiForChatrooms() {
        // This instance stays open for the live query and is closed in onDestroy; a recreated
        // view reuses it. The async results are held in a field so the listener stays registered.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // findAllAsync returns right away with empty results. The listener fires when the query
        // completes and again on each later change to matching rows.
        chatroomResults = realm.where(GcChatroom.class).equalTo("loggedInUserNickName", ProGlobalMethod.getUserNickName()).findAllAsync();
        chatroomResults.addChangeListener(new RealmChangeListener<RealmResults<GcChatroom>>() {
            @Override
            public void onChange(RealmResults<GcChatroom> gcChatrooms) {
                // Sorting returns a new results view, and the positions used in onItemClick and
                // onActivityResult index into this view.
                gcChatRoomsList = gcChatrooms.sort("lastMessageTimeStamp", Sort.DESCENDING);
                setAdapterValue(gcChatRoomsList);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This closes the instance opened in updateUiForChatrooms.
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * This is the confirmation dialog; only Delete posts the MessageClose request, whose response
     * triggers the local delete. Back dismisses the dialog, but a touch outside it does not.
     */
    private void deleteFeedPopup() {
        deleteFeedDialog = new Dialog(mContext, R.style.PopUpDialog);
        deleteFeedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteFeedDialog.setContentView(R.layout.video_deletemessage);
        Objects.requireNonNull(deleteFeedDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        deleteFeedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteFeedDialog.setCancelable(true);
        deleteFeedDialog.setCanceledOnTouchOutside(false);


        TextView congrats = deleteFeedDialog.findViewById(R.id.tv_congrats);
        TextView welcome = deleteFeedDialog.findViewById(R.id.tv_welcome);
        TextView cancel = deleteFeedDialog.findViewById(R.id.tv_cancel);
        TextView tvDelete = deleteFeedDialog.findViewById(R.id.tv_delete);
        LinearLayout Cancel = deleteFeedDialog.findViewById(R.id.li_cancel);
        LinearLayout Delete = deleteFeedDialog.findViewById(R.id.li_delete);
        RelativeLayout rlActivity = deleteFeedDialog.findViewById(R.id.rl_second);
        RelativeLayout rlKudos = deleteFeedDialog.findViewById(R.id.rl_third);
        congrats.setText("Are you sure?");
        welcome.setText("Do you want to delete this Feed?");

        tvDelete.setText("Delete");
        cancel.setText("Cancel");

        // The extra sections of the shared dialog layout are hidden.
        rlActivity.setVisibility(View.GONE);
        rlKudos.setVisibility(View.GONE);
        Cancel.setOnClickListener(view -> deleteFeedDialog.dismiss());
        Delete.setOnClickListener(view -> {
            deleteFeedDialog.dismiss();
            initiateVolleyNetworkCallForMassageList(VolleyServiceType.MessageClose);
        });
        deleteFeedDialog.show();
    }

}

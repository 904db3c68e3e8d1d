/*
 * Shows one challenge's submissions as a list whose first row is the challenge itself, fetched
 * page by page with an offset the backend returns. The shared submissions list is filled here and
 * drawn by the adapter. loadSubmissions, onRefresh and getApiResponse coordinate through
 * isLoading, reloadHeld and offset, so only one page request runs at a time and a page meant for a
 * cleared list is dropped. Row clicks arrive through onItemClick and open the player, a counter
 * sheet, the report dialog, a profile, or the upload menu through the host activity's callback.
 */
package pro.challenges;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.Emojitextentered;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.activity.VideoviewScreen;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.fragment.BottomSheetFragment;
import com.talveRen.talveRen.fragment.BottomSheetUserShareListFragment;
import com.talveRen.talveRen.fragment.BottomSheetUserViewsLikesListFragment;
import com.talveRen.talveRen.fragment.HomeFragment;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import pro.adapter.GcProChallengeSubmissionAdapter;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import sellaRen.ProGlobalMethod;

/**
 * The submissions of one challenge (page 0 of GcProFragmentForSubmissionChat): paged list with pull
 * to refresh, views / likes / shares sheets, reporting, the submitter's profile and uploading a
 * submission to this challenge.
 */
public class GcProChallengeSubmissionFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        OnServiceResult, SwipeRefreshLayout.OnRefreshListener, BottomSheetViewsCallBack, OnUserPicSelectedCallBack, Emojitextentered {

    // BaseEmojiAdapter sends picked emoji here while a report on this list is being written
    public static Emojitextentered emojitextentered;

    @BindView(R.id.rvChallangeSubmission)
    RecyclerView rvChallangeSubmission;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_topbar)
    RelativeLayout rl_topbar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null when the host activity does not implement the listener; every use checks it first.
     */
    private HomeFragment.Homefragment_Listener mCallback;
    /**
     * Handed to the adapter by reference, so changes made here show once a notify call is made.
     */
    private final ArrayList<HomeVideoMetaData> submissions = new ArrayList<>();
    // The challenge itself heads the list: the adapter's first row shows it with the upload button
    private HomeVideoMetaData challengeRow;
    private GcProChallengeSubmissionAdapter adapter;
    /**
     * Sent as itemId with each page request, and handed on when uploading to this challenge.
     */
    private String challengeItemId;
    /**
     * "0" asks for the first page and the backend's returned offset asks for the next; "" means no
     * more pages, which stops the scroll listener.
     */
    private String offset = "0";
    /**
     * True from sending a page request until its answer or error arrives; it keeps the scroll
     * listener from asking for the same page twice.
     */
    private boolean isLoading;
    // onRefresh while a page is on its way: that page belongs to the old list, so the reload waits for it
    private boolean reloadHeld;
    /**
     * Row last clicked, or -1 before any click; the sheets and the report act on this row.
     */
    private int selectedPosition = -1;
    /**
     * Set only when the report icon is tapped; onViewsClicked dismisses it when its report entry
     * is chosen.
     */
    private BottomSheetFragment bottomSheetFragment;
    /**
     * Non-null only while the report dialog is open, so emoji picked at other times are ignored.
     */
    private EditText etReport;

    // An entry uploaded to a challenge ends with this broadcast (FFMPEGIntentService, MyIntentService): the list reloads
    private final BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host without the listener leaves mCallback null, which turns off search, profile
        // opening and upload.
        if (context instanceof HomeFragment.Homefragment_Listener) mCallback = (HomeFragment.Homefragment_Listener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gc_pro_challenge_submission, container, false);
        ButterKnife.bind(this, view);
        // The field is static, so the most recently created view is the one that receives emoji.
        emojitextentered = this;
        // A missing arguments bundle is read as empty, so every value below is then null or false.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String categoryName = arguments.getString("CategoryName");
        WeeklyChallengeHeaderData challenge = (WeeklyChallengeHeaderData) arguments.getSerializable("ChallangeData");
        challengeItemId = arguments.getString("ItemId");
        // Falls back to the challenge's own item id when ItemId is missing or empty.
        if (android.text.TextUtils.isEmpty(challengeItemId) && challenge != null) challengeItemId = challenge.getItemId();
        if (challenge != null) {
            // Copies the challenge into a list row by writing it to JSON and reading it back, so
            // only fields whose JSON names match HomeVideoMetaData are carried over.
            challengeRow = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(challenge), HomeVideoMetaData.class);
            // A retained fragment keeps its list when its view is rebuilt; adding the head row
            // only to an empty list avoids a second copy.
            if (submissions.isEmpty()) submissions.add(challengeRow);
        }
        ((TextView) view.findViewById(R.id.tv_back)).setText("Back");
        ((TextView) view.findViewById(R.id.tv_header)).setText(categoryName);

        adapter = new GcProChallengeSubmissionAdapter(categoryName, getActivity(), submissions, this,
                arguments.getBoolean("isFromWeeklyChallange"), arguments.getBoolean("CurrentWeekChallenge"), null, null, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvChallangeSubmission.setLayoutManager(layoutManager);
        rvChallangeSubmission.setAdapter(adapter);
        rvChallangeSubmission.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page once the last row is on screen. For example, with the
                // head row and 10 submissions the list has 11 rows, so index 10 becoming visible
                // triggers it, unless a request is running or offset is "".
                if (!isLoading && !offset.isEmpty() && layoutManager.findLastVisibleItemPosition() == submissions.size() - 1)
                    loadSubmissions();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
        rl_back.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        loadSubmissions();
        // Unregistered in onDestroyView, so the receiver lives exactly as long as the view.
        requireContext().registerReceiver(uploadReceiver, new IntentFilter(Constant.addPlayerSubmissionVideo));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireContext().unregisterReceiver(uploadReceiver);
    }

    private void loadSubmissions() {
        // Set before sending; the answer or error handler clears it.
        isLoading = true;
        Map<String, String> payload = new HashMap<>();
        payload.put("request", "submissions");
        payload.put("action", "submissionLists");
        payload.put("user_id", ProGlobalMethod.getUserID());
        payload.put("access_token", ProGlobalMethod.getUserAccessToken());
        payload.put("itemId", challengeItemId == null ? "" : challengeItemId);
        payload.put("offset", offset);
        // The answer returns to getApiResponse, or to onError, with service type
        // ProUserFriendsSubmissions.
        new InitiateVolleyNetworkCall(getActivity(), payload, Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.ProUserFriendsSubmissions, this).execute();
    }

    @Override
    public void onRefresh() {
        // Keeps only the head row, so the first page lands under the challenge again.
        submissions.clear();
        if (challengeRow != null) submissions.add(challengeRow);
        adapter.notifyDataSetChanged();
        offset = "0";
        // A page already in flight still belongs to the old list, so the reload waits for that
        // answer and is sent in its place.
        if (isLoading) reloadHeld = true;
        else loadSubmissions();
    }

    /** Sends the reload that onRefresh held back, instead of showing the old list's page. */
    private boolean sendHeldReload() {
        // Returns true when it sent the reload, and the caller then drops the answer it was
        // handling. isLoading stays true because loadSubmissions sets it again.
        if (!reloadHeld) return false;
        reloadHeld = false;
        loadSubmissions();
        return true;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType serviceType) {
        try {
            JSONObject jsonObject = new JSONObject(result.trim());
            // Status is compared as text, so both 1 and "1" count as success.
            boolean success = jsonObject.optString("status").equals("1");
            if (serviceType == VolleyServiceType.ProUserFriendsSubmissions) {
                // The answer to a page requested before a refresh is discarded here, before offset
                // or the list is touched.
                if (sendHeldReload()) return;
                isLoading = false;
                swipeRefreshLayout.setRefreshing(false);
                JSONArray data = jsonObject.optJSONArray("data");
                // "No data" (status 0) ends the paging
                offset = success ? jsonObject.optString("offset") : "";
                if (success && data != null) {
                    // Parses the whole data array with Gson and appends it after the rows already
                    // shown.
                    submissions.addAll(Arrays.asList(new GsonBuilder().create().fromJson(data.toString(), HomeVideoMetaData[].class)));
                    adapter.notifyDataSetChanged();
                }
            } else if (serviceType == VolleyServiceType.ReportAbuse) {
                // A refusal shows the backend's message; a success shows a fixed confirmation.
                GlobalApplication.showAlert(success ? "We have received your request.We will take appropriate action on this video soon."
                        : jsonObject.optString("message"), GlobalApplication.getInstance().ALERT, getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // A held reload is sent even when the old page failed.
        if (sendHeldReload()) return;
        // Any error stops the spinner and re-enables paging with the same offset, so the next
        // scroll to the end asks for that page again.
        isLoading = false;
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            requireActivity().onBackPressed();
        } else if (id == R.id.iv_refresh) {
            onRefresh();
        } else if (id == R.id.iv_search && mCallback != null) {
            mCallback.onHome_Search_selected(0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions outside the list and rows that are null.
        if (position < 0 || position >= submissions.size() || submissions.get(position) == null) return;
        HomeVideoMetaData item = submissions.get(position);
        // Stored before dispatching, so a later sheet or report callback acts on this row.
        selectedPosition = position;
        int viewId = view.getId();
        // The id of the clicked child view tells which part of the row was tapped.
        if (viewId == R.id.iv_challangeThumb) {
            Intent intent = new Intent(getActivity(), VideoviewScreen.class);
            intent.putExtra("Videourl", item.getVideoUrl());
            // A checkLike of 1 is passed as liked; any other value as not liked.
            intent.putExtra("checkLike", item.getCheckLike() == 1);
            intent.putExtra("ComponentAction", item.getComponentAction());
            intent.putExtra("ItemId", item.getItemId());
            intent.putExtra("videoViewCount", item.getViewCount());
            startActivity(intent);
        } else if (viewId == R.id.tvViewCount) {
            BottomSheetUserViewsLikesListFragment.newInstance("views", this, this, position, item, "59").show(getChildFragmentManager(), "challenge_view_like_list");
        } else if (viewId == R.id.tv_likecount) {
            BottomSheetUserViewsLikesListFragment.newInstance("likes", this, this, position, item, "59").show(getChildFragmentManager(), "challenge_view_like_list");
        } else if (viewId == R.id.tv_sharecount) {
            BottomSheetUserShareListFragment.newInstance(position, item, this, this, "59").show(getChildFragmentManager(), "challenge_share_list");
        } else if (viewId == R.id.ivRepostAbuse) {
            bottomSheetFragment = new BottomSheetFragment();
            // The sheet reports its taps back through onViewsClicked on this fragment.
            bottomSheetFragment.setListener(this, "GcProChallengeSubmissionFragment", 0, 0, item.getNickName());
            bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
        } else if (viewId == R.id.tv_username || viewId == R.id.iv_user_profile_pic) {
            // A row without a user type sends an empty type id.
            onUserPicClickListener(item.getNickName(), item.getUserType() != null ? item.getUserType().getUserTypeId() : "");
        } else if (viewId == R.id.tv_upload && mCallback != null) {
            // The challenge id is handed over before the upload menu opens, so the upload goes to
            // this challenge.
            mCallback.onGCProChallengeId(challengeItemId);
            mCallback.openVideoUploadMenu();
        }
    }

    // The report asks for a reason and is sent as a submission report (content type 4)
    private void openReportDialog(HomeVideoMetaData item) {
        // Kept in a field so selectedEmojiCallback can append picked emoji while the dialog is
        // open.
        etReport = new EditText(getActivity());
        new AlertDialog.Builder(getActivity()).setTitle("Report").setView(etReport)
                .setPositiveButton("Send", (dialog, which) -> {
                    Map<String, String> payload = new HashMap<>();
                    payload.put("request", "reportuser");
                    payload.put("user_id", ProGlobalMethod.getUserID());
                    payload.put("access_token", ProGlobalMethod.getUserAccessToken());
                    // content_id is the submission's item id; tblId goes as empty text when
                    // missing.
                    payload.put("content_id", item.getItemId());
                    payload.put("tblId", item.getTblId() == null ? "" : item.getTblId());
                    payload.put("content_type", "4");
                    payload.put("recipent", item.getNickName());
                    payload.put("message", etReport.getText().toString());
                    // The reply returns to getApiResponse as ReportAbuse and is shown as an alert.
                    new InitiateVolleyNetworkCall(getActivity(), payload, Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.ReportAbuse, this).execute();
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .setOnDismissListener(dialog -> etReport = null)
                .show();
    }

    @Override
    public void selectedEmojiCallback(String emojiEntered) {
        if (etReport != null) etReport.append(emojiEntered);
    }

    @Override
    public void onViewsClicked(View v) {
        int id = v.getId();
        // Only a row still in the list can be reported; after a refresh the stored position may be
        // past the end of the list.
        if (id == R.id.tvReport && selectedPosition >= 0 && selectedPosition < submissions.size()) {
            bottomSheetFragment.dismiss();
            openReportDialog(submissions.get(selectedPosition));
        } else if (id == R.id.card_view_main || id == R.id.ll_top) {
            // A sheet closed: its counters may have changed
            if (selectedPosition >= 0) adapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onSelectedClubName(String clubName, String clubId) {
    }

    @Override
    public void onUserPicClickListener(String userNickName, String userTypeId) {
        if (mCallback == null || userNickName == null) return;
        // The user's own nickname, compared without regard to case, opens their own profile; any
        // other nickname opens that user's profile.
        if (userNickName.equalsIgnoreCase(ProGlobalMethod.getUserNickName()))
            mCallback.onHome_LoginUsername_selected(userNickName, userTypeId);
        else
            mCallback.onPro_Home_UserName_Selected(userNickName, userTypeId);
    }
}

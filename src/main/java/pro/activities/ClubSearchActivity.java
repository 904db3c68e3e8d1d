/*
 * Lets the user type a club or team name, sends each edit as a search request over Volley, and
 * lists the results under a first row that echoes the typed text. Tapping a row with a non-empty
 * name returns that name to the caller and closes the screen. onCreate reads the starting text and
 * searchType from the intent, and searchType picks the service type and title. The text watcher
 * fires each request, getApiResponse hands the reply to setAdapterValue, and that method refills
 * the shared filterableMetaData list the adapter reads. The adapter is created once over that list
 * and afterwards only notified, so the list is always changed in place.
 */
package pro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyRequestPayload;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.adapter.ClubSearchAdapter;
import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.pojo.teamClubFilter.FilterablePojo;
import pro.views.GoldCleatesTextViews;

import sellaRen.ProGlobalMethod;

public class ClubSearchActivity extends AnimationBaseActivity implements OnServiceResult, AdapterView.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    GoldCleatesTextViews tvBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tvTitle)
    GoldCleatesTextViews tvTitle;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.recylerViewChatUsers)
    RecyclerView recylerViewChatUsers;
    @BindView(R.id.btn_add_license)
    ImageView btnAddLicense;
    @BindView(R.id.club_search)
    EditText clubSearch;
    private String inputField;
    /**
     * Read from the intent with default 0. The value 222 selects club search and the "clubName"
     * result key; any other value selects team search and "teamName".
     */
    private int searchType;
    /**
     * Chosen once in onCreate. It builds the request payload and also tags the request, so
     * getApiResponse can tell which search answered.
     */
    private VolleyServiceType volleyServiceType;
    /**
     * The same list object is handed to ClubSearchAdapter, so it is cleared and refilled rather
     * than reassigned. After any response, index 0 holds the echo row built from the typed text.
     */
    private ArrayList<FilterableMetaData> filterableMetaData = new ArrayList<>();
    private ClubSearchAdapter clubSearchAdapter;
    private String TAG = this.getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_search_layout);
        // Must run before any annotated view field is touched below.
        ButterKnife.bind(this);
        rlBack.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            inputField = intent.getStringExtra("searchableItem");
            searchType = intent.getIntExtra("searchType", 0);
            // The text watcher is attached only further down, so pre-filling the box here does not
            // start a search. The cursor is then moved to the end of the text.
            clubSearch.setText(inputField);
            clubSearch.setSelection(clubSearch.getText().length());
        }
        if (searchType == 222) {
            volleyServiceType = VolleyServiceType.ClubSearch;
            tvTitle.setText(getResources().getText(R.string.AddClub));
        } else {
            tvTitle.setText(getResources().getText(R.string.AddTeam));
            volleyServiceType = VolleyServiceType.TeamSearch;
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recylerViewChatUsers.setLayoutManager(manager);
        recylerViewChatUsers.setItemAnimator(new DefaultItemAnimator());
        recylerViewChatUsers.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        clubSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request. By the time the user can type, the end of
                // onCreate has already created clubSearchAdapter, which the empty branch relies
                // on.
                inputField = s.toString();
                if (inputField.length() > 0) {
                    // The activity is both the context and the OnServiceResult callback, so the
                    // reply comes back through getApiResponse.
                    InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(ClubSearchActivity.this, VolleyRequestPayload.createPayloadForVolley(volleyServiceType, inputField, ""), 1, NewWebServicePost.BaseURL, volleyServiceType, ClubSearchActivity.this);
                    initiateVolleyNetworkCall.execute();
                } else {
                    filterableMetaData.clear();
                    clubSearchAdapter.notifyDataSetChanged();
                }
            }
        });
        clubSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done only drops focus. Returning false leaves the default handling of the action
                // in place.
                if(actionId==EditorInfo.IME_ACTION_DONE){
                    clubSearch.clearFocus();
                }
                return false;
            }
        });
        // Creates the adapter over the still-empty list so later responses only need a notify.
        setValueInRecylerView();
    }
@Override
public void onError(VolleyError error) {

}
    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        // Both searches share one handler; replies tagged with any other service type are ignored.
        switch (volleyServiceType) {
            case ClubSearch:
                setAdapterValue(response);
                break;
            case TeamSearch:
                setAdapterValue(response);
                break;
        }
    }

    /**
     * Builds the list from a reply. optInt returns 0 when "status" is missing, so such a reply
     * takes the else branch. A body that is not JSON throws JSONException and leaves the list as
     * it was. Example: text "ab" and a status 1 reply with two items give a list of three, the
     * echo row plus two matches, and the log shows 3.
     */
    private void setAdapterValue(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 1) {
                Gson gson = new GsonBuilder().create();
                FilterablePojo filterablePojo = gson.fromJson(response, FilterablePojo.class);
                filterableMetaData.clear();
                // Reads the box at reply time, which may differ from the text the request was sent
                // with.
                filterableMetaData.add(new FilterableMetaData("",clubSearch.getText().toString()));
                filterableMetaData.addAll(filterablePojo.getData());
                setValueInRecylerView();
                Log.d(TAG, "getApiResponse: "+filterableMetaData.size());
            } else {
                filterableMetaData.clear();
                filterableMetaData.add(new FilterableMetaData("",clubSearch.getText().toString()));
                setValueInRecylerView();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call creates and attaches the adapter; later calls only tell it the shared list
     * has changed.
     */
    private void setValueInRecylerView() {
        if (clubSearchAdapter == null) {
            clubSearchAdapter = new ClubSearchAdapter(filterableMetaData, this,searchType);
            recylerViewChatUsers.setAdapter(clubSearchAdapter);
        } else {
            clubSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The result key depends on searchType. The screen closes only if the tapped row's name is
     * non-null and non-empty; otherwise a toast is shown and the screen stays open.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        if (searchType == 222) {
            intent.putExtra("clubName", filterableMetaData.get(position).getName());
        } else {
            intent.putExtra("teamName", filterableMetaData.get(position).getName());
        }
            if (filterableMetaData.get(position).getName()!=null && !filterableMetaData.get(position).getName().equalsIgnoreCase("")) {
                setResult(RESULT_OK, intent);
                // Hides the keyboard before finishing so it does not stay open over the calling
                // screen.
                ProGlobalMethod.hideSoftKeyboard(ClubSearchActivity.this, clubSearch);
                finish();
            } else {
                ProGlobalMethod.Toast(this,"Please search some Valid data", Gravity.CENTER);
            }
    }

    @Override
    public void onClick(View v) {
        // Only rl_back is handled; clicks on other views do nothing.
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}

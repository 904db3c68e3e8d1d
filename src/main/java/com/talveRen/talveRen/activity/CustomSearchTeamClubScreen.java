/*
 * Bottom-sheet picker for a club, team, or passport (country) search. setListener must run before
 * the dialog is set up, because setupDialog reads the search type and country list it stores. Club
 * and team modes send a network request on each non-empty edit and refill a shared list from the
 * response. Country mode filters a list supplied by the caller. A tapped row's name and id go to
 * the BottomSheetViewsCallBack. Static state set through setSelectedCountryName can route the next
 * country tap to a different list.
 */
package com.talveRen.talveRen.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.Adapters.CountryListAdapter;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyRequestPayload;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.adapter.ClubSearchAdapter;
import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.pojo.teamClubFilter.FilterablePojo;

public class CustomSearchTeamClubScreen extends BottomSheetDialogFragment implements OnServiceResult, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Static, so the flag and list are shared by every instance. onItemClick clears the flag after
     * one country tap has used the list.
     */
    private static boolean isUserFilterCountryData;
    private static List<CountryMetadata> selectedFilterDataList;
    private Context mContext;
    @BindView(R.id.recylerViewChatUsers)
    RecyclerView recylerViewChatUsers;
    @BindView(R.id.tvNoTeam)
    TextView tvNoTeam;
    @BindView(R.id.club_search)
    EditText clubSearch;
    private ClubSearchAdapter clubSearchAdapter;
    private CountryListAdapter countryListAdapter;
    private String inputField;
    /**
     * The same list instance is given to ClubSearchAdapter. It is therefore cleared and refilled
     * in place and never replaced.
     */
    private ArrayList<FilterableMetaData> filterableMetaData = new ArrayList<>();
    private String TAG = getClass().getName();
    BottomSheetViewsCallBack bottomSheetViewsCallBack;
    /**
     * 0 means club, 1 means team, and any other value means country; it stays 0 if setListener is
     * never called.
     */
    private int searchType;
    /**
     * Only set for club and team searches; country mode makes no network calls.
     */
    private VolleyServiceType volleyServiceType;
    private List<CountryMetadata> countryMetadataArrayList;

    /**
     * A null list is ignored completely, and in that case the flag is not updated either.
     */
    public static void setSelectedCountryName(List<CountryMetadata> selectedCountryFilterDataList, boolean isUserFilterAnyData) {
        if (selectedCountryFilterDataList != null) {
            selectedFilterDataList = selectedCountryFilterDataList;
            isUserFilterCountryData = isUserFilterAnyData;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        //Get the content View
        View contentView = View.inflate(getContext(), R.layout.layout_custom_team_club_search, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        // 0 = club search, 1 = team search, otherwise passport (country) search
        if (searchType == 0) {
            volleyServiceType = VolleyServiceType.ClubSearch;
            tvNoTeam.setText(getResources().getString(R.string.NoClub));
            clubSearch.setHint(getResources().getString(R.string.SearchClub));
        } else if (searchType == 1) {
            volleyServiceType = VolleyServiceType.TeamSearch;
            tvNoTeam.setText(getResources().getString(R.string.NoTeam));
            clubSearch.setHint(getResources().getString(R.string.SearchTeam));
        } else {
            tvNoTeam.setText(getResources().getString(R.string.NoPassport));
            clubSearch.setHint(getResources().getString(R.string.SearchPassport));
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recylerViewChatUsers.setLayoutManager(mLayoutManager);
        recylerViewChatUsers.setItemAnimator(new DefaultItemAnimator());
        // requireNonNull throws if the fragment is not attached to an activity when the dialog is
        // set up.
        recylerViewChatUsers.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL));
        clubSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The filter runs for country search, which setupDialog uses for every value
                // other than 0 and 1.
                if (searchType != 0 && searchType != 1) {
                    if (countryListAdapter != null && countryMetadataArrayList != null && countryMetadataArrayList.size() > 0) {
                        countryListAdapter.getFilter().filter(charSequence.toString());
                    }
                    Objects.requireNonNull(countryListAdapter).notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Club and team searches run from here. A non-empty query sends a request whose
                // answer arrives in getApiResponse. Empty text clears the rows; clubSearchAdapter
                // already exists because setupDialog ends by calling setValueInRecylerView.
                if (searchType == 0 || searchType == 1) {
                    inputField = editable.toString();
                    if (inputField.length() > 0) {
                        // This fragment is passed as the OnServiceResult, so the response comes
                        // back with the same service type that was sent.
                        new InitiateVolleyNetworkCall(getActivity(), VolleyRequestPayload.createPayloadForVolley(volleyServiceType, inputField, ""), 1, NewWebServicePost.BaseURL, volleyServiceType, CustomSearchTeamClubScreen.this).execute();
                    } else {
                        filterableMetaData.clear();
                        clubSearchAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The Done key only drops focus; returning false leaves the event unconsumed, so default
        // handling still runs.
        clubSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clubSearch.clearFocus();
                }
                return false;
            }
        });
        //Get the coordinator layout behavior
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        //Set callback
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        // Creates the first adapter: an empty club or team list, or the country list given to
        // setListener.
        setValueInRecylerView();
    }

    /**
     * Dismisses the fragment once the sheet is dragged fully hidden, so the fragment does not
     * linger after its sheet is gone.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void onError(VolleyError error) {

    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        // Only club and team responses update the list. onError does nothing, so a failed request
        // leaves the current rows as they were.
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
     * On status 1, the JSON is parsed with Gson into FilterablePojo and its data replaces the
     * rows. Any other status replaces the rows with one entry built from the typed text and an
     * empty id, so typing Rivers yields a single Rivers row. Malformed JSON is printed and the
     * rows stay unchanged.
     */
    private void setAdapterValue(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.optInt("status") == 1) {
                tvNoTeam.setVisibility(View.GONE);
                Gson gson = new GsonBuilder().create();
                FilterablePojo myProfileScreen = gson.fromJson(response, FilterablePojo.class);
                filterableMetaData.clear();
                filterableMetaData.addAll(myProfileScreen.getData());
                setValueInRecylerView();
                Log.d(TAG, "getApiResponse: " + filterableMetaData.size());
            } else {
                filterableMetaData.clear();
                FilterableMetaData typedEntry = new FilterableMetaData("", clubSearch.getText().toString());
                filterableMetaData.add(typedEntry);
                setValueInRecylerView();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The club or team adapter is created once and then only refreshed. The country adapter is
     * rebuilt on every call.
     */
    private void setValueInRecylerView() {
        if (searchType == 0 || searchType == 1) {
            if (clubSearchAdapter == null) {
                clubSearchAdapter = new ClubSearchAdapter(filterableMetaData, this, searchType);
                recylerViewChatUsers.setAdapter(clubSearchAdapter);
            } else {
                clubSearchAdapter.notifyDataSetChanged();
            }
        } else {
            countryListAdapter = new CountryListAdapter(getActivity(), countryMetadataArrayList, this);
            recylerViewChatUsers.setAdapter(countryListAdapter);
        }
    }

    /**
     * The position indexes the list that backs the current mode. In country mode, a pending
     * selectedFilterDataList is used once and the flag is then cleared; otherwise
     * countryMetadataArrayList is used. Club and team taps read filterableMetaData.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (searchType != 0 && searchType != 1) {
            if (isUserFilterCountryData) {
                bottomSheetViewsCallBack.onSelectedClubName(selectedFilterDataList.get(position).countryName, selectedFilterDataList.get(position).countryId);
                isUserFilterCountryData = false;
            } else {
                bottomSheetViewsCallBack.onSelectedClubName(countryMetadataArrayList.get(position).countryName, countryMetadataArrayList.get(position).countryId);
            }
        } else {
            bottomSheetViewsCallBack.onSelectedClubName(filterableMetaData.get(position).getName(), filterableMetaData.get(position).getId());
        }
    }

    /**
     * Forwards every clicked view to the callback without looking at which view it was.
     */
    @Override
    public void onClick(View view) {
        bottomSheetViewsCallBack.onViewsClicked(view);
    }

    /**
     * A null country list keeps any list stored earlier; the listener and search type are always
     * overwritten.
     */
    public void setListener(BottomSheetViewsCallBack listener, int searchTypeName, List<CountryMetadata> countryDataArrayList) {
        this.bottomSheetViewsCallBack = listener;
        this.searchType = searchTypeName;
        if (countryDataArrayList != null) {
            this.countryMetadataArrayList = countryDataArrayList;
        }
    }
}

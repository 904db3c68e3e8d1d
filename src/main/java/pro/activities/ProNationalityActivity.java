/*
 * Lets the user pick a nationality from a searchable country list and submit it as a profile
 * update. The list comes from a local ActiveAndroid table of CountryMetadata. When that table is
 * empty and the device is online, the list is fetched with a Volley POST, stored in one
 * transaction and bound to the list again. Country_Detail_Adapter keeps the full list plus a
 * filtered view, which the search box narrows by name or dialing code. Tapping a row fills the
 * selected-country strip, stores countryID and restyles the continue bar. Continue then sends a
 * Nationality call; on status 1, its response opens the player screen for the logged user's type.
 */
package pro.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.activeandroid.ActiveAndroid;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.LoggedUserDetailsMetaData;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

/**
 * Acts as its own click listener for the delete icon and the continue bar, and as the
 * OnServiceResult callback for the Nationality call, so both UI events and the server reply are
 * handled in this one object.
 */
public class ProNationalityActivity extends AnimationBaseActivity implements View.OnClickListener,OnServiceResult {


    ListView lv_country_list;
    TextView tv_selected_country;
    EditText et_search;
    private ImageView iv_delete;
    String[] images;
    /**
     * Holds whatever CountryMetadata.getAllCountries() last returned. It is reassigned after each
     * load rather than edited in place, and a new adapter is built around the new list.
     */
    List<CountryMetadata> countryArrayList = new ArrayList<>();
    /**
     * Scratch slot that getView writes for every row it binds. It holds only the most recently
     * drawn row, not the user's selection.
     */
    CountryMetadata countryitem=null;
    GlobalApplication globalVariables;
    private String blankString = "";
    private String TAG=getClass().getName();
    private RelativeLayout rl_continue;
    private View tv_continue;
    private View vi_second;
    private View vi_first;
    private View vi_third;
    private View vi_country;
    private RelativeLayout rl_selected_country;
    private Country_Detail_Adapter country_detail_adapter;
    RelativeLayout rl_back;
    /**
     * Guard against double submission: it is set before the Nationality call goes out and cleared
     * once the response's status has been read, so taps in between do nothing.
     */
    private boolean isServiceRequestCompleted = false;
    ImageView ivSelectedCountryImage;
    /**
     * Id of the last tapped row, sent as userNationality. It stays null until a row is tapped.
     */
    private String countryID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_signup_nationality);

        lv_country_list=(ListView)findViewById(R.id.lv_country_list);
        tv_selected_country=(TextView)findViewById(R.id.tv_selected_country);
        tv_continue=findViewById(R.id.tv_continue);
        ivSelectedCountryImage=(ImageView)findViewById(R.id.ivSelectedCountryImage);
        images=getResources().getStringArray(R.array.contry_image);

        et_search=(EditText)findViewById(R.id.et_search);
        // Each keystroke reruns the adapter filter with the whole current text, so deleting
        // characters widens the list again.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is still null when no local countries existed and the device was
                // offline, so typing then has no effect.
                if (country_detail_adapter != null) {
                    country_detail_adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        iv_delete=(ImageView)findViewById(R.id.iv_delete);
        rl_continue=(RelativeLayout)findViewById(R.id.rl_continue);
        vi_second=findViewById(R.id.vi_second);
        vi_first=findViewById(R.id.vi_first);
        vi_third=findViewById(R.id.vi_third);
        vi_country=findViewById(R.id.vi_country);
        rl_selected_country=(RelativeLayout)findViewById(R.id.rl_selected_country);
        rl_back=(RelativeLayout)findViewById(R.id.rl_back);
        globalVariables=(GlobalApplication) getApplicationContext();
        // Must run after globalVariables is assigned, because the network check goes through it.
        initialiseCountryList();

        // The continue bar starts in its disabled golden style and stays that way until a row with
        // a name is chosen.
        rl_continue.setBackgroundColor(ContextCompat.getColor(this,R.color.continue_disable_color));
        vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
        vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
        vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
        rl_back.setVisibility(View.VISIBLE);
        iv_delete.setOnClickListener(this);

        lv_country_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {

                // position indexes the filtered list the adapter currently shows. After typing
                // "ind", position 0 is the first match, not the first country overall.
                CountryMetadata item=country_detail_adapter.getItem(position);
                tv_selected_country.setText(item.countryName);
                String countryIso2Code = item.countryISOCode;

                // Flags are looked up as drawables by name: whitespace is removed and the text
                // lowercased. A stored code "IN" looks for drawable in, and a name-derived code
                // "Trinidad  Tobago" becomes trinidadtobago.
                if (countryIso2Code!=null && !countryIso2Code.isEmpty()){
                    String formattedCountryIso2Code = countryIso2Code.replaceAll("\\s", "").toLowerCase();
                    int id = getResources().getIdentifier(formattedCountryIso2Code, "drawable", getPackageName());
                    ivSelectedCountryImage.setImageResource(id);
                }else {
                    // fallback drawable names for countries without an ISO code
                    String backUpCountryIsoCode = item.countryId.equalsIgnoreCase("38")?"canaryislands":item.countryId.equalsIgnoreCase("43")?"channelislands":item.countryId.equalsIgnoreCase("93")?"hawaii":item.countryId.equalsIgnoreCase("123")?"macau":item.countryId.equalsIgnoreCase("137")?"midwayislands":item.countryId.equalsIgnoreCase("149")?"netherlandantilles":item.countryId.equalsIgnoreCase("151")?"nevis":item.countryId.equalsIgnoreCase("180")?"sainteustatius":item.countryId.equalsIgnoreCase("187")?"saipan":item.countryId.equalsIgnoreCase("211")?"tahiti":item.countryId.equalsIgnoreCase("239")?"wakeisland":item.countryId.equalsIgnoreCase("240")?"wallisfutanaiseland":item.countryId.equalsIgnoreCase("242")?"zaire":"";
                    // An empty stored code arises when the server sent no iso2_code key. The chain
                    // above maps a few fixed country ids to named drawables, and any other id
                    // yields an empty name, which getIdentifier cannot resolve, so it returns 0.
                    String formattedCountryIso2Code = backUpCountryIsoCode.replaceAll("\\s", "");
                    int id = getResources().getIdentifier(formattedCountryIso2Code, "drawable", getPackageName());
                    ivSelectedCountryImage.setImageResource(id);
                }

                // Recorded even when no flag resolves; this is the value createPayloadForVolley
                // later sends.
                countryID=item.countryId;
                // Only a non-empty country name switches on the enabled style and makes the
                // continue bar clickable. A row with a blank name keeps the bar disabled and hides
                // the selection strip.
                if(tv_selected_country.length()>0)
                {
                    rl_continue.setBackgroundColor(ContextCompat.getColor(ProNationalityActivity.this, R.color.colorAccent));
                    vi_first.setBackgroundResource(R.drawable.continue_white_leftshape);
                    vi_second.setBackgroundResource(R.drawable.continue_middle_whiteshape);
                    vi_third.setBackgroundResource(R.drawable.continue_middle_whiteshape);
                    rl_continue.setClickable(true);
                    vi_country.setVisibility(View.VISIBLE);
                    rl_selected_country.setVisibility(View.VISIBLE);
                }
                else {
                    rl_continue.setBackgroundColor(ContextCompat.getColor(ProNationalityActivity.this, R.color.continue_disable_color));
                    vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
                    vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
                    vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
                    rl_continue.setClickable(false);
                    vi_country.setVisibility(View.GONE);
                    rl_selected_country.setVisibility(View.GONE);
                }

            }
        });

        // The back arrow closes the screen without sending anything.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Logs one nationality-screen-shown event per onCreate.
        GcProFlurryEventLog.getFlurryClassInstance().trackNationalityViewShown();
    }

    @SuppressWarnings("deprecation")
    private void initialiseCountryList()
    {

        // Reads the local table first and binds it right away if it has rows. If it is empty, a
        // server fetch starts when online; otherwise the network alert is shown and no adapter is
        // set.
        countryArrayList = CountryMetadata.getAllCountries();
        if (countryArrayList.size()<=0){
            if (globalVariables.haveNetworkConnection(this)) {
                // The fetch is asynchronous through the Volley queue, so the read on the next line
                // sees the table as it is at this moment. The response listener later reloads the
                // table and sets a fresh adapter.
                fetchCountryListFromServer();
                countryArrayList = CountryMetadata.getAllCountries();
                country_detail_adapter = new Country_Detail_Adapter(countryArrayList);
                lv_country_list.setAdapter(country_detail_adapter);
                lv_country_list.invalidate();
            } else {
                globalVariables.Networkalertmessage(ProNationalityActivity.this);
            }
        }else {
        country_detail_adapter = new Country_Detail_Adapter(countryArrayList);
        lv_country_list.setAdapter(country_detail_adapter);
        lv_country_list.invalidate();
    }
    }

    @Override
    public void onClick(View v) {

        // Clearing the selection restores the same disabled style that onCreate sets. countryID
        // keeps its old value, but continue cannot proceed because the name text is now blank.
        if(v== iv_delete)  {
            tv_selected_country.setText(blankString);
            rl_continue.setBackgroundColor(ContextCompat.getColor(this,R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            rl_continue.setClickable(false);
            vi_country.setVisibility(View.GONE);
            rl_selected_country.setVisibility(View.GONE);
        }

        else if(v== rl_continue)  {

            // Blank selection text means no country has been chosen, so the tap is ignored.
            if(tv_selected_country.length()>0)
            {
                Animation animation = AnimationUtils.loadAnimation(this,R.anim.buttonanimation);
                tv_continue.startAnimation(animation);
                if (globalVariables.haveNetworkConnection(this)) {
                    // First tap flips the guard and sends; further taps before the reply is
                    // handled skip the request and the analytics event.
                    if (!isServiceRequestCompleted){
                        isServiceRequestCompleted = true;
                        // Sends the profile_update payload; the reply arrives in getApiResponse
                        // tagged VolleyServiceType.Nationality.
                        new InitiateVolleyNetworkCall(this, createPayloadForVolley(), 1, NewWebServicePost.BaseURL, VolleyServiceType.Nationality,this).execute();
                        GcProFlurryEventLog.getFlurryClassInstance().trackNationalityViewContinueTap();
                    }

                } else {
                    globalVariables.Networkalertmessage(ProNationalityActivity.this);
                }
            }
        }
    }

    @Override
    public void getApiResponse(String encodeBase64, VolleyServiceType serviceType) {
        String responseString="";
        switch (serviceType){
            case Nationality:
                try {
                // The payload is parsed directly as JSON text. "status" must be present, or a
                // JSONException skips the rest, including clearing the guard.
                JSONObject jsonObject = new JSONObject(encodeBase64.trim());
                    responseString = jsonObject.getString("status");
                    isServiceRequestCompleted = false;
                    // Only status "1" moves on. Any other status leaves the user on this screen
                    // with the guard cleared, so continue can be tapped again.
                    if (responseString.equalsIgnoreCase("1")){
                                int userType=0;
                                // userType comes from the first stored logged-user row as a string
                                // and must parse as an integer. Integer.valueOf throws
                                // NumberFormatException otherwise, which the JSONException catch
                                // does not cover.
                                userType=Integer.valueOf(LoggedUserDetailsMetaData.getAllUserInfo().get(0).userType);
                                ProGlobalMethod.startPlayerActivity(this,userType);
                            }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only Nationality responses are handled. Any other service type reaches the
                // default branch and is ignored.
                return;
            default:
                break;
        }

    }

    @Override
    public void onError(VolleyError error) {

    }


    /**
     * Builds the form fields for the profile update from the first LoggedUserDetailsMetaData row,
     * so at least one logged-in user row must exist or get(0) throws. registration_steps is always
     * the fixed string "5".
     */
    private Map<String, String> createPayloadForVolley()
    {

        List<LoggedUserDetailsMetaData> allUserInfo= LoggedUserDetailsMetaData.getAllUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("request", "profile_update");
        map.put("userNationality", countryID);
        map.put("userId", allUserInfo.get(0).userID);
        map.put("access_token", allUserInfo.get(0).userAcessToken);
        map.put("profile_type", allUserInfo.get(0).userType);
        map.put("registration_steps", "5");
        return map;
    }


    @Override
    public void onBackPressed() {
        // Both calls end the activity; finish() runs first and super then performs its normal back
        // handling.
        finish();
        super.onBackPressed();
    }

    /**
     * Keeps two list references. originaldata is the full list given at construction, and
     * filtereddata is what the ListView shows. Both start as the same list, and filtering replaces
     * only filtereddata, so every search runs against the full list.
     */
    public class Country_Detail_Adapter extends BaseAdapter implements Filterable {
        private Context c;

        private List<CountryMetadata> originaldata = null;
        private List<CountryMetadata> filtereddata = null;

        private ItemFilter mFilter = new ItemFilter();

        public Country_Detail_Adapter(List<CountryMetadata> media) {
            this.originaldata = media;
            this.filtereddata = media;

        }

        @Override
        public int getCount() {
            return filtereddata.size();
        }

        @Override
        public CountryMetadata getItem(int position) {
            return filtereddata.get(position);
        }

        @Override
        public long getItemId(int position) {

            // Ids are positions within the filtered list, so they shift whenever the filter
            // changes.
            return position;
        }

        public class ViewHolder {
            public TextView tv_country_name;
            public ImageView iv_country;

        }

        @Override
        public Filter getFilter() {

            return mFilter;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder v;

            // Runs on every row bind, keeping the soft keyboard hidden while the list draws.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // Reuses recycled rows through the ViewHolder stored in the view's tag, so
            // findViewById runs only when a row is first inflated.
            if (convertView == null) {
                v = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(inflater);
                convertView = inflater.inflate(R.layout.listview_nationality, null);
                v.tv_country_name = (TextView) convertView.findViewById(R.id.tv_country_name);
                v.iv_country = (ImageView) convertView.findViewById(R.id.iv_country);
                convertView.setTag(v);
            } else {
                v = (ViewHolder) convertView.getTag();
            }
            countryitem = getItem(position);
            // Any failure while binding a row, such as a null name or id, is caught and that row
            // is still returned. It may then show the text and flag left over from its recycled
            // view.
            try {
                v.tv_country_name.setText(countryitem.countryName);
                // The font is loaded from assets again each time a row is bound.
                Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
                v.tv_country_name.setTypeface(face);

                String countryIso2Code = countryitem.countryISOCode;

                // Same drawable lookup as onItemClick: whitespace stripped, lowercased, then
                // resolved by name.
                if (countryIso2Code!=null && !countryIso2Code.isEmpty()){
                    String formattedCountryIso2Code = countryIso2Code.replaceAll("\\s", "").toLowerCase();
                    int id = getResources().getIdentifier(formattedCountryIso2Code, "drawable", getPackageName());
                    v.iv_country.setImageResource(id);
                }else {
                    // fallback drawable names for countries without an ISO code
                    String backUpCountryIsoCode = countryitem.countryId.equalsIgnoreCase("38")?"canaryislands":countryitem.countryId.equalsIgnoreCase("43")?"channelislands":countryitem.countryId.equalsIgnoreCase("93")?"hawaii":countryitem.countryId.equalsIgnoreCase("123")?"macau":countryitem.countryId.equalsIgnoreCase("137")?"midwayislands":countryitem.countryId.equalsIgnoreCase("149")?"netherlandantilles":countryitem.countryId.equalsIgnoreCase("151")?"nevis":countryitem.countryId.equalsIgnoreCase("180")?"sainteustatius":countryitem.countryId.equalsIgnoreCase("187")?"saipan":countryitem.countryId.equalsIgnoreCase("211")?"tahiti":countryitem.countryId.equalsIgnoreCase("239")?"wakeisland":countryitem.countryId.equalsIgnoreCase("240")?"wallisfutanaiseland":countryitem.countryId.equalsIgnoreCase("242")?"zaire":"";
                    // Uses the same id-to-drawable fallback as onItemClick, so both places must
                    // stay in step when a new id is added.
                    String formattedCountryIso2Code = backUpCountryIsoCode.replaceAll("\\s", "");
                    int id = getResources().getIdentifier(formattedCountryIso2Code, "drawable", getPackageName());
                    v.iv_country.setImageResource(id);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return convertView;
        }

        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Matching is a case-insensitive substring test on name or dialing code. An empty
                // constraint is contained in every string, so clearing the box brings back all
                // rows. Typing "44" keeps any country whose phone code contains 44.
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                // Always searches originaldata, never the previous result, so both narrowing and
                // widening work.
                final List<CountryMetadata> list = originaldata;

                int count = list.size();
                // Sized to the full count because, at most, every row can match.
                final ArrayList<CountryMetadata> nlist = new ArrayList<>(count);

                CountryMetadata filterableString;

                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    if (filterableString.countryName.toLowerCase().contains(filterString)
                            || filterableString.dialingCode.toLowerCase().contains(filterString)) {
                        nlist.add(filterableString);
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // publishResults runs on the UI thread and swaps in the new list before the
                // ListView is told to redraw.
                filtereddata = (ArrayList<CountryMetadata>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    // fetch the country list from the server and store it locally
    public void fetchCountryListFromServer() {
        // Form-encoded POST asking the base endpoint for the countries master-data table. Volley
        // queues it and calls the listeners below on the main thread once it completes.
        StringRequest postRequest = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.trim());
                            String status = jsonObject.getString("status");
                            // On status "1", the data array replaces the local table and a new
                            // adapter is bound from the rows read back. Any other status ends
                            // without changing the list.
                            if (status.equalsIgnoreCase("1")) {
                                    JSONArray data =jsonObject.optJSONArray("data");
                                Log.i("coutry length ", data.length()+"");
                                parseAndSaveCountryInfoDatabaseFromResponse(data);
                                countryArrayList = CountryMetadata.getAllCountries();
                                // A fresh adapter is set rather than refreshing the old one, so
                                // text already in the search box is not applied to the new list
                                // until the next keystroke.
                                country_detail_adapter = new Country_Detail_Adapter(countryArrayList);
                                lv_country_list.setAdapter(country_detail_adapter);
                            } else {
                                jsonObject.getString("message");
                            }

                        } catch (JSONException e) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                        // hide the progress dialog
                        GlobalApplication.hideProgressDialog(ProNationalityActivity.this);
                        NetworkResponse networkResponse = error.networkResponse;
                        if (networkResponse != null && networkResponse.data != null) {
                            int serverCode = networkResponse.statusCode;
                        }

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("request", "masterdata");
                params.put("table_name", "countries");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };
        // Added to the shared request queue held by GlobalApplication, with the tag json_req.
        GlobalApplication.getInstance().addToRequestQueue(postRequest, "json_req");
    }

    // parse JSON array and save country info to activeandroid database
    private void parseAndSaveCountryInfoDatabaseFromResponse(JSONArray response) {
        // The delete runs before the transaction begins, so the inserts failing later does not
        // undo it. An array of n entries leaves at most n rows.
        CountryMetadata.deleteAllRecords();
        ActiveAndroid.beginTransaction();
        try {
            // A malformed entry skips only itself, because of the inner catch, and the rest of the
            // array is still saved in the same transaction.
            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject countryInfoInJSONObject = response.getJSONObject(i);
                    CountryMetadata countryInfo = new CountryMetadata();
                    // optString returns "" for a missing key rather than throwing.
                    countryInfo.countryId = countryInfoInJSONObject.optString("id");
                    countryInfo.countryName = countryInfoInJSONObject.optString("name");
                    String countryISOoCode = countryInfoInJSONObject.optString("iso2_code");
                    // if countryISOCode is null(not available) use countryName for creating ISO2Code which will be used for fetching image for nationality
                    if (countryISOoCode!=null && !countryISOoCode.equalsIgnoreCase("null")){
                        if (countryISOoCode.equalsIgnoreCase("do")){
                            // "do" cannot be used as a resource name, so change to dot
                            countryISOoCode = "dot";
                        }
                        countryInfo.countryISOCode = countryISOoCode;
                    }else {
                        countryInfo.countryISOCode = countryInfo.countryName.replace("&","");
                    }
                    countryInfo.dialingCode = countryInfoInJSONObject.optString("phonecode");
                    countryInfo.save();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Marking success before endTransaction commits every saved row together. If an
            // unchecked exception escapes the loop, finally ends the transaction without this mark
            // and the inserts are rolled back.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }


}

/*
 * Shows the country names stored in the local CountryMetadata table on a wheel and, on OK, passes
 * the chosen name and id to ScoutAffiliatedPresenter. Filling the wheel also queues a POST whose
 * reply replaces that table, so the wheel shows what was stored before the reply. An "isJourney"
 * extra makes OK update the ScoutMetaData from "data" and start the next screen for a result.
 * Closing or going back sends a "ScoutAdded" broadcast instead. selectedCountry and countryId are
 * set together by the first-country preset and by the wheel listener, and OK needs both.
 */
package pro.scout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.views.WheelView;

import sellaRen.ScreenUtils;

/**
 * Lets the user pick a country from a wheel
 */
public class CountryPickerActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.countryDetailsWheelView)
    WheelView countryPicker;
    @BindView(R.id.tv_Ok)
    TextView textViewOk;
    @BindView(R.id.rl)
    RelativeLayout frameLayout;
    @BindView(R.id.view_shape)
    View viewShape;
    private String TAG = getClass().getName();
    /**
     * Rebuilt on every getCountryListData call and handed to the wheel.
     */
    private ArrayList<String> countryArrayList;
    private int screenHeight;
    private String selectedCountry, countryId;
    private List<CountryMetadata> countryMetadata;
    private ScoutMetaData scoutMetaData;
    /**
     * Set when the intent carries isJourney, whatever its value; it decides the wheel offset and
     * what OK launches.
     */
    private boolean isJourney;
    private String countryIdFromJourney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_country_picker);
        ButterKnife.bind(this);

        int screenHeight = ScreenUtils.getScreenHeight(this);
        int width = ScreenUtils.getScreenWidth(this);
        // 65% of the height and 75% of the width gives 1248 by 810 pixels on a 1080x1920 screen,
        // with viewShape at 624.
        int newHeight = (int) ((screenHeight) * 0.65);
        this.getWindow().setLayout((int) (width * 0.75), newHeight);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        viewShape.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, newHeight / 2));

        // Only posts a delayed task, so the intent below is read before the wheel is filled.
        injectCountryData();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("isJourney")) {
                /** for new scout journey*/
                isJourney = true;
                // In journey mode "data" must hold a ScoutMetaData, because getCountryId is called
                // on it directly.
                scoutMetaData = intent.getParcelableExtra("data");
                countryIdFromJourney = scoutMetaData.getCountryId();

            }
        }
        countryPicker.setOnNationalitySelected(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String cn) {
                selectedCountry = cn;
                // Entries containing "Select", and empty ones, skip the id lookup; only other
                // names update countryId.
                if (!selectedCountry.contains("Select") && !TextUtils.isEmpty(selectedCountry)) {
                    CountryMetadata countryMetadata = CountryMetadata.getCountryInfoFromName(selectedCountry);
                    countryId = countryMetadata.countryId;
                    Log.d(TAG, "onSelected: cn:: " + selectedCountry);
                    Log.d(TAG, "Id: " + countryMetadata.countryId + " countryName" + countryMetadata.countryName);
                }


            }
        });

    }

    private void injectCountryData() {
        // The 100 ms task runs after onCreate has returned, so isJourney is already known when the
        // offset is chosen. Journey mode keeps the wheel's default offset.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                countryPicker.setItems(getCountryListData());

                if (!isJourney)
                    countryPicker.setOffset(1);


            }
        }, 100);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private ArrayList<String> getCountryListData() {
        // The list starts empty on each call, so every fill queues a server refresh and then reads
        // the table as it stands.
        countryArrayList = new ArrayList<>();
        if (countryArrayList.size() <= 0) {
            /** refresh the country table from the server - network call*/
            fetchCountryListFromServer();
            // The table is read at once in this task, while Volley delivers the refresh reply
            // later on the main thread. The reply therefore only changes what later openings of
            // the picker show.
            getCountryMetaData();
        } else {
            getCountryMetaData();
        }
        Log.d(TAG, "getCountryListData: ");
        return countryArrayList;
    }

    private void getCountryMetaData() {
        countryMetadata = CountryMetadata.getAllCountries();
        if (countryMetadata!=null && !countryMetadata.isEmpty()){
            // Presets the first country so OK works without scrolling; an empty table (first
            // launch before the country list arrives) leaves the wheel empty.
            countryId = countryMetadata.get(0).countryId;
            selectedCountry = countryMetadata.get(0).countryName;
            Log.d(TAG, "getCountryListData: " + countryMetadata.get(0).countryName);
            // collect the names of the countries
            for (CountryMetadata countryMetadata1 : countryMetadata) {
                countryArrayList.add(countryMetadata1.countryName);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Close and OK both finish the picker; OK only does so once both a name and its id are
        // known.
        switch (view.getId()) {
            case R.id.btn_close:
                sendBroadcastToFragment(true);
                finish();
                break;
            case R.id.tv_Ok:
                if (!TextUtils.isEmpty(selectedCountry) && !TextUtils.isEmpty(countryId)) {
                    if (isJourney) {
                        scoutMetaData.setCoutryName(selectedCountry);
                        scoutMetaData.setCountryId(countryId);
                        // Journey mode writes the choice into the ScoutMetaData it received and
                        // forwards it with request code 2 and isJourney set; this picker then
                        // finishes.
                        startActivityForResult(new Intent(CountryPickerActivity.this, ScoutAffiliatedPresenter.class).putExtra("data", scoutMetaData).putExtra("isJourney", true), 2);

                    } else {
                        // Otherwise the launching intent's scoutType (0 when absent) is passed on,
                        // with the name under "selectedCoutry" and the id under "countryId".
                        startActivity(new Intent(CountryPickerActivity.this, ScoutAffiliatedPresenter.class).putExtra("scoutType", getIntent().getIntExtra("scoutType", 0)).putExtra("selectedCoutry", selectedCountry).putExtra("countryId", countryId));

                    }
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Both callers pass true, so ScoutData is sent as null; isForJourney tells receivers which
     * mode the picker was in.
     */
    private void sendBroadcastToFragment(boolean isJourneyStopped) {
        Intent intent = new Intent();
        intent.setAction("ScoutAdded");
        intent.putExtra("ScoutData", isJourneyStopped ? null : scoutMetaData);
        intent.putExtra("isForJourney", isJourney);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        sendBroadcastToFragment(true);
    }

    /**
     * To update country table
     */
    public void fetchCountryListFromServer() {

        // POSTs the form fields request=masterdata and table_name=countries to
        // NewWebServicePost.BaseURL; the headers below declare the matching form encoding.
        StringRequest strRequests = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response.trim());
                    // status is compared as text, ignoring case. A missing status throws
                    // JSONException, which is caught silently and leaves the table as it was.
                    if (jobj.getString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jobj.optJSONArray("data");
                        Log.i("coutry length ", "" + String.valueOf(jsonArray.length()));

                        parseAndSaveCountryInfoDatabaseFromResponse(jsonArray);
                    } else {
                        // Any other status reads the message and discards it, leaving the table
                        // unchanged.
                        jobj.getString("message");
                    }

                } catch (JSONException e) {
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                // On an error the message is logged, GlobalApplication.hideProgressDialog is
                // called and the table is left unchanged.
                GlobalApplication.hideProgressDialog(CountryPickerActivity.this);

                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    switch (response.statusCode) {
                        case 400:
                            break;
                        default:

                            break;
                    }

                }
            }

        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

            /**
             * Passing some request parameters
             */
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("request", "masterdata");
                params.put("table_name", "countries");
                return params;
            }
        };
        // Adding request to request queue
        GlobalApplication.getInstance().addToRequestQueue(strRequests, "json_req");

    }

    /**
     * method will  parse the JSON receive from server for country information and push to local database for further use
     */
    private void parseAndSaveCountryInfoDatabaseFromResponse(JSONArray jArray) {
        // for updated list ,previous list have to delete
        CountryMetadata.deleteAllRecords();
        // push all contry in list to local database
        ActiveAndroid.beginTransaction();
        // The old rows are deleted before this transaction begins. Inside it,
        // setTransactionSuccessful is reached only when the loop ends without an uncaught
        // exception, and the finally block ends the transaction on every path.
        try {

            for (int i = 0; i < jArray.length(); i++) {
                // A JSONException on one element skips only that country; the others are still
                // saved.
                try {
                    JSONObject countryObj = jArray.getJSONObject(i);

                    CountryMetadata countryModel = new CountryMetadata();
                    countryModel.countryId = countryObj.optString("id");
                    countryModel.countryName = countryObj.optString("name");
                    String isoCode = countryObj.optString("iso2_code");

                    // optString yields the text "null" for a JSON null. Such countries use their
                    // name with every "&" removed as the code, so "Antigua & Barbuda" becomes
                    // "Antigua  Barbuda".
                    if (isoCode == null || isoCode.equalsIgnoreCase("null")) {
                        countryModel.countryISOCode = countryModel.countryName.replace("&", "");
                    } else {
                        // The code "do", in any letter case, is stored as "dot"; other codes are
                        // kept as sent.
                        if (isoCode.equalsIgnoreCase("do")) {
                            isoCode = "dot";
                        }

                        countryModel.countryISOCode = isoCode;
                    }
                    countryModel.dialingCode = countryObj.optString("phonecode");
                    countryModel.save();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }

    }

}

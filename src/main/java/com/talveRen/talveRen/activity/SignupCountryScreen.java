/*
 * An Android screen that lists countries from the local CountryMetadata table, lets the user
 * narrow the list by typing, and returns the tapped country to the screen that started it. The
 * list is bound to Country_Detail_Adapter. When the table is empty, a Volley POST asks the server
 * for country master data, replaces the stored rows and rebinds the list once the response
 * arrives. The COUNTRYNAME extra read in onCreate decides, at tap time, which result keys are
 * filled before the screen finishes. Typing in the search box runs the adapter's filter, which
 * swaps the visible rows without touching the full list.
 */
package com.talveRen.talveRen.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activeandroid.ActiveAndroid;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

//This Screen lets the user pick a country and returns it to the calling screen.
public class SignupCountryScreen extends Activity {

    //initialise Control and variable.....
    TextView tv_cancel;
    TextView tv_select_country;
    /**
     * Holds the rows read from CountryMetadata. It is replaced each time the table is read again.
     * The search watcher only filters while it is non-null and non-empty.
     */
    List<CountryMetadata> countryarray_list = new ArrayList<>();
    ListView lv_countrylist;

    EditText et_search;
    RelativeLayout rl_topbar;
    String[] images;
    /**
     * Filled in onCreate from the contry_image string array resource.
     */
    ArrayList<String> array_images = new ArrayList<>();
    /**
     * Tag from the COUNTRYNAME extra that picks the result branch in the item click listener. The
     * empty default matches none of the tags, so a tap without a tag leaves the screen open.
     */
    String Countryvalue = "";
    GlobalApplication globalvariables;
    Typeface custom_font, custom_font1;
    /**
     * Sent back unchanged as COUNTRYPOSITION, only in the PROFILEPASSPORT branch.
     */
    String edittextposition;
    /**
     * Sent back unchanged as POSITION, only in the PASSPORT branch; it defaults to 0.
     */
    int etpososition = 0;
    /**
     * Shared with the adapter: each getView call overwrites it with the row being bound.
     */
    CountryMetadata countryitem = null;
    /**
     * Stays null until initialiseCountryList or the server response builds it. The search watcher
     * checks for that before filtering.
     */
    private Country_Detail_Adapter country_detail_adapter;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView; calling it later
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//Hide the title bar
        setContentView(R.layout.activity_signup_country);
        // Initialise the controls
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_select_country = findViewById(R.id.tv_select_country);
        lv_countrylist = findViewById(R.id.lv_countrylist);
        images = getResources().getStringArray(R.array.contry_image);
        et_search = findViewById(R.id.et_search);
        rl_topbar = findViewById(R.id.rl_topbar);
        //Initialise the global variables or Values Controls
        globalvariables = (GlobalApplication) getApplicationContext();
       
        Collections.addAll(array_images, images);

        // Must run after lv_countrylist is found, because it sets the adapter on that view.
        initialiseCountryList();

        //Initialise the Custom Font.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        tv_select_country.setTypeface(custom_font1);
        tv_cancel.setTypeface(custom_font);

        // The extras are only read at tap time, so loading them after the list is bound does not
        // change what is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Countryvalue = bundle.getString("COUNTRYNAME");
            etpososition = bundle.getInt("POSITION");
            edittextposition = bundle.getString("EDITTEXTPOSITION");
        }

        // The top bar colour depends on whether ProGlobalMethod reports the pro variant.
        if (!ProGlobalMethod.isProApplication()) {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar)
            );
        }

        //Cancel closes the screen without a selection.
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // The caller gets RESULT_CANCELED with an intent that carries no extras.
                Intent RETURN = new Intent();
                setResult(RESULT_CANCELED, RETURN);
                finish();
            }
        });

        // Filter the country list as the search text changes.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs asynchronously: filter() returns at once, and publishResults
                // later swaps the visible rows.
                if (country_detail_adapter != null && countryarray_list != null && countryarray_list.size() > 0)
                    country_detail_adapter.getFilter().filter(s.toString());


                country_detail_adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        lv_countrylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int listposition, long id) {
                // getItem reads from the filtered rows, so the position matches what is on screen.
                // After typing "ind", a tap on the first row returns the first match, not the
                // first country in the full list.
                CountryMetadata country = country_detail_adapter.getItem(listposition);
                // Tags are compared ignoring case, but Bundle keys are case sensitive. The Pro
                // branches write "CountryName"/"CountryCode", while the others write
                // "Countryname"/"Countryid", so each caller must read the exact keys of its own
                // branch.
                if (Countryvalue.equalsIgnoreCase("PROFILESADDRESSDETAILS")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("Countryname", country.countryName);// Country name
                    RETURN.putExtra("Countryid", country.countryId);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("Search_Screen")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("Countryname", country.countryName);// Country name
                    RETURN.putExtra("Countryid", country.countryId);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("PROFILEPASSPORT")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("Countryname", country.countryName);// Country name
                    RETURN.putExtra("Countryid", country.countryId);
                    RETURN.putExtra("CountryISOCode", country.countryISOCode);
                    RETURN.putExtra("COUNTRYPOSITION", edittextposition);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("COUNTRYREPRESENT")) {
                    // The intent names SignupCountryRepresentScreen, but it is passed to
                    // setResult, not startActivity. Only its extras, including the dialing code,
                    // reach the caller.
                    Intent RETURN = new Intent(SignupCountryScreen.this, SignupCountryRepresentScreen.class);
                    RETURN.putExtra("Countryname", country.countryName);// Country name
                    RETURN.putExtra("Countryisdcode", country.dialingCode);
                    RETURN.putExtra("Countryid", country.countryId);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("ETHENICBACKGROUND")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("Countryname", country.countryName);// Country name
                    // This branch returns the country id under the key "Countrycode".
                    RETURN.putExtra("Countrycode", country.countryId);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("PASSPORT")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("Countryname", country.countryName);// Country name
                    RETURN.putExtra("Countryid", country.countryId);
                    // Echoes the int POSITION extra so the caller knows which field asked.
                    RETURN.putExtra("POSITION", etpososition);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("profileDetails")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("Countryname", country.countryName);// Country name
                    RETURN.putExtra("Countryid", country.countryId);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("ProUserProfileSave")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("CountryName", country.countryName);// Country name
                    RETURN.putExtra("CountryCode", country.countryId);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("ProUserContactSave")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("CountryName", country.countryName);// Country name
                    RETURN.putExtra("CountryCode", country.countryId);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("ProUserCoachSave")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("CountryName", country.countryName);// Country name
                    RETURN.putExtra("CountryCode", country.countryId);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("ProUserAgentSave")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("CountryName", country.countryName);// Country name
                    RETURN.putExtra("CountryCode", country.countryId);
                    setResult(RESULT_OK, RETURN);
                    finish();
                } else if (Countryvalue.equalsIgnoreCase("ProSignUpCoachScreen")) {
                    Intent RETURN = new Intent();
                    RETURN.putExtra("CountryName", country.countryName);// Country name
                    RETURN.putExtra("CountryCode", country.countryId);
                    setResult(RESULT_OK, RETURN);
                    finish();
                }

            }
        });

    }

    //we are Initialise The Country list Method for bind the Country List from Sqlite
    private void initialiseCountryList() {
        // A null result binds nothing. A non-empty one is bound directly to the list.
        countryarray_list = CountryMetadata.getAllCountries();
        if (countryarray_list != null) {
            if (countryarray_list.size() > 0) {
                countryarray_list = CountryMetadata.getAllCountries();
                country_detail_adapter = new Country_Detail_Adapter(countryarray_list);
                lv_countrylist.setAdapter(country_detail_adapter);
                lv_countrylist.invalidate();
            } else {
                // Navigate to Server.when your SQlite data if it's blank...
                fetchCountryListFromServer();
                countryarray_list = CountryMetadata.getAllCountries();
                country_detail_adapter = new Country_Detail_Adapter(countryarray_list);
                lv_countrylist.setAdapter(country_detail_adapter);
                lv_countrylist.invalidate();
            }
        }
    }

    //we are Initialise The Country list Method for bind the Country List from Server
    public void fetchCountryListFromServer() {

        // Volley delivers this callback on the main thread, which is why it can set the adapter
        // directly. The body is trimmed before parsing.
        StringRequest strReq = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, response -> {

            try {

                response = response.trim();
                JSONObject responsejson = new JSONObject(response);

                // The status is compared as text. Any value other than "1" leaves the list as it
                // is.
                if (responsejson.getString("status").equalsIgnoreCase("1")) {// 1 means successfully
                    JSONArray countryarray = responsejson.optJSONArray("data");
                    // Rows are saved first and then read back, so the list shows the table's
                    // contents rather than the raw JSON order.
                    parseAndSaveCountryInfoDatabaseFromResponse(countryarray);
                    countryarray_list = CountryMetadata.getAllCountries();
                    country_detail_adapter = new Country_Detail_Adapter(countryarray_list);
                    lv_countrylist.setAdapter(country_detail_adapter);
                }

            } catch (JSONException e) {
                // Parse failures are swallowed, and the list keeps its earlier contents.
                e.getMessage();
            }

        }, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                // Closes any progress dialog GlobalApplication is showing for this screen.
                GlobalApplication.hideProgressDialog(SignupCountryScreen.this);
                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    switch (response.statusCode) {
                        case 400:

                            break;
                        case 500:
                            break;
                    }
                }
            }
        }) {

            //Form parameters of the request
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Form fields request=masterdata and table_name=countries select the countries
                // master table on the server.
                params.put("request", "masterdata");
                params.put("table_name", "countries");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }

        };

        // Adding request to request queue
        GlobalApplication.getInstance().addToRequestQueue(strReq, "json_req");
    }

    /**
     * Replaces the whole table. The delete runs before the transaction opens, and the inserts
     * commit only if the loop reaches setTransactionSuccessful. endTransaction in finally closes
     * the transaction even when an exception escapes.
     */
    private void parseAndSaveCountryInfoDatabaseFromResponse(JSONArray countryarray) {
        CountryMetadata.deleteAllRecords();
        ActiveAndroid.beginTransaction();
        try {
            // A JSONException on one element skips only that element; the rest are still saved.
            for (int i = 0; i < countryarray.length(); i++) {
                try {
                    JSONObject countryjsonobj = countryarray.getJSONObject(i);
                    final CountryMetadata detail = new CountryMetadata();
                    detail.countryId = countryjsonobj.optString("id");
                    detail.countryName = countryjsonobj.optString("name");
                    // A JSON null comes through optString as the text "null", which the check
                    // below treats as missing. An empty string passes the check and is stored as
                    // is, and getView then maps such a row by its id.
                    String iso2_code = countryjsonobj.optString("iso2_code");
                    if (iso2_code != null && !iso2_code.equalsIgnoreCase("null")) {
                        // Android resource names become Java identifiers, and "do" is a keyword,
                        // so this code is stored under a name a drawable can have.
                        if (iso2_code.equalsIgnoreCase("do")) {
                            iso2_code = "dot";
                        }
                        detail.countryISOCode = iso2_code;
                    } else {
                        // Fallback code from the name without '&'. "Trinidad & Tobago" becomes
                        // "Trinidad  Tobago", which getView turns into the drawable name
                        // "trinidadtobago" by stripping spaces and lowercasing.
                        String countrytemp = detail.countryName;
                        countrytemp = countrytemp.replace("&", "");
                        detail.countryISOCode = countrytemp;
                    }
                    detail.dialingCode = countryjsonobj.optString("phonecode");
                    detail.save();


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            ActiveAndroid.setTransactionSuccessful();

        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    // Extend the Base Adapter for bind the Data Like Country Name and Flag Image.
    public class Country_Detail_Adapter extends BaseAdapter implements Filterable {

        private Context context;
        /**
         * originaldata is the full list and filtereddata is what the list shows. Both start as the
         * same list instance.
         */
        private List<CountryMetadata> originaldata = null;
        private List<CountryMetadata> filtereddata = null;
        private ItemFilter mFilter = new ItemFilter();

        public Country_Detail_Adapter(List<CountryMetadata> data) {
            this.originaldata = data;
            this.filtereddata = data;

        }

        @Override
        public int getCount() {

            // Counts the visible rows, so the ListView shrinks as the filter narrows.
            return filtereddata.size();
        }

        @Override
        public CountryMetadata getItem(int position) {
            return filtereddata.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the row position in the current filtered list.
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
           
            // Runs on every row bind and keeps the soft keyboard hidden while the list is drawn.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Recycled rows reuse the ViewHolder stored as the tag, so the child views are looked
            // up only once per inflated row.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                if (inflater != null)
                    convertView = inflater.inflate(R.layout.listview_signup_country_details, null);
                holder.iv_country = (ImageView) convertView.findViewById(R.id.iv_country);
                holder.tv_countryname = (TextView) convertView.findViewById(R.id.tv_countryname);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            countryitem = getItem(position);
            try {
                String code = countryitem.countryISOCode;
                int drawableId = 0;
                // Rows with no ISO code get a drawable name from a fixed id table. Any other id
                // gets "", and getIdentifier returns 0 when no drawable has that name.
                if (code == null || code.isEmpty()) {
                    // Countries without an ISO code use a flag named after the country id.
                    String id = countryitem.countryId;
                    if (id.equalsIgnoreCase("38")) {
                        code = "canaryislands";
                    } else if (id.equalsIgnoreCase("43")) {
                        code = "channelislands";
                    } else if (id.equalsIgnoreCase("93")) {
                        code = "hawaii";
                    } else if (id.equalsIgnoreCase("123")) {
                        code = "macau";
                    } else if (id.equalsIgnoreCase("137")) {
                        code = "midwayislands";
                    } else if (id.equalsIgnoreCase("149")) {
                        code = "netherlandantilles";
                    } else if (id.equalsIgnoreCase("151")) {
                        code = "nevis";
                    } else if (id.equalsIgnoreCase("180")) {
                        code = "sainteustatius";
                    } else if (id.equalsIgnoreCase("187")) {
                        code = "saipan";
                    } else if (id.equalsIgnoreCase("211")) {
                        code = "tahiti";
                    } else if (id.equalsIgnoreCase("239")) {
                        code = "wakeisland";
                    } else if (id.equalsIgnoreCase("240")) {
                        code = "wallisfutanaiseland";
                    } else if (id.equalsIgnoreCase("242")) {
                        code = "zaire";
                    } else {
                        code = "";
                    }
                    // Use RegularExpressions to strip spaces from name.
                    String flagNameAfterRegExSpaceStrip = code.replaceAll("\\s", "");
                    code = flagNameAfterRegExSpaceStrip;
                    drawableId = getResources().getIdentifier(code, "drawable", getPackageName());
                    holder.iv_country.setImageResource(drawableId);
                } else {
                    // Use RegularExpressions to strip spaces from name.
                    String flagNameAfterRegExSpaceStrip = code.replaceAll("\\s", "");
                    code = flagNameAfterRegExSpaceStrip;
                    code = code.toLowerCase();
                    drawableId = getResources().getIdentifier(code, "drawable", getPackageName());
                    holder.iv_country.setImageResource(drawableId);
                }

                holder.tv_countryname.setText(countryitem.countryName);
              // The bold font is created from assets again for every bound row.
              Typeface  Locations_type_face1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
                holder.tv_countryname.setTypeface(Locations_type_face1);

            } catch (Exception e) {
                e.printStackTrace();;
            }
            return convertView;
        }

        // inner class for ViewHolder for bind the view.
        public class ViewHolder {
            public TextView tv_countryname;
            public ImageView iv_country;
            
        }

        //When search to load the Country List Data
        public Filter getFilter() {
            // The same ItemFilter instance is returned on every call, so successive searches share
            // one filter.
            return mFilter;
        }


        //Filters the countries by name or dialing code.
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Matching ignores case. An empty constraint matches every row, because
                // contains("") is true, which restores the full list when the search box is
                // cleared.
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                // Each search starts from the full list, not the current filtered rows. Deleting
                // letters can therefore widen the results again.
                final List<CountryMetadata> list = originaldata;

                int count = list.size();
                final ArrayList<CountryMetadata> nlist = new ArrayList<>(count);

                CountryMetadata filterableString;

                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    // A row matches on a name or dialing-code substring. Typing "44" keeps any row
                    // whose phonecode contains 44, whatever its name.
                    if (filterableString.countryName.toLowerCase().contains(filterString) || filterableString.dialingCode.toLowerCase().contains(filterString)) {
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
                // Runs on the main thread. It swaps in the new list and refreshes the ListView;
                // originaldata is never changed.
                filtereddata = (ArrayList<CountryMetadata>) results.values;
                notifyDataSetChanged();
            }

        }
    }

}

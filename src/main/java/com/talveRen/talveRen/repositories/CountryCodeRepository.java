/*
 * Fetches the country master-data list from the server and hands it to observers through LiveData.
 * A caller sets a Context, obtains the LiveData from the getters, then starts the request; the
 * network helper calls back into getApiResponse or onError, which either parse the reply or
 * forward the Volley error. Only a reply whose status reads "1" publishes data; any other status
 * posts nothing.
 */
package com.talveRen.talveRen.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeRepository implements OnServiceResult {
    /**
     * Created lazily by its getter, but the parse step writes to this field directly, so
     * getCountryCodeLiveData must have been called before a response arrives.
     */
    private MutableLiveData<JSONArray> countryCodeLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    private Context context;

    public MutableLiveData<JSONArray> getCountryCodeLiveData() {
        if (countryCodeLiveData == null) {
            countryCodeLiveData = new MutableLiveData<>();
        }
        return countryCodeLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if (volleyErrorLiveData == null) {
            volleyErrorLiveData = new MutableLiveData<>();
        }
        return volleyErrorLiveData;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void initNetworkCallForCountryList() {
        // Sends a POST with the master-data payload to the base URL, tagged CountryList so
        // getApiResponse can recognise the reply; context must already be set.
        InitiateVolleyNetworkCall countryListNetworkCall = new InitiateVolleyNetworkCall(context, createPayloadForCountryList(), Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.CountryList, this);
        countryListNetworkCall.execute();
    }

    private Map<String, String> createPayloadForCountryList() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("request", "masterdata");
        parameters.put("table_name", "countries");
        return parameters;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        // Replies tagged with any other service type are ignored.
        if (volleyServiceType == VolleyServiceType.CountryList) {
            parseJsonCountryListData(result.trim());
        }
    }

    private void parseJsonCountryListData(String result) {
        try {
            JSONObject response = new JSONObject(result);
            if (response.getString("status").equalsIgnoreCase("1")) {
                // optJSONArray yields null when "data" is missing or not an array, and that null
                // is posted as the value; a reply without "status" throws and is only printed.
                JSONArray dataJSONArray = response.optJSONArray("data");
                countryCodeLiveData.setValue(dataJSONArray);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        volleyErrorLiveData.setValue(error);
    }
}

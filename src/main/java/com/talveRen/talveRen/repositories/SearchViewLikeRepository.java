/*
 * Runs the search screen's requests for most-viewed and most-liked videos, people and hashtags,
 * and publishes parsed most-viewed results as LiveData. Callers set the search text and the
 * professional toggle, then call initNetworkCall with a service type. createPayloadForService
 * combines those settings with per-tab paging offsets and the stored user id and access token. The
 * Volley call reports back through getApiResponse, which parses only most-viewed replies and moves
 * that tab's offset forward by the rows received. An empty search text switches people and hashtag
 * requests from keyword search to the popular listing.
 */
package com.talveRen.talveRen.repositories;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.dataset.SearchVideoDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class SearchViewLikeRepository implements OnServiceResult {


    private MutableLiveData<List<SearchVideoDataset>> mostViewedLiveData;

    private MutableLiveData<Boolean> emptyTextLiveData;
    private MutableLiveData<String> alertLiveData;

    /**
     * An empty string, not null, is the no-keyword state. The payload builder calls isEmpty on it,
     * so setSearchText must not receive null.
     */
    private String searchText = "";
    /**
     * Offsets are kept as strings because they go straight into the form payload. Each tab has its
     * own pair, so paging one tab leaves the others where they were.
     */
    private String mostViewedMinOffset = "0";
    private String mostViewedMaxOffset = "10";
    private String mostLikedMinOffset = "0";
    private String mostLikedMaxOffset = "10";

    //search people
    private String peopleMaxOffset = "10";
    private String professionalPeopleMinOffset = "0";
    private String playersPeopleMinOffset = "0";
    //for hashTag
    private String hashTagMinOffset = "0";
    private String hashTagMaxOffset = "10";

    /**
     * Chooses which people list a SearchPeople request asks for, and which start index it sends.
     */
    private boolean isProfessionalSelected;

    public MutableLiveData<List<SearchVideoDataset>> getMostViewedLiveData() {
        // Created lazily. The parser calls setValue on these fields directly, so the getters must
        // have run before a reply arrives.
        if(mostViewedLiveData==null){
            mostViewedLiveData = new MutableLiveData<>();
        }
        return mostViewedLiveData;
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData() {
        if(emptyTextLiveData==null){
            emptyTextLiveData = new MutableLiveData<>();
        }
        return emptyTextLiveData;
    }

    public MutableLiveData<String> getAlertLiveData() {
        if(alertLiveData==null){
            alertLiveData = new MutableLiveData<>();
        }
        return alertLiveData;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setProfessionalSelected(boolean professionalSelected) {
        isProfessionalSelected = professionalSelected;
    }

    public void initNetworkCall(VolleyServiceType volleyServiceType){
        int requestType = 1;
        Map<String,String> payloadMap = createPayloadForService(volleyServiceType);
        String baseUrl = NewWebServicePost.BaseURL;
        // The application singleton supplies the context, so callers never pass one in.
        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(GlobalApplication.getInstance(),payloadMap,requestType,baseUrl,volleyServiceType,this);
        initiateVolleyNetworkCall.execute();
    }


    private Map<String,String> createPayloadForService(VolleyServiceType volleyServiceType){
        Map<String,String> payload = new HashMap<>();
        String userID = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        switch(volleyServiceType){
            case MostViewedVideo:
                payload.put("request_type", "video");
                payload.put("user_id", userID);
                payload.put("sortby", "views");
                payload.put("access_token", accessToken);
                payload.put("min", mostViewedMinOffset);
                payload.put("max", mostViewedMaxOffset);
                payload.put("request", "search");
                // Most-viewed always sends request "search". A non-empty search text only adds the
                // keyword, after it passes through StringUtil.prepareGeneralisedCommentString.
                if(!searchText.isEmpty()){
                    payload.put("keyword", StringUtil.prepareGeneralisedCommentString(searchText));
                    payload.put("request", "search");
                }
                break;
            case MostLikedVideo:
                payload.put("request_type", "video");
                payload.put("user_id", userID);
                // This payload differs from most-viewed only in sortby and in reading the
                // most-liked offsets.
                payload.put("sortby", "liked");
                payload.put("access_token", accessToken);
                payload.put("min", mostLikedMinOffset);
                payload.put("max", mostLikedMaxOffset);
                payload.put("request", "search");
                if(!searchText.isEmpty()){
                    payload.put("keyword", StringUtil.prepareGeneralisedCommentString(searchText));
                }
                break;
            case SearchPeople:
                payload.put("request_type", "people");
                payload.put("user_id", userID);
                payload.put("access_token", accessToken);
                payload.put("max", peopleMaxOffset);
                // For people, the request switches between keyword search and the popular listing
                // depending on whether search text is present.
                if(!searchText.isEmpty()){
                    payload.put("keyword", StringUtil.prepareGeneralisedCommentString(searchText));
                    payload.put("request", "search");
                }
                else{
                    payload.put("request", "popular");
                }
                // The profile type and its start index are chosen together. For example, with the
                // toggle on, the request carries pro_user and professionalPeopleMinOffset.
                if(isProfessionalSelected){
                    payload.put("profileType", "pro_user");
                    payload.put("min", professionalPeopleMinOffset);
                }
                else{
                    payload.put("profileType", "player_user");
                    payload.put("min", playersPeopleMinOffset);
                }
                break;
            // Hashtags follow the people pattern for search versus popular, but they have a single
            // offset pair and no profile type.
            case SearchTags:

                payload.put("request_type", "hashtag");
                payload.put("user_id", userID);
                payload.put("access_token", accessToken);
                payload.put("min", hashTagMinOffset);
                payload.put("max", hashTagMaxOffset);
                if(!searchText.isEmpty()){
                    payload.put("keyword", StringUtil.prepareGeneralisedCommentString(searchText));
                    payload.put("request", "search");
                }
                else{
                    payload.put("request", "popular");
                }
                break;
        }
        return payload;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        // Only most-viewed replies are parsed; other service types arrive here and are dropped.
        switch (serviceType){
            case MostViewedVideo:
                parseJsonMostViewedData(response.trim());
                break;
        }
    }

    private void parseJsonMostViewedData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws when status is missing, and the catch then posts nothing.
            String status = jsonObject.getString("status");
            if(status.equalsIgnoreCase("1")){
                // A status of "1" with no data array posts nothing, so observers see neither a
                // list nor the empty flag.
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if(jsonArray!=null){
                    Gson gson = new GsonBuilder().create();
                    SearchVideoDataset[] localModelArray = gson.fromJson(jsonArray.toString(), SearchVideoDataset[].class);
                    // The array is copied into an ArrayList, so observers receive a resizable
                    // list.
                    List<SearchVideoDataset> list = new ArrayList<>(Arrays.asList(localModelArray));
                    // The next page starts after the rows received so far.
                    mostViewedMinOffset = String.valueOf(Integer.parseInt(mostViewedMinOffset) + list.size());
                    mostViewedLiveData.setValue(list);
                }
            }
            else{
                // Any other status sets the empty flag and leaves the offset unchanged.
                emptyTextLiveData.setValue(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
}

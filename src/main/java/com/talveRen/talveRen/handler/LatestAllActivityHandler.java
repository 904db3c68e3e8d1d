/*
 * Turns a JSON response into a list of LatestFriendDataset records, one for each element of the
 * "latest_social" array under "data" that carries a "text_data" array. setParserObjIntoObj fills
 * the list held by the instance, and fetchlatestallList returns that same list, so it only has
 * content after a parse. The list is created once in the constructor and never cleared, so a
 * second parse appends to the records from the first. A JSONException stops the parse and its
 * stack trace is printed, and records added before it stay in the list.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.LatestFriendDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LatestAllActivityHandler {
    JSONObject latetestAllArray = null;
    /**
     * Holds the record being built; a new one is made for each element, so no two list entries
     * share an instance.
     */
    LatestFriendDataset latestFriendObject = null;
    private ArrayList<LatestFriendDataset> jobsList = null;

    public LatestAllActivityHandler() {
        jobsList = new ArrayList<LatestFriendDataset>();
    }

    public void setParserObjIntoObj(final String jsondata) {
        try {
            // The literal text "null" in any letter case, such as "NULL", leaves the list
            // unchanged.
            if (!jsondata.equalsIgnoreCase("null")) {
                latetestAllArray = new JSONObject(jsondata);
                JSONArray allDataArray = latetestAllArray.optJSONObject("data").optJSONArray("latest_social");
                if (allDataArray.length() > 0) {
                    for (int i = 0; i < allDataArray.length(); i++) {
                        latestFriendObject = new LatestFriendDataset();
                        // Each top-level field is copied only when its key is present, so an
                        // absent key leaves that setter uncalled. optString turns a non-string
                        // value into text, so a number 7 is stored as "7".
                        if (allDataArray.getJSONObject(i).has("nickName"))
                            latestFriendObject.setNickName(allDataArray.getJSONObject(i).optString("nickName"));
                        if (allDataArray.getJSONObject(i).has("component_action"))
                            latestFriendObject.setComponent_action(allDataArray.getJSONObject(i).optString("component_action"));
                        if (allDataArray.getJSONObject(i).has("component_name"))
                            latestFriendObject.setComponent_name(allDataArray.getJSONObject(i).optString("component_name"));
                        if (allDataArray.getJSONObject(i).has("date_notified"))
                            latestFriendObject.setDate_notified(allDataArray.getJSONObject(i).optString("date_notified"));
                        if (allDataArray.getJSONObject(i).has("userAvatar"))
                            latestFriendObject.setUserAvatar(allDataArray.getJSONObject(i).optString("userAvatar"));
                        // A "userType" that is not an object is skipped.
                        if (allDataArray.getJSONObject(i).optJSONObject("userType") != null)
                            latestFriendObject.setUserTypeId(allDataArray.getJSONObject(i).
                                    optJSONObject("userType").optString("userTypeId"));
                        if (allDataArray.getJSONObject(i).optJSONObject("userType") != null)
                            latestFriendObject.setUserTypeName(allDataArray.optJSONObject(i).optJSONObject("userType").
                                    optString("userTypeName"));
                        // An item without a "text_data" array is skipped, and parsing goes on
                        // with the next item.
                        JSONArray activityArr = allDataArray.optJSONObject(i).optJSONArray("text_data");
                        if (activityArr == null) {
                            continue;
                        }
                        // The record joins the list only here, after every field is set, so an
                        // element with no "text_data" array is never added.
                        latestFriendObject.setActivityDataJson(activityArr);
                        jobsList.add(latestFriendObject);
                    }
                }
            }
        } catch (JSONException e) {
            // An element that is not a JSON object makes getJSONObject throw, which ends the loop
            // at that index.
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list rather than a copy, so later parses on this handler also show up in
     * it.
     */
    public ArrayList<LatestFriendDataset> fetchlatestallList() {
        return jobsList;
    }
}

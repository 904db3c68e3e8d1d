/*
 * Builds LatestFriendDataset records from the "latest_update" array under "data" in a JSON
 * response and keeps them in one list owned by the handler. setParserObjIntoObj must run before
 * fetchlatestfriendList, which returns that list. Each array element is read field by field, and
 * it is kept only if it holds a "text_data" array. The list lives as long as the handler, so
 * repeated parses add to it. Parsing stops at the first JSONException, and the records already
 * collected are kept.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.LatestFriendDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LatestFriendActivityHandler {
    private JSONObject wholearray = null;
    /**
     * Reused across the loop; each element gets a fresh instance before any setter runs.
     */
    private LatestFriendDataset Latestfriendobject = null;
    private ArrayList<LatestFriendDataset> jobsList = null;

    public LatestFriendActivityHandler() {
        jobsList = new ArrayList<LatestFriendDataset>();
    }


    public void setParserObjIntoObj(final String jsondata) {
        try {
            // Input that is the word "null", ignoring case, is treated as no data and adds
            // nothing.
            if (!jsondata.equalsIgnoreCase("null")) {
                wholearray = new JSONObject(jsondata);
                JSONArray dataArray = wholearray.optJSONObject("data").optJSONArray("latest_update");
                // An empty array skips the loop, so the list keeps whatever it already held.
                if (dataArray.length() > 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        Latestfriendobject = new LatestFriendDataset();
                        // Top-level keys are tested with has(), so a missing key leaves the field
                        // at whatever LatestFriendDataset starts with instead of an empty string.
                        if (dataArray.getJSONObject(i).has("nickName"))
                            Latestfriendobject.setNickName(dataArray.getJSONObject(i).optString("nickName"));
                        if (dataArray.getJSONObject(i).has("component_action"))
                            Latestfriendobject.setComponent_action(dataArray.getJSONObject(i).
                                    optString("component_action"));
                        if (dataArray.getJSONObject(i).has("component_name"))
                            Latestfriendobject.setComponent_name(dataArray.getJSONObject(i).
                                    optString("component_name"));
                        if (dataArray.getJSONObject(i).has("date_notified"))
                            Latestfriendobject.setDate_notified(dataArray.getJSONObject(i).
                                    optString("date_notified"));
                        if (dataArray.getJSONObject(i).has("userAvatar"))
                            Latestfriendobject.setUserAvatar(dataArray.getJSONObject(i).
                                    optString("userAvatar"));
                        // Unlike the sibling handlers, each nested key is checked before its
                        // setter runs. A "userType" that is not an object is skipped.
                        if (dataArray.getJSONObject(i).optJSONObject("userType") != null &&
                                dataArray.getJSONObject(i).optJSONObject("userType").has("userTypeId"))
                            Latestfriendobject.setUserTypeId(dataArray.getJSONObject(i).
                                    optJSONObject("userType").optString("userTypeId"));
                        if (dataArray.getJSONObject(i).optJSONObject("userType") != null &&
                                dataArray.getJSONObject(i).optJSONObject("userType").has("userTypeName"))
                            Latestfriendobject.setUserTypeName(dataArray.optJSONObject(i).optJSONObject("userType").
                                    optString("userTypeName"));
                        // An item without a "text_data" array is skipped; later items are still
                        // parsed.
                        JSONArray activityArr = dataArray.optJSONObject(i).optJSONArray("text_data");
                        if (activityArr == null) {
                            continue;
                        }
                        // The record is stored only after "text_data" is found, so its fields are
                        // all set by the time it reaches the list.
                        Latestfriendobject.setActivityDataJson(activityArr);
                        jobsList.add(Latestfriendobject);
                    }
                }
            }
        } catch (JSONException e) {
            // The exception is printed and not rethrown, so the caller cannot tell a failed parse
            // from an empty result except by the list size.
            e.printStackTrace();
        }
    }

    /**
     * Returns the handler's own list, not a copy, so changes made by the caller are visible to the
     * handler.
     */
    public ArrayList<LatestFriendDataset> fetchlatestfriendList() {
        return jobsList;
    }
}

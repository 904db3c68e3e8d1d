/*
 * Reads the "list" array under "data" in a notification response and turns each entry that has a
 * "text_data" array into a LatestFriendDataset record. Beyond the fields shared with the activity
 * handlers, it also copies "item_id" and the "id" inside "challenge_cat". setParserObjIntoObj
 * appends records to a list made in the constructor, and fetchlatestfriendList returns that list
 * afterwards. Since the list is never reset, each parse adds to what earlier parses left. A
 * JSONException ends parsing early, and the records already added are kept.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.LatestFriendDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Notificationhandler {
    JSONObject wholeArray = null;
    /**
     * The record under construction; replaced by a new instance for every array element.
     */
    LatestFriendDataset latestFriendObject = null;
    private ArrayList<LatestFriendDataset> jobsList = null;

    public Notificationhandler() {
        jobsList = new ArrayList<LatestFriendDataset>();
    }

    public void setParserObjIntoObj(final String jsondata) {
        try {
            // A body of "null", in any case, means no notifications and changes nothing.
            if (!jsondata.equalsIgnoreCase("null")) {
                wholeArray = new JSONObject(jsondata);
                JSONArray NotificationArray = wholeArray.optJSONObject("data").optJSONArray("list");
                // With an empty "list" array the loop is skipped and no records are added.
                if (NotificationArray.length() > 0) {
                    for (int i = 0; i < NotificationArray.length(); i++) {
                        latestFriendObject = new LatestFriendDataset();
                        // Plain fields are copied only when their key is present; optString gives
                        // number values as text, so an "item_id" of 42 becomes "42".
                        if (NotificationArray.getJSONObject(i).has("nickName"))
                            latestFriendObject.setNickName(NotificationArray.getJSONObject(i).optString("nickName"));
                        if (NotificationArray.getJSONObject(i).has("component_action"))
                            latestFriendObject.setComponent_action(NotificationArray.getJSONObject(i).optString("component_action"));
                        if (NotificationArray.getJSONObject(i).has("component_name"))
                            latestFriendObject.setComponent_name(NotificationArray.getJSONObject(i).optString("component_name"));
                        if (NotificationArray.getJSONObject(i).has("date_notified"))
                            latestFriendObject.setDate_notified(NotificationArray.getJSONObject(i).optString("date_notified"));
                        if (NotificationArray.getJSONObject(i).has("userAvatar"))
                            latestFriendObject.setUserAvatar(NotificationArray.getJSONObject(i).optString("userAvatar"));
                        if (NotificationArray.getJSONObject(i).has("item_id"))
                            latestFriendObject.setItem_id(NotificationArray.getJSONObject(i).optString("item_id"));
                        // A "userType" that is not an object is skipped.
                        if (NotificationArray.getJSONObject(i).optJSONObject("userType") != null) {
                            latestFriendObject.setUserTypeId(NotificationArray.getJSONObject(i).
                                    optJSONObject("userType").optString("userTypeId"));
                        }
                        if (NotificationArray.getJSONObject(i).optJSONObject("userType") != null)
                            latestFriendObject.setUserTypeName(NotificationArray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
                        // Only the "id" inside "challenge_cat" is read; the object's other keys
                        // are ignored.
                        if (NotificationArray.getJSONObject(i).has("challenge_cat")) {
                            latestFriendObject.setChallengeCategoryId(NotificationArray.optJSONObject(i).optJSONObject("challenge_cat").
                                    optString("id"));
                        }
                        // A notification without a "text_data" array is skipped, and parsing
                        // continues with the next one.
                        JSONArray activityArr = NotificationArray.optJSONObject(i).optJSONArray("text_data");
                        if (activityArr == null) {
                            continue;
                        }
                        // The record is stored only once "text_data" is confirmed as an array, so
                        // every record in the list carries activity data.
                        latestFriendObject.setActivityDataJson(activityArr);
                        jobsList.add(latestFriendObject);
                    }
                }
            }
        } catch (JSONException e) {
            // The stack trace is printed and the method returns normally, keeping the records
            // collected before the bad element.
            e.printStackTrace();
        }
    }

    /**
     * Returns the same list object each time, not a copy.
     */
    public ArrayList<LatestFriendDataset> fetchlatestfriendList() {
        return jobsList;
    }
}

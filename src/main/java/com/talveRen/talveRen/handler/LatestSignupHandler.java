/*
 * Parses a JSON array of sign-up entries into LatestSignupsDataset records. Unlike the activity
 * handlers, the input root is the array itself, and every element becomes a record with no
 * required key. setParserObjIntoObj appends to a list created in the constructor, and
 * fetchlatestsignupList returns that list. Because the list is never cleared, calling the parser
 * twice gives the records of both inputs in order.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.LatestSignupsDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class LatestSignupHandler {
    JSONArray wholearray = null;
    LatestSignupsDataset Latestsignupobject = null;
    private ArrayList<LatestSignupsDataset> jobsList = null;

    public LatestSignupHandler() {
        jobsList = new ArrayList<LatestSignupsDataset>();
    }

    public void setParserObjIntoObj(final String jsondata) {
        try {
            // The text "null" in any case is read as an empty response and leaves the list as it
            // was.
            if (!jsondata.equalsIgnoreCase("null")) {
                wholearray = new JSONArray(jsondata);
                // An empty array adds nothing; the list from earlier calls is left intact.
                if (wholearray != null && wholearray.length() > 0) {
                    for (int i = 0; i < wholearray.length(); i++) {
                        Latestsignupobject = new LatestSignupsDataset();
                        // Only keys present in the element are copied; optString stores a numeric
                        // value as its text, so a "verifiedUser" of 1 is kept as "1".
                        if (wholearray.getJSONObject(i).has("userAvatar"))
                            Latestsignupobject.setUserAvatar(wholearray.getJSONObject(i).optString("userAvatar"));
                        if (wholearray.getJSONObject(i).has("fullName"))
                            Latestsignupobject.setFullName(wholearray.getJSONObject(i).optString("fullName"));
                        if (wholearray.getJSONObject(i).has("updatedOn"))
                            Latestsignupobject.setUpdatedOn(wholearray.getJSONObject(i).optString("updatedOn"));
                        if (wholearray.getJSONObject(i).has("nickName"))
                            Latestsignupobject.setNickName(wholearray.getJSONObject(i).optString("nickName"));
                        if (wholearray.getJSONObject(i).has("verifiedUser"))
                            Latestsignupobject.setVerifiedUser(wholearray.getJSONObject(i).optString("verifiedUser"));
                        // A "userType" that is not an object is skipped.
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null)
                            Latestsignupobject.setUserTypeId(wholearray.getJSONObject(i).
                                    optJSONObject("userType").optString("userTypeId"));
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null)
                            Latestsignupobject.setUserTypeName(wholearray.optJSONObject(i).
                                    optJSONObject("userType").optString("userTypeName"));
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null)
                            Latestsignupobject.setUserTypeName(wholearray.optJSONObject(i).
                                    optJSONObject("userType").optString("userTypeName"));
                        // The lowercase key "isfollowing" is the one read here, and its value goes
                        // to setIsFollowing.
                        if (wholearray.getJSONObject(i).has("isfollowing"))
                            Latestsignupobject.setIsFollowing(wholearray.getJSONObject(i).optString("isfollowing"));
                        // Every element is added, even one with none of the known keys.
                        jobsList.add(Latestsignupobject);
                    }
                }
            }
        } catch (JSONException e) {
            // A non-object element makes getJSONObject throw; the loop ends there, and the records
            // added so far remain.
            e.printStackTrace();
        }

    }

    /**
     * Hands out the live list; the handler keeps adding to the same instance on later parses.
     */
    public ArrayList<LatestSignupsDataset> fetchlatestsignupList() {
        return jobsList;
    }
}

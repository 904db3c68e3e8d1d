/*
 * Turns a JSON array of share records into HomeUsersharelistDataset entries, one per element,
 * copying content, names, avatar, dates, the verified and following flags, and the nested userType
 * id and name. setParserObjIntoObj appends to the list made in the constructor, and
 * fetchhomeshareuserList returns that same list object. A caller should therefore parse first and
 * read afterwards, and a second parse adds to the first one's entries rather than replacing them.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.HomeUsersharelistDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeUsersharelistHandler {
    public HomeUsersharelistHandler() {
        jobsList = new ArrayList<HomeUsersharelistDataset>();
    }

    JSONObject wholeobject = null;
    JSONArray wholearray = null;
    HomeUsersharelistDataset homeusersharelistobject = null;
    private ArrayList<HomeUsersharelistDataset> jobsList = null;

    public void setParserObjIntoObj(String p_string) {

        try {
            // p_string must be non-null, because a null makes this call throw
            // NullPointerException, which the JSONException catch does not handle. The text
            // "null", in any letter case, is taken as an empty response.
            if (!p_string.equalsIgnoreCase("null")) {
                // Input that is not a JSON array, such as an object, throws JSONException and
                // leaves the list unchanged.
                wholearray = new JSONArray(p_string);
                if (wholearray != null) {
                    if (wholearray.length() > 0) {
                        for (int i = 0; i < wholearray.length(); i++) {

                            homeusersharelistobject = new HomeUsersharelistDataset();
                            // Each field is set only when its key exists, so an absent key leaves
                            // the dataset's default. If element i is not an object, getJSONObject
                            // throws and the loop stops at that index.
                            if (wholearray.getJSONObject(i).has("content")) {
                                homeusersharelistobject.setContent(wholearray
                                        .getJSONObject(i).optString("content"));
                            }
                            if (wholearray.getJSONObject(i).has("fullName")) {
                                homeusersharelistobject.setFullName(wholearray
                                        .getJSONObject(i).optString("fullName"));
                            }
                            // dateUpdated and sharedOn are kept as the raw strings from the
                            // response, with no date parsing.
                            if (wholearray.getJSONObject(i).has("dateUpdated")) {
                                homeusersharelistobject
                                        .setDateUpdated(wholearray
                                                .getJSONObject(i).optString(
                                                        "dateUpdated"));
                            }
                            if (wholearray.getJSONObject(i).has("userAvatar")) {
                                homeusersharelistobject
                                        .setUserAvatar(wholearray
                                                .getJSONObject(i).optString(
                                                        "userAvatar"));
                            }
                            if (wholearray.getJSONObject(i).has("sharedOn")) {
                                homeusersharelistobject.setSharedOn(wholearray
                                        .getJSONObject(i).optString("sharedOn"));
                            }
                            if (wholearray.getJSONObject(i).has("nickName")) {
                                homeusersharelistobject.setNickName(wholearray
                                        .getJSONObject(i).optString("nickName"));
                            }
                            // optInt returns 0 for a value that cannot be read as an int, so a
                            // verifiedUser of "true" is stored as 0.
                            if (wholearray.getJSONObject(i).has("verifiedUser")) {
                                homeusersharelistobject
                                        .setVerifiedUser(wholearray
                                                .getJSONObject(i).optInt(
                                                        "verifiedUser"));
                            }

                            // Both userType reads need "userType" to be an object. Any other value
                            // gives null from optJSONObject and is skipped.
                            if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
                                homeusersharelistobject
                                        .setUserTypeId(wholearray
                                                .getJSONObject(i)
                                                .optJSONObject("userType")
                                                .optString("userTypeId"));
                            }
                            if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
                                homeusersharelistobject.setUserTypeName(wholearray.optJSONObject(i)
                                        .optJSONObject("userType")
                                        .optString("userTypeName"));
                            }
                            // isfollowing is tested with optJSONObject(i), which returns null for
                            // a non-object element. In that case getJSONObject on the same index
                            // earlier in the loop has already thrown.
                            if (wholearray.optJSONObject(i).has("isfollowing")) {
                                homeusersharelistobject
                                        .setIsFollowing(wholearray
                                                .getJSONObject(i).optInt(
                                                        "isfollowing"));

                            }
                            jobsList.add(homeusersharelistobject);

                        }

                    }
                }

            }

        } catch (JSONException e) {

            // Entries added before the failing element remain in the list.
            e.printStackTrace();
        }
    }

    public ArrayList<HomeUsersharelistDataset> fetchhomeshareuserList() {
        return jobsList;
    }

}

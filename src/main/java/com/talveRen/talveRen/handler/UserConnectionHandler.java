/*
 * Turns a JSON array of connection items into a list of UserConnectionDataset entries, one per
 * element, setting each field only when its key is present. setParserObjIntoObj appends to the
 * list created in the constructor, and fetchUserconnectionList returns that same list, so repeated
 * parses accumulate entries.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.UserConnectionDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserConnectionHandler {

    JSONObject wholeobject = null;
    JSONArray wholearray = null;

    UserConnectionDataset UserConnectionObject = null;
    private ArrayList<UserConnectionDataset> jobsList = null;

    public UserConnectionHandler() {
        jobsList = new ArrayList<UserConnectionDataset>();

    }

    /**
     * The text "null", in any letter case, skips parsing, while a null argument throws
     * NullPointerException, which is not caught. A JSONException from text that is not an array,
     * or from an element that is not an object, is printed, and only entries added before it are
     * kept.
     */
    public void setParserObjIntoObj(String p_string) {
        try {
            if (!p_string.equalsIgnoreCase("null")) {
                wholearray = new JSONArray(p_string);

                if (wholearray != null && wholearray.length() > 0) {
                    for (int i = 0; i < wholearray.length(); i++) {
                        UserConnectionObject = new UserConnectionDataset();

                        if (wholearray.getJSONObject(i).has("fullNameOther")) {

                            UserConnectionObject.setFullNameOther(wholearray.getJSONObject(i).optString("fullNameOther"));
                        }
                        if (wholearray.getJSONObject(i).has("isConnect")) {

                            // isConnect is stored as text through optString, so true becomes
                            // "true" and 1 becomes "1".
                            UserConnectionObject.setIsConnect(wholearray.getJSONObject(i).optString("isConnect"));
                        }
                        if (wholearray.getJSONObject(i).has("userAvatar")) {

                            UserConnectionObject.setUserAvatar(wholearray.getJSONObject(i).optString("userAvatar"));
                        }
                        if (wholearray.getJSONObject(i).has("id")) {

                            UserConnectionObject.setId(wholearray.getJSONObject(i).optString("id"));
                        }
                        if (wholearray.getJSONObject(i).has("nickName")) {
                            UserConnectionObject.setNickName(wholearray.getJSONObject(i).optString("nickName"));
                        }
                        if(wholearray.getJSONObject(i).has("verifiedUser")) {
                            // Here verifiedUser is kept as a string, not as the int used by the
                            // search handlers, so a 1 arrives as "1".
                            UserConnectionObject.setVerifiedUser(wholearray.getJSONObject(i).optString("verifiedUser"));
                        }
                        // When "userType" is present but not an object, it is skipped and the
                        // user type fields are left unset.
                        if(wholearray.getJSONObject(i).optJSONObject("userType") != null) {
                            UserConnectionObject.setUserTypeId(wholearray.getJSONObject(i).optJSONObject("userType").optString("userTypeId"));
                        }
                        if(wholearray.getJSONObject(i).optJSONObject("userType") != null) {
                            UserConnectionObject.setUserTypeName(wholearray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
                        }
                        // Each element adds one entry, even when none of the keys match.
                        jobsList.add(UserConnectionObject);

                    }

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the live list, not a copy, so later parse calls show through.
     */
    public ArrayList<UserConnectionDataset> fetchUserconnectionList() {
        return jobsList;
    }

}

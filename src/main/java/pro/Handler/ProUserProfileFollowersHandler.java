/*
 * Reads a JSON array of follower objects into ProUserProfileFollowersMetaData items: full name,
 * nickname, avatar, verified flag, a nested user type and a follow flag. setParserObjIntoObj
 * appends to a single list and fetchUserFollowersList returns that same list, so results from
 * several calls accumulate.
 */
package pro.Handler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import pro.pojo.ProUserProfileFollowersMetaData;

public class ProUserProfileFollowersHandler {
    JSONArray wholearray = null;
    private ArrayList<ProUserProfileFollowersMetaData> jobsList = null;

    public ProUserProfileFollowersHandler() {
        jobsList = new ArrayList<ProUserProfileFollowersMetaData>();
    }

    ProUserProfileFollowersMetaData userProfileFollowersObject = null;

    public void setParserObjIntoObj(String jsonString) {
        try {
            // Only the exact text "null", in any case, is skipped; an empty string fails JSON
            // parsing and ends up in the catch.
            if (!jsonString.equalsIgnoreCase("null")) {

                wholearray = new JSONArray(jsonString);
                if (wholearray != null && wholearray.length() > 0) {
                    for (int i = 0; i < wholearray.length(); i++) {
                        userProfileFollowersObject = new ProUserProfileFollowersMetaData();
                        if (wholearray.getJSONObject(i).has("fullNameOther")) {
                            userProfileFollowersObject.setUserFullName(wholearray.getJSONObject(i).optString("fullNameOther"));
                        }
                        if (wholearray.getJSONObject(i).has("nickName")) {
                            userProfileFollowersObject.setUserNickName(wholearray.getJSONObject(i).optString("nickName"));
                        }
                        if (wholearray.getJSONObject(i).has("userAvatar")) {
                            userProfileFollowersObject.setUserAvatar(wholearray.getJSONObject(i).optString("userAvatar"));
                        }
                        if (wholearray.getJSONObject(i).has("verifiedUser")) {
                            // verifiedUser is kept as text, so optString turns true into "true"
                            // and 1 into "1".
                            userProfileFollowersObject.setVerifiedUser(wholearray.getJSONObject(i).optString("verifiedUser"));
                        }
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
                            // "userType" is expected to be an object; if it is present but not an
                            // object, optJSONObject returns null and the type is left unset.
                            userProfileFollowersObject.setUserTypeId(wholearray.getJSONObject(i).optJSONObject("userType").optString("userTypeId"));
                        }
                        // This repeats the null check above, so the type id and type name are set
                        // together or not at all; either can be an empty string if its inner key
                        // is absent.
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
                            userProfileFollowersObject.setUserTypeName(wholearray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
                        }
                        // optInt would give 0 for a non-numeric value, but the has check means the
                        // setter runs only when the key exists.
                        if (wholearray.optJSONObject(i).has("isfollowing")) {
                            userProfileFollowersObject.setIsFollowing(wholearray.getJSONObject(i).optInt("isfollowing"));
                        }

                        // Each follower is appended whether or not any key matched.
                        jobsList.add(userProfileFollowersObject);
                    }
                }
            }
        } catch (JSONException e) {
            // Parsing stops at the first failing element, and earlier followers stay in the list.
            e.printStackTrace();
        }
    }

    public ArrayList<ProUserProfileFollowersMetaData> fetchUserFollowersList() {
        return jobsList;
    }
}

/*
 * Parses a JSON array of user profile objects into profile metadata objects and appends one per
 * element to the list that fetchUserMyProfileDataList returns. Each known key is copied only when
 * the element has it, so for an absent key the setter is not called and the object keeps its
 * default. Calls accumulate: parsing two arrays gives both results in one list.
 */
package pro.Handler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.GCProUserMyProfileMetaData;

public class GCProUserMyProfileHandler {
    JSONObject wholeobject = null;
    JSONArray userMyProfilearray = null;

    /**
     * Holds the object built for the most recent element, and each pass of the loop replaces it.
     */
    GCProUserMyProfileMetaData userMyProfileObject = null;
    private ArrayList<GCProUserMyProfileMetaData> jobsList = null;


    public GCProUserMyProfileHandler() {
        jobsList = new ArrayList<GCProUserMyProfileMetaData>();

    }

    /**
     * setting whole array of josn into array object
     *
     * @param jsonsting
     */
    public void setParserObjIntoObj(String jsonsting) {

        try {
            // The literal text null, in any letter case, adds nothing; a null argument throws
            // NullPointerException, which the catch below does not handle.
            if (!jsonsting.equalsIgnoreCase("null")) {
                userMyProfilearray = new JSONArray(jsonsting);

                if (userMyProfilearray != null && userMyProfilearray.length() > 0) {
                    for (int i = 0; i < userMyProfilearray.length(); i++) {
                        userMyProfileObject = new GCProUserMyProfileMetaData();


                        // getJSONObject throws JSONException when element i is not an object,
                        // which ends the loop and keeps the elements before it. For example, with
                        // [{...}, "x", {...}] only the first element is added.
                        if (userMyProfilearray.getJSONObject(i).has("id"))
                            userMyProfileObject.setCountryID(userMyProfilearray.getJSONObject(i).optString("id"));
                        if (userMyProfilearray.getJSONObject(i).has("name"))
                            userMyProfileObject.setCountryName(userMyProfilearray.getJSONObject(i).optString("name"));

                        // optBoolean gives true for true or for the string "true" in any letter
                        // case, and false for anything else.
                        if (userMyProfilearray.getJSONObject(i).has("visible"))
                            userMyProfileObject.setUserAddressBlockVisible(userMyProfilearray.getJSONObject(i).optBoolean("visible"));
                        if (userMyProfilearray.getJSONObject(i).has("avatar"))
                            userMyProfileObject.setUserAvatar(userMyProfilearray.getJSONObject(i).optString("avatar"));
                        if (userMyProfilearray.getJSONObject(i).has("user_city"))
                            userMyProfileObject.setUserCityName(userMyProfilearray.getJSONObject(i).optString("user_city"));
                        if (userMyProfilearray.getJSONObject(i).has("user_country"))
                            userMyProfileObject.setUserCountryName(userMyProfilearray.getJSONObject(i).optString("user_country"));
                        if (userMyProfilearray.getJSONObject(i).has("user_dob"))
                            userMyProfileObject.setUserDOB(userMyProfilearray.getJSONObject(i).optString("user_dob"));
                        // visible_dob is read twice: here as a boolean, and further down as a
                        // string for setUserVisibleDob.
                        if (userMyProfilearray.getJSONObject(i).has("visible_dob"))
                            userMyProfileObject.setUserDOBVisible(userMyProfilearray.getJSONObject(i).optBoolean("visible_dob"));
                        if (userMyProfilearray.getJSONObject(i).has("user_fname"))
                            userMyProfileObject.setUserFirstName(userMyProfilearray.getJSONObject(i).optString("user_fname"));
                        if (userMyProfilearray.getJSONObject(i).has("user_lname"))
                            userMyProfileObject.setUserLastName(userMyProfilearray.getJSONObject(i).optString("user_lname"));
                        if (userMyProfilearray.getJSONObject(i).has("user_gender"))
                            userMyProfileObject.setUserGender(userMyProfilearray.getJSONObject(i).optString("user_gender"));

                        if (userMyProfilearray.getJSONObject(i).has("user_phone_code"))
                            userMyProfileObject.setUserPhoneCode(userMyProfilearray.getJSONObject(i).optString("user_phone_code"));
                        if (userMyProfilearray.getJSONObject(i).has("user_phone"))
                            userMyProfileObject.setUserPhoneNumber(userMyProfilearray.getJSONObject(i).optString("user_phone"));
                        if (userMyProfilearray.getJSONObject(i).has("privacy_dob"))
                            userMyProfileObject.setUserPrivacyDob(userMyProfilearray.getJSONObject(i).optString("privacy_dob"));
                        if (userMyProfilearray.getJSONObject(i).has("user_state"))
                            userMyProfileObject.setUserStateName(userMyProfilearray.getJSONObject(i).optString("user_state"));
                        if (userMyProfilearray.getJSONObject(i).has("userType"))
                            userMyProfileObject.setUserType(userMyProfilearray.getJSONObject(i).optString("userType"));
                        // Reads the same key as setUserDOBVisible but keeps it as text, so a value
                        // of true is stored as "true".
                        if (userMyProfilearray.getJSONObject(i).has("visible_dob"))
                            userMyProfileObject.setUserVisibleDob(userMyProfilearray.getJSONObject(i).optString("visible_dob"));
                        if (userMyProfilearray.getJSONObject(i).has("user_zipcode"))
                            userMyProfileObject.setUserZipCode(userMyProfilearray.getJSONObject(i).optString("user_zipcode"));


                        jobsList.add(userMyProfileObject);

                    }
                }

            }


        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the handler's own list, so later parse calls change what the caller holds.
     */
    public ArrayList<GCProUserMyProfileMetaData> fetchUserMyProfileDataList() {
        return jobsList;

    }
}

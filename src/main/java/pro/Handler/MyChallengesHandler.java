/*
 * Parses a JSON array of challenge entries into challenge metadata objects and appends one per
 * element to the list that fetchMyChallengesList returns. Most keys are copied only when present.
 * The description is always set, with HTML line breaks turned into newlines, and the user type
 * comes from a nested object. Calls accumulate, and a failing element ends the parse but keeps the
 * entries built before it.
 */
package pro.Handler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.ProMyChallengesMetaData;

public class MyChallengesHandler {
    JSONObject wholeobject = null;
    JSONArray wholearray = null;

    /**
     * Holds the object for the most recent element, and each pass of the loop replaces it.
     */
    ProMyChallengesMetaData homedataobject = null;
    private ArrayList<ProMyChallengesMetaData> jobsList = null;


    public MyChallengesHandler() {
        jobsList = new ArrayList<ProMyChallengesMetaData>();

    }

    /**
     * setting whole array of josn into array object
     *
     * @param jsonsting
     */
    public void setParserObjIntoObj(String jsonsting) {


        try {

            // The literal text null, in any letter case, adds nothing; a null argument throws
            // NullPointerException, which the JSONException catch does not handle.
            if (!jsonsting.equalsIgnoreCase("null")) {
                wholearray = new JSONArray(jsonsting);
                if (wholearray != null && wholearray.length() > 0) {
                    // getJSONObject(i) throws JSONException when element i is not an object, which
                    // ends the loop and keeps the earlier elements in the list.
                    for (int i = 0; i < wholearray.length(); i++) {
                        homedataobject = new ProMyChallengesMetaData();


                        if (wholearray.getJSONObject(i).has("challengeCategoryType"))
                            homedataobject.setChallengeTypeOption(wholearray.getJSONObject(i).optString("challengeCategoryType"));
                        if (wholearray.getJSONObject(i).has("checkLike"))
                            homedataobject.setCheckLike(wholearray.getJSONObject(i).optString("checkLike"));
                        if (wholearray.getJSONObject(i).has("fullName"))
                            homedataobject.setFullName(wholearray.getJSONObject(i).optString("fullName"));
                        if (wholearray.getJSONObject(i).has("itemId"))
                            homedataobject.setItemId(wholearray.getJSONObject(i).optString("itemId"));
                        if (wholearray.getJSONObject(i).has("likeCount"))
                            homedataobject.setLikeCount(wholearray.getJSONObject(i).optString("likeCount"));
                        // optString returns an empty string for a missing desc, so the value is
                        // never null, the block below runs for every element, and a missing desc
                        // gives an empty description.
                        String description = wholearray.getJSONObject(i).optString("desc");
                        if (!description.equals(null)) {
                            // replaceAll takes a regular expression, but these patterns have no
                            // special characters, so they match literally. For example "Goal
                            // one<br />Goal two<br/>end" becomes three lines, while forms such as
                            // <br> or <BR/> are left as they are.
                            String descriptionString = description.replaceAll("<br />", "\n");
                            descriptionString = descriptionString.replaceAll("<br/>", "\n");
                            homedataobject.setChallengeDesc(descriptionString);

                        }
                        if (wholearray.getJSONObject(i).has("nickName"))
                            homedataobject.setNickName(wholearray.getJSONObject(i).optString("nickName"));
                        if (wholearray.getJSONObject(i).has("server"))
                            homedataobject.setServer(wholearray.getJSONObject(i).optString("server"));
                        if (wholearray.getJSONObject(i).has("shareCount"))
                            homedataobject.setShareCount(wholearray.getJSONObject(i).optString("shareCount"));
                        if (wholearray.getJSONObject(i).has("submissionCount"))
                            homedataobject.setSubmissionCount(wholearray.getJSONObject(i).optString("submissionCount"));
                        if (wholearray.getJSONObject(i).has("tblId"))
                            homedataobject.setTblId(wholearray.getJSONObject(i).optString("tblId"));
                        if (wholearray.getJSONObject(i).has("thumb"))
                            homedataobject.setThumb(wholearray.getJSONObject(i).optString("thumb"));
                        if (wholearray.getJSONObject(i).has("type"))
                            homedataobject.setType(wholearray.getJSONObject(i).optString("type"));
                        if (wholearray.getJSONObject(i).has("updatedOn"))
                            homedataobject.setUpdatedOn(wholearray.getJSONObject(i).optString("updatedOn"));
                        if (wholearray.getJSONObject(i).has("userAvatar"))
                            homedataobject.setUserAvatar(wholearray.getJSONObject(i).optString("userAvatar"));
                        if (wholearray.getJSONObject(i).has("verifiedUser"))
                            homedataobject.setVerifiedUser(wholearray.getJSONObject(i).optString("verifiedUser"));
                        if (wholearray.getJSONObject(i).has("video_id"))
                            homedataobject.setVideo_id(wholearray.getJSONObject(i).optString("video_id"));
                        if (wholearray.getJSONObject(i).has("videoUrl"))
                            homedataobject.setVideoUrl(wholearray.getJSONObject(i).optString("videoUrl"));
                        if (wholearray.getJSONObject(i).has("componentAction"))
                            homedataobject.setComponentAction(wholearray.getJSONObject(i).optString("componentAction"));
                        if (wholearray.getJSONObject(i).has("viewCount"))
                            homedataobject.setViewCount(wholearray.getJSONObject(i).optString("viewCount"));
                        // A "userType" that is not a JSON object is skipped.
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null)
                            homedataobject.setUserTypeId(wholearray.getJSONObject(i).optJSONObject("userType").optString("userTypeId"));
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null)
                            homedataobject.setUserTypeName(wholearray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null)
                            homedataobject.setUserTypeName(wholearray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));

                        jobsList.add(homedataobject);

                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the handler's own list, so later parse calls change what the caller holds.
     */
    public ArrayList<ProMyChallengesMetaData> fetchMyChallengesList() {
        return jobsList;

    }
}

/*
 * Converts a JSON array of home-feed entries into Homedataset records, one for each element, and
 * keeps them in a list owned by the handler. Each element is read key by key, so absent keys leave
 * their fields untouched instead of setting empty strings. A few values get extra handling: line
 * breaks in "desc", ids inside the nested "userType" and "userTypeOther" objects, and the thumb of
 * the first "adsData" entry. setParserObjIntoObj must run before fetchHomeDataList returns
 * anything, and since the list is never cleared, repeated parses append. A JSONException stops the
 * loop and keeps the records made so far.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.Homedataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProHomeDataHandler {
    JSONObject wholeobject = null;
    /**
     * Holds the most recently parsed input array; each parse replaces it.
     */
    JSONArray wholearray = null;
    /**
     * The entry being filled; a new instance is made for each element so list entries are
     * distinct.
     */
    Homedataset homedataobject = null;
    private ArrayList<Homedataset> jobsList = null;

    public ProHomeDataHandler() {
        jobsList = new ArrayList<Homedataset>();
    }


    /**
     * Appends one Homedataset to the list for each element of the input array, in array order.
     */
    public void setParserObjIntoObj(final String jsondata) {
        try {
            // The word "null", in any letter case, is taken as an empty feed and leaves the list
            // unchanged.
            if (!jsondata.equalsIgnoreCase("null")) {
                wholearray = new JSONArray(jsondata);
                // An empty array adds nothing and leaves earlier records in place.
                if (wholearray != null && wholearray.length() > 0) {
                    for (int i = 0; i < wholearray.length(); i++) {
                        homedataobject = new Homedataset();
                        // Every plain field is guarded by has(), so a missing key skips its
                        // setter; optString turns numbers into text, so a "likeCount" of 15 is
                        // stored as "15".
                        if (wholearray.getJSONObject(i).has("thumb"))
                            homedataobject.setThumb(wholearray.getJSONObject(i).optString("thumb"));
                        if (wholearray.getJSONObject(i).has("challengeTypeOption"))
                            homedataobject.setChallengeTypeOption(wholearray.getJSONObject(i).optString("challengeTypeOption"));
                        if (wholearray.getJSONObject(i).has("userAvatar"))
                            homedataobject.setUserAvatar(wholearray.getJSONObject(i).optString("userAvatar"));
                        if (wholearray.getJSONObject(i).has("userId"))
                            homedataobject.setUserId(wholearray.getJSONObject(i).optString("userId"));
                        if (wholearray.getJSONObject(i).has("checkLike"))
                            homedataobject.setCheckLike(wholearray.getJSONObject(i).optString("checkLike"));
                        if (wholearray.getJSONObject(i).has("commentCount"))
                            homedataobject.setCommentCount(wholearray.getJSONObject(i).optString("commentCount"));
                        // optString gives an empty string when "desc" is absent, but the
                        // conversion and setDesc run only when the key exists, so a missing "desc"
                        // leaves the field unset.
                        String description = wholearray.getJSONObject(i).optString("desc");
                        if (wholearray.getJSONObject(i).has("desc")) {
                            // Both HTML break forms become newlines; for example "a<br />b<br/>c"
                            // becomes "a", "b" and "c" on three lines. Other forms, such as
                            // "<BR>", are left as they are.
                            description = description.replaceAll("<br />", "\n")
                                    .replaceAll("<br/>", "\n");
                            homedataobject.setDesc(description);
                        }
                        if (wholearray.getJSONObject(i).has("fullName"))
                            homedataobject.setFullName(wholearray.optJSONObject(i).optString("fullName"));
                        if (wholearray.getJSONObject(i).has("fullNameOther"))
                            homedataobject.setFullNameOther(wholearray.optJSONObject(i).optString("fullNameOther"));
                        // The value of "fullNameShort" is stored through setFullNameOtherShort.
                        if (wholearray.getJSONObject(i).has("fullNameShort"))
                            homedataobject.setFullNameOtherShort(wholearray.optJSONObject(i).optString("fullNameShort"));
                        if (wholearray.getJSONObject(i).has("itemId"))
                            homedataobject.setItemId(wholearray.optJSONObject(i).optString("itemId"));
                        if (wholearray.getJSONObject(i).has("likeCount"))
                            homedataobject.setLikeCount(wholearray.optJSONObject(i).optString("likeCount"));
                        if (wholearray.getJSONObject(i).has("nickName"))
                            homedataobject.setNickName(wholearray.optJSONObject(i).optString("nickName"));
                        if (wholearray.getJSONObject(i).has("otherNickName"))
                            homedataobject.setOtherNickName(wholearray.optJSONObject(i).optString("otherNickName"));
                        if (wholearray.getJSONObject(i).has("server"))
                            homedataobject.setServer(wholearray.optJSONObject(i).optString("server"));
                        if (wholearray.getJSONObject(i).has("shareCount"))
                            homedataobject.setShareCount(wholearray.optJSONObject(i).optString("shareCount"));
                        if (wholearray.getJSONObject(i).has("tblId"))
                            homedataobject.setTblId(wholearray.optJSONObject(i).optString("tblId"));
                        // "text_data" is stored as plain text here, unlike the activity handlers,
                        // which keep it as a JSON array.
                        if (wholearray.getJSONObject(i).has("text_data"))
                            homedataobject.setText_data(wholearray.optJSONObject(i).optString("text_data"));
                        if (wholearray.getJSONObject(i).has("updatedOn"))
                            homedataobject.setUpdatedOn(wholearray.optJSONObject(i).optString("updatedOn"));
                        if (wholearray.getJSONObject(i).has("userAvatar"))
                            homedataobject.setUserAvatar(wholearray.optJSONObject(i).optString("userAvatar"));
                        if (wholearray.getJSONObject(i).has("userId"))
                            homedataobject.setUserId(wholearray.optJSONObject(i).optString("userId"));
                        if (wholearray.getJSONObject(i).has("user_nicename"))
                            homedataobject.setUser_nicename(wholearray.optJSONObject(i).optString("user_nicename"));
                        if (wholearray.getJSONObject(i).has("viewCount"))
                            homedataobject.setViewCount(wholearray.optJSONObject(i).optString("viewCount"));
                        if (wholearray.getJSONObject(i).has("text_data"))
                            homedataobject.setText_data(wholearray.optJSONObject(i).optString("text_data"));
                        if (wholearray.getJSONObject(i).has("text"))
                            homedataobject.setText(wholearray.optJSONObject(i).optString("text"));
                        if (wholearray.getJSONObject(i).has("txt"))
                            homedataobject.setTxt(wholearray.optJSONObject(i).optString("txt"));
                        if (wholearray.getJSONObject(i).has("txt1"))
                            homedataobject.setTxt1(wholearray.optJSONObject(i).optString("txt1"));
                        if (wholearray.getJSONObject(i).has("txt2"))
                            homedataobject.setTxt2(wholearray.optJSONObject(i).optString("txt2"));
                        if (wholearray.getJSONObject(i).has("type"))
                            homedataobject.setType(wholearray.optJSONObject(i).optString("type"));
                        if (wholearray.getJSONObject(i).has("video_files"))
                            homedataobject.setVideo_files(wholearray.optJSONObject(i).optString("video_files"));
                        if (wholearray.getJSONObject(i).has("link_secure"))
                            homedataobject.setLink_secure(wholearray.optJSONObject(i).optString("link_secure"));
                        if (wholearray.getJSONObject(i).has("videoUrl"))
                            homedataobject.setVideoUrl(wholearray.optJSONObject(i).optString("videoUrl"));
                        if (wholearray.getJSONObject(i).has("video_id"))
                            homedataobject.setVideo_id(wholearray.optJSONObject(i).optString("video_id"));
                        if (wholearray.getJSONObject(i).has("itemId"))
                            homedataobject.setItemId(wholearray.optJSONObject(i).optString("itemId"));

                        if (wholearray.getJSONObject(i).has("componentName"))
                            homedataobject.setComponentName(wholearray.optJSONObject(i).optString("componentName"));
                        if (wholearray.getJSONObject(i).has("componentAction"))
                            homedataobject.setComponentAction(wholearray.optJSONObject(i).optString("componentAction"));
                        if (wholearray.getJSONObject(i).has("likeType"))
                            homedataobject.setLikeType(wholearray.optJSONObject(i).optString("likeType"));

                        // These keys are copied the same way as the others, each only when
                        // present.
                        if (wholearray.getJSONObject(i).has("lastId"))
                            homedataobject.setLastId(wholearray.optJSONObject(i).optString("lastId"));
                        if (wholearray.getJSONObject(i).has("isConnect"))
                            homedataobject.setIsConnect(wholearray.optJSONObject(i).optString("isConnect"));
                        if (wholearray.getJSONObject(i).has("privacy"))
                            homedataobject.setPrivacy(wholearray.optJSONObject(i).optString("privacy"));
                        if (wholearray.getJSONObject(i).has("slug"))
                            homedataobject.setSlug(wholearray.optJSONObject(i).optString("slug"));

                        // Each nested id is read only when both the parent object and the key
                        // exist. A "userType" or "userTypeOther" that is not an object is skipped.
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null &&
                                wholearray.getJSONObject(i).optJSONObject("userType").has("userTypeId"))
                            homedataobject.setUserTypeId(wholearray.getJSONObject(i).
                                    optJSONObject("userType").optString("userTypeId"));
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null &&
                                wholearray.getJSONObject(i).optJSONObject("userType").has("userTypeName"))
                            homedataobject.setUserTypeName(wholearray.optJSONObject(i).optJSONObject("userType").
                                    optString("userTypeName"));
                        // Only the id of "userTypeOther" is copied; its "userTypeName" is not
                        // read.
                        if (wholearray.getJSONObject(i).optJSONObject("userTypeOther") != null &&
                                wholearray.getJSONObject(i).optJSONObject("userTypeOther").has("userTypeId"))
                            homedataobject.setOtherUserTypeId(wholearray.getJSONObject(i).
                                    optJSONObject("userTypeOther").optString("userTypeId"));
                        // Only the first ad's thumb is stored. An empty "adsData" array or a
                        // non-array value is skipped.
                        if (wholearray.getJSONObject(i).optJSONArray("adsData") != null &&
                                wholearray.getJSONObject(i).optJSONArray("adsData").optJSONObject(0) != null) {
                            // With "adsData" set to [{"thumb":"a.jpg"},{"thumb":"b.jpg"}], the
                            // stored value is "a.jpg"; a first entry without "thumb" stores an
                            // empty string.
                            homedataobject.setHomeFeedAdsThumb(wholearray.getJSONObject(i).optJSONArray("adsData").
                                    optJSONObject(0).optString("thumb"));
                        }
                        // Each element is added whatever keys it has, so the list length equals
                        // the array length unless an exception stops the loop.
                        jobsList.add(homedataobject);
                    }
                }
            }
        } catch (JSONException e) {
            // A non-object element makes getJSONObject throw; parsing stops there, and the
            // exception is printed, not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list; the caller sees records added by later parses, and the handler sees
     * the caller's changes.
     */
    public ArrayList<Homedataset> fetchHomeDataList() {
        return jobsList;
    }
}

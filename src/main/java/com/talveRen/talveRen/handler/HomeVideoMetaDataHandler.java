/*
 * Turns a JSON array of feed items into HomeVideoMetaData objects and collects them in a list that
 * the caller reads afterwards. setParserObjIntoObj must run first. It walks the array and builds
 * one object per element, copying each recognised key through the matching setter. Nested userType
 * values go into an attached UserType, and each finished object is appended to jobsList.
 * fetchhomedataList then hands back that same list, so results from several parse calls pile up in
 * it. A missing key leaves that object's default in place, and the first JSONException ends
 * parsing with earlier items kept.
 */
package com.talveRen.talveRen.handler;

import android.text.TextUtils;

import com.talveRen.talveRen.dataset.HomeVideoMetaData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.chat.UserType;

public class HomeVideoMetaDataHandler {
    JSONObject wholeobject = null;
    /**
     * Holds the array parsed by the most recent call to setParserObjIntoObj; each call replaces it
     * rather than merging into it.
     */
    JSONArray wholearray = null;
    /**
     * Item under construction inside the loop; after a call it still refers to the item most
     * recently started, which is the last one added unless a JSONException cut that item short.
     */
    HomeVideoMetaData homedataobject = null;
    /**
     * Created once in the constructor and never cleared, so it keeps every item from every parse
     * call in input order; it is the same list fetchhomedataList returns.
     */
    private ArrayList<HomeVideoMetaData> jobsList = null;

    /**
     * Starting with an empty list means fetchhomedataList returns an empty list, not null, when no
     * parse has run yet.
     */
    public HomeVideoMetaDataHandler() {

        jobsList = new ArrayList<HomeVideoMetaData>();
    }

    /**
     * Expects the text of a top-level JSON array whose elements are objects. A null argument
     * throws NullPointerException at the first check, and this method does not catch it. The
     * literal text null, in any letter case, counts as no data and changes nothing.
     */
    public void setParserObjIntoObj(String JSONString) {
        UserType userType;
        try {

            if (!JSONString.equalsIgnoreCase("null")) {
                // Text that is not a JSON array, such as a bare object, makes this constructor
                // throw JSONException, so the catch at the end runs and jobsList is left as it
                // was.
                wholearray = new JSONArray(JSONString);
                // An empty array such as [] skips the loop and adds nothing.
                if (wholearray != null && wholearray.length() > 0) {
                    for (int i = 0; i < wholearray.length(); i++) {
                        // The UserType is attached before any key is read, so getUserType()
                        // returns a non-null object for every item built here, and the userType
                        // block further down can write straight into it.
                        homedataobject = new HomeVideoMetaData();
                        userType = new UserType();
                        homedataobject.setUserType(userType);

                        // Each key is copied only when present; has() is also true for numbers and
                        // booleans, and optString then returns their text form, so a JSON value 42
                        // is stored as 42 in text.
                        if (wholearray.getJSONObject(i).has("thumb")) {
                            homedataobject.setThumb(wholearray.getJSONObject(i).optString("thumb"));
                        }
                        if (wholearray.getJSONObject(i).has("challengeTypeOption")) {
                            homedataobject.setChallengeTypeOption(wholearray.getJSONObject(i).optString("challengeTypeOption"));
                        }

                        if (wholearray.getJSONObject(i).has("userAvatar")) {
                            homedataobject.setUserAvatar(wholearray.getJSONObject(i).optString("userAvatar"));
                        }
                        if (wholearray.getJSONObject(i).has("userId")) {
                            homedataobject.setUserId(wholearray.getJSONObject(i).optString("userId"));
                        }
                        if (wholearray.getJSONObject(i).has("checkLike")) {
                            // checkLike is stored as an int: a value 1 or text 1 gives 1, while
                            // text such as yes, an empty string or 1.0 throws
                            // NumberFormatException. That exception is only logged here, so the
                            // item keeps its default checkLike and the remaining keys are still
                            // read.
                            try {
                                homedataobject.setCheckLike(Integer.parseInt(wholearray.getJSONObject(i).optString("checkLike")));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }


                        if (wholearray.getJSONObject(i).has("commentCount")) {
                            homedataobject.setCommentCount(wholearray.getJSONObject(i).optString("commentCount"));
                        }
                        // desc is read without a has() check; optString gives an empty string for
                        // a missing key, so setDesc is called for every item, with an empty string
                        // when the key is absent.
                        String text = wholearray.getJSONObject(i).optString("desc");
                        if (!text.equals(null)) {
                            // Both spellings of the HTML line break become newlines, so a<br
                            // />b<br/>c ends up as three lines a, b and c; other forms such as
                            // <BR> or <br> pass through unchanged.
                            String tempstring = text.replaceAll("<br />", "\n");
                            tempstring = tempstring.replaceAll("<br/>", "\n");
                            homedataobject.setDesc(tempstring);
                        }
                        if (wholearray.getJSONObject(i).has("fullName")) {
                            // The if-condition already fetched this element with getJSONObject(i),
                            // which would have thrown if it were not an object, so
                            // optJSONObject(i) returns that same object here and never null.
                            homedataobject.setFullName(wholearray.optJSONObject(i).optString("fullName"));
                        }


                        if (wholearray.getJSONObject(i).has("fullNameOther")) {
                            homedataobject.setFullNameOther(wholearray.optJSONObject(i).optString("fullNameOther"));
                        }
                        if (wholearray.getJSONObject(i).has("fullNameShort")) {
                            homedataobject.setFullNameOtherShort(wholearray.optJSONObject(i).optString("fullNameShort"));
                        }


                        if (wholearray.getJSONObject(i).has("itemId")) {
                            homedataobject.setItemId(wholearray.optJSONObject(i).optString("itemId"));
                        }
                        if (wholearray.getJSONObject(i).has("likeCount")) {
                            homedataobject.setLikeCount(wholearray.optJSONObject(i).optString("likeCount"));
                        }
                        if (wholearray.getJSONObject(i).has("nickName")) {
                            homedataobject.setNickName(wholearray.optJSONObject(i).optString("nickName"));
                        }
                        if (wholearray.getJSONObject(i).has("otherNickName")) {
                            homedataobject.setOtherNickName(wholearray.optJSONObject(i).optString("otherNickName"));
                        }
                        if (wholearray.getJSONObject(i).has("server")) {
                            homedataobject.setServer(wholearray.optJSONObject(i).optString("server"));
                        }
                        if (wholearray.getJSONObject(i).has("shareCount")) {
                            homedataobject.setShareCount(wholearray.optJSONObject(i).optString("shareCount"));
                        }
                        if (wholearray.getJSONObject(i).has("tblId")) {
                            homedataobject.setTblId(wholearray.optJSONObject(i).optString("tblId"));
                        }
                        if (wholearray.getJSONObject(i).has("text_data")) {
                            homedataobject.setText_data(wholearray.optJSONObject(i).optString("text_data"));
                        }
                        if (wholearray.getJSONObject(i).has("updatedOn")) {
                            homedataobject.setUpdatedOn(wholearray.optJSONObject(i).optString("updatedOn"));
                        }
                        if (wholearray.getJSONObject(i).has("userAvatar")) {
                            homedataobject.setUserAvatar(wholearray.optJSONObject(i).optString("userAvatar"));
                        }
                        if (wholearray.getJSONObject(i).has("userAvatar")) {
                            homedataobject.setUserAvatar(wholearray.optJSONObject(i).optString("userAvatar"));
                        }
                        if (wholearray.getJSONObject(i).has("userId")) {
                            homedataobject.setUserId(wholearray.optJSONObject(i).optString("userId"));
                        }
                        if (wholearray.getJSONObject(i).has("user_nicename")) {
                            homedataobject.setUserNicename(wholearray.optJSONObject(i).optString("user_nicename"));
                        }
                        if (wholearray.getJSONObject(i).has("viewCount")) {
                            homedataobject.setViewCount(wholearray.optJSONObject(i).optString("viewCount"));
                        }
                        if (wholearray.getJSONObject(i).has("text_data")) {
                            homedataobject.setText_data(wholearray.optJSONObject(i).optString("text_data"));
                        }
                        if (wholearray.getJSONObject(i).has("text")) {
                            homedataobject.setText(wholearray.optJSONObject(i).optString("text"));
                        }


                        if (wholearray.getJSONObject(i).has("txt")) {
                            homedataobject.setTxt(wholearray.optJSONObject(i).optString("txt"));
                        }
                        if (wholearray.getJSONObject(i).has("txt1")) {
                            homedataobject.setTxt1(wholearray.optJSONObject(i).optString("txt1"));
                        }
                        if (wholearray.getJSONObject(i).has("txt2")) {
                            homedataobject.setTxt2(wholearray.optJSONObject(i).optString("txt2"));
                        }
                        if (wholearray.getJSONObject(i).has("type")) {
                            homedataobject.setType(wholearray.optJSONObject(i).optString("type"));
                        }
                        if (wholearray.getJSONObject(i).has("video_files")) {
                            homedataobject.setVideo_files(wholearray.optJSONObject(i).optString("video_files"));
                        }
                        if (wholearray.getJSONObject(i).has("link_secure")) {
                            homedataobject.setLink_secure(wholearray.optJSONObject(i).optString("link_secure"));
                        }


                        if (wholearray.getJSONObject(i).has("link")) {
                            homedataobject.setLink(wholearray.getJSONObject(i).optString("link"));
                        }
                        if (wholearray.getJSONObject(i).has("link")) {
                            homedataobject.setLink(wholearray.getJSONObject(i).optString("link"));
                        }
                        if (wholearray.getJSONObject(i).has("link")) {
                            homedataobject.setLink(wholearray.getJSONObject(i).optString("link"));
                        }


                        if (wholearray.getJSONObject(i).has("videoUrl")) {
                            homedataobject.setVideoUrl(wholearray.optJSONObject(i).optString("videoUrl"));
                        }
                        if (wholearray.getJSONObject(i).has("video_id")) {
                            homedataobject.setVideo_id(wholearray.optJSONObject(i).optString("video_id"));
                        }

                        if (wholearray.getJSONObject(i).has("itemId")) {
                            homedataobject.setItemId(wholearray.optJSONObject(i).optString("itemId"));
                        }
                        if (wholearray.getJSONObject(i).has("componentName")) {
                            homedataobject.setComponentName(wholearray.optJSONObject(i).optString("componentName"));
                        }
                        if (wholearray.getJSONObject(i).has("componentAction")) {
                            homedataobject.setComponentAction(wholearray.optJSONObject(i).optString("componentAction"));
                        }
                        if (wholearray.getJSONObject(i).has("likeType")) {
                            try {
                                // Uses the same int conversion as checkLike: a non-numeric
                                // likeType is logged and skipped, leaving the default, without
                                // ending work on this item.
                                homedataobject.setLikeType(Integer.parseInt(wholearray.optJSONObject(i).optString("likeType")));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        if (wholearray.getJSONObject(i).has("lastId")) {
                            homedataobject.setLastId(wholearray.optJSONObject(i).optString("lastId"));
                        }
                        if (wholearray.getJSONObject(i).has("isConnect")) {
                            homedataobject.setIsConnect(wholearray.optJSONObject(i).optString("isConnect"));
                        }
                        if (wholearray.getJSONObject(i).has("privacy")) {
                            homedataobject.setPrivacy(wholearray.optJSONObject(i).optString("privacy"));
                        }
                        if (wholearray.getJSONObject(i).has("slug")) {
                            homedataobject.setSlug(wholearray.optJSONObject(i).optString("slug"));
                        }
                        if (wholearray.getJSONObject(i).has("verifiedUser")) {
                            homedataobject.setVerifiedUser(wholearray.optJSONObject(i).optString("verifiedUser"));
                        }
                        if (wholearray.getJSONObject(i).has("submissionCount")) {
                            homedataobject.setSubmissionCount(wholearray.optJSONObject(i).optString("submissionCount"));
                        }
                        // If userType is present but is not a JSON object, optJSONObject returns
                        // null. Both blocks then skip it and the empty UserType is kept.
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
                            // userTypeId and userTypeName are copied into the UserType attached at
                            // the top of the loop, each only when the nested object holds that
                            // key, so an empty userType object leaves both unset.
                            if (wholearray.getJSONObject(i).optJSONObject("userType").has("userTypeId")) {
                                homedataobject.getUserType().setUserTypeId(wholearray.getJSONObject(i).optJSONObject("userType").optString("userTypeId"));
                            }

                        }

                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
                            if (wholearray.getJSONObject(i).optJSONObject("userType").has("userTypeName")) {
                                homedataobject.getUserType().setUserTypeName(wholearray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
                            }
                        }
                        if (!TextUtils.isEmpty("challengeCategoryType")) {
                            if (wholearray.getJSONObject(i).has("challengeCategoryType")) {
                                homedataobject.setChallengeCategoryType(wholearray.optJSONObject(i).optString("challengeCategoryType"));
                            }
                        }
                        // The item is added only after all its keys have been read. A
                        // JSONException raised earlier for this element skips the add and ends the
                        // whole loop, while items added before it stay in the list.
                        jobsList.add(homedataobject);
                    }
                }

            }
        } catch (JSONException e) {
            // Only JSONException is caught; items parsed before the failure remain in jobsList,
            // and the caller gets no sign of the failure beyond this printed stack trace.
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, not a copy: changes the caller makes show up in later fetches, and
     * later parse calls append to the list the caller already holds.
     */
    public ArrayList<HomeVideoMetaData> fetchhomedataList() {

        return jobsList;
    }

}

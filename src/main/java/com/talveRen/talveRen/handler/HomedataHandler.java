/*
 * Turns a JSON array of feed items into flat Homedataset objects and collects them in a list that
 * the caller reads afterwards. setParserObjIntoObj must run first. It walks the array, builds one
 * object per element and copies each recognised key through its setter. Values are stored mostly
 * as text, with the nested userType id and name placed on the item itself and isThisWeek stored as
 * an int. fetchhomedataList returns the same accumulating list, so several parse calls add to one
 * list. A missing key leaves the default in place, and the first JSONException ends parsing with
 * earlier items kept.
 */
package com.talveRen.talveRen.handler;

import android.text.TextUtils;

import com.talveRen.talveRen.dataset.Homedataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomedataHandler {
    JSONObject wholeobject = null;
    /**
     * Replaced by each call to setParserObjIntoObj with the newly parsed array; earlier arrays are
     * not kept.
     */
    JSONArray wholearray = null;
    /**
     * Item being filled inside the loop; after a call it points at the item most recently started,
     * which was not added if a JSONException interrupted it.
     */
    Homedataset homedataobject = null;
    /**
     * Allocated once in the constructor and never cleared, so it grows with every parse call,
     * keeping input order; fetchhomedataList hands out this same list.
     */
    private ArrayList<Homedataset> jobsList = null;

    /**
     * Creating the list here means fetchhomedataList returns an empty list rather than null before
     * any parse.
     */
    public HomedataHandler() {

        jobsList = new ArrayList<Homedataset>();
    }

    /**
     * Expects the text of a top-level JSON array of objects. A null argument throws
     * NullPointerException at the first check, and this method does not catch it. The literal text
     * null, in any letter case, is treated as no data and leaves the list unchanged.
     */
    public void setParserObjIntoObj(String JSONString) {

        try {

            if (!JSONString.equalsIgnoreCase("null")) {
                // Input that is not a JSON array, such as a bare object or truncated text, throws
                // JSONException here, so nothing is added for this call.
                wholearray = new JSONArray(JSONString);
                // An empty array such as [] skips the loop entirely and adds no items.
                if (wholearray != null && wholearray.length() > 0) {
                    for (int i = 0; i < wholearray.length(); i++) {
                        homedataobject = new Homedataset();

                        // A key is copied only when present; has() is also true for numeric or
                        // boolean values, which optString turns into text, so a count of 7 is
                        // stored as 7 in text.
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
                            // checkLike is kept as text with no number conversion, so values such
                            // as 1, true or an empty string are all stored as given.
                            homedataobject.setCheckLike(wholearray.getJSONObject(i).optString("checkLike"));
                        }


                        if (wholearray.getJSONObject(i).has("commentCount")) {
                            homedataobject.setCommentCount(wholearray.getJSONObject(i).optString("commentCount"));
                        }
                        // desc has no has() check; optString returns an empty string when the key
                        // is missing, so every item gets a desc, empty when absent.
                        String text = wholearray.getJSONObject(i).optString("desc");
                        if (!text.equals(null)) {
                            // Both forms of the HTML line break become newlines, so x<br />y<br/>z
                            // becomes three lines x, y and z; other forms such as <BR> are left as
                            // they are.
                            String tempstring = text.replaceAll("<br />", "\n");
                            tempstring = tempstring.replaceAll("<br/>", "\n");
                            homedataobject.setDesc(tempstring);
                        }
                        if (wholearray.getJSONObject(i).has("fullName")) {
                            // getJSONObject(i) in the condition would already have thrown for a
                            // non-object element, so optJSONObject(i) returns that same object
                            // here and never null.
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
                            homedataobject.setUser_nicename(wholearray.optJSONObject(i).optString("user_nicename"));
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
                            // likeType is stored as text exactly as received, so a non-numeric
                            // value is kept rather than rejected.
                            homedataobject.setLikeType((wholearray.optJSONObject(i).optString("likeType")));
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
                        // null, and the user type fields are left unset.
                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
                            if (wholearray.getJSONObject(i).optJSONObject("userType").has("userTypeId")) {
                                // The nested userType id and name are stored directly on the
                                // Homedataset, each only when the nested object holds that key; an
                                // empty userType object leaves both unset.
                                homedataobject.setUserTypeId(wholearray.getJSONObject(i).optJSONObject("userType").optString("userTypeId"));
                            }

                        }

                        if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
                            if (wholearray.getJSONObject(i).optJSONObject("userType").has("userTypeName")) {
                                homedataobject.setUserTypeName(wholearray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
                            }
                        }
                        if (!TextUtils.isEmpty("challengeCategoryType")) {
                            if (wholearray.getJSONObject(i).has("challengeCategoryType")) {
                                homedataobject.setChallengeCategoryType(wholearray.optJSONObject(i).optString("challengeCategoryType"));
                            }
                        }
                        if (wholearray.getJSONObject(i).has("isThisWeek")) {
                            // optInt converts the value: a JSON 1 or text 1 gives 1, while a value
                            // it cannot read as a number, such as yes, gives 0 instead of
                            // throwing.
                            homedataobject.setIsThisWeek(wholearray.optJSONObject(i).optInt("isThisWeek"));
                        }
                        // The item is appended only once all keys are read. A JSONException for
                        // this element skips the add and stops the loop, and items already added
                        // stay in the list.
                        jobsList.add(homedataobject);
                    }
                }

            }
        } catch (JSONException e) {
            // Only JSONException is caught here; earlier items remain in jobsList, and the caller
            // sees no failure apart from this printed stack trace.
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, not a copy, so the caller's reference also reflects later parse calls
     * and any edits the caller makes.
     */
    public ArrayList<Homedataset> fetchhomedataList() {

        return jobsList;
    }

}

/*
 * Turns a JSON array of comment objects into HomeUsercommentlistDataset entries, one per element,
 * copying text fields, the comment id, the verified and following flags, and the nested userType.
 * Results are appended to the list made in the constructor and returned as-is by
 * fetchhomecommentuserList, so repeated parses accumulate and readers see later additions.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.HomeUsercommentlistDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeUsercommentslistHandler {
	public HomeUsercommentslistHandler() {
		jobsList = new ArrayList<HomeUsercommentlistDataset>();
	}

	JSONObject wholeobject = null;
	JSONArray wholearray = null;
	HomeUsercommentlistDataset homecommentuserlistobject = null;
	private ArrayList<HomeUsercommentlistDataset> jobsList = null;

	public void setParserObjIntoObj(String p_string) {

		try {
			// p_string must not be null, since a NullPointerException here escapes the
			// JSONException catch. The text "null" in any letter case is treated as no data.
			if (!p_string.equalsIgnoreCase("null")) {
				wholearray = new JSONArray(p_string);
				if (wholearray != null) {
					if (wholearray.length() > 0) {
						for (int i = 0; i < wholearray.length(); i++) {
							homecommentuserlistobject = new HomeUsercommentlistDataset();

							// Keys absent from an element are skipped and keep the dataset's
							// default. An element that is not an object throws from getJSONObject
							// and stops the loop.
							if (wholearray.getJSONObject(i).has("content")) {
								homecommentuserlistobject.setContent(wholearray
										.getJSONObject(i).optString("content"));
							}
							if (wholearray.getJSONObject(i).has("fullName")) {
								homecommentuserlistobject
										.setFullName(wholearray
												.getJSONObject(i).optString(
														"fullName"));
							}
							if (wholearray.getJSONObject(i).has("updatedOn")) {
								homecommentuserlistobject
										.setUpdatedOn(wholearray
												.getJSONObject(i).optString(
														"updatedOn"));
							}
							if (wholearray.getJSONObject(i).has("userAvatar")) {
								homecommentuserlistobject
										.setUserAvatar(wholearray
												.getJSONObject(i).optString(
														"userAvatar"));
							}
							if (wholearray.getJSONObject(i)
									.has("user_nicename")) {
								homecommentuserlistobject
										.setUser_nicename(wholearray
												.getJSONObject(i).optString(
														"user_nicename"));
							}
							// The response key otherNickName is stored through
							// setOtherUserNiceName, and the key id is stored through setCommentId.
							if (wholearray.getJSONObject(i)
									.has("otherNickName")) {
								homecommentuserlistobject
										.setOtherUserNiceName(wholearray
												.getJSONObject(i).optString(
														"otherNickName"));
							}
							if (wholearray.getJSONObject(i).has("id")) {
								homecommentuserlistobject
										.setCommentId(wholearray.getJSONObject(
												i).optString("id"));
							}

							// verifiedUser and isfollowing are read with optInt, which returns 0
							// when the value is not numeric, e.g. a "yes" string becomes 0.
							if (wholearray.getJSONObject(i)
									.has("verifiedUser")) {
								homecommentuserlistobject
										.setVerifiedUser(wholearray
												.getJSONObject(i).optInt(
														"verifiedUser"));
							}
							// The userType fields are read only when "userType" holds an object.
							if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
								homecommentuserlistobject
										.setUserTypeId(wholearray
												.getJSONObject(i)
												.optJSONObject("userType")
												.optString("userTypeId"));
							}
							if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
								homecommentuserlistobject.setUserTypeName(wholearray.optJSONObject(i)
										.optJSONObject("userType")
										.optString("userTypeName"));
							}

							if (wholearray.optJSONObject(i).has("isfollowing")) {
								homecommentuserlistobject
										.setIsFollowing(wholearray
												.getJSONObject(i).optInt(
														"isfollowing"));

							}
							jobsList.add(homecommentuserlistobject);
						}

					}
				}

			}

		} catch (JSONException e) {

			// Earlier elements stay in the list when a later one fails.
			e.printStackTrace();
		}
	}

	public ArrayList<HomeUsercommentlistDataset> fetchhomecommentuserList() {
		return jobsList;
	}

}

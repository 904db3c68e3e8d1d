/*
 * Turns a JSON array of user records into HomeuserViewlistDataset entries, one per element,
 * copying avatar, dateUpdated, id, name, user_nicename, the verified and following values, and the
 * nested userType. Results are appended to the list made in the constructor, which
 * fetchhomeuserviewList returns directly, so repeated parses accumulate.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeUserviewlistHandler {
	public HomeUserviewlistHandler() {
		jobsList = new ArrayList<HomeuserViewlistDataset>();
	}

	JSONObject wholeobject = null;
	JSONArray wholearray = null;
	HomeuserViewlistDataset homeviewuserlistobject = null;
	private ArrayList<HomeuserViewlistDataset> jobsList = null;

	public void setParserObjIntoObj(String p_string) {

		try {
			// p_string must be non-null, since a NullPointerException here escapes the
			// JSONException catch. The text "null" in any letter case means no data.
			if (!p_string.equalsIgnoreCase("null")) {
				// Input that is not an array throws JSONException here and adds nothing.
				wholearray = new JSONArray(p_string);
				if (wholearray != null) {
					if (wholearray.length() > 0) {
						for (int i = 0; i < wholearray.length(); i++) {
							homeviewuserlistobject = new HomeuserViewlistDataset();

							// Absent keys are skipped, keeping the dataset's defaults, and a
							// non-object element throws from getJSONObject and ends the loop.
							if (wholearray.getJSONObject(i).has("avatar")) {
								homeviewuserlistobject.setAvatar(wholearray
										.getJSONObject(i).optString("avatar"));
							}
							if (wholearray.getJSONObject(i).has("dateUpdated")) {
								homeviewuserlistobject
										.setDateUpdated(wholearray
												.getJSONObject(i).optString(
														"dateUpdated"));
							}
							
							if (wholearray.getJSONObject(i).has("id")) {

								homeviewuserlistobject
										.setId(wholearray.getJSONObject(i)
												.optString("id"));
							}
							if (wholearray.getJSONObject(i).has("name")) {
								homeviewuserlistobject.setName(wholearray
										.getJSONObject(i).optString("name"));
							}

							if (wholearray.getJSONObject(i)
									.has("user_nicename")) {
								homeviewuserlistobject
										.setUser_nicename(wholearray
												.getJSONObject(i).optString(
														"user_nicename"));
							}

							// verifiedUser and isfollowing are read with optString, so a numeric 1
							// is stored as the text "1" rather than an int.
							if (wholearray.getJSONObject(i)
									.has("verifiedUser")) {
								homeviewuserlistobject
										.setVerifiedUser(wholearray
												.getJSONObject(i).optString(
														"verifiedUser"));
							}

							// A "userType" that is not an object makes optJSONObject return null,
							// so the user type is left unset.
							if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
								homeviewuserlistobject
										.setUserTypeId(wholearray
												.getJSONObject(i)
												.optJSONObject("userType")
												.optString("userTypeId"));
							}
							if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {
								homeviewuserlistobject.setUserTypeName(wholearray.optJSONObject(i)
										.optJSONObject("userType")
										.optString("userTypeName"));
							}
							if (wholearray.getJSONObject(i).has("isfollowing")) {
								homeviewuserlistobject
										.setIsFollowing(wholearray
												.getJSONObject(i).optString(
														"isfollowing"));

							}

							jobsList.add(homeviewuserlistobject);
						}

					}
				}

			}

		} catch (JSONException e) {

			// Entries parsed before the failure stay in the list.
			e.printStackTrace();
		}
	}

	public ArrayList<HomeuserViewlistDataset> fetchhomeuserviewList() {
		return jobsList;
	}

}

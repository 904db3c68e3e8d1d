/*
 * Turns a JSON array of user records into Blocked_user_list_Dataset entries, copying each field
 * that is present, including userBid and the nested userType id and name. Results go into the list
 * made in the constructor, which fetchblockedusersList returns directly, so each parse adds to
 * earlier results.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.Blocked_user_list_Dataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockedUserlistHandler {
	public BlockedUserlistHandler() {
		jobsList = new ArrayList<Blocked_user_list_Dataset>();

	}

	JSONObject wholeobject = null;
	JSONArray wholearray = null;
	Blocked_user_list_Dataset blockeduserlistobject = null;
	private ArrayList<Blocked_user_list_Dataset> jobsList = null;

	public void setParserObjIntoObj(String p_string) {

		try {
			// p_string must be non-null, as a null would throw NullPointerException outside the
			// JSONException catch. The text "null" in any letter case is taken as empty data.
			if (!p_string.equalsIgnoreCase("null")) {
				// A string that is not a JSON array throws JSONException and nothing is added.
				wholearray = new JSONArray(p_string);
				if (wholearray != null) {
					if (wholearray.length() > 0) {
						for (int i = 0; i < wholearray.length(); i++) {

							blockeduserlistobject = new Blocked_user_list_Dataset();

							// Each field is copied only when its key exists, so missing keys leave
							// the dataset's own default. getJSONObject throws if an element is not
							// an object, ending the loop at that index.
							if (wholearray.getJSONObject(i).has("fullName")) {
								blockeduserlistobject.setFullName(wholearray
										.getJSONObject(i).optString("fullName"));
							}
							if (wholearray.getJSONObject(i).has("userId")) {
								blockeduserlistobject.setUserId(wholearray
										.getJSONObject(i).optString("userId"));
							}
							if (wholearray.getJSONObject(i).has("avatar")) {
								blockeduserlistobject.setAvatar(wholearray
										.getJSONObject(i).optString("avatar"));

							}
							if (wholearray.getJSONObject(i).has("id")) {

								blockeduserlistobject.setId(wholearray
										.getJSONObject(i).optString("id"));
							}
							if (wholearray.getJSONObject(i).has("userBid")) {

								blockeduserlistobject.setUserBid(wholearray
										.getJSONObject(i).optString("userBid"));
							}

							// The userType branches need "userType" to hold an object; any other
							// value is skipped.
							if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {

								blockeduserlistobject.setUserTypeId(wholearray
										.getJSONObject(i)
										.optJSONObject("userType")
										.optString("userTypeId"));
							}
							if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {

								blockeduserlistobject.setUserTypeName(wholearray
										.optJSONObject(i)
										.optJSONObject("userType")
										.optString("userTypeName"));
							}

							// optInt gives 0 for a verifiedUser value that cannot be read as a
							// number.
							if (wholearray.getJSONObject(i).has("verifiedUser")) {
								blockeduserlistobject.setVerifiedUser(wholearray
										.getJSONObject(i)
										.optInt("verifiedUser"));
							}

							jobsList.add(blockeduserlistobject);
						}

					}
				}

			}

		} catch (JSONException e) {

			e.printStackTrace();
		}
	}

	public ArrayList<Blocked_user_list_Dataset> fetchblockedusersList() {
		return jobsList;
	}

}

/*
 * Turns a JSON array of user objects into BlockedSearchUserDataset entries, copying each field
 * that is present, including the id and name inside a nested userType object. Results are appended
 * to the list made in the constructor and fetchblockedusersList returns that same list, so
 * repeated parses accumulate.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.BlockedSearchUserDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockedSearchUserHandler {
	public BlockedSearchUserHandler() {
		jobsList = new ArrayList<BlockedSearchUserDataset>();
	}

	JSONObject wholeobject = null;
	JSONArray wholearray = null;
	BlockedSearchUserDataset blockeduserobject = null;
	private ArrayList<BlockedSearchUserDataset> jobsList = null;

	public void setParserObjIntoObj(String p_string) {

		try {
			// p_string must not be null, since this call would throw NullPointerException, which
			// the catch does not cover. The text "null" in any letter case means no data.
			if (!p_string.equalsIgnoreCase("null")) {
				wholearray = new JSONArray(p_string);
				if (wholearray != null) {
					if (wholearray.length() > 0) {
						for (int i = 0; i < wholearray.length(); i++) {
							blockeduserobject = new BlockedSearchUserDataset();
							// Absent keys are skipped, leaving the dataset's defaults. An element
							// that is not an object makes getJSONObject throw and ends the loop.
							if (wholearray.getJSONObject(i).has("fullName")) {
								blockeduserobject.setFullName(wholearray
										.getJSONObject(i).optString("fullName"));
							}

							if (wholearray.getJSONObject(i).has("userAvatar")) {
								blockeduserobject.setUserAvatar(wholearray
										.getJSONObject(i)
										.optString("userAvatar"));
							}

							if (wholearray.getJSONObject(i).has("userId")) {
								blockeduserobject.setUserId(wholearray
										.getJSONObject(i).optString("userId"));
							}

							if (wholearray.getJSONObject(i).has("verifiedUser")) {
								// optInt yields 0 when verifiedUser is not a number.
								blockeduserobject.setVerifiedUser(wholearray
										.getJSONObject(i).optInt(
												"verifiedUser"));
							}

							// If "userType" is present but is not an object, it is skipped.
							if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {

								blockeduserobject.setUserTypeId(wholearray
										.getJSONObject(i)
										.optJSONObject("userType")
										.optString("userTypeId"));
							}
							if (wholearray.getJSONObject(i).optJSONObject("userType") != null) {

								blockeduserobject.setUserTypeName(wholearray.optJSONObject(i)
										.optJSONObject("userType")
										.optString("userTypeName"));
							}
							jobsList.add(blockeduserobject);
						}

					}
				}

			}
		} catch (JSONException e) {

			// Entries added before the failure stay in the list.
			e.printStackTrace();
		}
	}

	public ArrayList<BlockedSearchUserDataset> fetchblockedusersList() {
		return jobsList;
	}

}

/*
 * Builds ProfileViewsDataSet objects from the text of a JSON array, one per element, and appends
 * them to a list that fetchprofileviewsList returns. Nested userType data is flattened into the
 * object's own id and name fields, and the numeric flags are read as ints. Repeated parse calls
 * add to the same list.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.ProfileViewsDataSet;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class ProfileViewsHandler {

	JSONArray profileViewsArray = null;
	ProfileViewsDataSet profileViewsObject = null;
	private ArrayList<ProfileViewsDataSet> jobsList= null;

	public ProfileViewsHandler()
	{
		jobsList =  new ArrayList<ProfileViewsDataSet> ();
	}

	/**
	 * Only the text "null", in any letter case, is skipped, and a null argument throws
	 * NullPointerException. A JSONException from bad input ends the loop, and earlier elements are
	 * kept.
	 */
	public void setParserObjIntoObj(String parserOutput) {
		try 
		{
			if(!parserOutput.equalsIgnoreCase("null"))
			{
				profileViewsArray = new JSONArray(parserOutput);

				if(profileViewsArray != null && profileViewsArray.length()> 0)
				{
					for(int k = 0; k < profileViewsArray.length(); k++ )
					{
						profileViewsObject = new ProfileViewsDataSet();

						if(profileViewsArray.getJSONObject(k).has("avatar"))
							profileViewsObject.setAvatar(profileViewsArray.getJSONObject(k).optString("avatar"));

						if(profileViewsArray.getJSONObject(k).has("name"))
							profileViewsObject.setName(profileViewsArray.getJSONObject(k).optString("name"));

						if(profileViewsArray.getJSONObject(k).has("user_nicename"))
							profileViewsObject.setUserNiceName(profileViewsArray.getJSONObject(k).optString("user_nicename"));
						
						// optInt yields 0 when verifiedUser holds text that is not a number.
						if(profileViewsArray.getJSONObject(k).has("verifiedUser"))
							profileViewsObject.setVerifiedUser(profileViewsArray.getJSONObject(k).optInt("verifiedUser"));
						// A "userType" that is not an object is skipped. A missing "userTypeId"
						// inside it gives "".
						if(profileViewsArray.getJSONObject(k).optJSONObject("userType") != null)
							profileViewsObject.setUserTypeId(profileViewsArray.getJSONObject(k).optJSONObject("userType").optString("userTypeId"));
						// Like the id above, userTypeName becomes "" when the userType object
						// lacks it.
						if(profileViewsArray.getJSONObject(k).optJSONObject("userType") != null)
							profileViewsObject.setUserTypeName(profileViewsArray.optJSONObject(k).optJSONObject("userType").optString("userTypeName"));
						
						// isfollowing is read as an int and falls back to 0 when its value cannot
						// be parsed as one.
						if(profileViewsArray.getJSONObject(k).has("isfollowing"))
							profileViewsObject.setIsFollowing(profileViewsArray.getJSONObject(k).optInt("isfollowing"));

						jobsList.add(profileViewsObject);
					}
				}
			}
		}

		catch ( JSONException e ) {
			e.printStackTrace();
		}
	}

	public ArrayList<ProfileViewsDataSet> fetchprofileviewsList() {

		// Returns the accumulating list itself, which later parse calls keep growing.
		return jobsList;
	}
}

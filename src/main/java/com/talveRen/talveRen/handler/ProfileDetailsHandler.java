/*
 * Parses the text of a JSON array into ProfileDetailsDataset objects, one per element, and keeps
 * them in a list that fetchprofileList returns. setParserObjIntoObj must run first. Each call
 * appends to the same list, which is never cleared. A key absent from an element leaves its setter
 * uncalled.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.ProfileDetailsDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileDetailsHandler {

	JSONObject wholeobject = null;
	JSONArray wholearray= null;
	/**
	 * Holds the object under construction; after a parse it refers to the last element added.
	 */
	ProfileDetailsDataset Latestsignupobject = null;
	private ArrayList<ProfileDetailsDataset> jobsList= null;

	public ProfileDetailsHandler() {		
		jobsList =  new ArrayList<ProfileDetailsDataset> ();
	}

	/**
	 * Input equal to "null" in any letter case is skipped, while a null argument throws
	 * NullPointerException. A malformed array or a non-object element ends the loop through a
	 * caught JSONException, and elements already added are kept.
	 */
	public void setParserObjIntoObj(String parserOutput) {
		try 
		{
			if(!parserOutput.equalsIgnoreCase("null"))
			{
				wholearray = new JSONArray(parserOutput);
				if(wholearray != null && wholearray.length()> 0)
				{
					for(int k = 0; k < wholearray.length(); k++ )
					{
						Latestsignupobject = new ProfileDetailsDataset();
						// All thirteen keys are read with optString, so a numeric value such as an
						// id of 42 is stored as the text "42".
						if(wholearray.getJSONObject(k).has("avatar"))
							Latestsignupobject.setAvatar(wholearray.getJSONObject(k).optString("avatar"));
						if(wholearray.getJSONObject(k).has("name"))
							Latestsignupobject.setName(wholearray.getJSONObject(k).optString("name"));
						if(wholearray.getJSONObject(k).has("user_nicename"))
							Latestsignupobject.setUser_nicename(wholearray.getJSONObject(k).optString("user_nicename"));
						if(wholearray.getJSONObject(k).has("country_flag"))
							Latestsignupobject.setCountry_flag(wholearray.getJSONObject(k).optString("country_flag"));
						if(wholearray.getJSONObject(k).has("id"))
							Latestsignupobject.setId(wholearray.getJSONObject(k).optString("id"));
						if(wholearray.getJSONObject(k).has("playerGender"))
							Latestsignupobject.setPlayerGender(wholearray.getJSONObject(k).optString("playerGender"));
						if(wholearray.getJSONObject(k).has("user_dob"))
							Latestsignupobject.setUser_dob(wholearray.getJSONObject(k).optString("user_dob"));
						if(wholearray.getJSONObject(k).has("user_email"))
							Latestsignupobject.setUser_email(wholearray.getJSONObject(k).optString("user_email"));
						if(wholearray.getJSONObject(k).has("user_fname"))
							Latestsignupobject.setUser_fname(wholearray.getJSONObject(k).optString("user_fname"));
						if(wholearray.getJSONObject(k).has("user_lname"))
							Latestsignupobject.setUser_lname(wholearray.getJSONObject(k).optString("user_lname"));
						if(wholearray.getJSONObject(k).has("user_mobile"))
							Latestsignupobject.setUser_mobile(wholearray.getJSONObject(k).optString("user_mobile"));
						if(wholearray.getJSONObject(k).has("user_mobile_isd"))
							Latestsignupobject.setUser_mobile_isd(wholearray.getJSONObject(k).optString("user_mobile_isd"));
						if(wholearray.getJSONObject(k).has("user_type"))
							Latestsignupobject.setUser_type(wholearray.getJSONObject(k).optString("user_type"));
												
						// The object is appended even when the element has none of the keys,
						// giving an object with no fields set.
						jobsList.add(Latestsignupobject);
					}
				}
			}

		}

		catch ( JSONException e ) {
			e.printStackTrace();
		}
	}

	public ArrayList<ProfileDetailsDataset>  fetchprofileList() {
		// The live list is returned, so it keeps growing with each later parse call.
		return jobsList;	
	}

}

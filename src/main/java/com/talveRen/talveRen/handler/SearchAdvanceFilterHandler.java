/*
 * Converts the text of a JSON array into SearchAdvanceFilterDataset objects, one per element,
 * collected in a list that fetchsearchvideoList returns. Each parse call appends to that list. The
 * nested userType object is flattened into separate id and name fields.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.SearchAdvanceFilterDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchAdvanceFilterHandler {


	JSONObject wholeobject = null;
	JSONArray wholearray= null;
	SearchAdvanceFilterDataset Searchvideoobject = null;
	private ArrayList<SearchAdvanceFilterDataset> jobsList= null;

	public SearchAdvanceFilterHandler() {
		jobsList =  new ArrayList<SearchAdvanceFilterDataset> ();
	}

	/**
	 * Input equal to "null" in any letter case is ignored, and a null argument throws
	 * NullPointerException. A malformed array or a non-object element raises JSONException, which
	 * is caught below, and elements added before it stay in place.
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
						Searchvideoobject = new SearchAdvanceFilterDataset();
						if(wholearray.getJSONObject(k).has("avatar"))
							Searchvideoobject.setAvatar(wholearray.getJSONObject(k).optString("avatar"));

						if(wholearray.getJSONObject(k).has("name"))
							Searchvideoobject.setName(wholearray.getJSONObject(k).optString("name"));
						
						if(wholearray.getJSONObject(k).has("user_nicename"))
							Searchvideoobject.setUser_nicename(wholearray.getJSONObject(k).optString("user_nicename"));
						
						// When "userType" is not an object, it is skipped.
						if(wholearray.getJSONObject(k).optJSONObject("userType") != null)
							Searchvideoobject.setUserTypeId(wholearray.getJSONObject(k).optJSONObject("userType").optString("userTypeId"));
						// Both userType fields are set whenever userType is an object, and each
						// becomes "" when its key is missing. For example, {"userTypeId":"3"}
						// gives id "3" and name "".
						if(wholearray.getJSONObject(k).optJSONObject("userType") != null)
							Searchvideoobject.setUserTypeName(wholearray.optJSONObject(k).optJSONObject("userType").optString("userTypeName"));
						// verifiedUser falls back to 0 when its value is not numeric.
						if(wholearray.getJSONObject(k).has("verifiedUser"))
							Searchvideoobject.setVerifiedUser(wholearray.getJSONObject(k).optInt("verifiedUser"));
						jobsList.add(Searchvideoobject);
					}
				}
			}

		}

		catch ( JSONException e ) {
			e.printStackTrace();
		}
	}

	public ArrayList<SearchAdvanceFilterDataset>  fetchsearchvideoList() {

		// The returned list is the handler's own, so it is shared with later parse calls.
		return jobsList;

	}
}

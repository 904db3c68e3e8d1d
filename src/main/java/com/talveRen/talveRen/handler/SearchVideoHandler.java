/*
 * Turns a JSON array of search results into a list of SearchVideoDataset entries, one per array
 * element. setParserObjIntoObj fills each entry from whichever keys its item carries and appends
 * it to the list created in the constructor, and fetchsearchvideoList returns that same list.
 * Repeated calls keep appending, because the list is never cleared.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.SearchVideoDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchVideoHandler
{

	JSONObject wholeobject = null;
	/**
	 * Keeps the array from the latest parse call.
	 */
	JSONArray wholearray = null;

	SearchVideoDataset Searchvideoobject = null;
	private ArrayList<SearchVideoDataset> jobsList = null;

	public SearchVideoHandler()
	{
		jobsList = new ArrayList<SearchVideoDataset>();
	}

	/**
	 * The text "null", in any letter case, skips parsing, while a null argument throws
	 * NullPointerException, which is not caught here. Object text, or an element that is not an
	 * object, raises JSONException, which is printed, and only entries added before it are kept.
	 */
	public void setParserObjIntoObj(String p_string)
	{
		try
		{
			if (!p_string.equalsIgnoreCase("null"))
			{
				wholearray = new JSONArray(p_string);

				if (wholearray != null && wholearray.length() > 0)
				{
					for (int i = 0; i < wholearray.length(); i++)
					{
						Searchvideoobject = new SearchVideoDataset();
						if (wholearray.getJSONObject(i).has("fullName"))
						{
							Searchvideoobject.setName(wholearray.getJSONObject(i).optString("fullName"));
						}
						
						if (wholearray.getJSONObject(i).has("user_nicename"))
						{
							Searchvideoobject.setUser_nicename(wholearray.getJSONObject(i).optString("user_nicename"));
						}

						
						// The "name" key fills both the hashtag name here and the user name
						// further down, so one value ends up in two fields.
						if (wholearray.getJSONObject(i).has("name"))
						{
							Searchvideoobject.setHashtagname(wholearray.getJSONObject(i).optString("name"));
						}
						
						if (wholearray.getJSONObject(i).has("count"))
						{
							Searchvideoobject.setHashtagcount(wholearray.getJSONObject(i).optString("count"));
						}

						if (wholearray.getJSONObject(i).has("desc"))
						{
							Searchvideoobject.setDesc(wholearray.getJSONObject(i).optString("desc"));
						}

						if (wholearray.getJSONObject(i).has("thumb"))
						{
							Searchvideoobject.setThumb(wholearray.getJSONObject(i).optString("thumb"));
						}

						if (wholearray.getJSONObject(i).has("viewCount"))
						{
							Searchvideoobject.setViewCount(wholearray.getJSONObject(i).optString("viewCount"));
						}

						if (wholearray.getJSONObject(i).has("likeCount"))
						{
							Searchvideoobject.setLikeCount(wholearray.getJSONObject(i).optString("likeCount"));
						}

						if (wholearray.getJSONObject(i).has("tblId"))
						{
							Searchvideoobject.setTblId(wholearray.getJSONObject(i).optString("tblId"));
						}
						
						// A "userType" that is not an object makes optJSONObject return null and
						// is skipped.
						if(wholearray.getJSONObject(i).optJSONObject("userType") != null) {
							Searchvideoobject.setUserTypeId(wholearray.getJSONObject(i).optJSONObject("userType").optString("userTypeId"));
						}
						if(wholearray.getJSONObject(i).optJSONObject("userType") != null) {
							Searchvideoobject.setUserTypeName(wholearray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
						}
						// optInt yields 0 when the value cannot be read as a number.
						if(wholearray.getJSONObject(i).has("verifiedUser")) {
							Searchvideoobject.setVerifiedUser(wholearray.optJSONObject(i).optInt("verifiedUser"));
						}
						if (wholearray.getJSONObject(i).has("userAvatar"))
						{
							Searchvideoobject.setAvatar(wholearray.getJSONObject(i).optString("userAvatar"));
						}
						if (wholearray.getJSONObject(i).has("avatar"))
						{
							Searchvideoobject.setUserImage(wholearray.getJSONObject(i).optString("avatar"));
						}
						if (wholearray.getJSONObject(i).has("name"))
						{
							Searchvideoobject.setUserName(wholearray.getJSONObject(i).optString("name"));
						}
						// Only the all-lowercase "isfollowing" key is read, because org.json keys
						// are case-sensitive and "isFollowing" would not match.
						if (wholearray.getJSONObject(i).has("isfollowing"))
						{
							Searchvideoobject.setIsFollowing(wholearray.getJSONObject(i).optInt("isfollowing"));
						}

						jobsList.add(Searchvideoobject);

					}
				}
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<SearchVideoDataset> fetchsearchvideoList()
	{
		return jobsList;
	}

}

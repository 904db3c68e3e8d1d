/*
 * Turns the JSON text of a popular-search response into four in-memory lists: players, pro users,
 * videos and hashtags. Each entry is a dataset object filled from whichever keys its JSON item
 * carries. setParserObjIntoObj reads all four arrays from one JSON object, while parsePeopledata,
 * parseProusersdata and parsevideodata each read one bare JSON array into the matching list. Every
 * parse method appends to the lists created in the constructor and none clears them, so calling
 * several methods, or one method twice, accumulates entries. The fetch methods hand back those
 * same list objects, so callers also see any later appends.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.SearchPopularHashtagDataset;
import com.talveRen.talveRen.dataset.SearchPopularPlayerDataset;
import com.talveRen.talveRen.dataset.SearchPopularVideosDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance keeps its own four lists, so results from separate responses stay apart only when
 * each response goes to a new handler.
 */
public class SearchPopularHandler
{

	/**
	 * Holds the object parsed by the latest setParserObjIntoObj call; the array-based parse
	 * methods leave it unchanged.
	 */
	JSONObject wholeobject = null;

	/**
	 * Scratch references to the entry being built. Each loop pass assigns a new dataset before
	 * filling it, so after parsing each one points at the last entry added to its list, or is
	 * still null if no entry was built.
	 */
	SearchPopularHashtagDataset Hashtagobject = null;
	SearchPopularVideosDataset Videoobject = null;
	SearchPopularPlayerDataset Playerobject = null;
	/**
	 * Pro users reuse the player dataset type, so both lists hold objects of the same shape.
	 */
	SearchPopularPlayerDataset proUsersObject = null;

	/**
	 * Result lists are created once in the constructor and only appended to after that; the fetch
	 * methods return them directly.
	 */
	private ArrayList<SearchPopularVideosDataset> VideoList = null;
	private ArrayList<SearchPopularPlayerDataset> PlayerList = null;
	private ArrayList<SearchPopularPlayerDataset> proUsersList = null;
	private ArrayList<SearchPopularHashtagDataset> HashtagList = null;

	/**
	 * Starts all four lists empty, so the fetch methods never return null, even before any parse
	 * call.
	 */
	public SearchPopularHandler()
	{
		VideoList = new ArrayList<SearchPopularVideosDataset>();
		PlayerList = new ArrayList<SearchPopularPlayerDataset>();
		proUsersList = new ArrayList<SearchPopularPlayerDataset>();
		HashtagList = new ArrayList<SearchPopularHashtagDataset>();
	}

	/**
	 * Expects JSON object text in which each of the four keys is optional. A missing key, an empty
	 * array or a value that is not an array leaves that list unchanged. The literal text "null",
	 * in any letter case, skips parsing, while a null argument throws NullPointerException from
	 * equalsIgnoreCase, which the JSONException handler does not catch. A JSONException anywhere
	 * stops the method: entries added so far remain and later sections are not read. For example,
	 * if the third player item is not an object, two players are kept and no pro users, videos or
	 * hashtags are read.
	 */
	public void setParserObjIntoObj(String p_string)
	{
		try
		{
			if (!p_string.equalsIgnoreCase("null"))
			{
				// Bare array text such as [..] is not a JSON object and throws here, so nothing is
				// added.
				wholeobject = new JSONObject(p_string);

				// An empty object {} parses without error but yields no entries.
				if (wholeobject != null && wholeobject.length() > 0)
				{
					JSONArray peoplearray;
					JSONArray proUserArray;
					JSONArray videoarray;
					JSONArray hashtagarray;

					// optJSONArray returns null for a missing key or a non-array value, and the
					// checks below treat that like an empty array.
					peoplearray = wholeobject.optJSONArray("popular_players");
					proUserArray = wholeobject.optJSONArray("popular_pro_users");
					videoarray = wholeobject.optJSONArray("popular_videos");
					hashtagarray = wholeobject.optJSONArray("popular_hashtags");
					if (peoplearray != null && peoplearray.length() > 0)
					{
						// getJSONObject(i) throws JSONException when element i is not an object,
						// and that ends the whole parse.
						for (int i = 0; i < peoplearray.length(); i++)
						{
							Playerobject = new SearchPopularPlayerDataset();
							// Each field is set only when its key exists, so an absent key leaves
							// the dataset's own default in place.
							if (peoplearray.getJSONObject(i).has("avatar"))
							{
								Playerobject.setPlayeravatar(peoplearray.getJSONObject(i).optString("avatar"));
							}
							if (peoplearray.getJSONObject(i).has("user_fname"))
							{
								Playerobject.setPlayerfirstname(peoplearray.getJSONObject(i).optString("user_fname"));
							}
							if (peoplearray.getJSONObject(i).has("user_lname"))
							{
								Playerobject.setPlayerlastname(peoplearray.getJSONObject(i).optString("user_lname"));
							}
							if (peoplearray.getJSONObject(i).has("user_nicename"))
							{
								Playerobject.setPlayernickname(peoplearray.getJSONObject(i).optString("user_nicename"));
							}
							// When "userType" is present but is not an object, optJSONObject
							// returns null and both user type fields are left unset.
							if(peoplearray.getJSONObject(i).optJSONObject("userType") != null) {
								Playerobject.setUserTypeId(peoplearray.getJSONObject(i).optJSONObject("userType").optString("userTypeId"));
							}
							if(peoplearray.getJSONObject(i).optJSONObject("userType") != null) {
								Playerobject.setUserTypeName(peoplearray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
							}
							// Players take their verification flag from "verifiedUser". optInt
							// gives 0 when the value cannot be read as a number, so "1" becomes 1
							// and "yes" becomes 0.
							if(peoplearray.getJSONObject(i).has("verifiedUser")) {
								Playerobject.setVerifiedUser(peoplearray.getJSONObject(i).optInt("verifiedUser"));
							}
							// Each array element adds exactly one entry, even when it has none of
							// the expected keys, so up to any failure the list grows by the
							// array's length.
							PlayerList.add(Playerobject);
						}
					}
					// Follows the same steps as the player loop but fills proUsersList.
					if (proUserArray != null && proUserArray.length() > 0)
					{
						for (int i = 0; i < proUserArray.length(); i++)
						{
							proUsersObject = new SearchPopularPlayerDataset();
							if (proUserArray.getJSONObject(i).has("avatar"))
							{
								proUsersObject.setPlayeravatar(proUserArray.getJSONObject(i).optString("avatar"));
							}
							if (proUserArray.getJSONObject(i).has("user_fname"))
							{
								proUsersObject.setPlayerfirstname(proUserArray.getJSONObject(i).optString("user_fname"));
							}
							if (proUserArray.getJSONObject(i).has("user_lname"))
							{
								proUsersObject.setPlayerlastname(proUserArray.getJSONObject(i).optString("user_lname"));
							}
							if (proUserArray.getJSONObject(i).has("user_nicename"))
							{
								proUsersObject.setPlayernickname(proUserArray.getJSONObject(i).optString("user_nicename"));
							}
							if(proUserArray.getJSONObject(i).optJSONObject("userType") != null) {
								proUsersObject.setUserTypeId(proUserArray.getJSONObject(i).optJSONObject("userType").optString("userTypeId"));
							}
							if(proUserArray.getJSONObject(i).optJSONObject("userType") != null) {
								proUsersObject.setUserTypeName(proUserArray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
							}
							// Pro users take the flag from "user_verified" instead, so a pro-user
							// item that carries only "verifiedUser" leaves the flag unset.
							if(proUserArray.getJSONObject(i).has("user_verified")) {
								proUsersObject.setVerifiedUser(proUserArray.getJSONObject(i).optInt("user_verified"));
							}
							proUsersList.add(proUsersObject);
						}
					}

					if (videoarray != null && videoarray.length() > 0)
					{
						for (int i = 0; i < videoarray.length(); i++)
						{
							Videoobject = new SearchPopularVideosDataset();
							// Counts and ids are kept as strings through optString, so a numeric
							// 12 is stored as "12".
							if (videoarray.getJSONObject(i).has("userAvatar"))
							{
								Videoobject.setVideosuseravatar(videoarray.getJSONObject(i).optString("userAvatar"));
							}
							if (videoarray.getJSONObject(i).has("commentCount"))
							{
								Videoobject.setVideosusercommentcount(videoarray.getJSONObject(i).optString("commentCount"));
							}
							if (videoarray.getJSONObject(i).has("componentAction"))
							{
								Videoobject.setVideosusercomponentaction(videoarray.getJSONObject(i).optString("componentAction"));
							}
							if (videoarray.getJSONObject(i).has("fullName"))
							{
								Videoobject.setVideosuserfullname(videoarray.getJSONObject(i).optString("fullName"));
							}
							if (videoarray.getJSONObject(i).has("userId"))
							{
								Videoobject.setVideosuserid(videoarray.getJSONObject(i).optString("userId"));
							}
							if (videoarray.getJSONObject(i).has("user_nicename"))
							{
								Videoobject.setVideosusernickname(videoarray.getJSONObject(i).optString("user_nicename"));
							}
							if (videoarray.getJSONObject(i).has("shareCount"))
							{
								Videoobject.setVideosusersharecount(videoarray.getJSONObject(i).optString("shareCount"));
							}
							if (videoarray.getJSONObject(i).has("txt"))
							{
								Videoobject.setVideosusertxt(videoarray.getJSONObject(i).optString("txt"));
							}
							if (videoarray.getJSONObject(i).has("desc"))
							{
								Videoobject.setVideosuservideodesc(videoarray.getJSONObject(i).optString("desc"));
							}
							if (videoarray.getJSONObject(i).has("video_id"))
							{
								Videoobject.setVideoID(videoarray.getJSONObject(i).optString("video_id"));
							}
							if (videoarray.getJSONObject(i).has("server"))
							{
								Videoobject.setServerType(videoarray.getJSONObject(i).optString("server"));
							}
							if (videoarray.getJSONObject(i).has("likeCount"))
							{
								Videoobject.setVideosuservideolikecount(videoarray.getJSONObject(i).optString("likeCount"));
							}
							if (videoarray.getJSONObject(i).has("viewCount"))
							{
								Videoobject.setVideosuserviewcount(videoarray.getJSONObject(i).optString("viewCount"));
							}
							if (videoarray.getJSONObject(i).has("commentCount"))
							{
								Videoobject.setVideosusercommentcount(videoarray.getJSONObject(i).optString("commentCount"));
							}
							if(videoarray.getJSONObject(i).has("type")){
								Videoobject.setVideoType(videoarray.getJSONObject(i).optString("type"));
							}

							if (videoarray.getJSONObject(i).has("thumb"))
							{
								Videoobject.setVideosuservideothumbnail(videoarray.getJSONObject(i).optString("thumb"));
							}

							if(videoarray.getJSONObject(i).has("videoUrl")){
								Videoobject.setVideoURL(videoarray.getJSONObject(i).optString("videoUrl"));
							}

							if (videoarray.getJSONObject(i).has("updatedOn"))
							{
								Videoobject.setVideosuservideoupdatedon(videoarray.getJSONObject(i).optString("updatedOn"));
							}
							if (videoarray.getJSONObject(i).has("tblId"))
							{
								Videoobject.setTblId(videoarray.getJSONObject(i).optString("tblId"));
							}
							if (videoarray.getJSONObject(i).has("server"))
							{
								Videoobject.setServerType(videoarray.getJSONObject(i).optString("server"));
							}

							if (videoarray.getJSONObject(i).has("video_files"))
							{
								// The value is converted to text with optString and then parsed
								// again as an array. If that text is not a JSON array, the
								// JSONException ends the whole parse and this video is never
								// added.
								JSONArray Videoarray = new JSONArray(videoarray.getJSONObject(i).optString("video_files"));

								for (int k = 0; k < Videoarray.length(); k++)
								{
									JSONObject obj = Videoarray.getJSONObject(k);
									// A file entry without "quality" makes check null and is
									// skipped. When several
									// entries are "sd", the last one wins, because each match
									// overwrites the link.
									Object check = obj.opt("quality");

									if ("sd".equals(check))
									{
										// getString throws JSONException when an "sd" entry has no
										// "link", and the parse ends before this video is added.
										String videolink = obj.getString("link");
										Videoobject.setVideo_files(videolink);
									}
								}
							}

							// The video is added only after its file list has been scanned, so any
							// failure inside video_files loses the whole entry.
							VideoList.add(Videoobject);
						}
					}
					if (hashtagarray != null && hashtagarray.length() > 0)
					{
						for (int i = 0; i < hashtagarray.length(); i++)
						{
							Hashtagobject = new SearchPopularHashtagDataset();
							// Only "count" and "name" are read; any other keys in a hashtag item
							// are ignored.
							if (hashtagarray.getJSONObject(i).has("count"))
							{
								Hashtagobject.setHashtagcount(hashtagarray.getJSONObject(i).optString("count"));
							}
							if (hashtagarray.getJSONObject(i).has("name"))
							{
								Hashtagobject.setHashtagname(hashtagarray.getJSONObject(i).optString("name"));
							}

							HashtagList.add(Hashtagobject);
						}
					}
				}
			}
		} catch (JSONException e)
		{
			// The error is only printed. The caller gets no signal and can detect a partial parse
			// only by looking at the list sizes.
			e.printStackTrace();
		}
	}

	/**
	 * Parses a bare JSON array of player items into PlayerList, appending to any players already
	 * added by setParserObjIntoObj. Unlike the combined parse, this method reads no verification
	 * flag. The rules for the "null" text, a null argument and a JSONException are the same as in
	 * setParserObjIntoObj.
	 */
	public void parsePeopledata(String p_string)
	{
		try
		{
			if (!p_string.equalsIgnoreCase("null"))
			{
				// Object text such as {..} throws JSONException here, so this method cannot take
				// the combined response.
				JSONArray peoplearray = new JSONArray(p_string);
				if (peoplearray != null && peoplearray.length() > 0)
				{
					for (int i = 0; i < peoplearray.length(); i++)
					{
						Playerobject = new SearchPopularPlayerDataset();
						if (peoplearray.getJSONObject(i).has("avatar"))
						{
							Playerobject.setPlayeravatar(peoplearray.getJSONObject(i).optString("avatar"));
						}
						if (peoplearray.getJSONObject(i).has("user_fname"))
						{
							Playerobject.setPlayerfirstname(peoplearray.getJSONObject(i).optString("user_fname"));
						}
						if (peoplearray.getJSONObject(i).has("user_lname"))
						{
							Playerobject.setPlayerlastname(peoplearray.getJSONObject(i).optString("user_lname"));
						}
						if (peoplearray.getJSONObject(i).has("user_nicename"))
						{
							Playerobject.setPlayernickname(peoplearray.getJSONObject(i).optString("user_nicename"));
						}
						if(peoplearray.getJSONObject(i).optJSONObject("userType") != null) {
							Playerobject.setUserTypeId(peoplearray.getJSONObject(i).optJSONObject("userType").optString("userTypeId"));
						}
						if(peoplearray.getJSONObject(i).optJSONObject("userType") != null) {
							Playerobject.setUserTypeName(peoplearray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
						}
						PlayerList.add(Playerobject);
					}
				}
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Works like parsePeopledata but appends to proUsersList, and it also reads no verification
	 * flag.
	 */
	public void parseProusersdata(String p_string)
	{
		try
		{
			if (!p_string.equalsIgnoreCase("null"))
			{
				JSONArray proUserArray = new JSONArray(p_string);
				if (proUserArray != null && proUserArray.length() > 0)
				{
					for (int i = 0; i < proUserArray.length(); i++)
					{
						proUsersObject = new SearchPopularPlayerDataset();
						if (proUserArray.getJSONObject(i).has("avatar"))
						{
							proUsersObject.setPlayeravatar(proUserArray.getJSONObject(i).optString("avatar"));
						}
						if (proUserArray.getJSONObject(i).has("user_fname"))
						{
							proUsersObject.setPlayerfirstname(proUserArray.getJSONObject(i).optString("user_fname"));
						}
						if (proUserArray.getJSONObject(i).has("user_lname"))
						{
							proUsersObject.setPlayerlastname(proUserArray.getJSONObject(i).optString("user_lname"));
						}
						if (proUserArray.getJSONObject(i).has("user_nicename"))
						{
							proUsersObject.setPlayernickname(proUserArray.getJSONObject(i).optString("user_nicename"));
						}
						if(proUserArray.getJSONObject(i).optJSONObject("userType") != null) {
							proUsersObject.setUserTypeId(proUserArray.getJSONObject(i).optJSONObject("userType").optString("userTypeId"));
						}
						if(proUserArray.getJSONObject(i).optJSONObject("userType") != null) {
							proUsersObject.setUserTypeName(proUserArray.optJSONObject(i).optJSONObject("userType").optString("userTypeName"));
						}
						proUsersList.add(proUsersObject);
					}
				}
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Parses a bare array of video items into VideoList with the same keys and the same
	 * video_files handling as the combined parse, appending to any earlier results.
	 */
	public void parsevideodata(String p_string)
	{
		try
		{
			if (!p_string.equalsIgnoreCase("null"))
			{
				JSONArray videoarray = new JSONArray(p_string);
				if (videoarray != null && videoarray.length() > 0)
				{
					for (int i = 0; i < videoarray.length(); i++)
					{
						Videoobject = new SearchPopularVideosDataset();
						if (videoarray.getJSONObject(i).has("userAvatar"))
						{
							Videoobject.setVideosuseravatar(videoarray.getJSONObject(i).optString("userAvatar"));
						}
						if (videoarray.getJSONObject(i).has("commentCount"))
						{
							Videoobject.setVideosusercommentcount(videoarray.getJSONObject(i).optString("commentCount"));
						}
						if (videoarray.getJSONObject(i).has("componentAction"))
						{
							Videoobject.setVideosusercomponentaction(videoarray.getJSONObject(i).optString("componentAction"));
						}
						if (videoarray.getJSONObject(i).has("fullName"))
						{
							Videoobject.setVideosuserfullname(videoarray.getJSONObject(i).optString("fullName"));
						}
						if (videoarray.getJSONObject(i).has("userId"))
						{
							Videoobject.setVideosuserid(videoarray.getJSONObject(i).optString("userId"));
						}
						if (videoarray.getJSONObject(i).has("user_nicename"))
						{
							Videoobject.setVideosusernickname(videoarray.getJSONObject(i).optString("user_nicename"));
						}
						if (videoarray.getJSONObject(i).has("shareCount"))
						{
							Videoobject.setVideosusersharecount(videoarray.getJSONObject(i).optString("shareCount"));
						}
						if (videoarray.getJSONObject(i).has("txt"))
						{
							Videoobject.setVideosusertxt(videoarray.getJSONObject(i).optString("txt"));
						}
						if (videoarray.getJSONObject(i).has("desc"))
						{
							Videoobject.setVideosuservideodesc(videoarray.getJSONObject(i).optString("desc"));
						}
						if (videoarray.getJSONObject(i).has("video_id"))
						{
							Videoobject.setVideoID(videoarray.getJSONObject(i).optString("video_id"));
						}
						if (videoarray.getJSONObject(i).has("server"))
						{
							Videoobject.setServerType(videoarray.getJSONObject(i).optString("server"));
						}

						if (videoarray.getJSONObject(i).has("likeCount"))
						{
							Videoobject.setVideosuservideolikecount(videoarray.getJSONObject(i).optString("likeCount"));
						}
						if (videoarray.getJSONObject(i).has("viewCount"))
						{
							Videoobject.setVideosuserviewcount(videoarray.getJSONObject(i).optString("viewCount"));
						}
						if (videoarray.getJSONObject(i).has("commentCount"))
						{
							Videoobject.setVideosusercommentcount(videoarray.getJSONObject(i).optString("commentCount"));
						}
						if(videoarray.getJSONObject(i).has("type")) {
							Videoobject.setVideoType(videoarray.getJSONObject(i).optString("type"));
						}

						if (videoarray.getJSONObject(i).has("thumb"))
						{
							Videoobject.setVideosuservideothumbnail(videoarray.getJSONObject(i).optString("thumb"));
						}

						if(videoarray.getJSONObject(i).has("videoUrl")){
							Videoobject.setVideoURL(videoarray.getJSONObject(i).optString("videoUrl"));
						}

						if (videoarray.getJSONObject(i).has("updatedOn"))
						{
							Videoobject.setVideosuservideoupdatedon(videoarray.getJSONObject(i).optString("updatedOn"));
						}
						if (videoarray.getJSONObject(i).has("tblId"))
						{
							Videoobject.setTblId(videoarray.getJSONObject(i).optString("tblId"));
						}
						// As in the combined parse, non-array text here or an "sd" entry without
						// "link" throws and ends the loop, and only earlier videos are kept.
						if (videoarray.getJSONObject(i).has("video_files"))
						{
							JSONArray Videoarray = new JSONArray(videoarray.getJSONObject(i).optString("video_files"));

							for (int k = 0; k < Videoarray.length(); k++)
							{
								JSONObject obj = Videoarray.getJSONObject(k);
								Object check = obj.opt("quality");

								// A file entry without "quality" gives a null check and is
								// skipped here; the last "sd" entry wins.
								if ("sd".equals(check))
								{
									String videolink = obj.getString("link");
									Videoobject.setVideo_files(videolink);
								}
							}
						}
						VideoList.add(Videoobject);

					}
				}

			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Returns the live list, not a copy, so changes made by the caller or by later parse calls
	 * show through in both directions.
	 */
	public ArrayList<SearchPopularVideosDataset> fetchpopularvideosList()
	{
		return VideoList;
	}

	/**
	 * Same live list that both setParserObjIntoObj and parsePeopledata append to.
	 */
	public ArrayList<SearchPopularPlayerDataset> fetchpopularplayersList()
	{
		return PlayerList;
	}
	/**
	 * Same live list that both setParserObjIntoObj and parseProusersdata append to.
	 */
	public ArrayList<SearchPopularPlayerDataset> fetchPopularProUserList()
	{
		return proUsersList;
	}

	/**
	 * Only setParserObjIntoObj fills this list, because no array-only parse method reads hashtags.
	 */
	public ArrayList<SearchPopularHashtagDataset> fetchpopularhashtagList()
	{
		return HashtagList;
	}

}

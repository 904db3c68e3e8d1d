/*
 * Turns the text of a JSON array into HomeVideoMetaData objects, one per element, and appends them
 * to a list that fetchProfileDataList returns. setParserObjIntoObj parses the text and copies each
 * known key it finds into the matching setter. It attaches a UserType when the element's nested
 * userType object carries an id or a name. The list lives as long as the handler and is never
 * cleared, so each later parse call adds to the items from earlier calls. Parsing must happen
 * before fetching, or the fetch returns the empty list made by the constructor.
 */
package com.talveRen.talveRen.handler;

import android.util.Log;

import com.talveRen.talveRen.dataset.HomeVideoMetaData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.chat.UserType;

public class ProfileDataHandler {

	JSONObject wholeobject = null;
	JSONArray wholearray= null;
	/**
	 * Holds the object built in the current loop pass; after a parse it still refers to the last
	 * element added.
	 */
	HomeVideoMetaData profileDataObject = null;
	/**
	 * Accumulates results across every setParserObjIntoObj call; it is created once in the
	 * constructor, so the fetch method never returns null.
	 */
	private ArrayList<HomeVideoMetaData> jobsList= null;

	public ProfileDataHandler() {
		jobsList =  new ArrayList<HomeVideoMetaData> ();
	}

	/**
	 * Expects the text of a JSON array of objects. A null argument throws NullPointerException at
	 * the first check, since only the literal text null is screened out.
	 */
	public void setParserObjIntoObj(String parserOutput) {
		UserType userType;
		try 
		{
			// The check ignores letter case, so "NULL" or "Null" also leave the list unchanged.
			if(!parserOutput.equalsIgnoreCase("null"))
			{
				wholearray = new JSONArray(parserOutput);
				// An empty array "[]" parses without error and skips the loop, adding nothing.
				if(wholearray != null && wholearray.length()> 0)
				{
					for(int k = 0; k < wholearray.length(); k++ )
					{
						// A fresh UserType for each element, so elements never share one; it is
						// attached only by the userType branches below, and otherwise setUserType
						// is not called for this element.
						userType = new UserType();
						profileDataObject = new HomeVideoMetaData();
						// Each key is copied only when present, so an absent key leaves its setter
						// uncalled.
						if(wholearray.getJSONObject(k).has("thumb"))
							profileDataObject.setThumb(wholearray.getJSONObject(k).optString("thumb"));
						if(wholearray.getJSONObject(k).has("userAvatar"))
							profileDataObject.setUserAvatar(wholearray.getJSONObject(k).optString("userAvatar"));
						if(wholearray.getJSONObject(k).has("userId"))
							profileDataObject.setUserId(wholearray.getJSONObject(k).optString("userId"));
						// checkLike is parsed from its string form, so "1" or 1 both give 1. Text
						// that is not an integer throws NumberFormatException, which the
						// JSONException catch below does not handle.
						if(wholearray.getJSONObject(k).has("checkLike"))
							profileDataObject.setCheckLike(Integer.parseInt(wholearray.getJSONObject(k).optString("checkLike")));
						if(wholearray.getJSONObject(k).has("commentCount"))
							profileDataObject.setCommentCount(wholearray.getJSONObject(k).optString("commentCount"));
						// optString yields an empty string when desc is missing, so unlike the
						// other keys, setDesc is reached for every element.
						String myText = wholearray.getJSONObject(k).optString("desc");
						if(!myText.equals(null)){
						// HTML line breaks become plain newlines
						myText = myText.replaceAll("<br />", "\n");
						// Only these two exact spellings are replaced: "a<br/>b<br />c" becomes
						// "a\nb\nc", while "<br>" or "<BR/>" stay as they are.
						myText = myText.replaceAll("<br/>", "\n");
						            profileDataObject.setDesc(myText);
						}
						if(wholearray.getJSONObject(k).has("fullName"))
							profileDataObject.setFullName(wholearray.getJSONObject(k).optString("fullName"));
						if(wholearray.getJSONObject(k).has("fullNameOther"))
							profileDataObject.setFullNameOther(wholearray.getJSONObject(k).optString("fullNameOther"));
						if(wholearray.getJSONObject(k).has("fullNameShort"))
							profileDataObject.setFullNameOtherShort(wholearray.getJSONObject(k).optString("fullNameShort"));
						if(wholearray.getJSONObject(k).has("itemId"))
							profileDataObject.setItemId(wholearray.getJSONObject(k).optString("itemId"));
						if(wholearray.getJSONObject(k).has("likeCount"))
							profileDataObject.setLikeCount(wholearray.getJSONObject(k).optString("likeCount"));
						if(wholearray.getJSONObject(k).has("nickName"))
							profileDataObject.setNickName(wholearray.getJSONObject(k).optString("nickName"));
						if(wholearray.getJSONObject(k).has("otherNickName"))
							profileDataObject.setOtherNickName(wholearray.getJSONObject(k).optString("otherNickName"));
						if(wholearray.getJSONObject(k).has("server"))
							profileDataObject.setServer(wholearray.getJSONObject(k).optString("server"));
						if(wholearray.getJSONObject(k).has("shareCount"))
							profileDataObject.setShareCount(wholearray.getJSONObject(k).optString("shareCount"));
						if(wholearray.getJSONObject(k).has("tblId"))
							profileDataObject.setTblId(wholearray.getJSONObject(k).optString("tblId"));
						if(wholearray.getJSONObject(k).has("text_data"))
							profileDataObject.setText_data(wholearray.getJSONObject(k).optString("text_data"));
						if(wholearray.getJSONObject(k).has("updatedOn"))
							profileDataObject.setUpdatedOn(wholearray.getJSONObject(k).optString("updatedOn"));
						if(wholearray.getJSONObject(k).has("userAvatar"))
							profileDataObject.setUserAvatar(wholearray.getJSONObject(k).optString("userAvatar"));
						if(wholearray.getJSONObject(k).has("userAvatar"))
							profileDataObject.setUserAvatar(wholearray.getJSONObject(k).optString("userAvatar"));
						if(wholearray.getJSONObject(k).has("userId"))
							profileDataObject.setUserId(wholearray.getJSONObject(k).optString("userId"));
						if(wholearray.getJSONObject(k).has("user_nicename"))
							profileDataObject.setUserNicename(wholearray.getJSONObject(k).optString("user_nicename"));
						if(wholearray.getJSONObject(k).has("viewCount"))
							profileDataObject.setViewCount(wholearray.getJSONObject(k).optString("viewCount"));
						if(wholearray.getJSONObject(k).has("text_data"))
							profileDataObject.setText_data(wholearray.getJSONObject(k).optString("text_data"));
						if(wholearray.getJSONObject(k).has("text"))
							profileDataObject.setText(wholearray.getJSONObject(k).optString("text"));
						if(wholearray.getJSONObject(k).has("txt"))
							profileDataObject.setTxt(wholearray.getJSONObject(k).optString("txt"));
						if(wholearray.getJSONObject(k).has("txt2"))
							profileDataObject.setTxt2(wholearray.getJSONObject(k).optString("txt2"));
						if(wholearray.getJSONObject(k).has("type"))
							profileDataObject.setType(wholearray.getJSONObject(k).optString("type"));
						if(wholearray.getJSONObject(k).has("video_files"))
							profileDataObject.setVideo_files(wholearray.getJSONObject(k).optString("video_files"));
						if(wholearray.getJSONObject(k).has("link_secure"))
							profileDataObject.setLink_secure(wholearray.getJSONObject(k).optString("link_secure"));
						if(wholearray.getJSONObject(k).has("link"))
							profileDataObject.setLink(wholearray.getJSONObject(k).optString("link"));
						if(wholearray.getJSONObject(k).has("videoUrl"))
							profileDataObject.setVideoUrl(wholearray.getJSONObject(k).optString("videoUrl"));
						if(wholearray.getJSONObject(k).has("video_id"))
							profileDataObject.setVideo_id(wholearray.getJSONObject(k).optString("video_id"));
						if(wholearray.getJSONObject(k).has("itemId"))
							profileDataObject.setItemId(wholearray.getJSONObject(k).optString("itemId"));
						if(wholearray.getJSONObject(k).has("componentName"))
							profileDataObject.setComponentName(wholearray.getJSONObject(k).optString("componentName"));
						if(wholearray.getJSONObject(k).has("componentAction"))
							profileDataObject.setComponentAction(wholearray.getJSONObject(k).optString("componentAction"));
						// likeType uses the same string-to-int parse as checkLike, with the same
						// uncaught exception for non-numeric text.
						if(wholearray.getJSONObject(k).has("likeType"))
							profileDataObject.setLikeType(Integer.parseInt(wholearray.getJSONObject(k).optString("likeType")));
						if(wholearray.getJSONObject(k).has("lastId"))
							profileDataObject.setLastId(wholearray.getJSONObject(k).optString("lastId"));
						if(wholearray.getJSONObject(k).has("isConnect"))
							profileDataObject.setIsConnect(wholearray.getJSONObject(k).optString("isConnect"));
						if(wholearray.getJSONObject(k).has("privacy"))
							profileDataObject.setPrivacy(wholearray.getJSONObject(k).optString("privacy"));
						if(wholearray.getJSONObject(k).has("verifiedUser"))
							profileDataObject.setVerifiedUser(wholearray.getJSONObject(k).optString("verifiedUser"));
						// optInt gives 0 when isReported cannot be read as a number, for example
						// an empty string.
						if(wholearray.getJSONObject(k).has("isReported"))
							profileDataObject.setIsVideoReported(wholearray.getJSONObject(k).optInt("isReported"));
						
						// If "userType" is present but not an object, it is skipped.
						if(wholearray.getJSONObject(k).optJSONObject("userType") != null && wholearray.getJSONObject(k).optJSONObject("userType").has("userTypeId"))
						{
							// This branch and the next set the same per-element UserType, so an
							// object with both userTypeId and userTypeName ends up with one
							// UserType holding both values.
							profileDataObject.setUserType(userType);
							profileDataObject.getUserType().setUserTypeId(wholearray.getJSONObject(k).optJSONObject("userType").optString("userTypeId"));
						}
						// This check runs independently of the previous one, so a userType
						// carrying only userTypeName still gets a UserType attached, and
						// setUserTypeId is never called on it.
						if(wholearray.getJSONObject(k).optJSONObject("userType") != null && wholearray.getJSONObject(k).optJSONObject("userType").has("userTypeName"))
						{
							profileDataObject.setUserType(userType);
							profileDataObject.getUserType().setUserTypeName(wholearray.optJSONObject(k).optJSONObject("userType").optString("userTypeName"));
						}
						// The object is appended even when none of the optional keys were present.
						jobsList.add(profileDataObject);
					}
					// Logs the running total, which includes items from earlier calls on this
					// handler.
					Log.d("SIZE OF JOB LIST",""+jobsList.size());
				}
			}

		}

		catch ( JSONException e ) {
			// A malformed array or a non-object element raises JSONException and stops the loop
			// there. Elements added before the failure stay in the list, and the rest are dropped.
			e.printStackTrace();
		}
	}

	public ArrayList<HomeVideoMetaData>  fetchProfileDataList() {

		// Returns the handler's own list rather than a copy, so later parse calls and any changes
		// by the caller are seen through the same reference.
		return jobsList;
	}


}

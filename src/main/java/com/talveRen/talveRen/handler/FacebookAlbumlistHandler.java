/*
 * Turns a JSON array of album objects into FacebookAlbumlistDataset entries holding created_time,
 * id, name and count as strings. The parser appends to the list made in the constructor and
 * fetchfacebook_album_list returns that list, so repeated parses accumulate.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.FacebookAlbumlistDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAlbumlistHandler {
	public FacebookAlbumlistHandler() {
		jobsList = new ArrayList<FacebookAlbumlistDataset>();
	}

	JSONObject wholeobject = null;
	JSONArray wholearray = null;
	FacebookAlbumlistDataset facebookalbumlistobject = null;
	private ArrayList<FacebookAlbumlistDataset> jobsList = null;

	public void setParserObjIntoObj(String p_string) {

		try {
			// p_string must be non-null. The text "null" in any letter case means no data, and
			// input that is not an array throws JSONException on the next line.
			if (!p_string.equalsIgnoreCase("null")) {
				wholearray = new JSONArray(p_string);
				if (wholearray != null) {
					if (wholearray.length() > 0) {
						for (int i = 0; i < wholearray.length(); i++) {

							facebookalbumlistobject = new FacebookAlbumlistDataset();
							if (wholearray.getJSONObject(i)
									.has("created_time")) {
								facebookalbumlistobject
										.setCreated_time(wholearray
												.getJSONObject(i).optString(
														"created_time"));
							}

							if (wholearray.getJSONObject(i).has("id")) {
								facebookalbumlistobject.setId(wholearray
										.getJSONObject(i).optString("id"));
							}
							if (wholearray.getJSONObject(i).has("name")) {
								facebookalbumlistobject.setName(wholearray
										.getJSONObject(i).optString("name"));
							}

							// count is read with optString, so a numeric count is stored as its
							// text, e.g. 12 becomes "12".
							if (wholearray.getJSONObject(i).has("count")) {
								facebookalbumlistobject.setCount(wholearray
										.getJSONObject(i).optString("count"));
							}

							jobsList.add(facebookalbumlistobject);
						}

					}
				}

			}

		} catch (JSONException e) {

			// Albums parsed before a failure stay in the list.
			e.printStackTrace();
		}
	}

	public ArrayList<FacebookAlbumlistDataset> fetchfacebook_album_list() {
		return jobsList;
	}

}

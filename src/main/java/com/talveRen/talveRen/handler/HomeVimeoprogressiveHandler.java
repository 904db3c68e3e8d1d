/*
 * Parses a JSON array of objects into HomeVimeoprogressiveDataset items, copying url, height, id
 * and quality as text whenever each key is present. Each item is appended to a list that
 * fetchvimeodataList returns after the parse.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.HomeVimeoprogressiveDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeVimeoprogressiveHandler {
    JSONObject wholeobject = null;
    JSONArray wholearray = null;
    HomeVimeoprogressiveDataset blockeduserobject = null;
    private ArrayList<HomeVimeoprogressiveDataset> jobsList = null;

    public HomeVimeoprogressiveHandler() {

        jobsList = new ArrayList<HomeVimeoprogressiveDataset>();
    }

    public void setParserObjIntoObj(String JSONString) {

        try {

            // The literal text null in any case skips parsing; a null argument throws
            // NullPointerException here, which is not caught.
            if (!JSONString.equalsIgnoreCase("null")) {
                wholearray = new JSONArray(JSONString);
                if (wholearray != null && wholearray.length() > 0) {
                    for (int i = 0; i < wholearray.length(); i++) {
                        blockeduserobject = new HomeVimeoprogressiveDataset();

                        if (wholearray.getJSONObject(i).has("url")) {
                            blockeduserobject.setUrl(wholearray.getJSONObject(i).optString("url"));
                        }
                        if (wholearray.getJSONObject(i).has("height")) {
                            blockeduserobject.setHeight(wholearray.getJSONObject(i).optString("height"));
                        }
                        if (wholearray.getJSONObject(i).has("id")) {
                            blockeduserobject.setId(wholearray.getJSONObject(i).optString("id"));
                        }
                        if (wholearray.getJSONObject(i).has("quality")) {
                            blockeduserobject.setQuality(wholearray.getJSONObject(i).optString("quality"));
                        }


                        // jobsList is never cleared, so items from every call accumulate; a
                        // JSONException ends the loop, and items added before it are kept.
                        jobsList.add(blockeduserobject);
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<HomeVimeoprogressiveDataset> fetchvimeodataList() {

        return jobsList;
    }

}

/*
 * Flattens a nested JSON response into AllUserDataset entries, one per object under
 * data.list[*].text_data[*], taking its "text" and info.nicename. setParserObjIntoObj appends to
 * the list made in the constructor and fetchalluserList returns that same list, so repeated parses
 * accumulate.
 */
package com.talveRen.talveRen.handler;

import com.talveRen.talveRen.dataset.AllUserDataset;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllUserHandler {

    JSONArray wholearray = null;
    AllUserDataset Alluserobject = null;
    private ArrayList<AllUserDataset> jobsList = null;

    public AllUserHandler() {
        jobsList = new ArrayList<>();
    }

    public void setParserObjIntoObj(String p_string) {
        try {
            // A null input becomes "", which the JSONObject constructor rejects. A missing or
            // non-object "data" yields null and adds nothing.
            JSONObject data = new JSONObject(p_string == null ? "" : p_string).optJSONObject("data");
            JSONArray arraylist = data == null ? null : data.optJSONArray("list");

            if (arraylist != null && arraylist.length()>0){
                for (int i = 0; i < arraylist.length(); i++) {
                    // An element without a "text_data" array yields null here and is skipped.
                    JSONObject element = arraylist.optJSONObject(i);
                    JSONArray textData = element == null ? null : element.optJSONArray("text_data");
                    if (textData == null) {
                        continue;
                    }

                    for (int j =0;j<textData.length();j++){
                        JSONObject entry = textData.optJSONObject(j);
                        if (entry == null) {
                            continue;
                        }
                        AllUserDataset all = new AllUserDataset();

                        all.setText(entry.optString("text"));
                        JSONObject info = entry.optJSONObject("info");
                        // A missing info object gives an empty nickname rather than null.
                        all.setNickName(info == null ? "" : info.optString("nicename"));

                        jobsList.add(all);

                    }
                }
            }

        } catch (JSONException e) {
            // Only the initial parse can throw, since later reads use opt methods, so a failure
            // leaves the list unchanged.
            e.printStackTrace();
        }
    }

    public ArrayList<AllUserDataset> fetchalluserList() {
        return jobsList;
    }

}

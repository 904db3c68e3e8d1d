/*
 * Turns a JSON array of objects into a list of ClubMetaData that holds only each object's "name".
 * setParserObjIntoObj fills the list and fetchProProfileAgentClubData returns it.
 */
package pro.Handler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import pro.pojo.ClubMetaData;

public class ProProfileAgentClubHandler {
    JSONArray wholearray = null;
    private ArrayList<ClubMetaData> jobsList = null;

    public ProProfileAgentClubHandler() {
        jobsList = new ArrayList<ClubMetaData>();
    }

    ClubMetaData agentClubObject = null;

    public void setParserObjIntoObj(String jsonString) {
        try {
            // The text "null" leaves the list untouched, and a repeated call appends to the
            // existing list.
            if (!jsonString.equalsIgnoreCase("null")) {

                wholearray = new JSONArray(jsonString);
                if (wholearray != null && wholearray.length() > 0) {
                    for (int i = 0; i < wholearray.length(); i++) {
                        agentClubObject = new ClubMetaData();
                        if (wholearray.getJSONObject(i).has("name")) {
                            agentClubObject.setClubName(wholearray.getJSONObject(i).optString("name"));

                        }
                        // Each element is added even without a "name", so the list keeps one entry
                        // per array element up to any failure.
                        jobsList.add(agentClubObject);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<ClubMetaData> fetchProProfileAgentClubData() {
        return jobsList;
    }

}

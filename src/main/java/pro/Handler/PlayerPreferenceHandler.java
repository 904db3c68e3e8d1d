/*
 * Parses a JSON array of player preference objects into metadata objects and appends one per
 * element to the list that fetchPlayerPerferenceList returns. Top-level keys are copied when
 * present. The level id and name come from a nested player_level object. Calls accumulate in the
 * same list.
 */
package pro.Handler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.PlayerPrefencesMetaDeta;

public class PlayerPreferenceHandler {
    JSONObject wholeobject = null;
    JSONArray wholearray = null;

    PlayerPrefencesMetaDeta homedataobject = null;
    private ArrayList<PlayerPrefencesMetaDeta> jobsList = null;


    public PlayerPreferenceHandler() {
        jobsList = new ArrayList<PlayerPrefencesMetaDeta>();

    }

    /**
     * setting whole array of josn into array object
     *
     * @param jsonsting
     */
    public void setParserObjIntoObj(String jsonsting) {


        try {

            if (!jsonsting.equalsIgnoreCase("null")) {
                wholearray = new JSONArray(jsonsting);
                if (wholearray != null && wholearray.length() > 0) {
                    for (int i = 0; i < wholearray.length(); i++) {
                        homedataobject = new PlayerPrefencesMetaDeta();
                        // optJSONObject returns null for an element that is not an object, so this
                        // has call then throws NullPointerException, which the JSONException catch
                        // does not handle.
                        if (wholearray.optJSONObject(i).has("player_age_min"))
                            homedataobject.setAgeMin(wholearray.optJSONObject(i).optString("player_age_min"));
                        if (wholearray.optJSONObject(i).has("player_age_max"))
                            homedataobject.setAgeMax(wholearray.optJSONObject(i).optString("player_age_max"));
                        // player_gender is stored twice: optInt gives a number, so "2" becomes 2
                        // and non-numeric text becomes 0, while optString keeps the raw text.
                        if (wholearray.optJSONObject(i).has("player_gender"))
                            homedataobject.setGender(wholearray.optJSONObject(i).optInt("player_gender"));
                        if (wholearray.optJSONObject(i).has("player_gender"))
                            homedataobject.setGenderValue(wholearray.optJSONObject(i).optString("player_gender"));
                        // The level id and name are set only when player_level is an object
                        // holding that key, since opt returns null for a missing key.
                        if (wholearray.optJSONObject(i).has("player_level"))
                            if (wholearray.optJSONObject(i).optJSONObject("player_level") != null)
                                if (wholearray.optJSONObject(i).optJSONObject("player_level").opt("id") != null)
                                    homedataobject.setLevelNo(wholearray.optJSONObject(i).optJSONObject("player_level").optInt("id"));
                        if (wholearray.optJSONObject(i).has("player_level"))
                            if (wholearray.optJSONObject(i).optJSONObject("player_level") != null)
                                if (wholearray.optJSONObject(i).optJSONObject("player_level").opt("name") != null)
                                    homedataobject.setLableOfPlayer(wholearray.optJSONObject(i).optJSONObject("player_level").optString("name"));
                        if (wholearray.optJSONObject(i).has("id"))
                            homedataobject.setId(wholearray.optJSONObject(i).optString("id"));


                        jobsList.add(homedataobject);

                    }
                }

            }

        } catch (JSONException e) {
            // Text that is not a JSON array fails before the loop, so the list is left unchanged.
            e.printStackTrace();
        }
    }


    /**
     * Returns the handler's own list, so later parse calls change what the caller holds.
     */
    public ArrayList<PlayerPrefencesMetaDeta> fetchPlayerPerferenceList() {
        return jobsList;

    }
}

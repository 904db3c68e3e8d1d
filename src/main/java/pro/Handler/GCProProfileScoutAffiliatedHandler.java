/*
 * Turns a JSON array string into a list with one scout-affiliation metadata object for each array
 * element. Each call appends to the same list. The literal text null, in any letter case, adds
 * nothing.
 */
package pro.Handler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import pro.pojo.ProfilePojos.UserProProfileScoutAffiliatedMeteData;

public class GCProProfileScoutAffiliatedHandler {
    JSONArray scoutAffialiatedArray = null;
    UserProProfileScoutAffiliatedMeteData scoutAffiliatedObject = null;
    private ArrayList<UserProProfileScoutAffiliatedMeteData> jobsList = null;


    public GCProProfileScoutAffiliatedHandler() {
        jobsList = new ArrayList<UserProProfileScoutAffiliatedMeteData>();

    }

    /**
     * setting whole array of josn into array object
     *
     * @param jsonsting
     */
    public void setParserObjIntoObj(String jsonsting) {

        try {
            // A null argument throws NullPointerException here, which the JSONException catch does
            // not handle.
            if (!jsonsting.equalsIgnoreCase("null")) {
                scoutAffialiatedArray = new JSONArray(jsonsting);

                if (scoutAffialiatedArray != null && scoutAffialiatedArray.length() > 0) {
                    for (int i = 0; i < scoutAffialiatedArray.length(); i++) {
                        scoutAffiliatedObject = new UserProProfileScoutAffiliatedMeteData();

                        jobsList.add(scoutAffiliatedObject);

                    }
                }

            }


        } catch (
                JSONException e) {
            // Text that is not a JSON array fails in the constructor above, so nothing is added
            // for that call.
            e.printStackTrace();
        }
    }

    /**
     * Returns the handler's own list, so later parse calls change what the caller holds.
     */
    public ArrayList<UserProProfileScoutAffiliatedMeteData> fetchScoutAffiliatedDataList() {
        return jobsList;

    }
}

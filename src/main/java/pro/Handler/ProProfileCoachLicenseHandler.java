/*
 * Converts a JSON array of licence objects into AddLiceneseMetaData items, copying the
 * administering entity, licence number and id when present. It keeps them in a list that
 * fetchPlayerPerferenceList returns, and repeated parsing appends to that same list.
 */
package pro.Handler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import pro.pojo.AddLiceneseMetaData;

public class ProProfileCoachLicenseHandler {
    JSONArray wholearray = null;
    private ArrayList<AddLiceneseMetaData> jobsList = null;

    public ProProfileCoachLicenseHandler() {
        jobsList = new ArrayList<AddLiceneseMetaData>();
    }

    AddLiceneseMetaData homedataobject = null;

    public void setParserObjIntoObj(String jsonString) {
        try {
            if (!jsonString.equalsIgnoreCase("null")) {

                wholearray = new JSONArray(jsonString);
                if (wholearray != null && wholearray.length() > 0) {
                    for (int i = 0; i < wholearray.length(); i++) {
                        homedataobject = new AddLiceneseMetaData();
                        // Keys are read exactly as the data spells them, "administery_entity" and
                        // "licence_number"; any other spelling leaves the field unset.
                        if (wholearray.getJSONObject(i).has("administery_entity")) {
                            homedataobject.setAdministeringEntitiy(wholearray.getJSONObject(i).optString("administery_entity"));

                        }

                        if (wholearray.getJSONObject(i).has("licence_number")) {
                            homedataobject.setLicenseLetter(wholearray.getJSONObject(i).optString("licence_number"));

                        }
                        if (wholearray.getJSONObject(i).has("id")) {
                            // optString reads a numeric id as text, e.g. 42 becomes "42".
                            homedataobject.setId(wholearray.getJSONObject(i).optString("id"));

                        }

                        // Every element yields an entry, even one with none of the three keys.
                        jobsList.add(homedataobject);
                    }
                }
            }
        } catch (JSONException e) {
            // A non-object element or bad JSON stops the loop at that point, and entries already
            // added are kept.
            e.printStackTrace();
        }
    }

    public ArrayList<AddLiceneseMetaData> fetchPlayerPerferenceList() {
        return jobsList;
    }
}

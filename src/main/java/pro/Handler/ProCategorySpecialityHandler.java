/*
 * Parses a JSON response whose "data" object holds a "Category" object and a "Custom Trial"
 * object, each with its own "data" array, into two lists of ProCategorySpecialityMetaData.
 * setParserObjIntoObj must run before the fetch methods, which hand back the lists themselves.
 * Both lists are static, so every instance shares them. Each constructor call swaps in fresh empty
 * lists, and the new handler no longer sees what an earlier handler parsed.
 */
package pro.Handler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.ProCategorySpecialityMetaData;

public class ProCategorySpecialityHandler {
    JSONObject wholeobject = null;
    /**
     * These are static, so constructing another handler replaces them rather than clearing them; a
     * list fetched earlier keeps its old items.
     */
    private static ArrayList<ProCategorySpecialityMetaData> categoryDataList,SpecialityDataList;


    public ProCategorySpecialityHandler(){
        categoryDataList = new ArrayList<ProCategorySpecialityMetaData>();
        SpecialityDataList = new ArrayList<ProCategorySpecialityMetaData>();
    }

    /**
     * A scratch reference reused for each item. After parsing it points at the last speciality
     * item, or at the last category item if there were no specialities.
     */
    ProCategorySpecialityMetaData procategorySpecialityobject =null;

    public void setParserObjIntoObj (String jsonString){
        try {
            // The literal text "null", in any case, is skipped and leaves both lists as they were.
            if (!jsonString.equalsIgnoreCase("null")) {
                JSONObject Jobject = new JSONObject(jsonString);
                // optString turns a numeric status 1 into "1", so either form passes. A missing
                // status gives an empty string, and then nothing is parsed.
                if (Jobject.optString("status").equalsIgnoreCase("1")) {
                    JSONObject jObj = null, jObj2 = null;
                    JSONArray jarry = null, jarry2 = null;

                    jObj = Jobject.optJSONObject("data");
                    jObj2 = jObj.optJSONObject("Category");
                    // jObj is reused here, so "Category" has to be read from "data" on the line
                    // above, before this line overwrites it.
                    jObj = jObj.optJSONObject("Custom Trial");
                    jarry = jObj2.optJSONArray("data");
                    jarry2 = jObj.optJSONArray("data");



                        if (jarry != null && jarry.length() > 0) {

                            for (int cat = 0; cat < jarry.length(); cat++) {
                                procategorySpecialityobject = new ProCategorySpecialityMetaData();
                                // Each field is set only when its key is present, so a missing key
                                // leaves the setter uncalled instead of storing an empty value.
                                if (jarry.getJSONObject(cat).has("status")) {
                                    procategorySpecialityobject.setStatus(jarry.getJSONObject(cat).optString("status"));
                                }
                                if (jarry.getJSONObject(cat).has("name")) {
                                    procategorySpecialityobject.setName(jarry.getJSONObject(cat).optString("name"));
                                }
                                if (jarry.getJSONObject(cat).has("image")) {
                                    procategorySpecialityobject.setImage(jarry.getJSONObject(cat).optString("image"));
                                }
                                if (jarry.getJSONObject(cat).has("isSelected")) {
                                    procategorySpecialityobject.setSelected(jarry.getJSONObject(cat).optBoolean("isSelected"));
                                }
                                if (jarry.getJSONObject(cat).has("id")) {
                                    procategorySpecialityobject.setId(jarry.getJSONObject(cat).optInt("id"));
                                }
                                categoryDataList.add(procategorySpecialityobject);
                            }
                        }
                        // Speciality items read only status, name and image; isSelected and id are
                        // not copied even when present.
                        if (jarry2 !=null && jarry2.length()>0) {

                            for (int spec = 0; spec < jarry2.length(); spec++) {
                                procategorySpecialityobject = new ProCategorySpecialityMetaData();
                                if (jarry2.getJSONObject(spec).has("status")) {
                                    procategorySpecialityobject.setStatus(jarry2.getJSONObject(spec).optString("status"));
                                }
                                if (jarry2.getJSONObject(spec).has("name")) {
                                    procategorySpecialityobject.setName(jarry2.getJSONObject(spec).optString("name"));
                                }
                                if (jarry2.getJSONObject(spec).has("image")) {
                                    procategorySpecialityobject.setImage(jarry2.getJSONObject(spec).optString("image"));
                                }
                                SpecialityDataList.add(procategorySpecialityobject);
                            }
                        }
                }
            }
        }
        catch (JSONException e) {
            // Malformed JSON stops parsing where it fails; items added before that point stay in
            // the lists.
            e.printStackTrace();
        }
    }


    /**
     * Returns the shared list itself, so callers see, and can change, the same items.
     */
    public ArrayList<ProCategorySpecialityMetaData> fetchsearchcategoryDataList(){
        return categoryDataList;
    }

    public ArrayList<ProCategorySpecialityMetaData> fetchsearchSpecialityDataList(){
        return SpecialityDataList;
    }


}

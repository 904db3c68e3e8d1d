/*
 * Holds one category as Gson reads it from the JSON keys named in each @SerializedName. Only isNew
 * can change after parsing; the other fields are read-only.
 */
package pro.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A weekly challenge category: its id, name, slug, picture and whether it is new.
 */
public class ChallangeCategoriesList {

    @SerializedName("tblId")
    private String tblId;
    @SerializedName("name")
    private String name;
    @SerializedName("slug")
    private String slug;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("isNew")
    private boolean isNew;

    public String getTblId() {
        return tblId;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * This is the only setter, so isNew is the one field that code can change after Gson fills the
     * object.
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}

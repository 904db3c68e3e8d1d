/*
 * Maps the JSON reply for weekly challenge categories: a status number, a code string, a custom
 * trial count and a list of category entries. Gson fills the fields through the @SerializedName
 * keys. The three-argument constructor sets every field except the custom count.
 */
package pro.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeeklyChallangeCategory {

    /**
     * Read from the JSON key customCount. It is an Integer, so it stays null rather than 0 when
     * the key is missing.
     */
    @SerializedName("customCount")
    @Expose
    private Integer customTrialCount;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("data")
    @Expose
    private List<ChallangeCategoriesList> data = null;

    @SerializedName("code")
    @Expose
    private String code;

    public WeeklyChallangeCategory() {
    }

    /**
     * customTrialCount is not a parameter, so it stays null on objects built here.
     */
    public WeeklyChallangeCategory(Integer status, List<ChallangeCategoriesList> data, String code) {
        // Calls Object's constructor, which Java would run anyway; it has no effect on the fields.
        super();
        this.status = status;
        this.data = data;
        this.code = code;
    }

    public Integer getCustomTrialCount() {
        return customTrialCount;
    }

    public void setCustomTrialCount(Integer customTrialCount) {
        this.customTrialCount = customTrialCount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so changes made to it show up in this object.
     */
    public List<ChallangeCategoriesList> getData() {
        return data;
    }

    public void setData(List<ChallangeCategoriesList> data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}

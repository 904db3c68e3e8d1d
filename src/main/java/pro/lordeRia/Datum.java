/*
 * Plain Gson model of eleven string fields for one entry: ids, names, content in plain and HTML
 * form, user details and two date-like strings. Unlike the other models it implements neither
 * Parcelable nor Serializable, so it cannot be put into an Intent or Bundle as is. It is built
 * either by Gson through the no-args constructor or by the all-args constructor, and then read and
 * changed through plain getters and setters that do no checks.
 */
package pro.lordeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("tblId")
    @Expose
    private String tblId;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("fullNameShort")
    @Expose
    private String fullNameShort;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Stored next to content; nothing in this class derives one from the other, so the two can
     * disagree if the JSON does.
     */
    @SerializedName("content_html")
    @Expose
    private String contentHtml;
    @SerializedName("nickName")
    @Expose
    private String nickName;
    @SerializedName("userType")
    @Expose
    private String userType;
    /**
     * The key uses an underscore while the Java name is camelCase; renaming the field is safe only
     * as long as this annotation keeps the same key.
     */
    @SerializedName("user_nicename")
    @Expose
    private String userNicename;
    /**
     * Kept as a raw string with no checks; an absent key leaves it null.
     */
    @SerializedName("userAvatar")
    @Expose
    private String userAvatar;
    /**
     * Both date fields are raw strings. No parsing or time zone handling happens here, so any
     * ordering done on them as they stand is textual.
     */
    @SerializedName("dateUpdated")
    @Expose
    private String dateUpdated;
    @SerializedName("sharedOn")
    @Expose
    private String sharedOn;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Datum() {
    }

    /**
     * Arguments are assigned in the same order as the field list. All eleven are Strings, so the
     * compiler cannot catch swapped arguments: passing nickName where fullNameShort is expected
     * compiles and silently stores the wrong value.
     */
    public Datum(String tblId, String fullName, String fullNameShort, String content, String contentHtml, String nickName, String userType, String userNicename, String userAvatar, String dateUpdated, String sharedOn) {
        this.tblId = tblId;
        this.fullName = fullName;
        this.fullNameShort = fullNameShort;
        this.content = content;
        this.contentHtml = contentHtml;
        this.nickName = nickName;
        this.userType = userType;
        this.userNicename = userNicename;
        this.userAvatar = userAvatar;
        this.dateUpdated = dateUpdated;
        this.sharedOn = sharedOn;
    }

    /**
     * 
     * @return
     *     The tblId
     */
    public String getTblId() {
        // Returns the stored reference, which may be null if the key was missing from the JSON.
        return tblId;
    }

    /**
     * 
     * @param tblId
     *     The tblId
     */
    public void setTblId(String tblId) {
        // Accepts null and any text; no trimming or validation happens.
        this.tblId = tblId;
    }

    /**
     * 
     * @return
     *     The fullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * 
     * @param fullName
     *     The fullName
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * 
     * @return
     *     The fullNameShort
     */
    public String getFullNameShort() {
        return fullNameShort;
    }

    /**
     * 
     * @param fullNameShort
     *     The fullNameShort
     */
    public void setFullNameShort(String fullNameShort) {
        this.fullNameShort = fullNameShort;
    }

    /**
     * 
     * @return
     *     The content
     */
    public String getContent() {
        return content;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 
     * @return
     *     The contentHtml
     */
    public String getContentHtml() {
        return contentHtml;
    }

    /**
     * 
     * @param contentHtml
     *     The content_html
     */
    public void setContentHtml(String contentHtml) {
        // The setter only changes the Java field; the JSON key stays content_html through the
        // annotation.
        this.contentHtml = contentHtml;
    }

    /**
     * 
     * @return
     *     The nickName
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * 
     * @param nickName
     *     The nickName
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 
     * @return
     *     The userType
     */
    public String getUserType() {
        return userType;
    }

    /**
     * 
     * @param userType
     *     The userType
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * 
     * @return
     *     The userNicename
     */
    public String getUserNicename() {
        return userNicename;
    }

    /**
     * 
     * @param userNicename
     *     The user_nicename
     */
    public void setUserNicename(String userNicename) {
        this.userNicename = userNicename;
    }

    /**
     * 
     * @return
     *     The userAvatar
     */
    public String getUserAvatar() {
        return userAvatar;
    }

    /**
     * 
     * @param userAvatar
     *     The userAvatar
     */
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    /**
     * 
     * @return
     *     The dateUpdated
     */
    public String getDateUpdated() {
        return dateUpdated;
    }

    /**
     * 
     * @param dateUpdated
     *     The dateUpdated
     */
    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    /**
     * 
     * @return
     *     The sharedOn
     */
    public String getSharedOn() {
        return sharedOn;
    }

    /**
     * 
     * @param sharedOn
     *     The sharedOn
     */
    public void setSharedOn(String sharedOn) {
        // Like every other setter here it overwrites without checks, and nothing else in the class
        // depends on the new value.
        this.sharedOn = sharedOn;
    }

}

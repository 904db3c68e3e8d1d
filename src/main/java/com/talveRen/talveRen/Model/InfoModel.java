/*
 * Holds one video item's details as parsed from an API response with Gson, exposing each field
 * through a plain getter and setter pair. Annotated fields read the snake_case JSON keys named in
 * their SerializedName. The unannotated fields are matched by their Java field names under Gson's
 * default naming. Keys absent from the response leave the matching field null, and no method
 * validates or converts any value.
 */
package com.talveRen.talveRen.Model;

import com.google.gson.annotations.SerializedName;

import pro.pojo.weeklyChallengePojo.UserType;

/***
 *
 * GETTER SETTER api model
 */
public class InfoModel {

    @SerializedName("embed_code")
    private String embedCode;

    @SerializedName("is_reported")
    private String isReported;

    /**
     * The comment, like, share and view totals arrive as strings. Callers must parse them before
     * doing arithmetic and must handle a null or non-numeric value.
     */
    @SerializedName("video_comment_tot")
    private String videoCommentTot;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("video_liked_tot")
    private String videoLikedTot;

    @SerializedName("video_shared_tot")
    private String videoSharedTot;

    @SerializedName("video_views_tot")
    private String videoViewsTot;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("privacy_custom")
    private String privacyCustom;

    @SerializedName("nicename")
    private String niceName;

    /**
     * The annotation repeats the field name, so the JSON key is componentAction in camel case,
     * unlike the snake_case keys above.
     */
    @SerializedName("componentAction")
    private String componentAction;

    /**
     * server, slug, type, itemId, tblId, userType and privacy carry no annotation, so their JSON
     * keys are their field names exactly; for example, the key is tblId rather than tbl_id.
     */
    private String server;
    private String slug;
    private String type;
    private String itemId;
    private String tblId;
    /**
     * Gson fills this nested object from a JSON object under the key userType. A primitive value
     * under that key would make parsing fail.
     */
    private UserType userType;
    private String privacy;

    public String getNiceName() {
        return niceName;
    }

    public void setNiceName(String niceName) {
        this.niceName = niceName;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getEmbedCode() {
        return embedCode;
    }

    public void setEmbedCode(String embedCode) {
        this.embedCode = embedCode;
    }

    public String getIsReported() {
        return isReported;
    }

    public void setIsReported(String isReported) {
        this.isReported = isReported;
    }

    /**
     * privacy and privacyCustom are separate fields read from different keys, privacy and
     * privacy_custom, and the setters do not keep them in step.
     */
    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getPrivacyCustom() {
        return privacyCustom;
    }

    public void setPrivacyCustom(String privacyCustom) {
        this.privacyCustom = privacyCustom;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoLikedTot() {
        return videoLikedTot;
    }

    public void setVideoLikedTot(String videoLikedTot) {
        this.videoLikedTot = videoLikedTot;
    }

    public String getVideoViewsTot() {
        return videoViewsTot;
    }

    public void setVideoViewsTot(String videoViewsTot) {
        this.videoViewsTot = videoViewsTot;
    }

    public String getVideoSharedTot() {
        return videoSharedTot;
    }

    public void setVideoSharedTot(String videoSharedTot) {
        this.videoSharedTot = videoSharedTot;
    }

    public String getVideoCommentTot() {
        return videoCommentTot;
    }

    public void setVideoCommentTot(String videoCommentTot) {
        this.videoCommentTot = videoCommentTot;
    }

    public String getComponentAction() {
        return componentAction;
    }

    public void setComponentAction(String componentAction) {
        this.componentAction = componentAction;
    }
}

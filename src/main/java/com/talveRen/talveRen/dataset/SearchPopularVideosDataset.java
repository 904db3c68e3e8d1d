/*
 * Holds one popular video from a search: the poster's details, the video's counts, thumbnail and
 * text, and where its media lives. Most values are private Strings behind plain getters and
 * setters, while tblId and video_files are public and can also be used directly. Media appears in
 * two shapes, video_files as text and videoFiles as an untyped Object, and nothing here keeps the
 * two in step. No constructor is declared, so every field starts null.
 */
package com.talveRen.talveRen.dataset;

public class SearchPopularVideosDataset
{
    /**
     * The videosuser prefix is shared by the poster fields and the video fields. All counts here
     * are Strings, so sorting or summing them requires parsing first.
     */
    private String videosuserviewcount;
    private String videosusernickname;
    /**
     * videosuserid and videosuservideotblid are separate ids. The latter is also separate from the
     * public tblId field, and no code here copies one into the other.
     */
    private String videosuserid;
    private String videosuservideodesc;
    private String videosuservideoviewcount;
    private String videosuservideolikecount;
    private String videosuservideotblid;
    private String videosuservideothumbnail;
    private String videosuservideoupdatedon;
    private String videosuseravatar;
    private String videosusersharecount;
    private String videosusercommentcount;
    private String videosuserfullname;
    private String videosusertxt;
    private String videosusercomponentaction;
    public String tblId;
    /**
     * Public, and also wrapped by getVideo_files and setVideo_files. It is distinct from the
     * private videoFiles Object declared further down.
     */
    public String video_files;

    /**
     * These four accessors use fields declared after them, which Java allows. Those fields are
     * ordinary instance fields that start null.
     */
    public String getVideoID()
    {
        return videoID;
    }

    public void setVideoID(String videoID)
    {
        this.videoID = videoID;
    }

    public String getVideoURL()
    {
        return videoURL;
    }

    public void setVideoURL(String videoURL)
    {
        this.videoURL = videoURL;
    }

    public String getVideoType()
    {
        return videoType;
    }

    public void setVideoType(String videoType)
    {
        this.videoType = videoType;
    }

    public String getServerType()
    {
        return serverType;
    }

    public void setServerType(String serverType)
    {
        this.serverType = serverType;
    }

    /**
     * videoID, videoURL, videoType and serverType are independent Strings. Setting videoURL does
     * not fill videoID, and setting videoID does not fill videoURL.
     */
    private String videoID;
    private String videoURL;
    private String videoType;
    private String serverType;
    /**
     * Typed as Object, so it can hold whatever the caller stores. Readers must check its type with
     * instanceof before casting, or risk a ClassCastException.
     */
    private Object videoFiles;

    public Object getVideoFiles()
    {
        return videoFiles;
    }

    public void setVideoFiles(Object videoFiles)
    {
        this.videoFiles = videoFiles;
    }

    public String getVideo_files()
    {
        return video_files;
    }

    public void setVideo_files(String video_files)
    {
        this.video_files = video_files;
    }

    public String getTblId()
    {
        return tblId;
    }

    public void setTblId(String tblId)
    {
        this.tblId = tblId;
    }

    public String getVideosuserviewcount() {
        return videosuserviewcount;
    }

    public void setVideosuserviewcount(String videosuserviewcount) {
        this.videosuserviewcount = videosuserviewcount;
    }

    public void setVideosusernickname(String videosusernickname) {
        this.videosusernickname = videosusernickname;
    }

    public String getVideosuserid() {
        return videosuserid;
    }

    public void setVideosuserid(String videosuserid) {
        this.videosuserid = videosuserid;
    }

    public String getVideosuservideodesc() {
        return videosuservideodesc;
    }

    public void setVideosuservideodesc(String videosuservideodesc) {
        this.videosuservideodesc = videosuservideodesc;
    }

    public String getVideosuservideoviewcount() {
        return videosuservideoviewcount;
    }

    public void setVideosuservideoviewcount(String videosuservideoviewcount) {
        this.videosuservideoviewcount = videosuservideoviewcount;
    }

    public String getVideosuservideolikecount() {
        return videosuservideolikecount;
    }

    public void setVideosuservideolikecount(String videosuservideolikecount) {
        this.videosuservideolikecount = videosuservideolikecount;
    }

    public String getVideosuservideotblid() {
        return videosuservideotblid;
    }

    public void setVideosuservideotblid(String videosuservideotblid) {
        this.videosuservideotblid = videosuservideotblid;
    }

    public String getVideosuservideothumbnail() {
        return videosuservideothumbnail;
    }

    public void setVideosuservideothumbnail(String videosuservideothumbnail) {
        this.videosuservideothumbnail = videosuservideothumbnail;
    }

    /**
     * Kept as the raw string the setter receives; no date parsing or formatting happens here.
     */
    public String getVideosuservideoupdatedon() {
        return videosuservideoupdatedon;
    }

    public void setVideosuservideoupdatedon(String videosuservideoupdatedon) {
        this.videosuservideoupdatedon = videosuservideoupdatedon;
    }

    public String getVideosuseravatar() {
        return videosuseravatar;
    }

    public void setVideosuseravatar(String videosuseravatar) {
        this.videosuseravatar = videosuseravatar;
    }

    public String getVideosusersharecount() {
        return videosusersharecount;
    }

    public void setVideosusersharecount(String videosusersharecount) {
        this.videosusersharecount = videosusersharecount;
    }

    public String getVideosusercommentcount() {
        return videosusercommentcount;
    }

    public void setVideosusercommentcount(String videosusercommentcount) {
        this.videosusercommentcount = videosusercommentcount;
    }

    public String getVideosuserfullname() {
        return videosuserfullname;
    }

    public void setVideosuserfullname(String videosuserfullname) {
        this.videosuserfullname = videosuserfullname;
    }

    public String getVideosusertxt() {
        return videosusertxt;
    }

    public void setVideosusertxt(String videosusertxt) {
        this.videosusertxt = videosusertxt;
    }

    /**
     * Like the other setters, it stores the String as given, with no null or empty check.
     */
    public String getVideosusercomponentaction() {
        return videosusercomponentaction;
    }

    public void setVideosusercomponentaction(String videosusercomponentaction) {
        this.videosusercomponentaction = videosusercomponentaction;
    }



}

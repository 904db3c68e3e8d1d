/*
 * Holds one home-feed item as a flat bag of values: who posted it, its text, media links, counters
 * and upload state. Most values are public String fields that also have a plain getter and setter,
 * so callers may read or write either way with the same effect. A few fields are private and can
 * be reached only through their accessors. No constructor is declared, so every String starts as
 * null, every int as 0 and every boolean as false until something sets it. Counters such as likes,
 * views, shares and comments are kept as text, so any arithmetic needs parsing first.
 */
package com.talveRen.talveRen.dataset;

public class Homedataset
{
	/**
	 * The public fields below are read and written both directly and through the matching
	 * accessors further down. Both paths touch the same storage, and neither path validates or
	 * normalises the value.
	 */
	public String tblId;
	public String fullName;
	public String userId;
	public String userAvatar;
	public String nickName;
	public String server;
	public String type;
	public String text;
	public String fullNameShort;
	/**
	 * Like the other counts in this class, this is a String and not a number. Code that adds to it
	 * must parse it and must handle null or non-numeric text itself.
	 */
	public String likeCount;
	public String updatedOn;
	public String user_nicename;
	public String thumb;
	public String text_data;
	public String lastId;
	public String likeType;
	public String componentAction;
	public String componentName;
	public String video_id;
	public String privacy;
	public String slug;
	public String isConnect;
	public String itemId;
	/**
	 * Unlike its neighbours this field is private, so it can be reached only through
	 * getHomeFeedAdsThumb and setHomeFeedAdsThumb.
	 */
	private String homeFeedAdsThumb;

	// Custom data
	public String videoUrl;
	public String txt;
	public String txt1;
	public String txt2;
	public String video_files;
	public String link;

	public String link_secure;
	public String desc;
	public String shareCount;
	public String commentCount;
	public String fullNameOther;
	public String fullNameOtherShort;
	public String otherNickName;
	public String viewCount;
	public String checkLike;
	/**
	 * Starts at 0 and is stored without checks, so any range it should stay within is kept only by
	 * the code that sets it.
	 */
	public int queuedVideoUploadProgress;
	public String queuedVideoUploadStatus;
	/**
	 * Defaults to false. Its accessor pair is getVideoUploadResumeRequired and
	 * setVideoUploadResumeRequired, not the usual is-prefix form, which matters to tools that find
	 * bean properties by name.
	 */
	public boolean videoUploadResumeRequired;
	public String challengeTypeOption;
	public String userTypeName;
	public String userTypeId;
	public String otherUserTypeName;
	public String otherUserTypeId;
	private String challengeCategoryType;
	private String submissionCount;
	/**
	 * These two flags start false. Their accessors are named isHasUserRequestedVideo and
	 * isHasUserAlreadyRequested, so a bean-style property name derived from them carries the Has
	 * prefix.
	 */
	private boolean hasUserRequestedVideo;
	private boolean hasUserAlreadyRequested;

	public int getIsVideoReported() {
		return isVideoReported;
	}

	public void setIsVideoReported(int isVideoReported) {
		this.isVideoReported = isVideoReported;
	}

	/**
	 * Java lets a field be declared after the methods that use it. This int, like isThisWeek,
	 * verifiedUser and videoState below, is an ordinary instance field that starts at 0, or at
	 * null for the String.
	 */
	private int isVideoReported;

	public int getIsThisWeek() {
		return isThisWeek;
	}

	public void setIsThisWeek(int isThisWeek) {
		this.isThisWeek = isThisWeek;
	}

	/**
	 * This is an int, not a boolean, so callers compare it against numbers. Its default of 0 is
	 * what an item reports when nothing has set it.
	 */
	private int isThisWeek;

	public String getVerifiedUser() {
		return verifiedUser;
	}

	public void setVerifiedUser(String verifiedUser) {
		this.verifiedUser = verifiedUser;
	}

	/**
	 * Held as text rather than as a flag, so its meaning depends on the string the setter
	 * receives. It is null until set.
	 */
	private String verifiedUser;

	public boolean isHasUserAlreadyRequested() {
		return hasUserAlreadyRequested;
	}

	public void setHasUserAlreadyRequested(boolean hasUserAlreadyRequested) {
		this.hasUserAlreadyRequested = hasUserAlreadyRequested;
	}

	public boolean isHasUserRequestedVideo() {
		return hasUserRequestedVideo;
	}

	public void setHasUserRequestedVideo(boolean hasUserRequestedVideo) {
		this.hasUserRequestedVideo = hasUserRequestedVideo;
	}

	public int getVideoState() {
		return videoState;
	}

	public void setVideoState(int videoState) {
		this.videoState = videoState;
	}

	/**
	 * A plain int with default 0; no constants or checks here restrict which values are valid.
	 */
	private int videoState;


	public String getHomeFeedAdsThumb() {
		return homeFeedAdsThumb;
	}

	public void setHomeFeedAdsThumb(String homeFeedAdsThumb) {
		this.homeFeedAdsThumb = homeFeedAdsThumb;
	}

	public String getChallengeCategoryType() {
		return challengeCategoryType;
	}

	public void setChallengeCategoryType(String challengeCategoryType) {
		this.challengeCategoryType = challengeCategoryType;
	}

	public String getSubmissionCount() {
		return submissionCount;
	}

	public void setSubmissionCount(String submissionCount) {
		this.submissionCount = submissionCount;
	}

	public String getOtherUserTypeName() {
		return otherUserTypeName;
	}

	public void setOtherUserTypeName(String otherUserTypeName) {
		this.otherUserTypeName = otherUserTypeName;
	}

	public String getOtherUserTypeId() {
		return otherUserTypeId;
	}

	public void setOtherUserTypeId(String otherUserTypeId) {
		this.otherUserTypeId = otherUserTypeId;
	}

	public String getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(String userTypeId) {
		this.userTypeId = userTypeId;
	}

	public String getUserTypeName() {
		return userTypeName;
	}

	public void setUserTypeName(String userTypeName) {
		this.userTypeName = userTypeName;
	}

	public String getChallengeTypeOption() {
		return challengeTypeOption;
	}

	public void setChallengeTypeOption(String challengeTypeOption) {
		this.challengeTypeOption = challengeTypeOption;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public boolean getVideoUploadResumeRequired() {
		return videoUploadResumeRequired;
	}

	public void setVideoUploadResumeRequired(boolean shouldVideoUploadResume) {
		this.videoUploadResumeRequired = shouldVideoUploadResume;
	}

	public String getPrivacy() {
		return privacy;
	}

	public void setPrivacy(String privacy) {
		this.privacy = privacy;
	}

	public String getIsConnect() {
		return isConnect;
	}

	public void setIsConnect(String isConnect) {
		this.isConnect = isConnect;
	}

	public int getQueuedVideoUploadProgress() {
		return queuedVideoUploadProgress;
	}

	public void setQueuedVideoUploadProgress(int queuedVideoUploadProgress) {
		this.queuedVideoUploadProgress = queuedVideoUploadProgress;
	}

	public String getQueuedVideoUploadStatus() {
		return queuedVideoUploadStatus;
	}

	public void setQueuedVideoUploadStatus(String queuedVideoUploadStatus) {
		this.queuedVideoUploadStatus = queuedVideoUploadStatus;
	}

	/**
	 * The accessors from here down are one-line reads and writes of the public fields declared at
	 * the top. None of them checks for null or empty values.
	 */
	public String getLastId()
	{
		return lastId;
	}

	public void setLastId(String lastId)
	{
		this.lastId = lastId;
	}

	public String getLikeType()
	{
		return likeType;
	}

	public void setLikeType(String likeType)
	{
		this.likeType = likeType;
	}

	public String getComponentAction()
	{
		return componentAction;
	}

	public void setComponentAction(String componentAction)
	{
		this.componentAction = componentAction;
	}

	public String getComponentName()
	{
		return componentName;
	}

	public void setComponentName(String componentName)
	{
		this.componentName = componentName;
	}

	/**
	 * videoUrl, link, link_secure and video_files are separate fields with no link between them,
	 * so setting one leaves the others unchanged.
	 */
	public String getVideoUrl()
	{
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl)
	{
		this.videoUrl = videoUrl;
	}

	public String getLink_secure()
	{
		return link_secure;
	}

	public void setLink_secure(String link_secure)
	{
		this.link_secure = link_secure;
	}

	public String getVideo_id()
	{
		return video_id;
	}

	public void setVideo_id(String video_id)
	{
		this.video_id = video_id;
	}

	public String getLink()
	{
		return link;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public String getVideo_files()
	{
		return video_files;
	}

	public void setVideo_files(String video_files)
	{
		this.video_files = video_files;
	}

	/**
	 * txt, txt1 and txt2 are independent slots, and nothing in this class fills one from another.
	 */
	public String getTxt()
	{
		return txt;
	}

	public void setTxt(String txt)
	{
		this.txt = txt;
	}

	public String getTxt1()
	{
		return txt1;
	}

	public void setTxt1(String txt1)
	{
		this.txt1 = txt1;
	}

	public String getTxt2()
	{
		return txt2;
	}

	public void setTxt2(String txt2)
	{
		this.txt2 = txt2;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public String getViewCount()
	{
		return viewCount;
	}

	public void setViewCount(String viewCount)
	{
		this.viewCount = viewCount;
	}

	public String getCheckLike()
	{
		return checkLike;
	}

	public void setCheckLike(String checkLike)
	{
		this.checkLike = checkLike;
	}

	public String getCommentCount()
	{
		return commentCount;
	}

	public void setCommentCount(String commentCount)
	{
		this.commentCount = commentCount;
	}

	public String getDesc()
	{
		return desc;
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	public String getFullName()
	{
		return fullName;
	}

	public void setFullName(String fullName)
	{
		this.fullName = fullName;
	}

	public String getFullNameOther()
	{
		return fullNameOther;
	}

	public void setFullNameOther(String fullNameOther)
	{
		this.fullNameOther = fullNameOther;
	}

	public String getFullNameOtherShort()
	{
		return fullNameOtherShort;
	}

	public void setFullNameOtherShort(String fullNameOtherShort)
	{
		this.fullNameOtherShort = fullNameOtherShort;
	}

	public String getItemId()
	{
		return itemId;
	}

	public void setItemId(String itemId)
	{
		this.itemId = itemId;
	}

	public String getFullNameShort()
	{
		return fullNameShort;
	}

	public void setFullNameShort(String fullNameShort)
	{
		this.fullNameShort = fullNameShort;
	}

	public String getNickName()
	{
		return nickName;
	}

	public void setNickName(String nickName)
	{
		this.nickName = nickName;
	}

	public String getOtherNickName()
	{
		return otherNickName;
	}

	public void setOtherNickName(String otherNickName)
	{
		this.otherNickName = otherNickName;
	}

	public String getServer()
	{
		return server;
	}

	public void setServer(String server)
	{
		this.server = server;
	}

	public String getShareCount()
	{
		return shareCount;
	}

	public void setShareCount(String shareCount)
	{
		this.shareCount = shareCount;
	}

	/**
	 * tblId and itemId are two separate identifiers stored as text, and neither setter checks
	 * their format or uniqueness.
	 */
	public String getTblId()
	{
		return tblId;
	}

	public void setTblId(String tblId)
	{
		this.tblId = tblId;
	}

	public String getText_data()
	{
		return text_data;
	}

	public void setText_data(String text_data)
	{
		this.text_data = text_data;
	}

	/**
	 * updatedOn is kept as the raw string given to the setter. No date parsing happens here, so
	 * any format conversion is up to the caller.
	 */
	public String getUpdatedOn()
	{
		return updatedOn;
	}

	public void setUpdatedOn(String updatedOn)
	{
		this.updatedOn = updatedOn;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getUserAvatar()
	{
		return userAvatar;
	}

	public void setUserAvatar(String userAvatar)
	{
		this.userAvatar = userAvatar;
	}

	public String getUser_nicename()
	{
		return user_nicename;
	}

	public void setUser_nicename(String user_nicename)
	{
		this.user_nicename = user_nicename;
	}

	public String getThumb()
	{
		return thumb;
	}

	public void setThumb(String thumb)
	{
		this.thumb = thumb;
	}

	public String getLikeCount()
	{
		return likeCount;
	}

	public void setLikeCount(String likeCount)
	{
		this.likeCount = likeCount;
	}
}

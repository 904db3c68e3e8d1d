/*
 * Persists the upload queue, one row per local video file path. Each row carries the user, an
 * access token, the remote Vimeo id and status, upload progress and state codes, and challenge or
 * submission details. Callers look up rows by path, list a user's rows by videoType, and move a
 * row through upload states with updateQueueMetadataState, which reads, changes and saves the row.
 */
package com.talveRen.talveRen.Model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

/**
 * The primary key column is named _id instead of ActiveAndroid's default Id.
 */
@Table(name = "VideoQueueMetadata",id = "_id")
public class VideoQueueMetadata extends TruncableModel {

    private static String TAG = "VideoQueueMetadata";

    /**
     * Unique with REPLACE on conflict, so saving a row for a path already queued replaces that
     * entry. The path is the key that the lookups and deletes below use.
     */
    @Column(name = "VideoURLPath", unique = true, index = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public String videoUrlPath;

    @Column(name = "VideoTime", index = true)
    public String videoTime;

    @Column(name = "UserID")
    public String userId;

    @Column(name = "AccessToken")
    public String accessToken;

    @Column(name = "VideoDescription", index = true)
    public String videoDescription;

    @Column(name = "VimeoVideoId", index = true)
    public String vimeoVideoId;

    @Column(name = "VimeoVideoStatus", index = true)
    public String vimeoVideoStatus;

    /**
     * The column name differs from the field name, so raw where and orderBy clauses must use
     * GCVideoStatus.
     */
    @Column(name = "GCVideoStatus", index = true)
    public boolean talveRenUploadStatus;

    @Column(name = "VideoProgressValue", index = true)
    public int  videoProgressValue;

    /**
     * Raw queries must use the column name VideoCancelStatus.
     */
    @Column(name = "VideoCancelStatus", index = true)
    public boolean isVideoCanceled;

    @Column(name = "shouldVideoResumeUploading", index = true)
    public boolean shouldVideoResumeUploading;

    @Column(name = "VideoThumbnail", index = true)
    public String videoThumnnail;

    @Column(name = "challengeType",index = true)
    public int challengeType;

    @Column(name = "videoCategoryId",index = true)
    public int videoCategoryId;

    @Column(name = "userType",index = true)
    public String userType;

    @Column(name = "videoState",index = true)
    public int videoState;

    @Column(name = "uploadStates",index = true)
    public int uploadStates;

    @Column(name = "tempVideoUrl",index = true)
    public String tempVideoUrl;

    @Column(name = "tempVideoId",index = true)
    public String tempVideoID;

    @Column(name = "submissionChallengeId",index = true)
    public String submissionChallengeID;

    /**
     * The listing methods filter on this code: 1 for the profile list, 2 for the challenge list
     * and 3 for the submission list.
     */
    @Column(name = "videoType",index = true)
    public int videoType;

    @Column(name = "verifiedUser",index = true)
    public String verifiedUser;


    public VideoQueueMetadata() {
        super();
    }

    /**
     * Arguments are positional. videoId fills vimeoVideoId, videoDescription follows it, and
     * status fills vimeoVideoStatus. Swapping neighbouring String arguments still compiles but
     * stores the values in the wrong columns.
     */
    public VideoQueueMetadata(String videoURLPath,String videoTime,String userId,String accessToken,String videoId,String videoDescription,
                              String status,boolean talveRenStatus,int videoProgress,boolean isCanceled,boolean isResumeUploading ,String videoThumbnail,
                              int challengeType,int videoCategoryId,String userType,int videoState ,int uploadStates,String tempVideoUrl,String tempVideoID,String submissionChallengeID,int videoType,String verifiedUser) {
        this.videoUrlPath = videoURLPath;
        this.videoTime = videoTime;
        this.userId=userId;
        this.accessToken=accessToken;
        this.videoDescription=videoDescription;
        this.vimeoVideoId=videoId;
        this.vimeoVideoStatus=status;
        this.talveRenUploadStatus= talveRenStatus;
        this.videoProgressValue=videoProgress;
        this.isVideoCanceled=isCanceled;
        this.shouldVideoResumeUploading=isResumeUploading;
        this.videoThumnnail=videoThumbnail;
        this.challengeType=challengeType;
        this.videoCategoryId=videoCategoryId;
        this.userType=userType;
        this.videoState=videoState;
        this.uploadStates=uploadStates;
        this.tempVideoUrl=tempVideoUrl;
        this.tempVideoID=tempVideoID;
        this.submissionChallengeID=submissionChallengeID;
        this.videoType=videoType;
        this.verifiedUser=verifiedUser;
    }


    /**
     * Runs the same query as getVideoInfo; both return null when the path is not queued.
     */
    public static VideoQueueMetadata getVideoURLPath(String videoURLpath){
        return new Select().from(VideoQueueMetadata.class).where("VideoURLPath = ?",videoURLpath).executeSingle();
    }

    public static VideoQueueMetadata deleteVideoURLPath(String videoURLpath){
        return new Delete().from(VideoQueueMetadata.class).where("VideoURLPath = ?",videoURLpath).executeSingle();
    }

    public static VideoQueueMetadata getVideoTotalviewInfo(int videoTotalView){
        return new Select().from(VideoQueueMetadata.class).where("VideoTotalView = ?", videoTotalView).executeSingle();
    }

    public static VideoQueueMetadata getVideoTimeinfo(String videoTime){
        return new Select().from(VideoQueueMetadata.class).where("VideoTime = ?", videoTime).executeSingle();
    }


    public static VideoQueueMetadata getVideoInfo(String videoURLPath){
        return new Select().from(VideoQueueMetadata.class).where("VideoURLPath = ?",videoURLPath).executeSingle();
    }

    /**
     * Returns this user's rows with videoType 1, oldest VideoTime first. VideoTime is text, so the
     * order comes from string comparison.
     */
    public static List<VideoQueueMetadata> getAllProfileVideosData(String userId) {
        return new Select().all().from(VideoQueueMetadata.class).where("UserID = ?",userId).where("videoType = ?",1).orderBy("VideoTime ASC").execute();
    }

    /**
     * As above, for videoType 2.
     */
    public static List<VideoQueueMetadata> getAllChallengeVideosData(String userId) {
        return new Select().all().from(VideoQueueMetadata.class).where("UserID = ?",userId).where("videoType = ?",2).orderBy("VideoTime ASC").execute();
    }

    /**
     * As above, for videoType 3.
     */
    public static List<VideoQueueMetadata> getAllSubmissionVideosData(String userId) {
        return new Select().all().from(VideoQueueMetadata.class).where("UserID = ?",userId).where("videoType = ?",3).orderBy("VideoTime ASC").execute();
    }

    /**
     * Returns every type for the user, newest VideoTime first.
     */
    public static List<VideoQueueMetadata> getAllQueuedVideos(String userId){
        return new Select().all().from(VideoQueueMetadata.class).orderBy("VideoTime DESC").where("UserID = ?",userId).execute();
    }

    public static List<VideoQueueMetadata> deleteVideoObject(VideoQueueMetadata videoQueueMetadata) {
        return new Delete().from(VideoQueueMetadata.class).where("VideoURLPath = ?", videoQueueMetadata.videoUrlPath).execute();
    }

    public static void deleteAllVideoData() {
        TruncableModel.truncate(VideoQueueMetadata.class);
    }

    /**
     * Expects a row to be queued already for filePath, because the row it looks up is used
     * directly. Example: uploadState 0 sets progress to 0 and state to 0, while uploadState 2
     * keeps the stored progress and sets state to 2.
     */
    public static void updateQueueMetadataState(String filePath, int uploadState) {
        VideoQueueMetadata queueMetadata = getVideoInfo(filePath);
        // state 0 restarts the upload progress
        if(uploadState==0) {
            queueMetadata.videoProgressValue = 0;
        }
        queueMetadata.uploadStates = uploadState;
        queueMetadata.save();

    }
}

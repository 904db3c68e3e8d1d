/*
 * Stores caching metadata for videos, keyed by URL, with a view count and a time string for each
 * row. It offers lookups by URL, time or view count, plus full listings ordered by time or by view
 * count.
 */
package com.talveRen.talveRen.Model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "VideoCachingMetadata")
public class VideoCachingMetadata extends TruncableModel{

    private static final String SELECT_PREFIX = "SELECT ALL * FROM MockModel ";

    public static final String VideoTime = "VideoTime";

    @Column(name = "VideoTotalView")
    public int videoTotalView;

    /**
     * Unique with REPLACE on conflict, so saving a second row for the same URL replaces the stored
     * one; there is at most one row per URL.
     */
    @Column(name = "VideoURL", unique = true, index = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public String videoUrl;

    /**
     * Stored as text, so orderBy compares the values as strings, character by character, not as
     * numbers.
     */
    @Column(name = "VideoTime", index = true)
    public String videoTime;

    public VideoCachingMetadata() {
        super();
    }

    public VideoCachingMetadata(String videoUrl, String videoTime, int videoTotalView) {
        this.videoUrl = videoUrl;
        this.videoTime = videoTime;
        this.videoTotalView = videoTotalView;
    }

    /**
     * Returns only the first row with exactly this view count, or null when none matches.
     */
    public static VideoCachingMetadata getVideoTotalviewInfo(int videoTotalView){
        return new Select().from(VideoCachingMetadata.class).where("VideoTotalView = ?", videoTotalView).executeSingle();
    }

    public static VideoCachingMetadata getVideoTimeinfo(String videoTime){
        return new Select().from(VideoCachingMetadata.class).where("VideoTime = ?", videoTime).executeSingle();
    }

    public static VideoCachingMetadata getVideoURL(String videoUrl){
        return new Select().from(VideoCachingMetadata.class).where("VideoURL = ?",videoUrl).executeSingle();
    }

    public static List<VideoCachingMetadata> getAllVideosData() {
        return new Select().all().from(VideoCachingMetadata.class).execute();
    }

    /**
     * Newest VideoTime first; rows with equal time come fewest views first.
     */
    public static List<VideoCachingMetadata> getVideotimeandDateAll() {
        return new Select().from(VideoCachingMetadata.class).orderBy("VideoTime DESC, VideoTotalView ASC").execute();
    }

    public static List<VideoCachingMetadata> deleteVideoObject(VideoCachingMetadata videoCachingMetadata) {
        return new Delete().from(VideoCachingMetadata.class).where("VideoURL = ?", videoCachingMetadata.videoUrl).execute();
    }

    
    /**
     * Fewest views first, so the least-watched entries lead the list.
     */
    public static List<VideoCachingMetadata> getVideoviewcountAll() {
        return new Select().from(VideoCachingMetadata.class).orderBy("VideoTotalView ASC").execute();
    }



    
    public static void deleteAllRecords() {
        TruncableModel.truncate(VideoCachingMetadata.class);
    }


}

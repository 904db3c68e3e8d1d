/*
 * Carries one submission's id, slug, author nickname, thumbnail and counts between screens through
 * Java serialization. The counts are stored as strings. After the object is built, only the like
 * count, the share count and checkLike can change, through their setters.
 */
package pro.pojo.submissionPojo;

import java.io.Serializable;

/**
 * A challenge submission shown by the like, share and view pop-ups.
 */
public class SubmissionRowMetaData implements Serializable {

    private String itemId;
    private String slug;
    private String nickName;
    private String thumb;
    private String likeCount;
    private String shareCount;
    private String viewCount;
    private String submissionCount;
    private int checkLike;

    public String getItemId() {
        return itemId;
    }

    public String getSlug() {
        return slug;
    }

    public String getNickName() {
        return nickName;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLikeCount() {
        return likeCount;
    }

    /**
     * Stores the value exactly as given; nothing checks that it is numeric, so callers must format
     * it themselves.
     */
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getSubmissionCount() {
        return submissionCount;
    }

    public int getCheckLike() {
        return checkLike;
    }

    public void setCheckLike(int checkLike) {
        this.checkLike = checkLike;
    }
}

/*
 * Outcome callbacks for a profile upload: success carries a message string, and error carries
 * nothing.
 */
package pro.dorneTor;

public interface ProfileSaveCallBack {
    void onProfileSuccessfullyUploaded(String message);
    void onProfileError();
}

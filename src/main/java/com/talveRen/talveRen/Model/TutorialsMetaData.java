/*
 * Persists per-user flags that record which tutorials, GDPR screens, showcase overlays and rating
 * dialog a user has already seen, with one ActiveAndroid row per UserId. Static readers look up
 * the row by user id and return false when no row exists, so a missing row means nothing has been
 * seen. Writers fetch the current user's row, or build a new one when there is none, then set a
 * flag and save. Showcases are addressed by integer codes 1 to 8. setShowCaseValueForScreen and
 * isUserSeenShowCase each hold their own copy of the code-to-flag mapping, so both switches must
 * change together.
 */
package com.talveRen.talveRen.Model;

import android.util.Log;

import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

import sellaRen.ProGlobalMethod;

public class TutorialsMetaData extends TruncableModel {

    /**
     * UserId is unique with REPLACE on conflict, so saving a second object with an existing UserId
     * replaces the stored row instead of failing. That keeps at most one row per user, which the
     * single-row lookups below rely on.
     */
    @Column(name = "UserId", unique = true, index = true,onUniqueConflict = Column.ConflictAction.REPLACE)
    public String userId;

    @Column(name = "UserSeenTutorials")
    public boolean userSeenTutorials;

    @Column(name = "UserSeenGDPRTutorials")
    public boolean userSeenGDPRTutorials;

    @Column(name = "UserSeenGDPRPrivacyTutorials")
    public boolean userSeenGDPRPrivacyTutorials;

    @Column(name="userSeenMessageTutorail")
    public boolean userSeenMessageTutorail;

    @Column(name="homeShowcase")
    public boolean homeShowCase;

    @Column(name="sideNavShowcase")
    public boolean sideNavShowCase;

    @Column(name="challangeShowcase")
    public boolean challangeShowcase;

    @Column(name="profileHeaderShowcase")
    public boolean profileHeaderShowcase;

    @Column(name = "profileInfoShowcase")
    public boolean profileInfoShowcase;

    @Column(name = "keyboardShowcase")
    public boolean keyboardShowcase;

    @Column(name = "sPlayerSubmissionTutorial")
    public boolean sPlayerSubmissionTutorial;

    @Column(name = "mKeyRatingDialog")
    public boolean mKeyRatingDialog;


    /**
     * The writers below use this to create the row for a user seen for the first time; every
     * boolean starts false.
     */
    public TutorialsMetaData() {
        super();
    }

    /**
     * Sets every column at once, and ratingDailog goes into mKeyRatingDialog. Nothing is stored
     * until save() is called.
     */
    public TutorialsMetaData(String userId, boolean userSeenTutorials,boolean userSeenGDPRTutorials,boolean userSeenGDPRPrivacyTutorials,boolean userSeenMessageTutorail,
                             boolean homeShowCase,boolean sideNavShowCase,boolean challangeShowcase,boolean profileHeaderShowcase,
                             boolean profileInfoShowcase,boolean keyboardShowcase,boolean sPlayerSubmissionTutorial,boolean ratingDailog) {
        this.userId = userId;
        this.userSeenTutorials = userSeenTutorials;
        this.userSeenGDPRTutorials=userSeenGDPRTutorials;
        this.userSeenGDPRPrivacyTutorials=userSeenGDPRPrivacyTutorials;
        this.userSeenMessageTutorail=userSeenMessageTutorail;
        this.homeShowCase=homeShowCase;
        this.sideNavShowCase=sideNavShowCase;
        this.challangeShowcase=challangeShowcase;
        this.profileHeaderShowcase=profileHeaderShowcase;
        this.profileInfoShowcase=profileInfoShowcase;
        this.keyboardShowcase=keyboardShowcase;
        this.sPlayerSubmissionTutorial=sPlayerSubmissionTutorial;
        this.mKeyRatingDialog=ratingDailog;
    }

    /**
     * Returns the row for userId, or null when there is none, since executeSingle yields only the
     * first match. It runs the same query as the private getTutorialMetaData.
     */
    public static TutorialsMetaData getUserId(String userId) {
        return new Select().from(TutorialsMetaData.class).where("UserId = ?", userId).executeSingle();
    }

    /**
     * Only the userId of the argument is read; every row with that UserId is removed.
     */
    public static List<TutorialsMetaData> deleteTutorialsObject(TutorialsMetaData tutorialsMetaData) {
        return new Delete().from(TutorialsMetaData.class).where("UserId = ?", tutorialsMetaData.userId).execute();
    }


    public static void deleteAllRecords() {
        TruncableModel.truncate(TutorialsMetaData.class);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isUserSeenTutorials() {
        return userSeenTutorials;
    }

    public void setUserSeenTutorials(boolean userSeenTutorials) {
        this.userSeenTutorials = userSeenTutorials;
    }

    public boolean isUserSeenGDPRTutorials() {
        return userSeenGDPRTutorials;
    }

    public void setUserSeenGDPRTutorials(boolean userSeenGDPRTutorials) {
        this.userSeenGDPRTutorials = userSeenGDPRTutorials;
    }

    public boolean isUserSeenGDPRPrivacyTutorials() {
        return userSeenGDPRPrivacyTutorials;
    }

    public void setUserSeenGDPRPrivacyTutorials(boolean userSeenGDPRPrivacyTutorials) {
        this.userSeenGDPRPrivacyTutorials = userSeenGDPRPrivacyTutorials;
    }

    public boolean isUserSeenMessageTutorail() {
        return userSeenMessageTutorail;
    }

    public void setUserSeenMessageTutorail(boolean userSeenMessageTutorail) {
        this.userSeenMessageTutorail = userSeenMessageTutorail;
    }

    public boolean issPlayerSubmissionTutorial() {
        return sPlayerSubmissionTutorial;
    }

    public void setsPlayerSubmissionTutorial(boolean sPlayerSubmissionTutorial) {
        this.sPlayerSubmissionTutorial = sPlayerSubmissionTutorial;
    }

    public boolean isKeyboardShowcase() {
        return keyboardShowcase;
    }

    public void setKeyboardShowcase(boolean keyboardShowcase) {
        this.keyboardShowcase = keyboardShowcase;
    }

    /**
     * Log tag shared by the static readers and writers.
     */
    private static String TAG="TutorialsMetaData";

    /**
     * Answers only from userSeenGDPRTutorials; the privacy and message flags are read just for the
     * debug log. Returns false when the user has no row, for example a user for whom nothing was
     * ever saved.
     */
    public static boolean isUserSeenGDPR(String userId)
    {
        TutorialsMetaData tutorialsMetaData = getTutorialMetaData(userId);
        if(tutorialsMetaData==null)
        {
            return false;
        }
        Log.d(TAG,"userId : "+tutorialsMetaData.userId+" saveMessageValue: "+tutorialsMetaData.userSeenMessageTutorail+
                " gdpr: "+tutorialsMetaData.userSeenGDPRPrivacyTutorials+"upp: "+ tutorialsMetaData.userSeenGDPRTutorials);
        return tutorialsMetaData.userSeenGDPRTutorials;

    }

    public boolean isHomeShowCase() {
        return homeShowCase;
    }

    public void setHomeShowCase(boolean homeShowCase) {
        this.homeShowCase = homeShowCase;
    }

    public boolean isSideNavShowCase() {
        return sideNavShowCase;
    }

    public void setSideNavShowCase(boolean sideNavShowCase) {
        this.sideNavShowCase = sideNavShowCase;
    }

    public boolean isChallangeShowcase() {
        return challangeShowcase;
    }

    public void setChallangeShowcase(boolean challangeShowcase) {
        this.challangeShowcase = challangeShowcase;
    }

    public boolean isProfileHeaderShowcase() {
        return profileHeaderShowcase;
    }

    public void setProfileHeaderShowcase(boolean profileHeaderShowcase) {
        this.profileHeaderShowcase = profileHeaderShowcase;
    }

    public boolean ismKeyRatingDialog() {
        return mKeyRatingDialog;
    }

    public void setmKeyRatingDialog(boolean mKeyRatingDialog) {
        this.mKeyRatingDialog = mKeyRatingDialog;
    }

    public boolean isProfileInfoShowcase() {
        return profileInfoShowcase;
    }

    public void setProfileInfoShowcase(boolean profileInfoShowcase) {
        this.profileInfoShowcase = profileInfoShowcase;
    }

    /**
     * Returns the message-tutorial flag, or false when the user has no row.
     */
    public static boolean isUserSeenMessageTutorial(String userId)
    {
        TutorialsMetaData tutorialsMetaData=getTutorialMetaData(userId);
        if(tutorialsMetaData!=null)
        {
            Log.d(TAG,"userId : "+tutorialsMetaData.userId+" mt: "+tutorialsMetaData.userSeenMessageTutorail+
                    " gdpr: "+tutorialsMetaData.userSeenGDPRPrivacyTutorials+"upp: "+ tutorialsMetaData.userSeenGDPRTutorials);
            return tutorialsMetaData.userSeenMessageTutorail;
        }
        return false;
    }

    /**
     * Common lookup behind the static readers and writers; returns null when the user has no row
     * yet.
     */
    private static TutorialsMetaData getTutorialMetaData(String userId) {
        TutorialsMetaData tutorialsMetaData=new Select().from(TutorialsMetaData.class).
                where("UserId = ?",userId).executeSingle();
        return tutorialsMetaData;
    }


    /**
     * Marks the message tutorial as seen for the current user. An existing row keeps its GDPR
     * flags and every other flag. A new row is created with the message flag and both GDPR flags
     * set to true, so isUserSeenGDPR returns true afterwards even if the GDPR screens were never
     * marked separately.
     */
    public static void saveMessageValue() {
        TutorialsMetaData tutorialsMetaData=getTutorialMetaData(ProGlobalMethod.getUserID());
        if(tutorialsMetaData!=null) {
            tutorialsMetaData.userId=ProGlobalMethod.getUserID();
            tutorialsMetaData.userSeenMessageTutorail=true;
            //keep the values that are already saved
            tutorialsMetaData.userSeenGDPRPrivacyTutorials=tutorialsMetaData.isUserSeenGDPRPrivacyTutorials();
            tutorialsMetaData.userSeenGDPRTutorials=tutorialsMetaData.isUserSeenGDPRTutorials();
            Log.d(TAG,"userId : "+tutorialsMetaData.userId+" saveMessageValue: "+tutorialsMetaData.userSeenMessageTutorail+
                    " gdpr: "+tutorialsMetaData.userSeenGDPRPrivacyTutorials+"upp: "+ tutorialsMetaData.userSeenGDPRTutorials);
            // The row was loaded with its id, so saving updates that same user's row.
            tutorialsMetaData.save();
        } else {
            // First save for this user: the showcase, keyboard, submission and rating flags stay
            // false.
            TutorialsMetaData tutorialsMetaDataObject=new TutorialsMetaData();
            tutorialsMetaDataObject.userId=ProGlobalMethod.getUserID();
            tutorialsMetaDataObject.userSeenMessageTutorail=true;
            tutorialsMetaDataObject.userSeenGDPRPrivacyTutorials=true;
            tutorialsMetaDataObject.userSeenGDPRTutorials=true;
            tutorialsMetaDataObject.save();
        }
    }

    /**
     * Marks one showcase as seen for the current user and creates the row when it is missing.
     * Example: code 3 sets challangeShowcase, after which isUserSeenShowCase(userId, 3) returns
     * true. A code outside 1 to 8 sets no flag but still saves, which for a new user stores a row
     * with every flag false.
     */
    public static void setShowCaseValueForScreen( int showCaseTypeValue) {
        TutorialsMetaData tutorialsMetaData=getTutorialMetaData(ProGlobalMethod.getUserID());
        if(tutorialsMetaData!=null) {
            saveShowValueInDb(showCaseTypeValue, tutorialsMetaData);
        } else {
            TutorialsMetaData tutorialsMetaDataObject=new TutorialsMetaData();
            tutorialsMetaDataObject.userId=ProGlobalMethod.getUserID();
            saveShowValueInDb(showCaseTypeValue, tutorialsMetaDataObject);
        }
    }

    /**
     * Maps the code to a flag, then saves: 1 home, 2 side nav, 3 challenge, 4 profile header, 5
     * profile info, 6 keyboard, 7 player submission, 8 rating dialog. Only the chosen flag
     * changes; the others keep their loaded values.
     */
    private static void saveShowValueInDb( int showCaseTypeValue, TutorialsMetaData tutorialsMetaData) {
        if (tutorialsMetaData != null) {
            switch (showCaseTypeValue) {
                case 1: {
                    tutorialsMetaData.setHomeShowCase(true);
                    break;
                }

                case 2: {
                    tutorialsMetaData.setSideNavShowCase(true);
                    break;
                }

                case 3: {
                    tutorialsMetaData.setChallangeShowcase(true);
                    break;
                }


                case 4: {
                    tutorialsMetaData.setProfileHeaderShowcase(true);
                    break;
                }

                case 5: {
                    tutorialsMetaData.setProfileInfoShowcase(true);
                    break;
                }

                case 6: {
                    tutorialsMetaData.setKeyboardShowcase(true);
                    break;
                }

                case 7: {
                    tutorialsMetaData.setsPlayerSubmissionTutorial(true);
                    break;
                }


                case 8: {
                    tutorialsMetaData.setmKeyRatingDialog(true);
                    break;
                }
            }
            // The save sits outside the switch, so it runs for any code, including one that
            // matches no case.
            tutorialsMetaData.save();
        }
    }

    /**
     * Reads the flag for the code using the same mapping as saveShowValueInDb. Returns false when
     * the user has no row or the code matches no case. Example: isUserSeenShowCase(id, 8) returns
     * mKeyRatingDialog.
     */
    public static boolean isUserSeenShowCase(String userId,int showCaseType)
    {
        TutorialsMetaData tutorialsMetaData=getTutorialMetaData(userId);
        if(tutorialsMetaData!=null) {
            switch (showCaseType) {
                case 1: {
                    return tutorialsMetaData.homeShowCase;
                }

                case 2: {
                    return tutorialsMetaData.sideNavShowCase;
                }

                case 3: {
                    return tutorialsMetaData.challangeShowcase;
                }

                case 4: {
                    return tutorialsMetaData.profileHeaderShowcase;
                }

                case 5: {
                    return tutorialsMetaData.profileInfoShowcase;
                }

                case 6: {
                    return tutorialsMetaData.keyboardShowcase;
                }

                case 7: {
                    return tutorialsMetaData.sPlayerSubmissionTutorial;
                }

                case 8: {
                    return tutorialsMetaData.mKeyRatingDialog;
                }
            }
        }
        return false;
    }
}

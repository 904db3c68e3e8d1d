/*
 * Stores the logged-in user's account and profile details as one row of a local SQLite table
 * managed by ActiveAndroid. Each annotated public field maps to a column. The table keys rows by
 * UserID, and saving a row whose UserID already exists replaces the old row. The static helpers
 * read one user by id, read all rows, or empty the table through the truncate support inherited
 * from TruncableModel. Getters and setters read and write the same public fields, so both ways of
 * access stay in step.
 */
package pro.pojo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.talveRen.talveRen.Model.TruncableModel;

import java.util.List;

/**
 * The table name matches the class name. Renaming either one means the stored data is read from a
 * different table.
 */
@Table(name = "LoggedUserDetailsMetaData")
public class LoggedUserDetailsMetaData extends TruncableModel
{
    /**
     * Unique with REPLACE means that on a save, SQLite deletes any existing row with the same
     * UserID and inserts this one. The result is at most one row per user, holding the latest
     * values.
     */
    @Column(name = "UserID", index = true, unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public String userID;

    @Column(name = "UserAccessToken")
    public String userAcessToken;

    @Column(name = "UserName")
    public String userName;

    @Column(name = "UserType")
    public String userType;

    @Column(name = "UserLoginPassword")
    public String userLoginPassword;

    @Column(name = "UserLoginEmail")
    public String userLoginEmail;

    @Column(name = "UserFullName")
    public String userFullName;

    @Column(name = "UserNickName")
    public String userNickName;

    /**
     * ActiveAndroid stores this boolean in an integer column, as SQLite has no boolean type.
     */
    @Column(name = "throughSignUp")
    public boolean throughSignUp;

    @Column(name = "fbProfileLink")
    public String fbProfileLink;

    @Column(name = "linkedInProfileLink")
    public String linkedInProfileLink;

    @Column(name = "twitterProfileLink")
    public String twitterProfileLink;

    @Column(name = "userTermsGDPRValue")
    public String userTermsGDPRValue;

    @Column(name = "userMarketingGDPRValue")
    public String userMarketingGDPRValue;

    /**
     * Indexed for lookups but kept as a string, not a boolean. Any value the caller stores is kept
     * as it is.
     */
    @Column(name = "verifiedUser", index = true)
    public String verifiedUser;

    @Column(name = "userProfileImage")
    public String userProfileImage;

    /**
     * An int rather than a boolean. The constructor fills it from the parameter named
     * isUserFirstTime.
     */
    @Column(name = "isUserFirstTimeFromSignUp")
    public int isUserFirstTimeFromSignUp;

    /**
     * ActiveAndroid creates an instance through this empty constructor when it loads a row, then
     * fills the fields from the columns. Removing it breaks every query in this class.
     */
    public LoggedUserDetailsMetaData(){
    }

    /**
     * Fills all seventeen columns in one call. Building the object does not write it to the
     * database; ActiveAndroid's save must still be called.
     */
    public LoggedUserDetailsMetaData(String userID, String userAcessToken, String userName, String userType, String userLoginPassword,
                                     String userLoginEmail, String userFullName, String userNickName, boolean throughSignUp,
                                     String fbProfileLink, String linkedInProfileLink, String twitterProfileLink, String userTermsGDPRValue, String userMarketingGDPRValue, String verifiedUser, String userProfileImage,int isUserFirstTime)
    {
        this.userID = userID;
        this.userAcessToken = userAcessToken;
        this.userName = userName;
        this.userType = userType;
        this.userLoginPassword = userLoginPassword;
        this.userLoginEmail = userLoginEmail;
        this.userFullName = userFullName;
        this.userNickName = userNickName;
        this.throughSignUp = throughSignUp;
        this.fbProfileLink = fbProfileLink;
        this.linkedInProfileLink = linkedInProfileLink;
        this.twitterProfileLink = twitterProfileLink;
        this.userTermsGDPRValue = userTermsGDPRValue;
        this.userMarketingGDPRValue = userMarketingGDPRValue;
        this.verifiedUser = verifiedUser;
        this.userProfileImage = userProfileImage;
        // This is the only assignment whose parameter name differs from its field name.
        this.isUserFirstTimeFromSignUp = isUserFirstTime;
    }

    public String getUserID()
    {
        return userID;
    }

    public void setUserID(String userID)
    {
        this.userID = userID;
    }

    public String getUserAcessToken()
    {
        return userAcessToken;
    }

    public void setUserAcessToken(String userAcessToken)
    {
        this.userAcessToken = userAcessToken;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getUserType()
    {
        return userType;
    }

    public void setUserType(String userType)
    {
        this.userType = userType;
    }

    public String getUserLoginPassword()
    {
        return userLoginPassword;
    }

    public void setUserLoginPassword(String userLoginPassword)
    {
        this.userLoginPassword = userLoginPassword;
    }

    public String getUserLoginEmail()
    {
        return userLoginEmail;
    }

    public void setUserLoginEmail(String userLoginEmail)
    {
        this.userLoginEmail = userLoginEmail;
    }

    public String getUserFullName()
    {
        return userFullName;
    }

    public void setUserFullName(String userFullName)
    {
        this.userFullName = userFullName;
    }

    public String getUserNickName()
    {
        return userNickName;
    }

    public void setUserNickName(String userNickName)
    {
        this.userNickName = userNickName;
    }

    public boolean isThroughSignUp()
    {
        return throughSignUp;
    }

    public void setThroughSignUp(boolean throughSignUp)
    {
        this.throughSignUp = throughSignUp;
    }

    public String getFbProfileLink()
    {
        return fbProfileLink;
    }

    public void setFbProfileLink(String fbProfileLink)
    {
        this.fbProfileLink = fbProfileLink;
    }

    public String getLinkedInProfileLink()
    {
        return linkedInProfileLink;
    }

    public void setLinkedInProfileLink(String linkedInProfileLink)
    {
        this.linkedInProfileLink = linkedInProfileLink;
    }

    public String getTwitterProfileLink()
    {
        return twitterProfileLink;
    }

    public void setTwitterProfileLink(String twitterProfileLink)
    {
        this.twitterProfileLink = twitterProfileLink;
    }

    public String getUserTermsGDPRValue()
    {
        return userTermsGDPRValue;
    }

    public void setUserTermsGDPRValue(String userTermsGDPRValue)
    {
        this.userTermsGDPRValue = userTermsGDPRValue;
    }

    public String getUserMarketingGDPRValue()
    {
        return userMarketingGDPRValue;
    }

    public void setUserMarketingGDPRValue(String userMarketingGDPRValue)
    {
        this.userMarketingGDPRValue = userMarketingGDPRValue;
    }

    public String getVerifiedUser()
    {
        return verifiedUser;
    }

    public void setVerifiedUser(String verifiedUser)
    {
        this.verifiedUser = verifiedUser;
    }

    public String getUserProfileImage()
    {
        return userProfileImage;
    }

    public void setUserProfileImage(String userProfileImage)
    {
        this.userProfileImage = userProfileImage;
    }

    public int getIsUserFirstTimeFromSignUp()
    {
        return isUserFirstTimeFromSignUp;
    }

    public void setIsUserFirstTimeFromSignUp(int isUserFirstTimeFromSignUp)
    {
        this.isUserFirstTimeFromSignUp = isUserFirstTimeFromSignUp;
    }

    //RETRIEVE LOGGED IN USER DETAILS
    public static LoggedUserDetailsMetaData getAllLoggedInUserData(String userId)
    {
        // The id is passed as a bound argument to the ? placeholder rather than joined into the
        // SQL text. executeSingle returns the first matching row, or null when no row has this
        // UserID.
        return new Select().all().from(LoggedUserDetailsMetaData.class).where("UserID = ?", userId).executeSingle();
    }

    //GET ALL USER INFO
    public static List<LoggedUserDetailsMetaData> getAllUserInfo()
    {
        // There is no where clause or ordering, so this returns every stored row in whatever order
        // SQLite gives. Because UserID is unique, there is one entry per stored user.
        return new Select().all().from(LoggedUserDetailsMetaData.class).execute();
    }

    //DELETE ALL TABLE CONTENT
    public static void deleteLoggedInUserRecords()
    {
        // Passing the class tells the inherited static helper which table to act on.
        LoggedUserDetailsMetaData.truncate(LoggedUserDetailsMetaData.class);
    }
}

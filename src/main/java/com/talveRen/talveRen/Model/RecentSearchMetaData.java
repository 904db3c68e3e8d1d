/*
 * Keeps recently searched people as rows in a local ActiveAndroid table keyed by nice name, split
 * into player and non-player entries by a boolean flag. Saving an entry whose nice name is already
 * stored replaces it, because of the unique REPLACE constraint on UserNiceName. The static methods
 * list entries by flag, fetch or delete one entry by nice name, and clear the table.
 */
package com.talveRen.talveRen.Model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "RecentSearchMetaData",
        id = "_id")
public class RecentSearchMetaData extends TruncableModel {

    @Column(name = "UserNiceName", index = true, onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    public String userNiceName;

    @Column(name = "userType", index = true)
    public String userType;

    @Column(name = "userTypeName", index = true)
    public String userTypeName;

    /**
     * verifiedUser and isFollowing are stored as ints rather than booleans, so the stored value is
     * whatever number the caller passes.
     */
    @Column(name = "verifiedUser", index = true)
    public int verifiedUser;

    @Column(name = "UserName", index = true)
    public String userName;

    @Column(name = "UserImage", index = true)
    public String userImage;

    @Column(name = "IsPlayerData", index = true)
    public boolean isPlayerData;

    @Column(name = "IsFollowing", index = true)
    public int isFollowing;

    public RecentSearchMetaData() {

    }

    public RecentSearchMetaData(String userNiceName, String userType, String userTypeName, int verifiedUser, String userName, String userImage, boolean isPlayerdata, int followingData) {

        this.userNiceName = userNiceName;
        this.userType = userType;
        this.userTypeName = userTypeName;
        this.verifiedUser = verifiedUser;
        this.userName = userName;
        this.userImage = userImage;
        this.isPlayerData = isPlayerdata;
        this.isFollowing = followingData;

    }

    /**
     * RECENT PEOPLE DATA
     */
    public static List<RecentSearchMetaData> getAllRecentSearchData(boolean isPlayerData) {
        // The query names isPlayerData in camel case against the IsPlayerData column; this matches
        // because SQLite column names are case-insensitive. No ORDER BY is given, so the order of
        // the list is not guaranteed.
        return new Select().all().from(RecentSearchMetaData.class).where("isPlayerData = ?", isPlayerData).execute();
    }

    public static List<RecentSearchMetaData> deleteRecentDataObject(String userNiceName) {
        return new Delete()
                .from(RecentSearchMetaData.class)
                .where("UserNiceName = ?", userNiceName)
                .execute();
    }

    public static RecentSearchMetaData getAllRecentSearchuserName(String userNiceName) {
        return new Select().from(RecentSearchMetaData.class).where("UserNiceName = ?", userNiceName).executeSingle();
    }

    public static void deleteAllPeopleRecentData() {
        truncate(RecentSearchMetaData.class);
    }
}

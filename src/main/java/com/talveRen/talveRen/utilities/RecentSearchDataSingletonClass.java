/*
 * Keeps two in-memory recent-search histories of SearchVideoDataset entries, one for players and
 * one for professionals, each ordered newest first and capped at ten. All state is static, so the
 * singleton instance and the static methods read and write the same lists for the life of the
 * process.
 */
package com.talveRen.talveRen.utilities;

import com.talveRen.talveRen.dataset.SearchVideoDataset;

import java.util.ArrayList;

public class RecentSearchDataSingletonClass {
    private static final RecentSearchDataSingletonClass ourInstance = new RecentSearchDataSingletonClass();
    private static ArrayList<SearchVideoDataset> recentSearchPlayersUserData = new ArrayList<>();
    private static ArrayList<SearchVideoDataset> recentSearchProfessionalUserData = new ArrayList<>();

    public static RecentSearchDataSingletonClass getInstance() {
        return ourInstance;
    }

    private RecentSearchDataSingletonClass() {
    }

    /**
     * New entries go to index 0 with no de-duplication, so repeating a search stores it twice.
     * Example: with ten entries, add makes eleven and remove(10) drops the oldest, leaving ten.
     */
    public static void setRecentSearchDataList(SearchVideoDataset recentSearchUserDataList, boolean isPlayerData) {
        if (isPlayerData) {
            if (recentSearchPlayersUserData.size() <= 9) {
                recentSearchPlayersUserData.add(0, recentSearchUserDataList);
            } else {
                recentSearchPlayersUserData.add(0, recentSearchUserDataList);
                recentSearchPlayersUserData.remove(10);
            }
        } else {
            if (recentSearchProfessionalUserData.size() <= 9) {
                recentSearchProfessionalUserData.add(0, recentSearchUserDataList);
            } else {
                recentSearchProfessionalUserData.add(0, recentSearchUserDataList);
                recentSearchProfessionalUserData.remove(10);
            }
        }

    }

    /**
     * Returns the stored list itself, so changes made by the caller alter the history.
     */
    public static ArrayList<SearchVideoDataset> getRecentSearchDataList(boolean isPlayerUserData) {
        if (isPlayerUserData) {
            if (recentSearchPlayersUserData != null) {
                return recentSearchPlayersUserData;
            } else {
                return null;
            }
        } else {
            if (recentSearchProfessionalUserData != null) {
                return recentSearchProfessionalUserData;
            } else {
                return null;
            }
        }
    }
}

/*
 * A Parcelable record of one scout affiliation: scout type, league, country, club, team,
 * association, school, images and profile links. Static helpers flatten a list of these records
 * into comma-joined strings, one field per helper, always in list order, so the nth item of each
 * joined string belongs to the same record. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so adding, removing or moving a field means changing both
 * together. getScoutTypeName turns the numeric scout type codes into display names.
 */
package pro.scout;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ScoutMetaData implements Parcelable {
    /**
     * Log tag used by every static join helper below.
     */
    private static String TAG = "ScoutMetaData";
    /**
     * Android's Parcelable contract needs this public static field named CREATOR. createFromParcel
     * rebuilds a record through the Parcel constructor, and newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<ScoutMetaData> CREATOR = new Creator<ScoutMetaData>() {
        @Override
        public ScoutMetaData createFromParcel(Parcel source) {
            return new ScoutMetaData(source);
        }

        @Override
        public ScoutMetaData[] newArray(int size) {
            return new ScoutMetaData[size];
        }
    };
    /**
     * Numeric scout type code; getScoutTypeName names 1 to 4 and returns an empty string for any
     * other value, including the default 0.
     */
    private int mScoutType;
    /**
     * Int league type, separate from the String leagueType that getLeaguesId joins; the shown code
     * only gets, sets and parcels it.
     */
    private int mLeagueType;
    /**
     * String fields start as "" so a fresh record has no nulls, but setters and readString can
     * still store null; TextUtils.join writes such a value as the text "null".
     */
    private String coutryName = "";
    private String leagueName = "";
    private String clubName = "";
    private String clubId = "";
    private String teamName = "";
    private String imageUrl = "";
    private String associationName = "";
    private String associationId = "";
    private String scoutCity = "";
    private String scoutSchoolName = "";
    private String scoutSchoolNameID = "";
    private String schoolType = "";
    private String countryId = "";
    private String leagueType = "";
    private String schoolTypeID = "";
    private String localImageUri = "";
    /**
     * Boxed flags that the image-key helpers unbox, so they must be non-null when those helpers
     * run, or a NullPointerException is thrown.
     */
    private Boolean isLocalImageForClub = false;
    private Boolean isLocalImageForSchool = false;
    private String scoutAffiliatedIndependant = "";
    private String scoutYearInBsns = "";
    private String scoutWebsiteUrl = "";
    private String scoutFbUrl = "";
    private String scoutLiUrl = "";
    private String scoutTwUrl = "";

    /**
     * Leaves every field at its default; callers fill the record through the setters.
     */
    public ScoutMetaData() {
    }

    /**
     * The reads below must match writeToParcel one for one in order and type; a mismatch shifts
     * every later field.
     */
    protected ScoutMetaData(Parcel in) {
        this.mScoutType = in.readInt();
        this.mLeagueType = in.readInt();
        this.coutryName = in.readString();
        this.leagueName = in.readString();
        this.clubName = in.readString();
        this.clubId = in.readString();
        this.teamName = in.readString();
        this.imageUrl = in.readString();
        this.associationName = in.readString();
        this.associationId = in.readString();
        this.scoutCity = in.readString();
        this.scoutSchoolName = in.readString();
        this.scoutSchoolNameID = in.readString();
        this.schoolType = in.readString();
        this.countryId = in.readString();
        this.leagueType = in.readString();
        this.schoolTypeID = in.readString();
        this.localImageUri = in.readString();
        // readValue pairs with writeValue, which records the value's type, so a null Boolean
        // survives the round trip as null.
        this.isLocalImageForClub = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isLocalImageForSchool = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.scoutAffiliatedIndependant = in.readString();
        this.scoutYearInBsns = in.readString();
        this.scoutWebsiteUrl = in.readString();
        this.scoutFbUrl = in.readString();
        this.scoutLiUrl = in.readString();
        this.scoutTwUrl = in.readString();
    }

    public int getmScoutType() {
        return mScoutType;
    }

    public void setmScoutType(int mScoutType) {
        this.mScoutType = mScoutType;
    }

    public int getmLeagueType() {
        return mLeagueType;
    }

    public void setmLeagueType(int mLeagueType) {
        this.mLeagueType = mLeagueType;
    }

    public String getCoutryName() {
        return coutryName;
    }

    public void setCoutryName(String coutryName) {
        this.coutryName = coutryName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAssociationName() {
        return associationName;
    }

    public String getScoutCity() {
        return scoutCity;
    }

    public void setScoutCity(String scoutCity) {
        this.scoutCity = scoutCity;
    }

    public String getScoutSchoolName() {
        return scoutSchoolName;
    }

    public void setScoutSchoolName(String scoutSchoolName) {
        this.scoutSchoolName = scoutSchoolName;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public void setAssociationName(String associationName) {
        this.associationName = associationName;
    }

    public String getAssociationId() {
        return associationId;
    }

    public void setAssociationId(String associationId) {
        this.associationId = associationId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public void setLeagueType(String leagueType) {
        this.leagueType = leagueType;
    }

    public String getSchoolTypeID() {
        return schoolTypeID;
    }

    public void setSchoolTypeID(String schoolTypeID) {
        this.schoolTypeID = schoolTypeID;
    }

    public String getLocalImageUri() {
        return localImageUri;
    }

    public void setLocalImageUri(String localImageUri) {
        this.localImageUri = localImageUri;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public Boolean getLocalImageForClub() {
        return isLocalImageForClub;
    }

    public void setLocalImageForClub(Boolean localImageForClub) {
        isLocalImageForClub = localImageForClub;
    }

    public Boolean getLocalImageForSchool() {
        return isLocalImageForSchool;
    }

    public void setLocalImageForSchool(Boolean localImageForSchool) {
        isLocalImageForSchool = localImageForSchool;
    }

    public String getScoutSchoolNameID() {
        return scoutSchoolNameID;
    }

    public void setScoutSchoolNameID(String scoutSchoolNameID) {
        this.scoutSchoolNameID = scoutSchoolNameID;
    }

    /**
     * Collects each record's countryId in list order and joins them with commas. For example, ids
     * "5", "" and "9" give "5,,9", and an empty list gives "". The list itself must be non-null.
     * The helpers below use the same loop over other fields.
     */
    public static String getCountryId(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> countryIdList = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            countryIdList.add(scoutMetaDataArrayList.get(i).getCountryId());
        }
        // The joined string is built twice, once for the log line and once for the return value.
        Log.d(TAG, "getCountryId: " + TextUtils.join(",", countryIdList));
        return TextUtils.join(",", countryIdList);
    }

    /**
     * Joins associationId; it returns the same string as getKeyAffiliatedAssociationId and differs
     * only in its log label.
     */
    public static String getClubAssociationsId(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> clubAssociationId = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            clubAssociationId.add(scoutMetaDataArrayList.get(i).getAssociationId());
        }
        Log.d(TAG, "getClubAssociationsId: " + TextUtils.join(",", clubAssociationId));
        return TextUtils.join(",", clubAssociationId);
    }

    /**
     * Converts each int scout type with String.valueOf before joining; types 1 and 4 give "1,4".
     */
    public static String getAffiliatedId(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> affiliatedId = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            affiliatedId.add(String.valueOf(scoutMetaDataArrayList.get(i).getmScoutType()));
        }
        Log.d(TAG, "getAffiliatedId: " + TextUtils.join(",", affiliatedId));
        return TextUtils.join(",", affiliatedId);
    }

    /**
     * Joins the String leagueType of each record, not the int mLeagueType.
     */
    public static String getLeaguesId(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> leagueId = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            leagueId.add(scoutMetaDataArrayList.get(i).getLeagueType());
        }
        Log.d(TAG, "getLeaguesId: " + TextUtils.join(",", leagueId));
        return TextUtils.join(",", leagueId);
    }

    /**
     * Commas inside a team name are not escaped, so a name such as "A, B" yields two items when
     * the result is split on commas.
     */
    public static String getTeamName(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> teamId = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            teamId.add(scoutMetaDataArrayList.get(i).getTeamName());
        }
        Log.d(TAG, "getTeamName: " + TextUtils.join(",", teamId));
        return TextUtils.join(",", teamId);
    }

    public static String getClubName(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> clubName = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            clubName.add(scoutMetaDataArrayList.get(i).getClubName());
        }
        Log.d(TAG, "getClubName: " + TextUtils.join(",", clubName));
        return TextUtils.join(",", clubName);
    }

    /**
     * Emits "1" for a record whose club image is local and "0" otherwise; flags true, false, true
     * give "1,0,1". Each flag is unboxed, so a null flag throws.
     */
    public static String getClubImageKey(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> clubImageKey = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            if (scoutMetaDataArrayList.get(i).getLocalImageForClub()) {
                clubImageKey.add("1");
            } else {
                clubImageKey.add("0");
            }
        }
        // Logs the list's own toString, for example "[1, 0, 1]", not the joined string that is
        // returned.
        Log.d(TAG, "getClubImageKey: " + clubImageKey);
        return TextUtils.join(",", clubImageKey);
    }

    /**
     * Joins each record's school name in list order.
     */
    public static String getAffiliatedSchoolName(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> schoolName = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            schoolName.add(scoutMetaDataArrayList.get(i).getScoutSchoolName());
        }
        Log.d(TAG, "getAffiliatedSchoolName: " + TextUtils.join(",", schoolName));
        return TextUtils.join(",", schoolName);
    }

    /**
     * Joins each record's school id in list order, aligned with getAffiliatedSchoolName.
     */
    public static String getAffiliatedSchoolNameId(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> schoolName = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            schoolName.add(scoutMetaDataArrayList.get(i).getScoutSchoolNameID());
        }
        Log.d(TAG, "getAffiliatedSchoolNameId: " + TextUtils.join(",", schoolName));
        return TextUtils.join(",", schoolName);
    }

    /**
     * Same "1"/"0" encoding as getClubImageKey, read from the school flag; a null flag throws on
     * unboxing.
     */
    public static String getAffiliatedSchoolImageKey(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> schoolImageKey = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            if (scoutMetaDataArrayList.get(i).getLocalImageForSchool()) {
                schoolImageKey.add("1");
            } else {
                schoolImageKey.add("0");
            }
        }
        Log.d(TAG, "getAffiliatedSchoolImageKey: " + TextUtils.join(",", schoolImageKey));
        return TextUtils.join(",", schoolImageKey);
    }

    /**
     * Joins each record's clubId in list order.
     */
    public static String getAffiliatedClubId(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> clubId = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            clubId.add(scoutMetaDataArrayList.get(i).getClubId());
        }
        Log.d(TAG, "getAffiliatedClubId: " + TextUtils.join(",", clubId));
        return TextUtils.join(",", clubId);
    }


    public String getScoutAffiliatedIndependant() {
        return scoutAffiliatedIndependant;
    }

    public void setScoutAffiliatedIndependant(String scoutAffiliatedIndependant) {
        this.scoutAffiliatedIndependant = scoutAffiliatedIndependant;
    }

    public String getScoutYearInBsns() {
        return scoutYearInBsns;
    }

    public void setScoutYearInBsns(String scoutYearInBsns) {
        this.scoutYearInBsns = scoutYearInBsns;
    }

    public String getScoutWebsiteUrl() {
        return scoutWebsiteUrl;
    }

    public void setScoutWebsiteUrl(String scoutWebsiteUrl) {
        this.scoutWebsiteUrl = scoutWebsiteUrl;
    }

    public String getScoutFbUrl() {
        return scoutFbUrl;
    }

    public void setScoutFbUrl(String scoutFbUrl) {
        this.scoutFbUrl = scoutFbUrl;
    }

    public String getScoutLiUrl() {
        return scoutLiUrl;
    }

    public void setScoutLiUrl(String scoutLiUrl) {
        this.scoutLiUrl = scoutLiUrl;
    }

    public String getScoutTwUrl() {
        return scoutTwUrl;
    }

    public void setScoutTwUrl(String scoutTwUrl) {
        this.scoutTwUrl = scoutTwUrl;
    }

    /**
     * Same output as getClubAssociationsId, logged under a different label.
     */
    public static String getKeyAffiliatedAssociationId(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> clubAssociationId = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            clubAssociationId.add(scoutMetaDataArrayList.get(i).getAssociationId());
        }
        Log.d(TAG, "getKeyAssociationId: " + TextUtils.join(",", clubAssociationId));
        return TextUtils.join(",", clubAssociationId);
    }

    /**
     * Joins each record's scoutCity in list order.
     */
    public static String getKeyAffiliatedAssociationCity(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> clubAssociationCity = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            clubAssociationCity.add(scoutMetaDataArrayList.get(i).getScoutCity());
        }
        // Logged under the label getAffiliatedClubId, as are the next two helpers.
        Log.d(TAG, "getAffiliatedClubId: " + TextUtils.join(",", clubAssociationCity));
        return TextUtils.join(",", clubAssociationCity);
    }

    /**
     * Joins each record's leagueName, the display name, not the leagueType id.
     */
    public static String getAffililatedLeagueTypeName(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> leagueName = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            leagueName.add(scoutMetaDataArrayList.get(i).getLeagueName());
        }
        Log.d(TAG, "getAffiliatedClubId: " + TextUtils.join(",", leagueName));
        return TextUtils.join(",", leagueName);
    }

    /**
     * Joins each record's schoolTypeID in list order.
     */
    public static String getKeyAffiliatedSchoolTypeId(ArrayList<ScoutMetaData> scoutMetaDataArrayList) {
        List<String> schoolTypeId = new ArrayList<>();
        for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
            schoolTypeId.add(scoutMetaDataArrayList.get(i).getSchoolTypeID());
        }
        Log.d(TAG, "getAffiliatedClubId: " + TextUtils.join(",", schoolTypeId));
        return TextUtils.join(",", schoolTypeId);
    }

    /**
     * Maps 1 to Club Scout, 2 to Team Scout, 3 to National Team Scout and 4 to School Scout. Any
     * other code matches no case and leaves the empty string. These are the codes
     * ScoutTypeChooseActivity sends as the scoutType extra.
     */
    public static String getScoutTypeName(int scoutType) {
        String mScoutTypeName = "";
        switch (scoutType) {
            case 1:
                mScoutTypeName = "Club Scout";
                break;
            case 2:
                mScoutTypeName = "Team Scout";
                break;
            case 3:
                mScoutTypeName = "National Team Scout";
                break;
            case 4:
                mScoutTypeName = "School Scout";
                break;
        }
        return mScoutTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mScoutType);
        dest.writeInt(this.mLeagueType);
        dest.writeString(this.coutryName);
        dest.writeString(this.leagueName);
        dest.writeString(this.clubName);
        dest.writeString(this.clubId);
        dest.writeString(this.teamName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.associationName);
        dest.writeString(this.associationId);
        dest.writeString(this.scoutCity);
        dest.writeString(this.scoutSchoolName);
        dest.writeString(this.scoutSchoolNameID);
        dest.writeString(this.schoolType);
        dest.writeString(this.countryId);
        dest.writeString(this.leagueType);
        dest.writeString(this.schoolTypeID);
        dest.writeString(this.localImageUri);
        dest.writeValue(this.isLocalImageForClub);
        dest.writeValue(this.isLocalImageForSchool);
        dest.writeString(this.scoutAffiliatedIndependant);
        dest.writeString(this.scoutYearInBsns);
        dest.writeString(this.scoutWebsiteUrl);
        dest.writeString(this.scoutFbUrl);
        dest.writeString(this.scoutLiUrl);
        dest.writeString(this.scoutTwUrl);
    }
}

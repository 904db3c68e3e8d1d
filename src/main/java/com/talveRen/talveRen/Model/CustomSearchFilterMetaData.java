/*
 * Keeps one user's advanced search filter choices as a row in a local ActiveAndroid table, keyed
 * by the user id. A caller builds an instance with the constructor and saves it. Because UserID is
 * unique with REPLACE on conflict, saving again for the same user overwrites the earlier row.
 * getAdvanceSearchFilterData reads that row back, deleteAdvanceSearchObject removes it, and
 * deleteAllCustomSearchRecords empties the table.
 */
package com.talveRen.talveRen.Model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "CustomSearchFilterMetaData",
        id = "_id")
public class CustomSearchFilterMetaData extends TruncableModel {

    /**
     * The unique REPLACE constraint is what limits the table to one row per user id. SQLite treats
     * NULL values as distinct, so rows with a null id are not replaced.
     */
    @Column(name = "UserID", index = true, unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public String userId;

    @Column(name = "MinAgeRangeValue", index = true)
    public String minAgeRangeValue;

    @Column(name = "MaxAgeRangeValue", index = true)
    public String maxAgeRangeValue;

    @Column(name = "PlayerLevelValue")
    public String playerLevelValue;

    @Column(name = "GenderValue", index = true)
    public String genderValue;

    @Column(name = "FootValue", index = true)
    public String footValue;

    @Column(name = "HeightRangeValue", index = true)
    public String heightRangeValue;

    @Column(name = "WeightRangeValue", index = true)
    public String weightRangeValue;

    @Column(name = "HeightMassValue", index = true)
    public String heightMassValue;

    @Column(name = "WeightMassValue", index = true)
    public String weightMassValue;

    @Column(name = "PositionValue", index = true)
    public String positionValue;

    @Column(name = "NationalityValue", index = true)
    public String nationalityValue;

    public CustomSearchFilterMetaData() {

    }

    /**
     * Only twelve of the sixteen arguments are stored. The location, city, zip code and
     * hasSeenTutorials arguments have no column in this table and are dropped.
     */
    public CustomSearchFilterMetaData(String userId, String userSelectedMinRangeValue,
                                      String userSelectedMaxRangeValue, String userSelectedPlayerLevel, String userSelectedGenderValue,
                                      String userSelectedFootValue, String userHeightRangeBarValue, String userWeightRangeBarValue,
                                      String userHeightMassValue, String userWeightMassValue, String userSelectedPositionsValue,
                                      String selectedCountryLocationValue, String selectedCountryNationalityValue,
                                      String userLocationCityValue, String userLocationZipCodeValue, boolean hasSeenTutorials) {

        this.userId = userId;
        this.minAgeRangeValue = userSelectedMinRangeValue;
        this.maxAgeRangeValue = userSelectedMaxRangeValue;
        this.playerLevelValue = userSelectedPlayerLevel;
        this.genderValue = userSelectedGenderValue;
        this.footValue = userSelectedFootValue;
        this.heightRangeValue = userHeightRangeBarValue;
        this.weightRangeValue = userWeightRangeBarValue;
        this.heightMassValue = userHeightMassValue;
        this.weightMassValue = userWeightMassValue;
        this.positionValue = userSelectedPositionsValue;
        this.nationalityValue = selectedCountryNationalityValue;

    }

    /**
     * Returns the saved filters for the given user, or null when that user has none.
     */
    public static CustomSearchFilterMetaData getAdvanceSearchFilterData(String userId) {
        return new Select()
                .from(CustomSearchFilterMetaData.class)
                .where("UserID = ?", userId)
                .executeSingle();
    }

    /**
     * Matches on the given object's userId alone, so any instance carrying the same id removes the
     * stored row. A null argument throws NullPointerException before the query runs.
     */
    public static List<CustomSearchFilterMetaData> deleteAdvanceSearchObject(CustomSearchFilterMetaData customSearchFilterMetaData) {
        return new Delete()
                .from(CustomSearchFilterMetaData.class)
                .where("UserID = ?", customSearchFilterMetaData.userId)
                .execute();
    }

    public static void deleteAllCustomSearchRecords() {
        truncate(CustomSearchFilterMetaData.class);
    }

}

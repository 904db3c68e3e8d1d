/*
 * Records the filter values attached to a video as a row in a local ActiveAndroid table, keyed by
 * the video URL path. Saving an instance whose path already exists replaces the stored row,
 * because VideoURLPath is unique with REPLACE on conflict. getVideoURLPath fetches the row for a
 * path, deleteVideoObject removes it by the path taken from an instance, and deleteAllRecords
 * empties the table.
 */
package com.talveRen.talveRen.Model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "CustomTrailCardsMetaData",
        id = "_id")
public class CustomTrailCardsMetaData extends TruncableModel {

    /**
     * As the key column, this path must be set before saving for the replace-on-conflict behaviour
     * to apply. SQLite lets several rows with a NULL path coexist.
     */
    @Column(name = "VideoURLPath", index = true, unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public String videoUrlPath;

    /**
     * Unlike the search filter table, which stores a minimum and a maximum age, age here is a
     * single value.
     */
    @Column(name = "AgeRangeValue", index = true)
    public String ageRangeValue;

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

    @Column(name = "LocationValue", index = true)
    public String locationValue;

    @Column(name = "NationalityValue", index = true)
    public String nationalityValue;

    @Column(name = "LocationCityValue", index = true)
    public String locationCityValue;

    @Column(name = "LocationZipCodeValue", index = true)
    public String locationZipCodeValue;

    public CustomTrailCardsMetaData() {

    }

    /**
     * Each of the first fourteen arguments is copied into its column in order. hasSeenTutorials is
     * accepted but not stored anywhere.
     */
    public CustomTrailCardsMetaData(String videoUrlPath, String userSelectedRangeValue, String userSelectedPlayerLevel, String userSelectedGenderValue,
                                    String userSelectedFootValue, String userHeightRangeBarValue, String userWeightRangeBarValue, String userHeightMassValue,
                                    String userWeightMassValue, String userSelectedPositionsValue, String selectedCountryLocationValue, String selectedCountryNationalityValue,
                                    String userLocationCityValue, String userLocationZipCodeValue, boolean hasSeenTutorials) {

        this.videoUrlPath = videoUrlPath;
        this.ageRangeValue = userSelectedRangeValue;
        this.playerLevelValue = userSelectedPlayerLevel;
        this.genderValue = userSelectedGenderValue;
        this.footValue = userSelectedFootValue;
        this.heightRangeValue = userHeightRangeBarValue;
        this.weightRangeValue = userWeightRangeBarValue;
        this.heightMassValue = userHeightMassValue;
        this.weightMassValue = userWeightMassValue;
        this.positionValue = userSelectedPositionsValue;
        this.locationValue = selectedCountryLocationValue;
        this.nationalityValue = selectedCountryNationalityValue;
        this.locationCityValue = userLocationCityValue;
        this.locationZipCodeValue = userLocationZipCodeValue;
    }

    /**
     * Returns the whole stored row for the path, not the path itself, or null when no row has that
     * path.
     */
    public static CustomTrailCardsMetaData getVideoURLPath(String videoURLPath) {
        return new Select()
                .from(CustomTrailCardsMetaData.class)
                .where("VideoURLPath = ?", videoURLPath)
                .executeSingle();
    }

    /**
     * Only the videoUrlPath of the argument is read, so its other field values have no effect on
     * which row is removed. A null argument throws NullPointerException.
     */
    public static List<CustomTrailCardsMetaData> deleteVideoObject(CustomTrailCardsMetaData customTrailCardsMetaData) {
        return new Delete()
                .from(CustomTrailCardsMetaData.class)
                .where("VideoURLPath = ?", customTrailCardsMetaData.videoUrlPath)
                .execute();
    }

    public static void deleteAllRecords() {
        truncate(CustomTrailCardsMetaData.class);
    }
}

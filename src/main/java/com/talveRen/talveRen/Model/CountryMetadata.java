/*
 * Stores country reference rows in a local ActiveAndroid table and looks them up by id, ISO code
 * or name. Each of those lookups returns one row, or null when nothing matches. getAllCountries
 * lists every row, and deleteAllRecords clears the table through the inherited truncate helper.
 */
package com.talveRen.talveRen.Model;

import android.util.Log;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "CountryMetadata")
public class CountryMetadata extends TruncableModel {

    @Column(name = "CountryId")
    public String countryId;

    @Column(name = "countryName")
    public String countryName;

    @Column(name = "IsoCode")
    public String countryISOCode;

    @Column(name = "DialingCode")
    public String dialingCode;

    /**
     * ActiveAndroid builds the rows it loads through this no-argument constructor, so it must stay
     * even though it sets nothing.
     */
    public CountryMetadata() {

    }

    public CountryMetadata(String countryId, String countryName, String countryISOCode, String dialingCode) {
        this.countryId = countryId;
        this.countryName = countryName;
        this.countryISOCode = countryISOCode;
        this.dialingCode = dialingCode;

    }

    /**
     * No column in this table is declared unique, so when several rows share an id, executeSingle
     * yields only the first match.
     */
    public static CountryMetadata getCountryInfo(String CountryId) {
        return new Select().from(CountryMetadata.class).where("CountryId = ?", CountryId).executeSingle();
    }

    public static CountryMetadata getCountryInfoFromISOCode(String countryISOCode) {
        return new Select().from(CountryMetadata.class).where("IsoCode = ?", countryISOCode).executeSingle();
    }

    public static CountryMetadata getCountryInfoFromName(String countryName) {
        return new Select().from(CountryMetadata.class).where("countryName = ?", countryName).executeSingle();
    }

    public static List<CountryMetadata> getAllCountries() {
        return new Select().all().from(CountryMetadata.class).execute();
    }

    public static void deleteAllRecords() {
        truncate(CountryMetadata.class);
    }

    public void printAll() {
        Log.d("*****" + countryId + ":::" + countryISOCode, countryName + ":::::" + dialingCode);
    }
}

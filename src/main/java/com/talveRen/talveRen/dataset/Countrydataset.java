/*
 * Describes one country from the master list: its id, its name, its two-letter code, its phone
 * code and an image value. All fields except the image are strings.
 */
package com.talveRen.talveRen.dataset;

/**
 * A country of the master data list, with its flag image when one is shown.
 */
public class Countrydataset {

    private String countryId;
    private String countryname;
    private String countryiso2_code;
    /**
     * Held as a string, so any formatting or leading sign stays as the source supplied it.
     */
    private String phonecode;
    /**
     * An int that stays 0, Java's default, until setCountryImage is called.
     */
    private int countryImage;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public void setCountryiso2_code(String countryiso2_code) {
        this.countryiso2_code = countryiso2_code;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public int getCountryImage() {
        return countryImage;
    }

    public void setCountryImage(int countryImage) {
        this.countryImage = countryImage;
    }
}

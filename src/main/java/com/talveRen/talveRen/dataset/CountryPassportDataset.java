/*
 * Holds one country entry as three strings (id, value, image), each read or replaced through its
 * getter and setter.
 */
package com.talveRen.talveRen.dataset;

public class CountryPassportDataset {
    /**
     * Each field starts as an empty string rather than null, and because the fields are public,
     * callers can also assign them directly without using the setters.
     */
    public  String  countryid="",countryvalue="",countryimage="";

    public String getCountryid() {
        return countryid;
    }

    public void setCountryid(String countryid) {
        this.countryid = countryid;
    }

    public String getCountryvalue() {
        return countryvalue;
    }

    public void setCountryvalue(String countryvalue) {
        this.countryvalue = countryvalue;
    }

    public String getCountryimage() {
        return countryimage;
    }

    public void setCountryimage(String countryimage) {
        this.countryimage = countryimage;
    }
}

/*
 * Carries one user's profile details as plain strings: identity (id, name, nickname and avatar), a
 * country flag value, personal data (gender, birth date, email, first and last name) and a mobile
 * number with its user_mobile_isd value. Each field is written through its own setter; no value is
 * derived, parsed or checked.
 */
package com.talveRen.talveRen.dataset;

/**
 * The profile details of a user, filled by ProfileDetailsHandler.
 */
public class ProfileDetailsDataset {

    private String id;
    private String name;
    private String avatar;
    private String user_nicename;
    /**
     * Stored as a string; it is not a resource id or an image.
     */
    private String country_flag;
    private String playerGender;
    /**
     * A raw string; no date format is enforced here.
     */
    private String user_dob;
    private String user_email;
    private String user_fname;
    private String user_lname;
    private String user_mobile;
    /**
     * Kept apart from user_mobile, so the two are set separately.
     */
    private String user_mobile_isd;
    /**
     * A single string, not the nested UserType used by the list records.
     */
    private String user_type;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public void setCountry_flag(String country_flag) {
        this.country_flag = country_flag;
    }

    public void setPlayerGender(String playerGender) {
        this.playerGender = playerGender;
    }

    public void setUser_dob(String user_dob) {
        this.user_dob = user_dob;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_fname(String user_fname) {
        this.user_fname = user_fname;
    }

    public void setUser_lname(String user_lname) {
        this.user_lname = user_lname;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public void setUser_mobile_isd(String user_mobile_isd) {
        this.user_mobile_isd = user_mobile_isd;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}

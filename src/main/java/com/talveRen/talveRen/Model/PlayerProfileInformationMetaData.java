/*
 * Carries a player's profile details and per-section privacy settings as plain strings in memory,
 * with one getter and setter per field. It has no table or serialization annotations, so nothing
 * here persists or parses it. Callers fill it with the setters and read it back with the getters.
 * Every field starts null, and the setters accept any string, including null, without checks.
 */
package com.talveRen.talveRen.Model;

public class PlayerProfileInformationMetaData {

    /**
     * The first seven fields hold profile values. Date of birth, gender and nationality are kept
     * as raw strings, so their format is whatever the caller supplies.
     */
    private String userAboutInfo;
    private String userFirstName;
    private String userLastName;
    private String userDob;
    private String userGenderValue;
    private String userCountryName;
    private String userNationalityId;
    /**
     * The remaining eight fields hold privacy settings as strings. No method ties any of them to
     * the profile value it may govern, so keeping them consistent is up to the caller.
     */
    private String userDobPrivacy;
    private String ethenicBackgroundPrivacy;
    private String physicalAttributesprivacy;
    private String teamPrivacy;
    private String agentPrivacy;
    private String addressPrivacy;
    private String playerPositionPrivacy;
    private String phoneAddressPrivacy;

    public String getUserDobPrivacy() {
        return userDobPrivacy;
    }

    public void setUserDobPrivacy(String userDobPrivacy) {
        this.userDobPrivacy = userDobPrivacy;
    }

    public String getEthenicBackgroundPrivacy() {
        return ethenicBackgroundPrivacy;
    }

    public void setEthenicBackgroundPrivacy(String ethenicBackgroundPrivacy) {
        this.ethenicBackgroundPrivacy = ethenicBackgroundPrivacy;
    }

    /**
     * The getter and setter names keep the lowercase p of the field name, so callers must use
     * getPhysicalAttributesprivacy exactly.
     */
    public String getPhysicalAttributesprivacy() {
        return physicalAttributesprivacy;
    }

    public void setPhysicalAttributesprivacy(String physicalAttributesprivacy) {
        this.physicalAttributesprivacy = physicalAttributesprivacy;
    }

    public String getTeamPrivacy() {
        return teamPrivacy;
    }

    public void setTeamPrivacy(String teamPrivacy) {
        this.teamPrivacy = teamPrivacy;
    }

    public String getAgentPrivacy() {
        return agentPrivacy;
    }

    public void setAgentPrivacy(String agentPrivacy) {
        this.agentPrivacy = agentPrivacy;
    }

    public String getAddressPrivacy() {
        return addressPrivacy;
    }

    public void setAddressPrivacy(String addressPrivacy) {
        this.addressPrivacy = addressPrivacy;
    }

    public String getPlayerPositionPrivacy() {
        return playerPositionPrivacy;
    }

    public void setPlayerPositionPrivacy(String playerPositionPrivacy) {
        this.playerPositionPrivacy = playerPositionPrivacy;
    }

    public String getPhoneAddressPrivacy() {
        return phoneAddressPrivacy;
    }

    public void setPhoneAddressPrivacy(String phoneAddressPrivacy) {
        this.phoneAddressPrivacy = phoneAddressPrivacy;
    }

    public String getUserAboutInfo() {
        return userAboutInfo;
    }

    public void setUserAboutInfo(String userAboutInfo) {
        this.userAboutInfo = userAboutInfo;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getUserGenderValue() {
        return userGenderValue;
    }

    public void setUserGenderValue(String userGenderValue) {
        this.userGenderValue = userGenderValue;
    }

    public String getUserCountryName() {
        return userCountryName;
    }

    public void setUserCountryName(String userCountryName) {
        this.userCountryName = userCountryName;
    }

    /**
     * The nationality is held as an id string, while the country is held as a name, so the two are
     * not directly comparable.
     */
    public String getUserNationalityId() {
        return userNationalityId;
    }

    public void setUserNationalityId(String userNationalityId) {
        this.userNationalityId = userNationalityId;
    }
}

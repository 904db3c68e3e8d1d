/*
 * Carries an agent's profile as one object: license number, web and social links, counts, country
 * and club references, and the players and coaches they represent. Every value goes in through the
 * single all-arguments constructor. After that, each field can be read or replaced through its own
 * getter and setter. The class does no checks or conversions, so what a caller passes in is
 * exactly what it gets back.
 */
package pro.pojo;

import java.util.ArrayList;

/**
 * This class declares no no-argument constructor, so code can only create an instance by supplying
 * all fifteen values at once.
 */
public class AgentDetail {
    /**
     * The capital L means the field name differs from the constructor parameter, which is why it
     * is assigned without this.
     */
    private String LicenseNumber;
    private String website;
    /**
     * The player, coach and transfer counts and the years in business are all kept as strings.
     * Nothing here parses them, so empty or non-numeric text passes through unchanged.
     */
    private String noOfPlayer;
    private String noOfCoaches;
    private String noOfTransfers;
    private String yearsInBusiness;
    /**
     * A boolean can hold only two agent types. Its getter follows the isX naming pattern rather
     * than getX.
     */
    private boolean agentType;
    private String linkeProfileUrl;
    private String facebookUrl;
    private String twitterProfileUrl;
    /**
     * This and the next field hold ids rather than names; they are kept as opaque strings and
     * never looked up here.
     */
    private String agentCountryId;
    private String agentClubAssociationId;
    private String agentClubRepresented;
    /**
     * The constructor and setter store the list they are given, not a copy. A caller that later
     * changes its own list changes this object too.
     */
    private ArrayList<String> playerRepresented;
    private ArrayList<String> coachRepresented;

    public AgentDetail(String licenseNumber, String website, String noOfPlayer, String noOfCoaches, String noOfTransfers, String yearsInBusiness, boolean agentType, String linkeProfileUrl, String facebookUrl, String twitterProfileUrl, String agentCountryId, String agentClubAssociationId, String agentClubRepresented, ArrayList<String> playerRepresented, ArrayList<String> coachRepresented) {
        // There is no this prefix because the parameter is lowercase and the field is uppercase,
        // so the names do not clash.
        LicenseNumber = licenseNumber;
        this.website = website;
        this.noOfPlayer = noOfPlayer;
        this.noOfCoaches = noOfCoaches;
        this.noOfTransfers = noOfTransfers;
        this.yearsInBusiness = yearsInBusiness;
        this.agentType = agentType;
        this.linkeProfileUrl = linkeProfileUrl;
        this.facebookUrl = facebookUrl;
        this.twitterProfileUrl = twitterProfileUrl;
        this.agentCountryId = agentCountryId;
        this.agentClubAssociationId = agentClubAssociationId;
        this.agentClubRepresented = agentClubRepresented;
        this.playerRepresented = playerRepresented;
        this.coachRepresented = coachRepresented;
    }

    public String getLicenseNumber() {
        return LicenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        LicenseNumber = licenseNumber;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getNoOfPlayer() {
        return noOfPlayer;
    }

    public void setNoOfPlayer(String noOfPlayer) {
        this.noOfPlayer = noOfPlayer;
    }

    public String getNoOfCoaches() {
        return noOfCoaches;
    }

    public void setNoOfCoaches(String noOfCoaches) {
        this.noOfCoaches = noOfCoaches;
    }

    public String getNoOfTransfers() {
        return noOfTransfers;
    }

    public void setNoOfTransfers(String noOfTransfers) {
        this.noOfTransfers = noOfTransfers;
    }

    public String getYearsInBusiness() {
        return yearsInBusiness;
    }

    public void setYearsInBusiness(String yearsInBusiness) {
        this.yearsInBusiness = yearsInBusiness;
    }

    public boolean isAgentType() {
        return agentType;
    }

    public void setAgentType(boolean agentType) {
        this.agentType = agentType;
    }

    public String getLinkeProfileUrl() {
        return linkeProfileUrl;
    }

    public void setLinkeProfileUrl(String linkeProfileUrl) {
        this.linkeProfileUrl = linkeProfileUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getTwitterProfileUrl() {
        return twitterProfileUrl;
    }

    public void setTwitterProfileUrl(String twitterProfileUrl) {
        this.twitterProfileUrl = twitterProfileUrl;
    }

    public String getAgentCountryId() {
        return agentCountryId;
    }

    public void setAgentCountryId(String agentCountryId) {
        this.agentCountryId = agentCountryId;
    }

    public String getAgentClubAssociationId() {
        return agentClubAssociationId;
    }

    public void setAgentClubAssociationId(String agentClubAssociationId) {
        this.agentClubAssociationId = agentClubAssociationId;
    }

    public String getAgentClubRepresented() {
        return agentClubRepresented;
    }

    public void setAgentClubRepresented(String agentClubRepresented) {
        this.agentClubRepresented = agentClubRepresented;
    }

    /**
     * Returns the stored list itself. Adding to or removing from the result changes this object's
     * data.
     */
    public ArrayList<String> getPlayerRepresented() {
        return playerRepresented;
    }

    public void setPlayerRepresented(ArrayList<String> playerRepresented) {
        this.playerRepresented = playerRepresented;
    }

    /**
     * As with the players, this hands back the live list rather than a copy.
     */
    public ArrayList<String> getCoachRepresented() {
        return coachRepresented;
    }

    public void setCoachRepresented(ArrayList<String> coachRepresented) {
        this.coachRepresented = coachRepresented;
    }
}

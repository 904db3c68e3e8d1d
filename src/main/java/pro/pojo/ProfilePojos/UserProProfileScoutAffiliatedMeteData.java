/*
 * Holds one scout affiliation entry as eight String fields with plain getters and setters: the
 * entry id, a country id and name, a league type id, name and logo, and club and team names. Every
 * field starts null. Nothing keeps an id in step with its name, so callers that change one must
 * set the matching pair together. Instances reach callers as elements of the scout affiliation
 * list in UserProProfileInformationMetadata.
 */
package pro.pojo.ProfilePojos;

public class UserProProfileScoutAffiliatedMeteData {

    /**
     * affiliatedId is a String even for numeric ids, so compare with equals.
     */
    private String affiliatedId;
    private String affiliatedCountryId;
    private String affiliatedCountryName;
    /**
     * League type id, name and logo are three separate fields; changing the id does not update the
     * name or logo.
     */
    private String affiliatedLeagueTypeId;
    private String affiliatedLeagueTypeName;
    private String affiliatedLeagueTypeLogo;
    private String affiliatedLeagueClubName;
    private String affiliatedLeagueTeamName;

    public String getAffiliatedId() {
        return affiliatedId;
    }

    public void setAffiliatedId(String affiliatedId) {
        this.affiliatedId = affiliatedId;
    }

    public String getAffiliatedCountryId() {
        return affiliatedCountryId;
    }

    public void setAffiliatedCountryId(String affiliatedCountryId) {
        this.affiliatedCountryId = affiliatedCountryId;
    }

    public String getAffiliatedCountryName() {
        return affiliatedCountryName;
    }

    public void setAffiliatedCountryName(String affiliatedCountryName) {
        this.affiliatedCountryName = affiliatedCountryName;
    }

    public String getAffiliatedLeagueTypeId() {
        return affiliatedLeagueTypeId;
    }

    public void setAffiliatedLeagueTypeId(String affiliatedLeagueTypeId) {
        this.affiliatedLeagueTypeId = affiliatedLeagueTypeId;
    }

    public String getAffiliatedLeagueTypeName() {
        return affiliatedLeagueTypeName;
    }

    public void setAffiliatedLeagueTypeName(String affiliatedLeagueTypeName) {
        this.affiliatedLeagueTypeName = affiliatedLeagueTypeName;
    }

    public String getAffiliatedLeagueTypeLogo() {
        return affiliatedLeagueTypeLogo;
    }

    public void setAffiliatedLeagueTypeLogo(String affiliatedLeagueTypeLogo) {
        this.affiliatedLeagueTypeLogo = affiliatedLeagueTypeLogo;
    }

    /**
     * Club and team names are free text with no link to the league type fields.
     */
    public String getAffiliatedLeagueClubName() {
        return affiliatedLeagueClubName;
    }

    public void setAffiliatedLeagueClubName(String affiliatedLeagueClubName) {
        this.affiliatedLeagueClubName = affiliatedLeagueClubName;
    }

    public String getAffiliatedLeagueTeamName() {
        return affiliatedLeagueTeamName;
    }

    /**
     * Stores the given value unchanged, including null.
     */
    public void setAffiliatedLeagueTeamName(String affiliatedLeagueTeamName) {
        this.affiliatedLeagueTeamName = affiliatedLeagueTeamName;
    }
}

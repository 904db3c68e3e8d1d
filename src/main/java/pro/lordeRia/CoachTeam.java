/*
 * Describes one team as a nested country object plus name, age group, club, city and four link
 * strings. Gson fills it from the keys in the annotations, and Coaching embeds it as a single
 * object. writeToParcel writes the nine fields with writeValue and the Parcel constructor reads
 * them back in the same order, with teamCountry first in both.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoachTeam implements Parcelable
{

    /**
     * Unlike the country field in Address, this one is not transient, so Gson parses it as a
     * nested object. writeValue later needs TeamCountry to be Parcelable or another type that
     * Parcel accepts.
     */
    @SerializedName("team_country")
    @Expose
    private TeamCountry teamCountry;
    @SerializedName("team_name")
    @Expose
    private String teamName;
    @SerializedName("team_agegroup")
    @Expose
    private String teamAgegroup;
    @SerializedName("team_club_name")
    @Expose
    private String teamClubName;
    @SerializedName("team_city")
    @Expose
    private String teamCity;
    /**
     * The link fields are kept as raw strings; this class does no format checks, so empty or
     * malformed values pass through unchanged.
     */
    @SerializedName("team_website_url")
    @Expose
    private String teamWebsiteUrl;
    @SerializedName("team_facebook_url")
    @Expose
    private String teamFacebookUrl;
    @SerializedName("team_twitter_url")
    @Expose
    private String teamTwitterUrl;
    @SerializedName("team_linkedin_url")
    @Expose
    private String teamLinkedinUrl;
    public final static Parcelable.Creator<CoachTeam> CREATOR = new Creator<CoachTeam>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CoachTeam createFromParcel(Parcel in) {
            return new CoachTeam(in);
        }

        // Returns an array of nulls for the framework to fill.
        public CoachTeam[] newArray(int size) {
            return (new CoachTeam[size]);
        }

    }
            ;

    /**
     * teamCountry is read first, using TeamCountry's class loader so that readValue can find its
     * CREATOR. The eight strings follow in the same order as writeToParcel; shifting one read
     * would put, for example, the club name into teamAgegroup.
     */
    protected CoachTeam(Parcel in) {
        this.teamCountry = ((TeamCountry) in.readValue((TeamCountry.class.getClassLoader())));
        this.teamName = ((String) in.readValue((String.class.getClassLoader())));
        this.teamAgegroup = ((String) in.readValue((String.class.getClassLoader())));
        this.teamClubName = ((String) in.readValue((String.class.getClassLoader())));
        this.teamCity = ((String) in.readValue((String.class.getClassLoader())));
        this.teamWebsiteUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.teamFacebookUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.teamTwitterUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.teamLinkedinUrl = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson; every field starts as null.
     */
    public CoachTeam() {
    }

    public TeamCountry getTeamCountry() {
        return teamCountry;
    }

    /**
     * Stores the given reference as is; null is accepted and is parcelled as null.
     */
    public void setTeamCountry(TeamCountry teamCountry) {
        this.teamCountry = teamCountry;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamAgegroup() {
        return teamAgegroup;
    }

    public void setTeamAgegroup(String teamAgegroup) {
        this.teamAgegroup = teamAgegroup;
    }

    public String getTeamClubName() {
        return teamClubName;
    }

    public void setTeamClubName(String teamClubName) {
        this.teamClubName = teamClubName;
    }

    public String getTeamCity() {
        return teamCity;
    }

    public void setTeamCity(String teamCity) {
        this.teamCity = teamCity;
    }

    public String getTeamWebsiteUrl() {
        return teamWebsiteUrl;
    }

    public void setTeamWebsiteUrl(String teamWebsiteUrl) {
        this.teamWebsiteUrl = teamWebsiteUrl;
    }

    public String getTeamFacebookUrl() {
        return teamFacebookUrl;
    }

    public void setTeamFacebookUrl(String teamFacebookUrl) {
        this.teamFacebookUrl = teamFacebookUrl;
    }

    public String getTeamTwitterUrl() {
        return teamTwitterUrl;
    }

    public void setTeamTwitterUrl(String teamTwitterUrl) {
        this.teamTwitterUrl = teamTwitterUrl;
    }

    public String getTeamLinkedinUrl() {
        return teamLinkedinUrl;
    }

    public void setTeamLinkedinUrl(String teamLinkedinUrl) {
        this.teamLinkedinUrl = teamLinkedinUrl;
    }

    /**
     * This write order is the layout the protected constructor depends on, so new fields must be
     * appended in both places at the same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(teamCountry);
        dest.writeValue(teamName);
        dest.writeValue(teamAgegroup);
        dest.writeValue(teamClubName);
        dest.writeValue(teamCity);
        dest.writeValue(teamWebsiteUrl);
        dest.writeValue(teamFacebookUrl);
        dest.writeValue(teamTwitterUrl);
        dest.writeValue(teamLinkedinUrl);
    }

    /**
     * 0 means no file descriptors are flattened.
     */
    public int describeContents() {
        return 0;
    }

}

/*
 * Groups the coaching section of a profile: a list of CoachLicence entries, string flags, years of
 * experience, the block title, privacy string and visibility flag, and one nested CoachTeam. Gson
 * fills it from JSON. For parcelling, the scalar fields and the team go through writeValue, and
 * the licence list is written last with writeList. The constructor reads them back in that same
 * order and must use readList for the final entry.
 */
package pro.lordeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Coaching implements Parcelable
{

    /**
     * Starts as null, so a JSON response without coach_licence makes getCoachLicence return null.
     * After a Parcel round trip it is always a list instead; see the constructor.
     */
    @SerializedName("coach_licence")
    @Expose
    private List<CoachLicence> coachLicence = null;
    /**
     * Kept as the raw JSON string; nothing here turns it into a boolean, so callers compare the
     * text themselves.
     */
    @SerializedName("coach_has_licence")
    @Expose
    private String coachHasLicence;
    @SerializedName("coach_has_team")
    @Expose
    private String coachHasTeam;
    /**
     * The years value is a string, so no numeric parsing or range check happens in this class.
     */
    @SerializedName("coach_experience_years")
    @Expose
    private String coachExperienceYears;
    @SerializedName("block_title")
    @Expose
    private String blockTitle;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    @SerializedName("visible")
    @Expose
    private Boolean visible;
    /**
     * Parcelled as a nested object through CoachTeam's own writeToParcel and CREATOR.
     */
    @SerializedName("coach_team")
    @Expose
    private CoachTeam coachTeam;
    public final static Parcelable.Creator<Coaching> CREATOR = new Creator<Coaching>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Coaching createFromParcel(Parcel in) {
            return new Coaching(in);
        }

        public Coaching[] newArray(int size) {
            return (new Coaching[size]);
        }

    }
            ;

    /**
     * Used by Gson; coachLicence stays null until it is set or parsed.
     */
    public Coaching() {
    }

    /**
     * The six scalar fields and coachTeam come first and the licence list comes last, mirroring
     * writeToParcel. The list must be read with readList because it was written with writeList,
     * not writeValue.
     */
    protected Coaching(Parcel in) {
        this.coachHasLicence = ((String) in.readValue((String.class.getClassLoader())));
        this.coachHasTeam = ((String) in.readValue((String.class.getClassLoader())));
        this.coachExperienceYears = ((String) in.readValue((String.class.getClassLoader())));
        this.blockTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.privacy = ((String) in.readValue((String.class.getClassLoader())));
        this.visible = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.coachTeam = ((CoachTeam) in.readValue((CoachTeam.class.getClassLoader())));
        // readList adds into the given list, so it must exist first
        this.coachLicence = new ArrayList<CoachLicence>();
        // writeList stores a null list as a length of -1, which readList treats as nothing to add.
        // A null coachLicence therefore comes back as an empty list, and a list of two licences
        // comes back as a new list holding two rebuilt CoachLicence objects.
        in.readList(this.coachLicence, (CoachLicence.class.getClassLoader()));
    }

    public String getCoachHasLicence() {
        return coachHasLicence;
    }

    public void setCoachHasLicence(String coachHasLicence) {
        this.coachHasLicence = coachHasLicence;
    }

    public String getCoachHasTeam() {
        return coachHasTeam;
    }

    public void setCoachHasTeam(String coachHasTeam) {
        this.coachHasTeam = coachHasTeam;
    }

    public String getCoachExperienceYears() {
        return coachExperienceYears;
    }

    public void setCoachExperienceYears(String coachExperienceYears) {
        this.coachExperienceYears = coachExperienceYears;
    }

    public String getBlockTitle() {
        return blockTitle;
    }

    public void setBlockTitle(String blockTitle) {
        this.blockTitle = blockTitle;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public CoachTeam getCoachTeam() {
        return coachTeam;
    }

    public void setCoachTeam(CoachTeam coachTeam) {
        this.coachTeam = coachTeam;
    }

    public List<CoachLicence> getCoachLicence()
    {
        return coachLicence;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object.
     */
    public void setCoachLicence(List<CoachLicence> coachLicence)
    {
        this.coachLicence = coachLicence;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(coachHasLicence);
        dest.writeValue(coachHasTeam);
        dest.writeValue(coachExperienceYears);
        dest.writeValue(blockTitle);
        dest.writeValue(privacy);
        dest.writeValue(visible);
        dest.writeValue(coachTeam);
        // Each element goes through writeValue, so every CoachLicence is written with its own type
        // tag and read back through its CREATOR.
        dest.writeList(coachLicence);
    }

    /**
     * 0 means no file descriptors among the flattened contents.
     */
    public int describeContents() {
        return 0;
    }

}

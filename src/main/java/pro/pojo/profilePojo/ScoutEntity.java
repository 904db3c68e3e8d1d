/*
 * Holds one profile block of scout details that Gson fills from JSON by the key names in each
 * SerializedName, and that Android can pass between components as a Parcelable. Gson sets the
 * fields directly, while writeToParcel and the Parcel constructor copy the same ten fields in one
 * fixed order, so those two members must always change together. The affiliates list carries
 * nested Affiliate objects that go through the Parcel along with the rest.
 */
package pro.pojo.profilePojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScoutEntity implements Parcelable
{

    /**
     * Each SerializedName gives the JSON key Gson reads and writes for its field; Expose only
     * matters when the Gson instance is built to skip fields that lack it.
     */
    @SerializedName("scout_affiliated_independent")
    @Expose
    private String scoutAffiliatedIndependent;
    @SerializedName("scout_experience")
    @Expose
    private String scoutExperience;
    @SerializedName("scout_linkedin_url")
    @Expose
    private String scoutLinkedinUrl;
    @SerializedName("scout_website_url")
    @Expose
    private String scoutWebsiteUrl;
    @SerializedName("scout_facebook_url")
    @Expose
    private String scoutFacebookUrl;
    @SerializedName("scout_twitter_url")
    @Expose
    private String scoutTwitterUrl;
    @SerializedName("block_title")
    @Expose
    private String blockTitle;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    /**
     * Boxed, so a response without this key leaves null instead of false, and writeValue keeps
     * that null across a parcel.
     */
    @SerializedName("visible")
    @Expose
    private Boolean visible;
    /**
     * Stays null after the no-argument constructor, or when Gson finds the key missing or null;
     * only the Parcel constructor always leaves a list here.
     */
    @SerializedName("affiliates")
    @Expose
    private List<Affiliate> affiliates = null;
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls of the requested size.
     */
    public final static Parcelable.Creator<ScoutEntity> CREATOR = new Creator<ScoutEntity>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ScoutEntity createFromParcel(Parcel in) {
            return new ScoutEntity(in);
        }

        public ScoutEntity[] newArray(int size) {
            return (new ScoutEntity[size]);
        }

    }
            ;

    /**
     * Reads fields in exactly the order writeToParcel wrote them, checking the type tag stored
     * with each value, so reordering either side shifts every later field onto the wrong value or
     * fails the cast.
     */
    protected ScoutEntity(Parcel in) {
        this.scoutAffiliatedIndependent = ((String) in.readValue((String.class.getClassLoader())));
        this.scoutExperience = ((String) in.readValue((String.class.getClassLoader())));
        this.scoutLinkedinUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.scoutWebsiteUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.scoutFacebookUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.scoutTwitterUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.blockTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.privacy = ((String) in.readValue((String.class.getClassLoader())));
        this.visible = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // readList fills an existing list, so one has to be there first
        this.affiliates = new ArrayList<>();
        // The Affiliate class loader lets the list's elements be resolved while they are read
        // back.
        in.readList(this.affiliates, (pro.pojo.profilePojo.Affiliate.class.getClassLoader()));
    }

    public ScoutEntity() {
    }

    public String getScoutAffiliatedIndependent()
    {
        return scoutAffiliatedIndependent;
    }

    public void setScoutAffiliatedIndependent(String scoutAffiliatedIndependent)
    {
        this.scoutAffiliatedIndependent = scoutAffiliatedIndependent;
    }

    public String getScoutExperience()
    {
        return scoutExperience;
    }

    public void setScoutExperience(String scoutExperience)
    {
        this.scoutExperience = scoutExperience;
    }

    public String getScoutLinkedinUrl()
    {
        return scoutLinkedinUrl;
    }

    public void setScoutLinkedinUrl(String scoutLinkedinUrl)
    {
        this.scoutLinkedinUrl = scoutLinkedinUrl;
    }

    public String getScoutWebsiteUrl()
    {
        return scoutWebsiteUrl;
    }

    public void setScoutWebsiteUrl(String scoutWebsiteUrl)
    {
        this.scoutWebsiteUrl = scoutWebsiteUrl;
    }

    public String getScoutFacebookUrl()
    {
        return scoutFacebookUrl;
    }

    public void setScoutFacebookUrl(String scoutFacebookUrl)
    {
        this.scoutFacebookUrl = scoutFacebookUrl;
    }

    public String getScoutTwitterUrl()
    {
        return scoutTwitterUrl;
    }

    public void setScoutTwitterUrl(String scoutTwitterUrl)
    {
        this.scoutTwitterUrl = scoutTwitterUrl;
    }

    public String getBlockTitle()
    {
        return blockTitle;
    }

    public void setBlockTitle(String blockTitle)
    {
        this.blockTitle = blockTitle;
    }

    public String getPrivacy()
    {
        return privacy;
    }

    public void setPrivacy(String privacy)
    {
        this.privacy = privacy;
    }

    public Boolean getVisible()
    {
        return visible;
    }

    public void setVisible(Boolean visible)
    {
        this.visible = visible;
    }

    /**
     * Returns the field itself, so a caller that changes the list changes this object.
     */
    public List<Affiliate> getAffiliates()
    {
        return affiliates;
    }

    public void setAffiliates(List<Affiliate> affiliates)
    {
        this.affiliates = affiliates;
    }

    /**
     * The flags argument is ignored; writeValue stores a type tag with each value, which lets null
     * fields come back as null, and this order is the one the Parcel constructor reads against.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(scoutAffiliatedIndependent);
        dest.writeValue(scoutExperience);
        dest.writeValue(scoutLinkedinUrl);
        dest.writeValue(scoutWebsiteUrl);
        dest.writeValue(scoutFacebookUrl);
        dest.writeValue(scoutTwitterUrl);
        dest.writeValue(blockTitle);
        dest.writeValue(privacy);
        dest.writeValue(visible);
        // writeList writes each Affiliate through writeValue, so the Affiliate's own parcel format
        // decides what readList gets back.
        dest.writeList(affiliates);
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

}

/*
 * Credit balance and free-challenge usage, both kept as strings, mapped from the credits and
 * free_challenge_consumed keys by Gson and made Parcelable. writeToParcel writes credits and then
 * freeChallengeConsumed, and the Parcel constructor reads them in that order. A new field must be
 * added to both at the same position. The two-argument constructor sets both fields directly,
 * without JSON.
 */
package pro.pojo.userCredit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCreditData implements Parcelable
{

    /**
     * Held as text exactly as received, so numeric use needs parsing by the caller.
     */
    @SerializedName("credits")
    @Expose
    private String credits;
    @SerializedName("free_challenge_consumed")
    @Expose
    private String freeChallengeConsumed;
    public final static Parcelable.Creator<UserCreditData> CREATOR = new Creator<UserCreditData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public UserCreditData createFromParcel(Parcel in) {
            return new UserCreditData(in);
        }

        public UserCreditData[] newArray(int size) {
            return (new UserCreditData[size]);
        }

    }
            ;

    /**
     * Reads the fields in the same order writeToParcel wrote them, and a null written there comes
     * back as null.
     */
    protected UserCreditData(Parcel in) {
        this.credits = ((String) in.readValue((String.class.getClassLoader())));
        this.freeChallengeConsumed = ((String) in.readValue((String.class.getClassLoader())));
    }

    public UserCreditData() {
    }

    public UserCreditData(String credits, String freeChallengeConsumed) {
        this.credits = credits;
        this.freeChallengeConsumed = freeChallengeConsumed;
    }
    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getFreeChallengeConsumed() {
        return freeChallengeConsumed;
    }

    public void setFreeChallengeConsumed(String freeChallengeConsumed) {
        this.freeChallengeConsumed = freeChallengeConsumed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(credits);
        dest.writeValue(freeChallengeConsumed);
    }
}

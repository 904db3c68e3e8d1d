/*
 * Holds one player preference level: a label, an age range with its own minimum and maximum, a
 * gender code with separate male and female flags, and a level number. It also carries an id, a
 * deleted-level id and a gender string, which only their setters fill. No field is checked against
 * any other, so a caller must keep the range text and the min and max values consistent.
 */
package pro.pojo;

public class PlayerPrefencesMetaDeta {

    private String deletedLevelId;
    private String genderValue;
    private String id;
    /**
     * The two flags are independent and both start false, so both, one or neither can be set.
     */
    private boolean isMaleSelected = false, isFemaleSelected = false;
    private String lableOfPlayer;
    private String ageRange;
    /**
     * The minimum and maximum are strings kept apart from ageRange, and nothing derives one from
     * the others.
     */
    private String ageMin;
    private String ageMax;
    /**
     * A numeric gender code, held alongside the string genderValue and the two boolean flags. The
     * constructor sets this code and the flags but not genderValue.
     */
    private int gender;
    private int levelNo;

    /**
     * Leaves every string null, the ints at 0 and both gender flags false.
     */
    public PlayerPrefencesMetaDeta(){

    }

    /**
     * id, deletedLevelId and genderValue are not set here and stay null until their setters are
     * called.
     */
    public PlayerPrefencesMetaDeta(String lableOfPlayer, String ageRange, String ageMin, String ageMax, int gender, int levelNo,boolean isMaleSelected,boolean isFemaleSelected) {

        this.lableOfPlayer = lableOfPlayer;
        this.ageRange = ageRange;
        this.ageMin = ageMin;
        this.ageMax = ageMax;
        this.gender = gender;
        this.levelNo = levelNo;
        this.isMaleSelected = isMaleSelected;
        this.isFemaleSelected = isFemaleSelected;
    }

    public String getGenderValue() {
        return genderValue;
    }

    public void setGenderValue(String genderValue) {
        this.genderValue = genderValue;
    }

    public String getDeletedLevelId() {
        return deletedLevelId;
    }

    public void setDeletedLevelId(String deletedLevelId) {
        this.deletedLevelId = deletedLevelId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFemaleSelected() {
        return isFemaleSelected;
    }

    /**
     * The setter's name drops the is prefix, following the boolean pattern where
     * isFemaleSelected() is the getter.
     */
    public void setFemaleSelected(boolean femaleSelected) {
        isFemaleSelected = femaleSelected;
    }

    public boolean isMaleSelected() {
        return isMaleSelected;
    }

    public void setMaleSelected(boolean maleSelected) {
        isMaleSelected = maleSelected;
    }

    public String getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(String ageMin) {
        this.ageMin = ageMin;
    }

    public String getAgeMax() {
        return ageMax;
    }

    public void setAgeMax(String ageMax) {
        this.ageMax = ageMax;
    }

    public String getLableOfPlayer() { return lableOfPlayer; }

    public void setLableOfPlayer(String lableOfPlayer) { this.lableOfPlayer = lableOfPlayer; }

    public String getAgeRange() { return ageRange; }

    public void setAgeRange(String ageRange) { this.ageRange = ageRange; }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getLevelNo() {
        return levelNo;
    }

    public void setLevelNo(int levelNo) {
        this.levelNo = levelNo;
    }

}

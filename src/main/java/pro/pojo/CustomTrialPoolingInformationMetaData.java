/*
 * Holds one set of filter values for custom trial pooling, such as height, weight, age range,
 * level, gender, foot, nationality, location, city, zip code and position, all as strings. The
 * class has no explicit constructor. An instance starts with every field null, and callers fill in
 * only the filters they need through the setters.
 */
package pro.pojo;

import java.io.Serializable;

/**
 * Serializable with only String fields, so default Java serialization writes every one of these
 * values. This lets the object be passed along whole wherever a Serializable is accepted.
 */
public class CustomTrialPoolingInformationMetaData implements Serializable
{

    /**
     * This mass value is a different field from heightRangeValue further down. Setting one does
     * not affect the other, and the same holds for the two weight fields.
     */
    private String heightMassValue;

    private String weightMassValue;

    /**
     * The range is kept as a single string; nothing here splits it into a minimum and a maximum.
     */
    private String ageRange;

    private String playerLevel;

    private String genderValue;

    private String footValue;

    private String nationalityValue;

    /**
     * Location, city and zip code are three independent fields, and no code here keeps them
     * consistent with one another.
     */
    private String locationValue;

    private String cityValue;

    private String zipCodeValue;

    private String heightRangeValue;

    private String weightRangeValue;

    /**
     * Like the other filters, position is free text. No field records which filters are active, so
     * a null value is the only sign that a filter was left unset.
     */
    private String positionValue;

    public String getHeightMassValue()
    {
        return heightMassValue;
    }

    public void setHeightMassValue(String heightMassValue)
    {
        this.heightMassValue = heightMassValue;
    }

    public String getWeightMassValue()
    {
        return weightMassValue;
    }

    public void setWeightMassValue(String weightMassValue)
    {
        this.weightMassValue = weightMassValue;
    }

    public String getAgeRange()
    {
        return ageRange;
    }

    public void setAgeRange(String ageRange)
    {
        this.ageRange = ageRange;
    }

    public String getPlayerLevel()
    {
        return playerLevel;
    }

    public void setPlayerLevel(String playerLevel)
    {
        this.playerLevel = playerLevel;
    }

    public String getGenderValue()
    {
        return genderValue;
    }

    public void setGenderValue(String genderValue)
    {
        this.genderValue = genderValue;
    }

    public String getFootValue()
    {
        return footValue;
    }

    public void setFootValue(String footValue)
    {
        this.footValue = footValue;
    }

    public String getNationalityValue()
    {
        return nationalityValue;
    }

    public void setNationalityValue(String nationalityValue)
    {
        this.nationalityValue = nationalityValue;
    }

    public String getLocationValue()
    {
        return locationValue;
    }

    public void setLocationValue(String locationValue)
    {
        this.locationValue = locationValue;
    }

    public String getCityValue()
    {
        return cityValue;
    }

    public void setCityValue(String cityValue)
    {
        this.cityValue = cityValue;
    }

    public String getZipCodeValue()
    {
        return zipCodeValue;
    }

    public void setZipCodeValue(String zipCodeValue)
    {
        this.zipCodeValue = zipCodeValue;
    }

    public String getHeightRangeValue()
    {
        return heightRangeValue;
    }

    public void setHeightRangeValue(String heightRangeValue)
    {
        this.heightRangeValue = heightRangeValue;
    }

    public String getWeightRangeValue()
    {
        return weightRangeValue;
    }

    public void setWeightRangeValue(String weightRangeValue)
    {
        this.weightRangeValue = weightRangeValue;
    }

    public String getPositionValue()
    {
        return positionValue;
    }

    public void setPositionValue(String positionValue)
    {
        this.positionValue = positionValue;
    }
}

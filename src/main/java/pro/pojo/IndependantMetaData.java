/*
 * Holds two strings for an independent entry: years in business and one combined website or
 * Facebook link. It can be built empty and filled by setters, or built with both values at once.
 */
package pro.pojo;

public class IndependantMetaData
{
    private String yearsinBusiness;
    private String webisteFbLink;

    public IndependantMetaData()
    {
    }

    /**
     * The arguments are stored as given, with no parsing of the years or checking of the link.
     */
    public IndependantMetaData(String yearsinBusiness, String webisteFbLink)
    {
        this.yearsinBusiness = yearsinBusiness;
        this.webisteFbLink = webisteFbLink;
    }

    public String getYearsinBusiness()
    {
        return yearsinBusiness;
    }

    public void setYearsinBusiness(String yearsinBusiness)
    {
        this.yearsinBusiness = yearsinBusiness;
    }

    public String getWebisteFbLink()
    {
        return webisteFbLink;
    }

    public void setWebisteFbLink(String webisteFbLink)
    {
        this.webisteFbLink = webisteFbLink;
    }
}

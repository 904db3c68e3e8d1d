/*
 * Holds one license record as three plain strings: an id, a license letter and an administering
 * entity. The two-argument constructor fills the last two and leaves the id null until setId is
 * called.
 */
package pro.pojo;

public class AddLiceneseMetaData
{

    private String id;
    private String licenseLetter;
    private String administeringEntitiy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AddLiceneseMetaData()
    {

    }

    /**
     * The id is not a parameter, so a record built here carries a null id until setId runs.
     */
    public AddLiceneseMetaData(String licenseLetter, String administeringEntitiy)
    {
        this.licenseLetter = licenseLetter;
        this.administeringEntitiy = administeringEntitiy;
    }

    public String getLicenseLetter()
    {
        return licenseLetter;
    }

    public void setLicenseLetter(String licenseLetter)
    {
        this.licenseLetter = licenseLetter;
    }

    public String getAdministeringEntitiy()
    {
        return administeringEntitiy;
    }

    public void setAdministeringEntitiy(String administeringEntitiy)
    {
        this.administeringEntitiy = administeringEntitiy;
    }
}

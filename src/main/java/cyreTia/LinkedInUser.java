package cyreTia;

/**
 * A LinkedIn profile as the LinkedIn sign-in hands it over.
 */
public class LinkedInUser {

    /**
     * Plain public fields with no checks; any of them can be null.
     */
    public String linkedInId;
    public String firstName;
    public String LastName;
    public String email;
    public String publicProfileUrl;
}

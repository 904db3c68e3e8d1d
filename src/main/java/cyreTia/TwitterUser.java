package cyreTia;

/**
 * A Twitter profile as the Twitter sign-in hands it over; profileLinkName is the @handle.
 */
public class TwitterUser {

    public long id;
    public String name;
    /**
     * TwitterHelper never sets this, so it stays null after sign-in.
     */
    public String email;
    public String profileLinkName;
}

/*
 * Plain data holder for one Facebook user's profile values, with public mutable fields and no
 * logic of its own.
 */
package cyreTia;

import org.json.JSONObject;

/*************************************************************
     @ Deffination:: This class is Generic POJO Model for Facebook
 *************************************************************/
public class FacebookUser {

    /**
     * Holds the whole JSON object alongside the separate string fields.
     */
    public JSONObject response;
    public String name;
    public String gender;
    public String profilePic;
    public String profileLink;
    public String first_name;
    public String last_name;
    public String email;
    public String bio;
    public String coverPicUrl;
    public String about;
    public String facebookID;

}

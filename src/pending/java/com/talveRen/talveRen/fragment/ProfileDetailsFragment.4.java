package com.talveRen.talveRen.fragment;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.talveRen.talveRen.dataset.PlayerPosition;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import sellaRen.ProGlobalMethod;

/**
 * Edits profile sections and sends each one as its own request. The fragment is both the click
 * listener and the receiver for every reply.
 */
public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult {

    private Context mcontext;
private void initNetworkCall(VolleyServiceType serviceType) {
        // The request posts to NewWebServicePost.BaseURL. The reply reaches getApiResponse on this
        // fragment with the same serviceType, which picks the parser.
        new InitiateVolleyNetworkCall(mcontext, createPayloadForService(serviceType),
                1, NewWebServicePost.BaseURL , serviceType, this).execute();
    }

    /**
     * Builds the form fields for one request type. The user id and access token are read on every
     * call, so a new login takes effect on the next request. Types with no case here, and
     * ProfileCountry, send no user id or token.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();

        Map<String, String> payload = new HashMap<>();

        switch (serviceType) {
            case UserProfileDetail:
                // Create payload for UserProfileDetail
                payload.put("request", "profile_read");
                payload.put("request_type", "box_view");
                // The other user's nickname is sent as given. It stays null until it has been set.
                payload.put("other_user_nicename", selectedUserNickName);
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                break;
            // Country master data is requested by table name alone, with no user id or token.
            case ProfileCountry:
                // Create payload for ProfileCountry
                payload.put("request", "masterdata");
                payload.put("table_name", "countries");
                break;

            case PrivacySetting:
                // Create payload for PrivacySetting
                payload.put("request", "profile_update");
                payload.put("profile_type", "block_privacy");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                // Selectedpos holds the allow value for the selected section and is sent as it
                // stands.
                payload.put("allow", Selectedpos);

                // Maps the selected privacy row to the profile section whose visibility changes,
                // from 0 for the date of birth to 7 for the phone number. Any other index adds no
                // "block" key, so the request goes out without saying which section to change.
                if (Whichsettingbuttonselected == 0) {
                    payload.put("block", "user_dob");
                } else if (Whichsettingbuttonselected == 1) {
                    payload.put("block", "ethnic_background");
                } else if (Whichsettingbuttonselected == 2) {
                    payload.put("block", "physical_attribute");
                } else if (Whichsettingbuttonselected == 3) {
                    payload.put("block", "team");

                } else if (Whichsettingbuttonselected == 4) {
                    payload.put("block", "representation");

                } else if (Whichsettingbuttonselected == 5) {
                    payload.put("block", "address");
                } else if (Whichsettingbuttonselected == 6) {
                    payload.put("block", "position");

                }
                else if (Whichsettingbuttonselected == 7) {
                    payload.put("block", "user_phone");

                }
                break;

            case ProfileInfoEdit:
                // Only a userType of "1" (any case) is sent as a player profile. Every other
                // value, including the default "", is sent as a child profile.
                if (userType.equalsIgnoreCase("1")) {
                    payload.put("profile_type", "player");
                } else {
                    payload.put("profile_type", "child");
                }
                payload.put("access_token", accessToken);
                payload.put("user_id", userId);
                payload.put("request", "profile_update");
                payload.put("user_fname", et_firstname.getText().toString());
                payload.put("user_lname", et_lastname.getText().toString());
                payload.put("user_dob", etDOB.getText().toString());
                payload.put("user_nationality", nationalityId);
                // gender is concatenated with "" so the field holds the text "null" rather than a
                // null value if it was cleared. With the default "" the field is sent empty.
                payload.put("user_gender", "" + gender);
                break;
            case ProfileInfoAbout:
                payload.put("access_token", accessToken);
                payload.put("user_id", userId);
                payload.put("profile_type", "additional");
                payload.put("request", "profile_update");
                payload.put("player_additional_info", etUserAboutInfo.getText().toString());
                break;

            case EthnicInfoEdit:
                payload.put("request", "profile_update");
                payload.put("profile_type", "ethnic");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                // The ethnic background is sent as the decimal text of the selected index, for
                // example 3 becomes "3".
                payload.put("user_ethenic_background", "" + selectedethenicpos);
                payload.put("user_nationality", ethenicCountrycode);
                break;
            case PhysicalAttrInfoEdit:
                payload.put("request", "profile_update");
                payload.put("profile_type", "physical");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("player_height", heightvalue);
                payload.put("player_height_mass", Playerheightmass);
                payload.put("player_weight", weightvalue);
                payload.put("player_weight_mass", Playerweightmass);
                payload.put("player_main_foot", mainfoot);
                // bodytype is sent as its decimal text, so the default 1 becomes "1".
                payload.put("player_body_type", "" + bodytype);
                break;

            case TeamInfoEdit:
                payload.put("request", "profile_update");
                payload.put("profile_type", "teams");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("team_name", et_teamname.getText().toString());
                payload.put("team_club_name", et_club.getText().toString());
                payload.put("team_city", et_city.getText().toString());
                payload.put("team_website", et_teamwebsite.getText().toString());
                break;
            case AgentInfoEdit:
                payload.put("request", "profile_update");
                payload.put("profile_type", "agent");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("player_agent_name", et_agentname.getText().toString());
                payload.put("player_agent_agency_name", et_agentagency.getText().toString());
                payload.put("player_agent_email", et_agentemail.getText().toString());
                payload.put("player_agent_website", et_agentwebsite.getText().toString());
                break;
            case AddressInfoEdit:
                payload.put("request", "profile_update");
                payload.put("profile_type", "address");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("user_city", et_usercity.getText().toString());
                // The state is always sent empty. This request has no input for it.
                payload.put("user_state", "");
                payload.put("user_country", Addressusercountryid);
                payload.put("user_zipcode", et_pincode.getText().toString());
                payload.put("user_phone", finalphonenumber);
                payload.put("user_phone_isd_code", finalisdcode);
                break;
            case PlayerPosition:
                // Create payload for PlayerPosition

                payload.put("request", "profile_update");
                payload.put("profile_type", "position");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                payload.put("player_level", playerLevelID);
                payload.put("gc_plateform", "android");
                // Each position list becomes a string field. A null or empty list sends "" instead
                // of being left out, so every position key is present in the request. The result
                // is also kept in a field, so it outlives this call.
                if (playerPosForward != null && playerPosForward.size() > 0) {
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                } else {
                    dataPlayerFrwrdPosition = "";
                }

                if (playerPosMidfield != null && playerPosMidfield.size() > 0) {
                    dataMidField = getPlayerPositionMidFieldData(playerPosMidfield);
                } else {
                    dataMidField = "";
                }

                if (playerPosDefence != null && playerPosDefence.size() > 0) {
                    dataDefece = getPlayerPosDefence(playerPosDefence);
                } else {
                    dataDefece = "";
                }

                if (playerPosGoalkeeper != null && playerPosGoalkeeper.size() > 0) {
                    dataplayerPosGoalkeeper = getplayerPosGoalkeeper(playerPosGoalkeeper);

                } else {
                    dataplayerPosGoalkeeper = "";
                }

                payload.put("player_pos_forward", dataPlayerFrwrdPosition);
                payload.put("player_pos_midfield", dataMidField);
                payload.put("player_pos_defence", dataDefece);
                payload.put("player_pos_goalkeeper", dataplayerPosGoalkeeper);
                break;

            default:
                break;

        }
        return payload;
    }

    /**
     * These hold the position strings last built for a PlayerPosition request. They are
     * overwritten each time that request is built.
     */
    private String dataDefece;
    private String dataMidField;
    private String dataplayerPosGoalkeeper;
    private String dataPlayerFrwrdPosition;
    private EditText etUserAboutInfo;
    EditText et_usercity;
    EditText et_pincode;
    EditText et_city;
    EditText et_teamname;
    EditText et_club;
    EditText et_teamwebsite;
    EditText et_agentagency;
    EditText et_agentemail;
    EditText et_agentname;
    EditText et_agentwebsite;
    private EditText et_firstname;
    private EditText et_lastname;
    private EditText etDOB;
    private String gender = "";
    /**
     * Index of the privacy setting being changed. It must be 0 to 7 for the request to name a
     * section, and it starts at 0 (date of birth).
     */
    int Whichsettingbuttonselected=0;
    private String userType = "";
    private String selectedUserNickName;
    String weightvalue;
    String heightvalue;
    String finalphonenumber;
    String finalisdcode;
    String Playerweightmass;
    String Playerheightmass;
    /**
     * Main foot sent with the physical attributes when the user has not chosen one.
     */
    String mainfoot = "R";
    String playerLevelID;
    /**
     * Body type sent with the physical attributes when the user has not chosen one.
     */
    int bodytype = 1;
        String Selectedpos;
    private String nationalityId;
    String Addressusercountryid = "";
    int selectedethenicpos;
    String ethenicCountrycode;
    @Override
    public void getApiResponse(String result, VolleyServiceType type) {
        switch (type) {
            case UserProfileDetail:
                // Handle UserProfileDetail response
                parseJsonUserProfileDetailData(result.trim());
                break;

            case ProfileCountry:
                parseJsonProfileCountryData(result.trim());
                break;
            case PrivacySetting:
                parseJsonPrivacySettingData(result.trim());
                break;
            case ProfileInfoEdit:
                parseJsonProfileInfoEditData(result.trim());
                break;
            case ProfileInfoAbout:
                parseJsonProfileInfoAboutData(result.trim());
                break;

            case EthnicInfoEdit:
                parseJsonEthnicInfoData(result.trim());
                break;
            case PhysicalAttrInfoEdit:
                parseJsonPhysicalAttrInfoEditData(result.trim());
                break;
            case TeamInfoEdit:
                parseJsonTeamInfoEdit(result.trim());
                break;
            case AgentInfoEdit:
                parseJsonAgentInfoData(result.trim());
                break;
            case AddressInfoEdit:
                parseJsonAddressInfoEditData(result.trim());
                break;
            case PlayerPosition:
                // Handle PlayerPosition response
                parseJsonPlayerPositionData(result.trim());
                break;


        }
    }


    /**
     * The lists start empty, not null, so a position request built before any selection sends an
     * empty string for every group.
     */
    private ArrayList<PlayerPosition> playerPosForward = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosMidfield = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosDefence = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosGoalkeeper = new ArrayList<>();

}

package com.talveRen.talveRen.fragment;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import com.talveRen.talveRen.Model.PlayerProfileInformationMetaData;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import networkCall.OnServiceResult;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult {

    private int userVerifiedOrNot;
    /*- user Ethinic Background Info strat -*/
    String ethenicCountrycode;
    /*- user Ethinic Background Info end -*/
    /*- physical Attribute Start -*/
    double PhysicalPlayerheight;
    /*- physical Attribute End -*/
    /*- user playing position Info start -*/
    String Playerpositionprivacy;
    private JSONObject playerForwardPositionInfoObj, playerGoalkeeperPositionInfoObj, playerLevelInfoObj, playermidfieldPositionInfOobj, PlayerDefencePositionInfoObj;
    String Playerforwardzeroposition, Playerforwardfirstposition, Playerforwardsecondposition;
    String Playermidfieldzeroposition, Playermidfieldfirstposition, Playermidfieldsecondposition, Playermidfieldthirdposition, Playermidfieldfourthposition, Playermidfieldfifthposition;
    String Playerdefencezeroposition, Playerdefencefirstposition, Playerdefencesecondposition, Playerdefencethirdposition, Playerdefencefourthposition, Playerdefencefifthposition, Playerdefencesixposition;
    String Playergoalkeeperposition, Playerlevelid, Playerlevelname;
    private TextView tv_userType;
    private LinearLayout llAgent, llTeam, llPhysicalAttr;
    private CardView CvTop, CvMiddle, CvBottom;
    private TextView tvCountryName, tvDobDetails, tvEmptyView, tvDOB, tvGender, tvUserAboutInfo;
    private TextView tv_firstname;
    private Context mcontext;
    private ArrayList<String> passportInfoArray;
    private GlobalApplication globalvariables;
    private RelativeLayout rl_image, rl_etenic, rl_physicalattr, rl_playeragent, rl_playerteam, rl_passportinfo, rl_playingpos, rl_address, rl_media, rl_awards, rl_education, rl_favorites;
    private LinearLayout LiEthnic, LlAddress;
    private RelativeLayout rlUserAboutEdit;
    private ImageView iv_dobsetting;
    private RelativeLayout rlViewPersonalInfo;
    private RelativeLayout rlPersonalInfoSave;
    private RelativeLayout rlPersonalEdit;
    private RelativeLayout rlPersonalView;
    private EditText et_firstname, et_lastname;
    private ImageView ivGender, ivCountryFlag, iv_male, iv_female, ivUserAboutEditEye, ivVerified;
    private String userTypeName, gender = "";
    private String nationalityFlag;
    private CardView CvPersonalInfo, CvPlayerAbout, CvPlayerPosition;
    private JSONObject ethenicBackgroundCountryObj, ethenicBackgroundNationalityObj;
    JSONObject Mediadatazeroinfoobj, Mediadatafirstinfoobj, Mediadatasecondinfoobj, Mediadatathirdinfoobj, Mediadatafourthinfoobj,
            Awardsdatazeroinfoobj, Awardsdatafirstinfoobj, Awardsdatasecondinfoobj, Awardsdatathirdinfoobj, Awardsdatafourthinfoobj,
            Educationdatazeroinfoobj, Educationdatafirstinfoobj, Educationdatasecondinfoobj, Educationdatathirdinfoobj, Educationdatafourthinfoobj, Educationzeroeduleveltypeinfoobj, Educationfirsteduleveltypeinfoobj, Educationsecondeduleveltypeinfoobj, Educationthirdeduleveltypeinfoobj, Educationfourtheduleveltypeinfoobj,
            Passportdatazeroinfoobj, Passportdatafirstinfoobj, Passportdatasecondinfoobj, Passportdatathirdinfoobj, Passportdatafourthinfoobj;
    private JSONObject passportDataInfoObj;
    String DOBPrivacy = "";

    SharedprefStorage sharedprefStorage;

    private String nationalityName;
    private String nationalityId;
    String isConnect = "";
    boolean DOBVisibility = false;
    private EditText etDOB;
    EditText etNationality;
    private String selectedUserNickName;
    PlayerProfileInformationMetaData playerProfileInformationMetaData;

    /*- parse Json profileDetails Data - */
    private void parseJsonUserProfileDetailData(String Result) {
        // The progress dialog is closed and the view mode restored first, so even a response that
        // fails to parse leaves the screen out of the saving state.
        GlobalApplication.hideProgressDialog(mcontext);
        rlPersonalInfoSave.setVisibility(View.GONE);
        rlPersonalView.setVisibility(View.VISIBLE);
        try {
            JSONObject jsonObject = new JSONObject(Result);
            // Only status "1" counts as success; getString throws when "status" is missing, so
            // such a response reaches the catch without an alert.
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {

                // A success response without a "data" object changes no section, but the dynamic
                // link lookup below still runs.
                JSONObject jsondata = jsonObject.optJSONObject("data");
                if (jsondata != null) {
                    /*- ethnic_background - */
                    JSONObject ethnicBackgroundobj = jsondata.optJSONObject("ethnic_background");
                    if (ethnicBackgroundobj != null) {
                        ethenicBackgroundCountryObj = ethnicBackgroundobj.optJSONObject("user_ethenic_background");
                        ethenicBackgroundNationalityObj = ethnicBackgroundobj.optJSONObject("user_nationality");
                        EthenicBackgroundPrivacy = ethnicBackgroundobj.optString("privacy");
                        EthenicBackgroundVisibility = ethnicBackgroundobj.optBoolean("visible");

                    }
                    // These checks read the fields rather than local variables, so when the
                    // response has no "ethnic_background" object the objects from an earlier
                    // response are reused.
                    if (ethenicBackgroundCountryObj != null) {
                        EthenicBackgroundCountryId = ethenicBackgroundCountryObj.optString("id");
                        EthenicBackgroundCountryName = ethenicBackgroundCountryObj.optString("name");
                    }
                    if (ethenicBackgroundNationalityObj != null) {
                        EthenicBackgroundnationalityName = ethenicBackgroundNationalityObj.optString("name");
                        EthenicBackgroundnationalityid = ethenicBackgroundNationalityObj.optString("id");
                        // The country code is taken from the nationality id only while
                        // ethenicIdselected is 0, so a code the user has already picked is not
                        // overwritten by the server value on a reload.
                        if (ethenicIdselected == 0) {
                            ethenicCountrycode = EthenicBackgroundnationalityid;
                            ethenicIdselected = 0;
                        }
                    }


                    /*-address info-*/
                    JSONObject addressobj = jsondata.optJSONObject("address");
                    if (addressobj != null) {
                        AddressPrivacy = addressobj.optString("privacy");
                        AddressVisibility = addressobj.optBoolean("visible");
                        // Address values are read only when the section is visible; hidden address
                        // sections keep their previous values.
                        if (AddressVisibility) {
                            rl_address.setVisibility(View.VISIBLE);
                            LlAddress.setVisibility(View.VISIBLE);
                            Addressusercity = addressobj.optString("user_city");
                            Addressuserzipcode = addressobj.optString("user_zipcode");
                            Addressuserphoneno = addressobj.optString("user_phone");
                            Addressuserphonecode = addressobj.optString("user_phone_code");
                            JSONObject useraddresscountryobj = addressobj.optJSONObject("user_country");
                            if (useraddresscountryobj != null) {
                                Addressusercountryname = useraddresscountryobj.optString("name");
                                Addressusercountryid = useraddresscountryobj.optString("id");
                            }
                            /*- Privacy of phone number */
                            JSONObject userPhonePrivacyObj = addressobj.optJSONObject("user_phone_privacy");
                            // Phone privacy comes from its own nested object, separate from the
                            // address privacy read above.
                            if (userPhonePrivacyObj != null) {
                                Addressuserphoneprivacy = userPhonePrivacyObj.optBoolean("visible");
                                Addressuserphoneprivacyvalue = userPhonePrivacyObj.optString("privacy");
                            }

                        } else {
                            rl_address.setVisibility(View.GONE);
                            LlAddress.setVisibility(View.GONE);
                        }

                    }
                    /*- favouriate info start -*/
                    JSONObject favouritesObj = jsondata.optJSONObject("favorites");
                    if (favouritesObj != null) {
                        FavoritesPrivacy = favouritesObj.optString("privacy");
                        FavoritesVisibility = favouritesObj.optBoolean("visible");
                        JSONObject fav_data_obj = favouritesObj.optJSONObject("data");
                        if (fav_data_obj != null) {
                            // Favorites are read only when the section is visible and a "data"
                            // object exists; fav_1 to fav_7 fill the seven favorite fields in
                            // order.
                            if (FavoritesVisibility) {

                                rl_favorites.setVisibility(View.VISIBLE);
                                FavoritesBrandsinfo = fav_data_obj.optString("fav_1");
                                FavoritesCleatsinfo = fav_data_obj.optString("fav_2");
                                FavoritesCoachinfo = fav_data_obj.optString("fav_3");
                                FavoritesColorsinfo = fav_data_obj.optString("fav_4");
                                FavoritesLeagueinfo = fav_data_obj.optString("fav_5");
                                FavoritesTeamsinfo = fav_data_obj.optString("fav_6");
                                FavoritesPlayerinfo = fav_data_obj.optString("fav_7");

                            } else {
                                rl_favorites.setVisibility(View.GONE);
                            }

                        }


                    }

                    /*- favoriate info end -*/


                    /* - physical attribute info start - */
                    JSONObject physicalattrobj = jsondata.optJSONObject("physical_attribute");
                    if (physicalattrobj != null) {
                        PhysicalattrPrivacy = physicalattrobj.optString("privacy");
                        PhysicalattrVisibility = physicalattrobj.optBoolean("visible");
                        // Height is read as a double and weight as an int; optInt turns a
                        // fractional weight such as 72.5 into 72.
                        if (PhysicalattrVisibility) {
                            rl_physicalattr.setVisibility(View.VISIBLE);
                            llPhysicalAttr.setVisibility(View.VISIBLE);
                            PhysicalPlayerheight = physicalattrobj.optDouble("player_height");
                            PhysicalPlayerweight = physicalattrobj.optInt("player_weight");
                            PhysicalPlayerheightvolume = physicalattrobj.optString("player_height_mass");
                            PhysicalPlayerweightvolume = physicalattrobj.optString("player_weight_mass");
                            PhysicalPlayerbodytype = physicalattrobj.optString("player_body_type");
                            PhysicalPlayerfoottype = physicalattrobj.optString("player_main_foot");
                        } else {
                            rl_physicalattr.setVisibility(View.GONE);
                            llPhysicalAttr.setVisibility(View.GONE);
                        }

                    }
                    /*- physical Attribute info end -*/
                    /*- user team info start -*/
                    JSONObject physicalteamobj = jsondata.optJSONObject("team");
                    if (physicalteamobj != null) {
                        TeamPrivacy = physicalteamobj.optString("privacy");
                        TeamVisibility = physicalteamobj.optBoolean("visible");
                        // Team details are read only when the team section is visible.
                        if (TeamVisibility) {

                            rl_playerteam.setVisibility(View.VISIBLE);
                            llTeam.setVisibility(View.VISIBLE);
                            Teamname = physicalteamobj.optString("team_name");
                            TeamClubName = physicalteamobj.optString("team_club_name");
                            TeamCity = physicalteamobj.optString("team_city");
                            Teamwebsite = physicalteamobj.optString("team_website");
                        } else {
                            rl_playerteam.setVisibility(View.GONE);
                            llTeam.setVisibility(View.GONE);
                        }
                    }
                    /*- user team info end-*/
                    /*- user Agent info start */
                    JSONObject playeragentobj = jsondata.optJSONObject("representation");
                    if (playeragentobj != null) {
                        AgentPrivacy = playeragentobj.optString("privacy");
                        AgentVisibility = playeragentobj.optBoolean("visible");
                        // Agent details are read only when the representation section is visible.
                        if (AgentVisibility) {
                            rl_playeragent.setVisibility(View.VISIBLE);
                            llAgent.setVisibility(View.VISIBLE);
                            Agentagencyname = playeragentobj.optString("player_agent_agency_name");
                            AgentEmail = playeragentobj.optString("player_agent_email");
                            AgentName = playeragentobj.optString("player_agent_name");
                            Agentwebsite = playeragentobj.optString("player_agent_website");
                        } else {
                            rl_playeragent.setVisibility(View.GONE);
                            llAgent.setVisibility(View.GONE);
                        }
                    }
                    /*- user agent info end */
                    /*- addition info start -*/
                    JSONObject addtionalinfo = jsondata.optJSONObject("addtional_information");
                    if (addtionalinfo != null) {
                        AdditionalinfoPrivacy = addtionalinfo.optString("privacy");
                        AdditionalinfoVisibility = addtionalinfo.optBoolean("visible");
                        if (AdditionalinfoVisibility) {
                            Additionalplayerinfo = addtionalinfo.optString("player_additional_info");


                            // The about text passes through the metadata object and is read back,
                            // so the card shows whatever that object holds after the update.
                            playerProfileInformationMetaData.setUserAboutInfo(Additionalplayerinfo);
                            String userAboutInfo = playerProfileInformationMetaData.getUserAboutInfo();
                            String currentUserNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);

                            // An empty about text still shows the card with a placeholder to the
                            // profile's owner, so they can fill it in, while other viewers get the
                            // card hidden.
                            if (userAboutInfo != null) {
                                // blankString is compared without case, so only text matching it
                                // counts as empty here.
                                if (!userAboutInfo.equalsIgnoreCase(blankString)) {
                                    CvPlayerAbout.setVisibility(View.VISIBLE);
                                    tvUserAboutInfo.setText(userAboutInfo);
                                } else {
                                    // This compares against the nickname stored in shared
                                    // preferences, whereas other ownership checks in this method
                                    // use ProGlobalMethod.getUserNickName().
                                    if (currentUserNickName.equalsIgnoreCase(selectedUserNickName)) {
                                        CvPlayerAbout.setVisibility(View.VISIBLE);
                                    } else {
                                        CvPlayerAbout.setVisibility(View.GONE);
                                    }

                                    tvUserAboutInfo.setText(mcontext.getResources().getString(R.string.NothingShow));
                                }
                            }
                        } else {
                            CvPlayerAbout.setVisibility(View.GONE);
                        }
                    }

                    /*- addition info end -*/
                    /*- user Media info start -*/
                    JSONObject media = jsondata.optJSONObject("media");
                    if (media != null) {
                        MediaPrivacy = media.optString("privacy");
                        MediaVisibility = media.optBoolean("visible");
                        // Media, awards and education read their data even when hidden, so their
                        // fields are filled regardless of visibility.
                        if (MediaVisibility) {
                            rl_media.setVisibility(View.VISIBLE);
                        } else {

                            rl_media.setVisibility(View.GONE);
                        }
                        JSONObject media_Obj = media.optJSONObject("data");
                        if (media_Obj != null) {
                            // The media data arrives as an object keyed "0" to "4" rather than an
                            // array; its key count is stored, but only those five keys are read.
                            Mediadatasize = media_Obj.length();
                            Mediadatazeroinfoobj = media_Obj.optJSONObject("0");
                            Mediadatafirstinfoobj = media_Obj.optJSONObject("1");
                            Mediadatasecondinfoobj = media_Obj.optJSONObject("2");
                            Mediadatathirdinfoobj = media_Obj.optJSONObject("3");
                            Mediadatafourthinfoobj = media_Obj.optJSONObject("4");
                            if (Mediadatazeroinfoobj != null) {
                                Mediazeromediaurl = Mediadatazeroinfoobj.optString("media_url");
                                Mediazeromediatitle = Mediadatazeroinfoobj.optString("media_title");
                                Mediazeromediaid = Mediadatazeroinfoobj.optString("id");
                            }
                            if (Mediadatafirstinfoobj != null) {
                                Mediafirstmediaurl = Mediadatafirstinfoobj.optString("media_url");
                                Mediafirstmediatitle = Mediadatafirstinfoobj.optString("media_title");
                                Mediafirstmediaid = Mediadatafirstinfoobj.optString("id");
                            }
                            if (Mediadatasecondinfoobj != null) {
                                Mediasecondmediaurl = Mediadatasecondinfoobj.optString("media_url");
                                Mediasecondmediatitle = Mediadatasecondinfoobj.optString("media_title");
                                Mediasecondmediaid = Mediadatasecondinfoobj.optString("id");
                            }
                            if (Mediadatathirdinfoobj != null) {
                                Mediathirdmediaurl = Mediadatathirdinfoobj.optString("media_url");
                                Mediathirdmediatitle = Mediadatathirdinfoobj.optString("media_title");
                                Mediathirdmediaid = Mediadatathirdinfoobj.optString("id");
                            }
                            if (Mediadatafourthinfoobj != null) {
                                Mediafourthmediaurl = Mediadatafourthinfoobj.optString("media_url");
                                Mediafourthmediatitle = Mediadatafourthinfoobj.optString("media_title");
                                Mediafourthmediaid = Mediadatafourthinfoobj.optString("id");
                            }

                        }
                    }
                    /*- user media info end -*/
                    /* - user Awards Info start -*/
                    JSONObject awardsinfo = jsondata.optJSONObject("awards_accomplishment");
                    if (awardsinfo != null) {
                        AwardsPrivacy = awardsinfo.optString("privacy");
                        AwardsVisibility = awardsinfo.optBoolean("visible");
                        if (AwardsVisibility) {

                            rl_awards.setVisibility(View.VISIBLE);
                        } else {
                            rl_awards.setVisibility(View.GONE);
                        }
                        JSONObject data_obj = awardsinfo.optJSONObject("data");
                        if (data_obj != null) {
                            // Awards use the same keyed layout as media; any entry beyond key "4"
                            // is counted in the size but not read.
                            Awardsdatasize = data_obj.length();
                            Awardsdatazeroinfoobj = data_obj.optJSONObject("0");
                            Awardsdatafirstinfoobj = data_obj.optJSONObject("1");
                            Awardsdatasecondinfoobj = data_obj.optJSONObject("2");
                            Awardsdatathirdinfoobj = data_obj.optJSONObject("3");
                            Awardsdatafourthinfoobj = data_obj.optJSONObject("4");
                            if (Awardsdatazeroinfoobj != null) {
                                Awardszeroplayer = Awardsdatazeroinfoobj.optString("player_award");
                                Awardszeroplayeraccomplishments = Awardsdatazeroinfoobj.optString("player_accomplishment");
                                Awardszeroplayerid = Awardsdatazeroinfoobj.optString("id");
                            }
                            if (Awardsdatafirstinfoobj != null) {
                                Awardsfirstplayer = Awardsdatafirstinfoobj.optString("player_award");
                                Awardsfirstplayeraccomplishments = Awardsdatafirstinfoobj.optString("player_accomplishment");
                                Awardsfirstplayerid = Awardsdatafirstinfoobj.optString("id");
                            }
                            if (Awardsdatasecondinfoobj != null) {
                                Awardssecondplayer = Awardsdatasecondinfoobj.optString("player_award");
                                Awardssecondplayeraccomplishments = Awardsdatasecondinfoobj.optString("player_accomplishment");
                                Awardssecondplayerid = Awardsdatasecondinfoobj.optString("id");
                            }
                            if (Awardsdatathirdinfoobj != null) {
                                Awardsthirdplayer = Awardsdatathirdinfoobj.optString("player_award");
                                Awardsthirdplayeraccomplishments = Awardsdatathirdinfoobj.optString("player_accomplishment");
                                Awardsthirdplayerid = Awardsdatathirdinfoobj.optString("id");
                            }
                            if (Awardsdatafourthinfoobj != null) {
                                Awardsfourthplayer = Awardsdatafourthinfoobj.optString("player_award");
                                Awardsfourthplayeraccomplishments = Awardsdatafourthinfoobj.optString("player_accomplishment");
                                Awardsfourthplayerid = Awardsdatafourthinfoobj.optString("id");
                            }

                        }
                    }
                    /*- user Awards Info end -*/
                    /*- user Education Info start -*/
                    JSONObject educationInfo = jsondata.optJSONObject("education");
                    if (educationInfo != null) {
                        EducationPrivacy = educationInfo.optString("privacy");
                        EducationVisibility = educationInfo.optBoolean("visible");
                        JSONObject education_data_obj = educationInfo.optJSONObject("data");
                        if (education_data_obj != null) {
                            // Education entries are keyed "0" to "4"; each entry's
                            // "edu_level_type" object is read first so the name and id steps below
                            // can use it.
                            Educationdatasize = education_data_obj.length();
                            Educationdatazeroinfoobj = education_data_obj.optJSONObject("0");
                            Educationdatafirstinfoobj = education_data_obj.optJSONObject("1");
                            Educationdatasecondinfoobj = education_data_obj.optJSONObject("2");
                            Educationdatathirdinfoobj = education_data_obj.optJSONObject("3");
                            Educationdatafourthinfoobj = education_data_obj.optJSONObject("4");
                            if (Educationdatazeroinfoobj != null) {
                                Educationzeroeduleveltypeinfoobj = Educationdatazeroinfoobj.optJSONObject("edu_level_type");
                            }
                            if (Educationdatafirstinfoobj != null) {
                                Educationfirsteduleveltypeinfoobj = Educationdatafirstinfoobj.optJSONObject("edu_level_type");
                            }
                            if (Educationdatasecondinfoobj != null) {
                                Educationsecondeduleveltypeinfoobj = Educationdatasecondinfoobj.optJSONObject("edu_level_type");
                            }
                            if (Educationdatathirdinfoobj != null) {
                                Educationthirdeduleveltypeinfoobj = Educationdatathirdinfoobj.optJSONObject("edu_level_type");
                            }
                            if (Educationdatafourthinfoobj != null) {
                                Educationfourtheduleveltypeinfoobj = Educationdatafourthinfoobj.optJSONObject("edu_level_type");
                            }
                            // The level type fields are read from the nested object taken above,
                            // so each entry must carry an "edu_level_type" object for these lines
                            // to run.
                            if (Educationdatazeroinfoobj != null) {
                                Eductionzeroeduname = Educationdatazeroinfoobj.optString("edu_name");
                                Eductionzeroeduid = Educationdatazeroinfoobj.optString("id");
                                Educationzeroeduleveltypeid = Educationzeroeduleveltypeinfoobj.optString("id");
                                Educationzeroeduleveltypename = Educationzeroeduleveltypeinfoobj.optString("name");
                            }

                            if (Educationdatafirstinfoobj != null) {
                                Eductionfirsteduname = Educationdatafirstinfoobj.optString("edu_name");
                                Eductionfirsteduid = Educationdatafirstinfoobj.optString("id");
                                Educationfirsteduleveltypeid = Educationfirsteduleveltypeinfoobj.optString("id");
                                Educationfirsteduleveltypename = Educationfirsteduleveltypeinfoobj.optString("name");
                            }
                            if (Educationdatasecondinfoobj != null) {
                                Eductionsecondeduname = Educationdatasecondinfoobj.optString("edu_name");
                                Eductionsecondeduid = Educationdatasecondinfoobj.optString("id");
                                Educationsecondeduleveltypeid = Educationsecondeduleveltypeinfoobj.optString("id");
                                Educationsecondeduleveltypename = Educationsecondeduleveltypeinfoobj.optString("name");

                            }
                            if (Educationdatathirdinfoobj != null) {
                                Eductionthirdeduname = Educationdatathirdinfoobj.optString("edu_name");
                                Eductionthirdeduid = Educationdatathirdinfoobj.optString("id");
                                Educationthirdeduleveltypeid = Educationthirdeduleveltypeinfoobj.optString("id");
                                Educationthirdeduleveltypename = Educationthirdeduleveltypeinfoobj.optString("name");


                            }
                            if (Educationdatafourthinfoobj != null) {
                                Eductionfourtheduname = Educationdatafourthinfoobj.optString("edu_name");
                                Eductionfourtheduid = Educationdatafourthinfoobj.optString("id");
                                Educationfourtheduleveltypeid = Educationfourtheduleveltypeinfoobj.optString("id");
                                Educationfourtheduleveltypename = Educationfourtheduleveltypeinfoobj.optString("name");
                            }

                        }
                    }
                    /*- user Education Info end -*/
                    /*- user player position info start -*/
                    JSONObject userPlayerPositionInfoobj = jsondata.optJSONObject("position");
                    if (userPlayerPositionInfoobj != null) {
                        playerForwardPositionInfoObj = userPlayerPositionInfoobj.optJSONObject("player_pos_forward");
                        playermidfieldPositionInfOobj = userPlayerPositionInfoobj.optJSONObject("player_pos_midfield");
                        PlayerDefencePositionInfoObj = userPlayerPositionInfoobj.optJSONObject("player_pos_defence");
                        playerGoalkeeperPositionInfoObj = userPlayerPositionInfoobj.optJSONObject("player_pos_goalkeeper");
                        playerLevelInfoObj = userPlayerPositionInfoobj.optJSONObject("player_level");
                        Playerpositionprivacy = userPlayerPositionInfoobj.optString("privacy");
                        Playerpositionvisibility = userPlayerPositionInfoobj.optBoolean("visible");


                    }
                    /*- user Player position Info end -*/
                    /*- passport Info -*/
                    JSONObject userpassportcountryobj = jsondata.optJSONObject("user_passport_country");
                    // Passport privacy and visibility come from the wrapper object; the passport
                    // ids sit under its "data" key.
                    if (userpassportcountryobj != null) {
                        PaasportPrivacy = userpassportcountryobj.optString("privacy");
                        PaasportVisibility = userpassportcountryobj.optBoolean("visible");
                        passportDataInfoObj = userpassportcountryobj.optJSONObject("data");
                    }
                    // The list is rebuilt on every parse, so passport ids from an earlier response
                    // never carry over into this one.
                    passportInfoArray = new ArrayList<>();
                    /* - user passport Info add to array list for compare -*/
                    if (passportDataInfoObj != null) {
                        // The size is the number of keys in the data object, but only the keys "0"
                        // to "4" are read, so at most five passports reach the list.
                        Passportdatasize = passportDataInfoObj.length();
                        Passportdatazeroinfoobj = passportDataInfoObj.optJSONObject("0");
                        Passportdatafirstinfoobj = passportDataInfoObj.optJSONObject("1");
                        Passportdatasecondinfoobj = passportDataInfoObj.optJSONObject("2");
                        Passportdatathirdinfoobj = passportDataInfoObj.optJSONObject("3");
                        Passportdatafourthinfoobj = passportDataInfoObj.optJSONObject("4");
                        /* - zero info add to array list -*/
                        if (Passportdatazeroinfoobj != null) {
                            String passportinfoidZerocheck = Passportdatazeroinfoobj.optString("id");
                            if (passportinfoidZerocheck != null) {
                                // Entries are skipped when their id is already in the list, so two
                                // passport slots with the same id give one entry, for example ids
                                // "7", "7", "9" give ["7", "9"].
                                if (!passportInfoArray.contains(passportinfoidZerocheck)) {
                                    passportInfoArray.add(passportinfoidZerocheck);
                                }
                            }

                        }

                       /* - first info add to array list -*/
                        if (Passportdatafirstinfoobj != null) {
                            String idFirstcheck = Passportdatafirstinfoobj.optString("id");
                            if (idFirstcheck != null) {
                                if (!passportInfoArray.contains(idFirstcheck)) {
                                    passportInfoArray.add(idFirstcheck);
                                }
                            }

                        }
                       /* - Second info add to array list -*/
                        if (Passportdatasecondinfoobj != null) {
                            String idSeccheck = Passportdatasecondinfoobj.optString("id");
                            if (idSeccheck != null) {
                                if (!passportInfoArray.contains(idSeccheck)) {
                                    passportInfoArray.add(idSeccheck);
                                }
                            }
                        }
                      /* - third info add to array list -*/
                        if (Passportdatathirdinfoobj != null) {
                            String idThirdcheck = Passportdatathirdinfoobj.optString("id");
                            if (idThirdcheck != null) {
                                if (!passportInfoArray.contains(idThirdcheck)) {
                                    passportInfoArray.add(idThirdcheck);
                                }
                            }
                       }
                        /* - fourth info add to array list -*/
                        if (Passportdatafourthinfoobj != null) {
                            String idforthcheck = Passportdatafourthinfoobj.optString("id");
                            if (idforthcheck != null) {
                                if (!passportInfoArray.contains(idforthcheck)) {
                                    passportInfoArray.add(idforthcheck);
                                }
                            }
                        }
                    }

                    /*- Profile info (Common data) start -*/
                    JSONObject userprofileinfo = jsondata.optJSONObject("profile");
                    if (userprofileinfo != null) {
                        /*- User Name-*/
                        UserFirstName = userprofileinfo.optString("user_fname");
                        UserLastName = userprofileinfo.optString("user_lname");
                        UserNickName = userprofileinfo.optString("user_nicename");
                        UserDOB = userprofileinfo.optString("user_dob");
                        UserMobileno = userprofileinfo.optString("user_mobile");
                        UserMobileISD = userprofileinfo.optString("user_mobile_isd");
                        UserEmail = userprofileinfo.optString("user_email");
                        PlayerGender = userprofileinfo.optString("user_gender");
                        UserImage = userprofileinfo.optString("avatar");
                        CountryFlag = userprofileinfo.optString("country_flag");
                        nationalityFlag = userprofileinfo.optString("nationality_flag");
                        CountryID = userprofileinfo.optString("id");
                        // The date of birth privacy is a string, and "visible_dob" is a separate
                        // flag for whether other viewers may see it.
                        DOBPrivacy = userprofileinfo.optString("privacy_dob");
                        isConnect = userprofileinfo.optString("isConnect");
                        DOBVisibility = userprofileinfo.optBoolean("visible_dob");
                        // optInt returns 0 when "verifiedUser" is missing, which hides the badge
                        // below.
                        userVerifiedOrNot = userprofileinfo.optInt("verifiedUser");
                        // optString returns an empty string when the key is missing, so the
                        // equalsIgnoreCase call below always has a non-null value to work on.
                        String profilePrivacy = userprofileinfo.optString("user_privacy_profile");
                        /*5- hide user data entire setting of user profile privacy */
                        if (!ProGlobalMethod.getUserNickName().equalsIgnoreCase(selectedUserNickName)) {
                            // Only the value "5" hides everything; any other profile privacy value
                            // leaves the per-section "visible" flags from the server in charge.
                            if (profilePrivacy.equalsIgnoreCase("5")) {
                                EthenicBackgroundVisibility = false;
                                Playerpositionvisibility = false;
                                PaasportVisibility = false;
                                EducationVisibility = false;
                                TeamVisibility = false;
                                AgentVisibility = false;
                                PhysicalattrVisibility = false;
                                AddressVisibility = false;
                                AwardsVisibility = false;
                                FavoritesVisibility = false;
                                MediaVisibility = false;
                                AdditionalinfoVisibility = false;

                            }

                        }
                        // getJSONObject throws JSONException when "userType" or "country_name" is
                        // absent, which jumps to the empty catch and skips every view update
                        // below, including the dynamic link lookup; the null checks that follow
                        // only run when both keys are present.
                        JSONObject userTypeObje = userprofileinfo.getJSONObject("userType");
                        JSONObject countryobj = userprofileinfo.getJSONObject("country_name");
                        if (userTypeObje != null) {
                            userTypeName = userTypeObje.optString("userTypeName");
                            userType = userTypeObje.optString("userTypeId");
                        }
                        if (countryobj != null) {
                            CountryName = countryobj.optString("name");
                        }

                        /*-nationality-*/
                        JSONObject nationalityObj = userprofileinfo.optJSONObject("nationality_name");
                        if (nationalityObj != null) {

                            nationalityId = nationalityObj.optString("id");
                            nationalityName = nationalityObj.optString("name");

                        }
                    }

                    tvEmptyView.setVisibility(View.GONE);
                    CvPersonalInfo.setVisibility(View.VISIBLE);
                    // The avatar URL is saved to preferences for every profile parsed, whoever
                    // owns it.
                    sharedprefStorage.savePreferences(Constant.PROFILEPIC, UserImage);
                    /*- edit or view image user profile image-*/
                    String userNickName = ProGlobalMethod.getUserNickName();
                    // The owner check compares the nickname from the response with the signed-in
                    // user; only the owner gets the image, about and personal info edit controls.
                    if (UserNickName.equalsIgnoreCase(userNickName)) {

                        rl_image.setVisibility(View.VISIBLE);
                        rlUserAboutEdit.setVisibility(View.VISIBLE);
                        ivUserAboutEditEye.setVisibility(View.GONE);
                        rlViewPersonalInfo.setVisibility(View.VISIBLE);
                        rlPersonalEdit.setVisibility(View.VISIBLE);


                    } else {
                        // For other viewers the edit areas are hidden and the date of birth eye
                        // icon and female gender icon are made non-clickable, so their handlers
                        // cannot change the shown profile.
                        rlPersonalEdit.setVisibility(View.GONE);
                        rl_image.setVisibility(View.GONE);
                        rlUserAboutEdit.setVisibility(View.GONE);
                        ivUserAboutEditEye.setVisibility(View.GONE);
                        iv_dobsetting.setClickable(false);
                        iv_female.setClickable(false);
                        iv_female.setFocusable(false);
                    }

                    /*- addition info privacy/ visibily -*/
                    if (AdditionalinfoVisibility) {
                        CvPlayerAbout.setVisibility(View.VISIBLE);

                    } else {
                        CvPlayerAbout.setVisibility(View.GONE);

                    }

                    /*- ethenic Background privacy / visibily -*/
                    if (EthenicBackgroundVisibility) {
                        LiEthnic.setVisibility(View.VISIBLE);

                        rl_etenic.setVisibility(View.VISIBLE);
                    } else {


                        rl_etenic.setVisibility(View.GONE);
                        LiEthnic.setVisibility(View.GONE);
                    }

                    // Position values are copied from the stored objects only when the section is
                    // visible, so hidden positions keep the values from an earlier parse.
                    if (Playerpositionvisibility) {

                        rl_playingpos.setVisibility(View.VISIBLE);
                        CvPlayerPosition.setVisibility(View.VISIBLE);
                        if (playerForwardPositionInfoObj != null) {
                            // Each position group is an object keyed by slot number; forward reads
                            // slots "0" to "2", midfield "0" to "5" and defence "0" to "6", and
                            // optString gives an empty string for a missing slot.
                            Playerforwardzeroposition = playerForwardPositionInfoObj.optString("0");
                            Playerforwardfirstposition = playerForwardPositionInfoObj.optString("1");
                            Playerforwardsecondposition = playerForwardPositionInfoObj.optString("2");
                        }
                        if (playermidfieldPositionInfOobj != null) {
                            Playermidfieldzeroposition = playermidfieldPositionInfOobj.optString("0");
                            Playermidfieldfirstposition = playermidfieldPositionInfOobj.optString("1");
                            Playermidfieldsecondposition = playermidfieldPositionInfOobj.optString("2");
                            Playermidfieldthirdposition = playermidfieldPositionInfOobj.optString("3");
                            Playermidfieldfourthposition = playermidfieldPositionInfOobj.optString("4");
                            Playermidfieldfifthposition = playermidfieldPositionInfOobj.optString("5");
                        }
                        if (PlayerDefencePositionInfoObj != null) {
                            Playerdefencezeroposition = PlayerDefencePositionInfoObj.optString("0");
                            Playerdefencefirstposition = PlayerDefencePositionInfoObj.optString("1");
                            Playerdefencesecondposition = PlayerDefencePositionInfoObj.optString("2");
                            Playerdefencethirdposition = PlayerDefencePositionInfoObj.optString("3");
                            Playerdefencefourthposition = PlayerDefencePositionInfoObj.optString("4");
                            Playerdefencefifthposition = PlayerDefencePositionInfoObj.optString("5");
                            Playerdefencesixposition = PlayerDefencePositionInfoObj.optString("6");
                        }
                        if (playerGoalkeeperPositionInfoObj != null) {
                            // Only slot "0" is read for the goalkeeper, so one goalkeeper position
                            // is kept.
                            Playergoalkeeperposition = playerGoalkeeperPositionInfoObj.optString("0");
                        }
                        if (playerLevelInfoObj != null) {
                            Playerlevelid = playerLevelInfoObj.optString("id");
                            Playerlevelname = playerLevelInfoObj.optString("name");
                        }
                    } else {
                        rl_playingpos.setVisibility(View.GONE);
                        CvPlayerPosition.setVisibility(View.GONE);

                    }
                    /*- Passport Info Privacy/ Visibility -*/
                    if (PaasportVisibility) {
                        rl_passportinfo.setVisibility(View.VISIBLE);

                    } else {
                        rl_passportinfo.setVisibility(View.GONE);

                    }
                    // This repeats the passport visibility rule above and gives the same result.
                    if (PaasportVisibility) {
                        rl_passportinfo.setVisibility(View.VISIBLE);
                    } else {


                        rl_passportinfo.setVisibility(View.GONE);

                    }
                    /*- Education privacy / Visibility -*/
                    if (EducationVisibility) {
                        rl_education.setVisibility(View.VISIBLE);

                    } else {
                        rl_education.setVisibility(View.GONE);

                    }
                    rlPersonalView.setVisibility(View.VISIBLE);

                    // The name, birth date, gender, nationality and privacy values go through the
                    // metadata object, and the text fields below are filled from its getters.
                    playerProfileInformationMetaData.setUserFirstName(UserFirstName);
                    playerProfileInformationMetaData.setUserLastName(UserLastName);
                    playerProfileInformationMetaData.setUserDob(UserDOB);
                    playerProfileInformationMetaData.setUserGenderValue(PlayerGender);
                    // The nationality name is stored as the country name, so the country label and
                    // nationality field both show the nationality.
                    playerProfileInformationMetaData.setUserCountryName(nationalityName);
                    playerProfileInformationMetaData.setUserNationalityId(nationalityId);
                    playerProfileInformationMetaData.setUserDobPrivacy(DOBPrivacy);
                    playerProfileInformationMetaData.setEthenicBackgroundPrivacy(EthenicBackgroundPrivacy);
                    playerProfileInformationMetaData.setPhysicalAttributesprivacy(PhysicalattrPrivacy);
                    playerProfileInformationMetaData.setTeamPrivacy(TeamPrivacy);
                    playerProfileInformationMetaData.setAgentPrivacy(AgentPrivacy);
                    playerProfileInformationMetaData.setAddressPrivacy(AddressPrivacy);
                    playerProfileInformationMetaData.setPlayerPositionPrivacy(Playerpositionprivacy);
                    playerProfileInformationMetaData.setPhoneAddressPrivacy(Addressuserphoneprivacyvalue);
                    String profileFname = playerProfileInformationMetaData.getUserFirstName();
                    String profileLname = playerProfileInformationMetaData.getUserLastName();
                    String profileDOB = playerProfileInformationMetaData.getUserDob();
                    String profileCountryName = playerProfileInformationMetaData.getUserCountryName();
                    String profileGender = playerProfileInformationMetaData.getUserGenderValue();
                    playerProfileInformationMetaData.getUserDobPrivacy();
                    // First and last name are joined with one space, for example "Ana" and "Silva"
                    // give "Ana Silva"; empty names leave a single space.
                    tv_firstname.setText(profileFname + " " + profileLname);
                    tvCountryName.setText(profileCountryName);
                    tvDobDetails.setText(profileDOB);


                    String currentUserNickName = ProGlobalMethod.getUserNickName();
                    // The owner always sees the date of birth and an eye icon showing its privacy;
                    // other viewers see it only when the server sets "visible_dob".
                    if (UserNickName.equalsIgnoreCase(currentUserNickName)) {
                        etDOB.setVisibility(View.VISIBLE);
                        tvDOB.setVisibility(View.VISIBLE);
                        tvDobDetails.setVisibility(View.VISIBLE);
                        // Privacy "1" shows the open eye icon; every other value, including an
                        // empty string, shows the closed eye.
                        if (DOBPrivacy.equalsIgnoreCase("1")) {
                            iv_dobsetting.setImageResource(R.drawable.slider_eye_ro);
                        } else {
                            iv_dobsetting.setImageResource(R.drawable.eyeoff);
                        }


                    } else {
                        // For other viewers the eye icon is always hidden, whether or not the date
                        // of birth itself is shown.
                        if (DOBVisibility) {

                            etDOB.setVisibility(View.VISIBLE);
                            iv_dobsetting.setVisibility(View.GONE);
                            tvDOB.setVisibility(View.VISIBLE);
                            tvDobDetails.setVisibility(View.VISIBLE);

                        } else {

                            iv_dobsetting.setVisibility(View.GONE);

                            etDOB.setVisibility(View.GONE);
                            tvDOB.setVisibility(View.GONE);
                            tvDobDetails.setVisibility(View.GONE);

                        }

                    }

                    // The birth date, user type, names and nationality are written into the edit
                    // fields as well, so editing starts from the loaded values.
                    etDOB.setText(profileDOB);
                    tv_userType.setText(userTypeName);
                    et_firstname.setText(profileFname);
                    et_lastname.setText(profileLname);
                    etNationality.setText(profileCountryName);


                    /*- about user background privacy visibilty--*/
                    if (TeamVisibility || AgentVisibility || PhysicalattrVisibility) {

                        CvTop.setVisibility(View.VISIBLE);

                        // Backgrounds alternate between grey and white so the rows look striped;
                        // the agent row turns grey only when the team row above it is shown.
                        if (TeamVisibility) {
                            /*- changed Background color according to team vs physical attr vs agent -*/
                            rl_playeragent.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        } else {
                            rl_playeragent.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        // The physical attribute row is white when both team and agent are shown
                        // or both are hidden, and grey when exactly one of them is shown.
                        if (TeamVisibility && AgentVisibility) {
                            rl_physicalattr.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else if (!TeamVisibility && !AgentVisibility) {
                            rl_physicalattr.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else if (!TeamVisibility && AgentVisibility) {
                            rl_physicalattr.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        } else {
                            rl_physicalattr.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        }
                        /*- end team vs physicalattr vs Agent -*/

                    } else {
                        CvTop.setVisibility(View.GONE);
                    }
                     /*- address and ethnic background-*/
                    if (EthenicBackgroundVisibility || AddressVisibility || PaasportVisibility) {
                        CvMiddle.setVisibility(View.VISIBLE);
                        /*- changed Background color according to ethnic vs address vs PaasportVisibility  -*/
                        if (EthenicBackgroundVisibility) {
                            rl_address.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        } else {
                            rl_address.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        // The passport row is white when ethnic and address are both shown or both
                        // hidden, and grey when exactly one is shown, keeping the stripes in step.
                        if (EthenicBackgroundVisibility && AddressVisibility) {
                            rl_passportinfo.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else if (!EthenicBackgroundVisibility && !AddressVisibility) {
                            rl_passportinfo.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else if (!EthenicBackgroundVisibility && AddressVisibility) {
                            rl_passportinfo.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        } else {
                            rl_passportinfo.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        }
                        /*- end ethnic vs address vs PaasportVisibility -*/
                    } else {
                        CvMiddle.setVisibility(View.GONE);
                    }

                     /*- education and  media -*/
                    if (AwardsVisibility || FavoritesVisibility || MediaVisibility || EducationVisibility) {
                        CvBottom.setVisibility(View.VISIBLE);
                        /*- changed Background color according to awards vs Education vs media -*/
                        if (AwardsVisibility) {
                            rl_favorites.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        } else {
                            rl_favorites.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        // The media row is white only when both awards and favorites are shown;
                        // every other mix gives grey.
                        if (AwardsVisibility && FavoritesVisibility) {
                            rl_media.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            rl_media.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        }

                        // Education is grey when any of the three rows above it is shown and white
                        // only when all three are hidden.
                        if (AwardsVisibility || FavoritesVisibility || MediaVisibility) {
                            rl_education.setBackgroundColor(Color.parseColor("#F0F1F2"));

                        } else if (!AwardsVisibility && !FavoritesVisibility && !MediaVisibility) {
                            rl_education.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            rl_education.setBackgroundColor(Color.parseColor("#F0F1F2"));
                        }
                        /*- end awards vs editeducation vs media -*/
                    } else {
                        CvBottom.setVisibility(View.GONE);
                    }


                    // Only the value 1 shows the verified badge; 0 and 2 hide it, and any other
                    // value leaves the badge as it was.
                    switch (userVerifiedOrNot) {
                        case 0:
                            ivVerified.setVisibility(View.GONE);
                            break;
                        case 1:
                            ivVerified.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            ivVerified.setVisibility(View.GONE);
                            break;
                    }


                    // Gender "1" is shown as male; every other value, including an empty string,
                    // is shown as female and stored as "2".
                    if (profileGender.equalsIgnoreCase("1")) {
                        ivGender.setImageResource(R.drawable.male);
                        iv_male.setImageResource(R.drawable.male);
                        iv_female.setImageResource(R.drawable.female_ro);
                        tvGender.setText("Male");
                        gender = "1";
                    } else {
                        ivGender.setImageResource(R.drawable.female);
                        iv_male.setImageResource(R.drawable.male_ro);
                        iv_female.setImageResource(R.drawable.female);
                        tvGender.setText("Female");
                        gender = "2";
                    }
                    // The flag image is loaded only for a non-empty URL; the second request with
                    // placeholder and error images replaces the first on the same view.
                    if (nationalityFlag != null && !nationalityFlag.equalsIgnoreCase("")) {

                        // Both requests resize the image to 300 by 300 pixels before it is placed
                        // in the flag view.
                        Picasso.with(mcontext).load(nationalityFlag).resize(300, 300).into(ivCountryFlag);
                        Picasso.with(mcontext).load(nationalityFlag).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).resize(300, 300).into(ivCountryFlag);

                    }
                }

            } else {
                // When the status is not "1" the server message is shown as an alert; a missing
                // "message" key throws and goes to the catch.
                GlobalApplication.showAlert("" + jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }
        /*- get firebase dynamic link -*/
            getDynamicLinkFromFireBase();
        } catch (JSONException e) {
        }
        // This runs after the try block, so the position setup happens even when parsing failed,
        // and only once while isPlayerPositionOpened is false.
        if (!isPlayerPositionOpened) {
            Playerposition();
        }
    }
}

package pro.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import java.util.ArrayList;
import java.util.Objects;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.PlayerPrefencesMetaDeta;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;

/**
 * Adapter for the profile screen. Handles, among other things, the gender toggles on
 * the player preference list and the privacy settings popup, including its radio
 * choices and the eye icons that reflect each saved privacy value.
 */
public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        AdapterView.OnItemClickListener  {

    private Context mContext;
    private ArrayList<PlayerPrefencesMetaDeta> playerPrefencesList;
    private boolean hasAddButtonPressed;
    private Dialog privacyDialog;

    private ImageView userProfileDobImageView;
    private int userNationalityPrivacy;
    private ImageView userProfileNationalityImageView;
    private int userAboutPrivacy;
    private ImageView userAboutEyeImageView;
    private ImageView userContactInformationImageView;
    private int userContactPhonePrivacy;
    private ImageView userContactPhoneImageView;
    private ImageView userRegionsInformationImageView;
    private ImageView userLookingPlayersImageView;
    private ImageView userCoachBoxInformationImageView;
    private ImageView userScoutAffiliatedImageView;
    private ImageView userScoutIndependentImageView;
    private int agentLicensedPrivacy;
    private ImageView userAgentLicensedNumberImageView;
    private int agentBussinessYearsPrivacy;
    private ImageView userAgentBussinessYearsImageView;
    private int agentPortfolioPrivacy;
    private ImageView userAgentPortfolioImageView;
    private int agentClubPrivacy;
    private ImageView userAgentClubImageView;

    /**
     * Index from 0 to 13 naming the profile field the privacy popup is editing; see the label
     * mapping in privacyPopup.
     */
    private int whichEditPrivacyButtonSelected;

    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private GCProUserMyProfileFragment profileContext;
    private ProPlayerPrefencesAdapter proPlayerPrefencesAdapter;


    /**
     * Toggles the male choice for one preference row. The first tap sets gender 1 and marks male
     * selected, and a second tap clears gender to 0. The position must be a valid index into
     * playerPrefencesList, or get throws IndexOutOfBoundsException.
     */
    public void addUpdatedMaleGenderValue(int maleButtonPosition){

        if (playerPrefencesList.get(maleButtonPosition).isMaleSelected() != true) {

            playerPrefencesList.get(maleButtonPosition).setGender(1);
            playerPrefencesList.get(maleButtonPosition).setMaleSelected(true);
        }else {

            playerPrefencesList.get(maleButtonPosition).setGender(0);
            playerPrefencesList.get(maleButtonPosition).setMaleSelected(false);
        }

        // Flags that the preference list has unsaved edits, then redraws the nested preferences
        // adapter so the toggle shows at once.
        hasAddButtonPressed = true;
        proPlayerPrefencesAdapter.notifyDataSetChanged();
    }


    /**
     * Same toggle for the female choice: the first tap sets gender 2, and a second tap clears
     * gender to 0. Only the female flag is changed here; the male flag is left as it was.
     */
    public void addUpdatedFemaleGenderValue(int FemaleButtonPosition){

        if (playerPrefencesList.get(FemaleButtonPosition).isFemaleSelected() != true){

            playerPrefencesList.get(FemaleButtonPosition).setGender(2);
            playerPrefencesList.get(FemaleButtonPosition).setFemaleSelected(true);

        }else {

            playerPrefencesList.get(FemaleButtonPosition).setGender(0);
            playerPrefencesList.get(FemaleButtonPosition).setFemaleSelected(false);
        }

        // Marks the list as edited and refreshes the nested adapter, as in the male toggle.
        hasAddButtonPressed = true;
        proPlayerPrefencesAdapter.notifyDataSetChanged();
    }

    private RadioGroup rg_privacy;
    /**
     * Holds the code chosen in the popup (1 everyone, 5 only me) until update is pressed.
     */
    private int selectedPrivacy;
    /**
     * Builds and shows the privacy popup for the field chosen by whichEditPrivacyButtonSelected,
     * which must be set before this is called. A new Dialog is created on every call and stored in
     * privacyDialog, replacing the previous reference.
     */
    private void privacyPopup() {

        privacyDialog = new Dialog(mContext,R.style.ProfilesettingDialog);
        privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        privacyDialog.setContentView(R.layout.profile_details_popup);
        // The window is stretched to full screen with a transparent background and no dim. The
        // root layout then acts as the tappable backdrop that closes the popup.
        Objects.requireNonNull(privacyDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        privacyDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back press and outside touches also cancel without saving.
        privacyDialog.setCancelable(true);
        privacyDialog.setCanceledOnTouchOutside(true);

        TextView tv_information = (TextView) privacyDialog.findViewById(R.id.tv_information);

        // rg_privacy is kept as a field, but the choice is tracked through the click listeners
        // below rather than read from the group.
        rg_privacy = (RadioGroup) privacyDialog.findViewById(R.id.rg_privacy);
        final RadioButton rb_everyone = (RadioButton) privacyDialog.findViewById(R.id.rb_everyone);
        RadioButton rb_connections = (RadioButton) privacyDialog.findViewById(R.id.rb_connections);
        final RadioButton rb_onlyme = (RadioButton) privacyDialog.findViewById(R.id.rb_onlyme);
        LinearLayout llMain = privacyDialog.findViewById(R.id.llMain);

        // The connections option is not offered in this popup.
        rb_connections.setVisibility(View.GONE);

        LinearLayout li_update = (LinearLayout) privacyDialog.findViewById(R.id.li_update);

        // Selector index to label: 0 date of birth, 1 nationality, 2 contact, 3 about, 4 phone, 5
        // licensed number, 6 business years, 7 portfolio, 8 club, 9 regions, 10 looking for
        // players, 11 coach, 12 affiliated, 13 independent. Any other index leaves the layout's
        // default text.
        if (whichEditPrivacyButtonSelected == 0){

            tv_information.setText("Date of Birth Details?");
        }else if (whichEditPrivacyButtonSelected == 1){

            tv_information.setText("Nationality Details?");
        }else if (whichEditPrivacyButtonSelected == 2){

            tv_information.setText("Contact Details?");
        }else if (whichEditPrivacyButtonSelected == 3){

            tv_information.setText("About Information Details?");
        }else if (whichEditPrivacyButtonSelected == 4){

            tv_information.setText("Phone Details?");
        }else if (whichEditPrivacyButtonSelected == 5){

            tv_information.setText("Licensed Number Details?");
        }else if (whichEditPrivacyButtonSelected == 6){

            tv_information.setText("Business Years Details?");
        }else if (whichEditPrivacyButtonSelected == 7){

            tv_information.setText("Portfolio Details?");
        }else if (whichEditPrivacyButtonSelected == 8){

            tv_information.setText("Club Details?");
        }else if (whichEditPrivacyButtonSelected == 9){

            tv_information.setText("Regions Details?");
        }else if (whichEditPrivacyButtonSelected == 10){

            tv_information.setText("Looking for players Details?");
        }else if (whichEditPrivacyButtonSelected == 11){

            tv_information.setText("Coach Details?");
        }else if (whichEditPrivacyButtonSelected == 12){

            tv_information.setText("Affiliated Details?");
        }else if (whichEditPrivacyButtonSelected == 13){

            tv_information.setText("Independent Details?");
        }

        // Tapping the backdrop dismisses without saving; selectedPrivacy keeps whatever was last
        // chosen but nothing is written.
        llMain.setOnClickListener(view -> {
            privacyDialog.dismiss();
        });

        // Privacy codes used by this popup are 1 for everyone and 5 for only me. Only these two
        // values can ever reach selectedPrivacy from the popup.
        rb_everyone.setOnClickListener(view -> {

            selectedPrivacy = 1;
        });

        rb_onlyme.setOnClickListener(view -> {

            selectedPrivacy = 5;
        });

        // Preselects the radio button from the saved value and seeds selectedPrivacy with it.
        // Pressing update without touching a button then re-saves the current value. Any saved
        // value other than 1, including 0 or an unknown code, is shown and seeded as "only me"
        // (5).
        if (whichEditPrivacyButtonSelected == 0){

            if (userProProfileInformationMetadata.getUserProfileDOBPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 1){

            // Selector 1 reads the adapter's userNationalityPrivacy field rather than the metadata
            // object, so the preselection depends on that field having been set first.
            if (userNationalityPrivacy == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 2){

            if (userProProfileInformationMetadata.getUserAboutPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 3){

            if (userProProfileInformationMetadata.getUserContactInformationPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 4){

            if (userProProfileInformationMetadata.getUserContactPhonePrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 5) {

            if (userProProfileInformationMetadata.getAgentLicensedPrivacy() == 1) {
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            } else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 6){

            if (userProProfileInformationMetadata.getAgentBussinessYearsPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 7){

            if (userProProfileInformationMetadata.getAgentPortfolioPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 8){

            if (userProProfileInformationMetadata.getAgentClubPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 9){

            if (userProProfileInformationMetadata.getUserRegionsInformationPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 10){

            if (userProProfileInformationMetadata.getUserLookingForPlayersPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 11){


            if (userProProfileInformationMetadata.getUserCoachBoxPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 12){

            if (userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }

        }else if (whichEditPrivacyButtonSelected == 13){

            // Selectors 12 and 13 read the same getUserScoutAffiliatedIndependentBoxPrivacy value,
            // so both popups start from one shared saved choice.
            if (userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy() == 1){
                rb_everyone.setChecked(true);
                rb_onlyme.setChecked(false);
                selectedPrivacy = 1;
            }else {

                rb_onlyme.setChecked(true);
                rb_everyone.setChecked(false);
                selectedPrivacy = 5;
            }
        }

        // Update applies the pending choice to the metadata for the selected field, swaps its eye
        // icon (slider_eye_ro when visible, eyeoff when hidden), notifies the fragment, and then
        // closes the popup.
        li_update.setOnClickListener(view -> {

            switch (whichEditPrivacyButtonSelected) {

                case 0:{

                    // Writes to the metadata first and then reads it back, so the icon reflects
                    // whatever the setter actually stored.
                    userProProfileInformationMetadata.setUserProfileDOBPrivacy(selectedPrivacy);
                    int userProfileDOBPrivacyValue = userProProfileInformationMetadata.getUserProfileDOBPrivacy();

                    // Eye icon views are only refreshed when they have been set; a null view is
                    // skipped, and the metadata still holds the new value.
                    if (userProfileDobImageView != null) {

                        // Selectors 0 and 1 switch on exactly 1 and 5, so any other stored value
                        // leaves the icon unchanged. The remaining selectors treat every value
                        // other than 1 as hidden and show the eye-off icon.
                        switch (userProfileDOBPrivacyValue) {

                            case 5:

                                userProfileDobImageView.setImageResource(R.drawable.eyeoff);
                                break;

                            case 1:

                                userProfileDobImageView.setImageResource(R.drawable.slider_eye_ro);
                                break;
                        }
                    }

                    break;
                }
                case 1:{

                    userProProfileInformationMetadata.setUserProfileNationalityPrivacy(selectedPrivacy);
                    int userProfileNationalityPrivacyValue = userProProfileInformationMetadata.getUserProfileNationalityPrivacy();

                    if (userProfileNationalityImageView != null) {

                        switch (userProfileNationalityPrivacyValue) {

                            case 5:

                                userProfileNationalityImageView.setImageResource(R.drawable.eyeoff);
                                break;

                            case 1:

                                userProfileNationalityImageView.setImageResource(R.drawable.slider_eye_ro);
                                break;
                        }
                    }

                    break;
                }
                case 2:{

                    userProProfileInformationMetadata.setUserAboutPrivacy(selectedPrivacy);
                    int userAboutPrivacyValue = userProProfileInformationMetadata.getUserAboutPrivacy();
                    if (userAboutEyeImageView != null) {

                        if (userAboutPrivacyValue == 1){

                            userAboutEyeImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userAboutEyeImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 3:{

                    userProProfileInformationMetadata.setUserContactInformationPrivacy(selectedPrivacy);
                    int userContactPrivacyValue = userProProfileInformationMetadata.getUserContactInformationPrivacy();

                    if (userContactInformationImageView != null) {

                        if (userContactPrivacyValue == 1){

                            userContactInformationImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userContactInformationImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 4:{

                    userProProfileInformationMetadata.setUserContactPhonePrivacy(selectedPrivacy);
                    int userPhonePrivacyValue = userProProfileInformationMetadata.getUserContactPhonePrivacy();
                    if (userContactPhoneImageView != null){

                        if (userPhonePrivacyValue == 1){

                            userContactPhoneImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userContactPhoneImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 5: {

                    userProProfileInformationMetadata.setAgentLicensedPrivacy(selectedPrivacy);
                    int userLicensedPrivacyValue = userProProfileInformationMetadata.getAgentLicensedPrivacy();

                    if (userAgentLicensedNumberImageView != null) {

                        if (userLicensedPrivacyValue == 1){

                            userAgentLicensedNumberImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userAgentLicensedNumberImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 6:{

                    userProProfileInformationMetadata.setAgentBussinessYearsPrivacy(selectedPrivacy);
                    int userBussinessPrivacyValue = userProProfileInformationMetadata.getAgentBussinessYearsPrivacy();

                    if (userAgentBussinessYearsImageView != null) {

                        if (userBussinessPrivacyValue == 1){

                            userAgentBussinessYearsImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userAgentBussinessYearsImageView.setImageResource(R.drawable.eyeoff);
                        }

                    }

                    break;
                }
                case 7:{

                    userProProfileInformationMetadata.setAgentPortfolioPrivacy(selectedPrivacy);
                    int userPortfolioPrivacyValue = userProProfileInformationMetadata.getAgentPortfolioPrivacy();

                    if (userAgentPortfolioImageView != null) {

                        if (userPortfolioPrivacyValue == 1){

                            userAgentPortfolioImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userAgentPortfolioImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 8:{

                    userProProfileInformationMetadata.setAgentClubPrivacy(selectedPrivacy);
                    int userClubPrivacyValue = userProProfileInformationMetadata.getAgentClubPrivacy();

                    if (userAgentClubImageView != null) {

                        if (userClubPrivacyValue == 1){

                            userAgentClubImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userAgentClubImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }
                    break;
                }
                case 9:{

                    userProProfileInformationMetadata.setUserRegionsInformationPrivacy(selectedPrivacy);
                    int userRegionsPrivacyValue = userProProfileInformationMetadata.getUserRegionsInformationPrivacy();

                    if (userRegionsInformationImageView != null) {

                        if (userRegionsPrivacyValue == 1){

                            userRegionsInformationImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userRegionsInformationImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 10:{

                    userProProfileInformationMetadata.setUserLookingForPlayersPrivacy(selectedPrivacy);
                    int userPlayersPrivacyValue = userProProfileInformationMetadata.getUserLookingForPlayersPrivacy();

                    if (userLookingPlayersImageView != null) {

                        if (userPlayersPrivacyValue == 1){

                            userLookingPlayersImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userLookingPlayersImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 11:{

                    userProProfileInformationMetadata.setUserCoachBoxPrivacy(selectedPrivacy);
                    int userCoachBoxPrivacyValue = userProProfileInformationMetadata.getUserCoachBoxPrivacy();

                    if (userCoachBoxInformationImageView != null) {

                        if (userCoachBoxPrivacyValue == 1){

                            userCoachBoxInformationImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userCoachBoxInformationImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 12:{

                    userProProfileInformationMetadata.setUserScoutAffiliatedIndependentBoxPrivacy(selectedPrivacy);
                    int userIndependentBoxPrivacyValue = userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy();

                    if (userScoutAffiliatedImageView != null) {

                        if (userIndependentBoxPrivacyValue == 1){

                            userScoutAffiliatedImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userScoutAffiliatedImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
                case 13:{

                    // Selectors 12 and 13 write the same metadata field, so saving either one also
                    // changes what the other popup preselects next time; only the icon they
                    // refresh differs.
                    userProProfileInformationMetadata.setUserScoutAffiliatedIndependentBoxPrivacy(selectedPrivacy);
                    int userScoutAffiliatedPrivacyValue = userProProfileInformationMetadata.getUserScoutAffiliatedIndependentBoxPrivacy();

                    if (userScoutIndependentImageView != null) {

                        if (userScoutAffiliatedPrivacyValue == 1){

                            userScoutIndependentImageView.setImageResource(R.drawable.slider_eye_ro);
                        }else {

                            userScoutIndependentImageView.setImageResource(R.drawable.eyeoff);
                        }
                    }

                    break;
                }
            }

            // The fragment gets the raw privacy code and the same 0 to 13 selector index used
            // throughout this method, so the index meanings must stay in step with whatever the
            // fragment does with them. It runs after the local metadata and icon are already
            // updated, and the dialog closes only after the fragment call returns.
            profileContext.getUserPrivacySettingData(selectedPrivacy, whichEditPrivacyButtonSelected);
            privacyDialog.dismiss();
        });

        privacyDialog.show();
    }
}

package pro.adapter;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.TalveRenGlobalMethod;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import org.json.JSONObject;
import pro.zalviRa.Item;
import pro.pojo.ClubMetaData;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;

import sellaRen.ProGlobalMethod;

import showcase.ProfileInfoShowCase;

public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {

    private Context mContext;

    private ProfileInfoShowCase profileInfoShowCase;
    private int whichEditPrivacyButtonSelected;

    private ArrayList<Item> agentCoachListData = null;
    private ArrayList<Item> agentPlayerListData = null;

    private contactInfoViewViewHolder contactViewViewHolder;
    private personalInfoViewViewHolder prsnlViewHolder;

    private boolean userDobVisibilityPrivacy;
    private boolean userNationalityVisibilityPrivacy;
    private DatePickerDialog datePickerDialog;
    private ImageView userProfileDobImageView, userProfileNationalityImageView, userAboutEyeImageView, userContactInformationImageView;
    private EditText userContactCountryCode, userContactZipCode, userContactCity;
    private Calendar now;
    private String loggedInUserNickName, userProfileNickName;
    private JSONObject profilePersonalInfoObject, profileContactInfoObject;
    private boolean userContactInformationBoxVisibility, userAboutBoxVisibility, userContactPhoneVisibility;

    private String blankSpaceString = " ";
    private String commaString = ",";
    private String blankString = "";
    private String nullString = "null";
    private String TAG = this.getClass().getName();

    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private ArrayList<ClubMetaData> agentCoachesMetaDataList;
    private ArrayList<ClubMetaData> agentPlayerMetaDataList;


    /**
     * This rebuilds the player list from scratch on each call. A null list leaves an empty
     * metadata list, not a stale one.
     */
    public void getAgentPlayerData(ArrayList<Item> agentPlayerDetailsMetaDataArrayList) {
        this.agentPlayerListData = agentPlayerDetailsMetaDataArrayList;
        agentPlayerMetaDataList = new ArrayList<>();
        if (agentPlayerListData != null) {
            for (int i = 0; i < agentPlayerListData.size(); i++) {
                String userNickName = agentPlayerListData.get(i).getName();
                agentPlayerMetaDataList.add(new ClubMetaData(userNickName));
            }
        }
    }


    /**
     * Like the player list, the coach list is replaced on every call, and a null input gives an
     * empty list.
     */
    public void getAgentCoachesData(ArrayList<Item> agentCoachDetailsMetaDataArrayList) {
        this.agentCoachListData = agentCoachDetailsMetaDataArrayList;
        agentCoachesMetaDataList = new ArrayList<>();
        if (agentCoachListData != null) {
            for (int i = 0; i < agentCoachListData.size(); i++) {
                String userNickName = agentCoachListData.get(i).getName();
                agentCoachesMetaDataList.add(new ClubMetaData(userNickName));
            }
        }
    }

    /**
     * A null value leaves the stored country untouched. The same rule applies to each setter
     * below.
     */
    public void getUserPersonalCountryName(String countryNameString) {
        if (countryNameString != null) {
            userProProfileInformationMetadata.setUserCountryName(countryNameString);
        }
    }


    /**
     * Picking a new contact country clears city, zip code and country code, because those values
     * belonged to the previous country. The fields are cleared even when the name is null.
     */
    public void getUserContactCountryName(String countryNameString) {
        if (countryNameString != null) {
            userProProfileInformationMetadata.setUserContactCountryName(countryNameString);
        }
        userContactCity.setText(blankString);
        userContactZipCode.setText(blankString);
        userContactCountryCode.setText(blankString);
    }

    public void getUserContactPhoneCode(String phoneCodeString) {
        if (phoneCodeString != null) {
            userProProfileInformationMetadata.setUserContactPhoneCode(phoneCodeString);
        }
    }

    public void getCoachCountryNameValue(String coachCountryNameValue) {

        if (coachCountryNameValue != null) {
            userProProfileInformationMetadata.setCoachCountryName(coachCountryNameValue);
        }

    }


    public void setUserCoachClubName(String coachClubNameSelectedValue) {
        if (coachClubNameSelectedValue != null) {
            userProProfileInformationMetadata.setCoachClubName(coachClubNameSelectedValue);
        }
    }

    public void setUserTeamName(String coachTeamName) {
        if (coachTeamName != null) {
            userProProfileInformationMetadata.setCoachTeamName(coachTeamName);
        }
    }

    /**
     * Show case id 5 is checked per user, so the tutorial runs once. It needs both the personal
     * and the contact view holders to be bound already, because it anchors on their views.
     */
    public void profileshowCase(ImageView imgHeaderImage) {
        boolean userSeenShowCaseValue = TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 5);
        if (userSeenShowCaseValue == false) {
            // A second tutorial is not created while one is already showing.
            if (profileInfoShowCase != null && profileInfoShowCase.isShowing()) {
                Log.d(TAG, "configureViewHolder2: Do nothing");
            } else {
                profileInfoShowCase = new ProfileInfoShowCase(mContext);


                profileInfoShowCase.showTutorial(mContext, prsnlViewHolder.rlPersonalEdit, contactViewViewHolder.ivContactEditEye, imgHeaderImage);
                profileInfoShowCase.show();


            }
        }
    }

    /*------------------User Personal info Edit details view for Individual------------------*/

    private void personalInfoSaveHolder(final personalInfoSaveViewHolder holder, final int position) {
        holder.etFirstName.setText(userProProfileInformationMetadata.getUserFirstName());
        holder.etLastName.setText(userProProfileInformationMetadata.getUserLastName());

        // The owner of the profile always sees date of birth and nationality, while other viewers
        // follow the "visible_dob" and "visible_country" flags, which optBoolean reads as false
        // when the key is absent.
        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
            userDobVisibilityPrivacy = true;
            userNationalityVisibilityPrivacy = true;
        } else {
            userDobVisibilityPrivacy = profilePersonalInfoObject.optBoolean("visible_dob");
            userNationalityVisibilityPrivacy = profilePersonalInfoObject.optBoolean("visible_country");
        }

        if (userDobVisibilityPrivacy) {
            holder.etDOB.setVisibility(View.VISIBLE);
            holder.etDOB.setText(userProProfileInformationMetadata.getUserDob());
        } else {
            holder.etDOB.setVisibility(View.GONE);
        }

        if (userNationalityVisibilityPrivacy) {
            holder.etNationality.setVisibility(View.VISIBLE);
            holder.etNationality.setText(userProProfileInformationMetadata.getUserCountryName());
        } else {
            holder.etNationality.setVisibility(View.GONE);
        }

        // Privacy 1 and 5 pick the eye icon. Any other value keeps whatever image the view already
        // had.
        int userDOBPrivacy = userProProfileInformationMetadata.getUserProfileDOBPrivacy();
        userProfileDobImageView = holder.ivDOBEye;
        switch (userDOBPrivacy) {
            case 1:
                holder.ivDOBEye.setImageResource(R.drawable.slider_eye_ro);
                break;

            case 5:
                holder.ivDOBEye.setImageResource(R.drawable.eyeoff);
                break;

            default:
                break;
        }

        int userNationalityPrivacy = userProProfileInformationMetadata.getUserProfileNationalityPrivacy();
        userProfileNationalityImageView = holder.ivNationalityEye;
        switch (userNationalityPrivacy) {
            case 1:
                holder.ivNationalityEye.setImageResource(R.drawable.slider_eye_ro);
                break;

            case 5:
                holder.ivNationalityEye.setImageResource(R.drawable.eyeoff);
                break;

            default:
                break;
        }

        // Gender 1 is male and 2 is female. Other values leave both icons as they were.
        int userGenderPrivacy = userProProfileInformationMetadata.getUserGender();
        switch (userGenderPrivacy) {

            case 1:
                holder.ivMale.setImageResource(R.drawable.male);
                holder.ivFemale.setImageResource(R.drawable.female_ro);
                break;

            case 2:
                holder.ivMale.setImageResource(R.drawable.male_ro);
                holder.ivFemale.setImageResource(R.drawable.female);
                break;
        }
        // A tap writes the choice to the metadata right away, so no separate save step reads the
        // icons.
        holder.ivMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ivMale.setImageResource(R.drawable.male);
                holder.ivFemale.setImageResource(R.drawable.female_ro);
                userProProfileInformationMetadata.setUserGender(1);
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.buttonanimation);
                holder.ivMale.startAnimation(anim);
            }
        });

        holder.ivFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ivMale.setImageResource(R.drawable.male_ro);
                holder.ivFemale.setImageResource(R.drawable.female);
                userProProfileInformationMetadata.setUserGender(2);
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.buttonanimation);
                holder.ivFemale.startAnimation(anim);
            }
        });


        holder.etLastName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.etLastName.clearFocus();
                    InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null) {
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    // Returning false even on DONE lets the default editor action run after the
                    // focus is cleared and the keyboard is hidden.
                    handled = false;
                }
                return handled;
            }
        });

        holder.etDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (in != null) {
                    in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // This changes the default locale for the whole process, not just this dialog, and
                // the "yyyy-MM-dd" format below relies on that default.
                Locale.setDefault(Locale.ENGLISH);
                now = GregorianCalendar.getInstance();
                datePickerDialog = new DatePickerDialog(mContext, R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        try {
                            // The deprecated Date constructor takes years since 1900 and a
                            // zero-based month, the same month base DatePicker reports, so 2005,
                            // 0, 15 becomes 15 January 2005 and formats as "2005-01-15".
                            Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                            // The maximum date is applied again here, though the dialog has
                            // already been limited to today before it is shown.
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String DOBFormattedDate = sdf.format(date);
                            holder.etDOB.setText(DOBFormattedDate);
                            userProProfileInformationMetadata.setUserDob(DOBFormattedDate);

                            // The date is stored in the metadata before the age check, so an age
                            // under 13 clears only the field on screen and the model still holds
                            // the picked date.
                            if (TalveRenGlobalMethod.calculateAge(date).getYears() >= 13) {
                                Log.i("tag", "gretear then 13");
                            } else {
                                GlobalApplication.showAlert("Sorry, by law you are not old enough to use TalveRen. You can have your parents register your account under parents.", "TalveRen", mContext);
                                holder.etDOB.setText(blankString);
                            }
                            holder.etDOB.setError(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1990, now.get(Calendar.MONTH), now.get(Calendar.DATE));
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime()); //Set the Maximum date should start from today
                datePickerDialog.show();
            }
        });

        holder.ivDOBEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index stored here tells privacyPopup which row to update: 0 is date of
                // birth, 1 is nationality, 2 is about and 3 is contact.
                whichEditPrivacyButtonSelected = 0;
                privacyPopup();
            }
        });

        holder.ivNationalityEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 1;
                privacyPopup();
            }
        });

        // Every edit is copied into the shared metadata at once, so whatever saves the profile
        // reads the latest typed values.
        holder.etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable etFirstName) {
                String textTypedFirstName = etFirstName.toString();
                userProProfileInformationMetadata.setUserFirstName(textTypedFirstName);
            }
        });

        holder.etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable etLastName) {
                String textTypedLastName = etLastName.toString();
                userProProfileInformationMetadata.setUserLastName(textTypedLastName);
            }
        });
    }

    /*------------------User About info view for Individual------------------*/

    private void userAboutInfoViewHolder(final userAboutInfoViewViewHolder holder, final int position) {
        String aboutUserInfoString = userProProfileInformationMetadata.getUserAboutInformation();
        int userAboutPrivacy = userProProfileInformationMetadata.getUserAboutPrivacy();

        // This branch runs only when the about box is visible and the text is exactly empty. It
        // calls equalsIgnoreCase on the text without a null check, so the text must not be null
        // here.
        if (userAboutBoxVisibility && aboutUserInfoString.equalsIgnoreCase(blankString)) {
            // Only the profile owner gets the edit controls in this branch. Other viewers get
            // nothing bound at all.
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                    holder.rlUserAboutEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.rlUserAboutEdit.setVisibility(View.GONE);
                    holder.ivUserAboutEditEye.setVisibility(View.GONE);
                }
                userAboutEyeImageView = holder.ivUserAboutEditEye;
                switch (userAboutPrivacy) {
                    case 1:
                        holder.ivUserAboutEditEye.setImageResource(R.drawable.slider_eye_ro);
                        break;

                    default:
                        holder.ivUserAboutEditEye.setImageResource(R.drawable.eyeoff);
                        break;
                }

                if (userAboutBoxVisibility) {
                    // Both null and the literal "null" string, which can come from JSON, count as
                    // having no about text, so the placeholder string is shown instead.
                    if (aboutUserInfoString != null && !aboutUserInfoString.equalsIgnoreCase(nullString) && !aboutUserInfoString.equalsIgnoreCase(blankString)) {
                        holder.tvUserAboutInfo.setText(aboutUserInfoString);
                    } else {
                        holder.tvUserAboutInfo.setText(mContext.getResources().getString(R.string.NothingShow));
                    }

                    holder.ivUserAboutEditEye.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            whichEditPrivacyButtonSelected = 2;
                            privacyPopup();
                        }
                    });
                }
            }
        } else {
            // Viewers who are not the owner lose both the edit row and the eye icon, but the text
            // is still filled in when the box is visible.
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                holder.rlUserAboutEdit.setVisibility(View.VISIBLE);
            } else {
                holder.rlUserAboutEdit.setVisibility(View.GONE);
                holder.ivUserAboutEditEye.setVisibility(View.GONE);
            }
            userAboutEyeImageView = holder.ivUserAboutEditEye;
            // Only privacy 1 shows the open eye icon. Every other value shows the eye-off icon.
            switch (userAboutPrivacy) {
                case 1:
                    holder.ivUserAboutEditEye.setImageResource(R.drawable.slider_eye_ro);
                    break;

                default:
                    holder.ivUserAboutEditEye.setImageResource(R.drawable.eyeoff);
                    break;
            }

            if (userAboutBoxVisibility) {
                if (aboutUserInfoString != null && !aboutUserInfoString.equalsIgnoreCase(nullString) && !aboutUserInfoString.equalsIgnoreCase(blankString)) {
                    holder.tvUserAboutInfo.setText(aboutUserInfoString);
                } else {
                    holder.tvUserAboutInfo.setText(mContext.getResources().getString(R.string.NothingShow));
                }

                holder.ivUserAboutEditEye.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        whichEditPrivacyButtonSelected = 2;
                        privacyPopup();
                    }
                });
            }

        }
    }

    /*------------------User About info Edit view for Individual------------------*/

    private void userAboutInfoSaveHolder(final userAboutInfoSaveViewHolder holder, final int position) {
        String aboutUserInfoString = userProProfileInformationMetadata.getUserAboutInformation();
        // The literal "null" string is kept out of the edit box, so the user does not see it as
        // text.
        if (aboutUserInfoString != null && !aboutUserInfoString.equalsIgnoreCase(nullString)) {
            holder.etUSerAboutInfo.setText(aboutUserInfoString);
        }
        // This writes the box's current text back to the metadata. When the stored value was
        // "null", the box keeps whatever text it had before.
        userProProfileInformationMetadata.setUserAboutInformation(holder.etUSerAboutInfo.getText().toString());

        holder.etUSerAboutInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.etUSerAboutInfo.clearFocus();
                    InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null) {
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    handled = false;
                }
                return handled;
            }
        });

        holder.etUSerAboutInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable etUSerAboutInfo) {
                String textTypedAbout = etUSerAboutInfo.toString();
                userProProfileInformationMetadata.setUserAboutInformation(textTypedAbout);
            }
        });
    }

    /*------------------User Contact info Details view for individual------------------*/

    private void contactInfoViewHolder(final contactInfoViewViewHolder holder, final int position) {
        // This holder is kept so that profileshowCase can anchor its tutorial on the contact eye
        // icon.
        contactViewViewHolder = holder;
        // When the contact box is hidden, nothing in this holder is bound, and its views keep
        // their previous state.
        if (userContactInformationBoxVisibility) {

            String userAddressDetails, userPhoneDetails;
            // A zip code is placed between city and country only when it is present and not empty.
            // For example, "Leeds, LS1, UK" or, without a zip code, "Leeds, UK".
            if (userProProfileInformationMetadata.getUserContactZipcode() != null && !userProProfileInformationMetadata.getUserContactZipcode().equalsIgnoreCase(blankString)) {
                userAddressDetails = (userProProfileInformationMetadata.getUserContactCity()
                        + commaString + blankSpaceString + userProProfileInformationMetadata.getUserContactZipcode()
                        + commaString + blankSpaceString + userProProfileInformationMetadata.getUserContactCountryName());
            } else {
                userAddressDetails = (userProProfileInformationMetadata.getUserContactCity()
                        + commaString + blankSpaceString + userProProfileInformationMetadata.getUserContactCountryName());
            }
            // The phone string is built before the visibility check but is shown only when the
            // checks below pass.
            userPhoneDetails = ("+" + userProProfileInformationMetadata.getUserContactPhoneCode() + blankSpaceString + userProProfileInformationMetadata.getUserContactNumber());
            holder.tvUserAddress.setText(userAddressDetails);
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                userContactPhoneVisibility = true;
                holder.rlContactInfoEdit.setVisibility(View.VISIBLE);
                holder.ivContactEditEye.setVisibility(View.VISIBLE);
            } else {
                // A viewer who is not the owner sees the phone line only when the contact object's
                // "visible" flag is true, and a missing key counts as false.
                userContactPhoneVisibility = profileContactInfoObject.optBoolean("visible");
                holder.rlContactInfoEdit.setVisibility(View.GONE);
                holder.ivContactEditEye.setVisibility(View.GONE);
            }

            if (userContactPhoneVisibility) {
                // An empty contact number hides the phone line even when it may be shown, so a
                // bare "+code " is never displayed.
                if (userProProfileInformationMetadata.getUserContactNumber().length() > 0) {
                    holder.tvPhoneDetails.setVisibility(View.VISIBLE);
                    holder.tvPhoneDetails.setText(userPhoneDetails);
                } else {
                    holder.tvPhoneDetails.setVisibility(View.GONE);
                }
            } else {
                holder.tvPhoneDetails.setVisibility(View.GONE);
            }
            // This icon is kept in a field, so the privacy popup can update it after the user
            // makes a choice.
            userContactInformationImageView = holder.ivContactEditEye;
            int userContactPrivacy = userProProfileInformationMetadata.getUserContactInformationPrivacy();
            if (userContactPrivacy == 1) {
                holder.ivContactEditEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                holder.ivContactEditEye.setImageResource(R.drawable.eyeoff);
            }

            holder.ivContactEditEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    whichEditPrivacyButtonSelected = 3;
                    privacyPopup();
                }
            });
        }
    }
}

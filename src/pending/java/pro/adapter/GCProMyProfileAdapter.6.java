package pro.adapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;
import java.util.ArrayList;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.AddLiceneseMetaData;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;

public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements AdapterView.OnItemClickListener {

    private Context mContext;
    private boolean coachInfo = false;
    private boolean firstTimeCoachSaveData = false;
    private String blankString = "";
    private String nullString = "null";
    private int mLincenseCount = 1;
    private GCProUserMyProfileFragment profileContext;
    private AdapterAddCoachingLicense adapterAddCoachingLicense;
    private ArrayList<AddLiceneseMetaData> liceneseMetaDataList = new ArrayList<>(5);
    private int hasCoachTeamAvailable;
    private int hasCoachLicenseAvailable;
    private String deletedLicenseResult;
    private boolean hasAddButtonPressed;
    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private EditText coachAgeGroupTextView;
    private EditText coachCityNameTextView;
    private AppCompatEditText coachTeamNameTextView;
    private AppCompatEditText coachTeamClubNameTextView;

    private void coachInfoSaveHolder(final coachInfoSaveViewHolder holder, final int position) {
        holder.et_club.setEnabled(true);
        // The add button is hidden once five licenses exist (size > 4). This matches the capacity
        // of five given to the initial list.
        holder.btn_add_license.setVisibility(liceneseMetaDataList.size() > 4 ? View.GONE : View.VISIBLE);

        int coachTeamAvailable = userProProfileInformationMetadata.getCoachTeamAvailable();
        int coachLicenseAvailable = userProProfileInformationMetadata.getCoachLicenseAvailable();
        String coachWebsiteUrl = userProProfileInformationMetadata.getCoachWebsiteUrl();
        String coachFacebookUrl = userProProfileInformationMetadata.getCoachFacebookUrl();
        String coachTwitterUrl = userProProfileInformationMetadata.getCoachTwitterUrl();
        String coachLinkedInUrl = userProProfileInformationMetadata.getCoachLinkedInUrl();
        String coachCityName = userProProfileInformationMetadata.getCoachCityName();
        String coachCountryName = userProProfileInformationMetadata.getCoachCountryName();
        String coachTeamName = userProProfileInformationMetadata.getCoachTeamName();
        String coachClubName = userProProfileInformationMetadata.getCoachClubName();
        String coachAgeGroup = userProProfileInformationMetadata.getCoachAgeGroup();
        String coachExperienceYears = userProProfileInformationMetadata.getCoachExperienceYears();

        // Values other than 0 and 1 leave the radio buttons, section visibility and local flag
        // unchanged.
        switch (coachTeamAvailable) {
            case 0:
                holder.ll_coach_info.setVisibility(View.GONE);
                holder.rbCoachYes.setChecked(false);
                holder.rbCoachNo.setChecked(true);
                hasCoachTeamAvailable = 0;
                break;

            case 1:
                holder.ll_coach_info.setVisibility(View.VISIBLE);
                holder.rbCoachYes.setChecked(true);
                holder.rbCoachNo.setChecked(false);
                hasCoachTeamAvailable = 1;
                break;

            default:
                break;
        }
        switch (coachLicenseAvailable) {
            case 0:
                holder.ll_LicenseLayout.setVisibility(View.GONE);
                holder.rbLicenseYes.setChecked(false);
                holder.rbLicenseNo.setChecked(true);
                hasCoachLicenseAvailable = 0;
                break;

            case 1:
                holder.ll_LicenseLayout.setVisibility(View.VISIBLE);
                holder.rbLicenseYes.setChecked(true);
                holder.rbLicenseNo.setChecked(false);
                hasCoachLicenseAvailable = 1;
                break;

            default:
                break;
        }
        // A URL counts as present only if it is non-null, not the literal text "null" in any case,
        // and not blank. This is because the profile data may carry the string "null" instead of a
        // real null.
        if (coachFacebookUrl != null && !coachFacebookUrl.equalsIgnoreCase(nullString) && !(coachFacebookUrl.equalsIgnoreCase(blankString))) {
            showFacebookShape(holder.rlFacebook, true);
        } else {
            showFacebookShape(holder.rlFacebook, false);
        }
        if (coachTwitterUrl != null && !coachTwitterUrl.equalsIgnoreCase(nullString) && !(coachTwitterUrl.equalsIgnoreCase(blankString))) {
            showTwitterShape(holder.rlTwitter, true);
        } else {
            showTwitterShape(holder.rlTwitter, false);
        }
        if (coachLinkedInUrl != null && !coachLinkedInUrl.equalsIgnoreCase(nullString) && !(coachLinkedInUrl.equalsIgnoreCase(blankString))) {
            showLinkedShape(holder.rlLinkedIn, true);
        } else {
            showLinkedShape(holder.rlLinkedIn, false);
        }

        // Setting adapter to RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.rvLicense.setLayoutManager(layoutManager);
        holder.rvLicense.setItemAnimator(new DefaultItemAnimator());

        // Until the add button has been used, the license list is re-read from the profile on
        // every bind. After an add or a delete, the locally edited list and count are kept, so a
        // rebind does not overwrite unsaved changes with the stored licenses.
        if (!hasAddButtonPressed) {
            liceneseMetaDataList = userProProfileInformationMetadata.getCoachLicenseArrayList();
            mLincenseCount = liceneseMetaDataList.size();
        }

        adapterAddCoachingLicense = new AdapterAddCoachingLicense(mContext, liceneseMetaDataList, null, mLincenseCount, profileContext);
        holder.rvLicense.setAdapter(adapterAddCoachingLicense);
        //Has coach team and license Radio Group condition check
        holder.coachingRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (radioGroup.getCheckedRadioButtonId() == R.id.btn_Yes) {
                    holder.ll_coach_info.setVisibility(View.VISIBLE);
                    hasCoachTeamAvailable = 1;
                    userProProfileInformationMetadata.setCoachTeamAvailable(1);
                } else {
                    holder.ll_coach_info.setVisibility(View.GONE);
                    hasCoachTeamAvailable = 0;
                    userProProfileInformationMetadata.setCoachCountryId(blankString);
                    userProProfileInformationMetadata.setCoachCountryName(blankString);
                    userProProfileInformationMetadata.setCoachClubName(blankString);
                    userProProfileInformationMetadata.setCoachTeamName(blankString);
                    userProProfileInformationMetadata.setCoachCityName(blankString);
                    userProProfileInformationMetadata.setCoachAgeGroup(blankString);
                }
            }
        });
        holder.licenseRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.btn_Yes) {
                    holder.ll_LicenseLayout.setVisibility(View.VISIBLE);
                    hasCoachLicenseAvailable = 1;
                    // Turning licenses on with an empty list inserts one blank entry so the form
                    // always shows at least one editable license row. The count passed here is the
                    // current mLincenseCount, which can differ from the list size.
                    if (liceneseMetaDataList.size() == 0) {
                        liceneseMetaDataList.add(addFirstCoachLicenseItem());
                        adapterAddCoachingLicense = new AdapterAddCoachingLicense(mContext, liceneseMetaDataList, null, mLincenseCount, profileContext);
                        holder.rvLicense.setAdapter(adapterAddCoachingLicense);
                        // Position 4 is the row bound by this method. Rebinding it re-runs
                        // coachInfoSaveHolder, which rebuilds the license adapter and updates
                        // add-button visibility from the list size.
                        notifyItemChanged(4);
                        userProProfileInformationMetadata.setCoachLicenseAvailable(1);
                    } else {
                        adapterAddCoachingLicense = new AdapterAddCoachingLicense(mContext, liceneseMetaDataList, null, mLincenseCount, profileContext);
                        holder.rvLicense.setAdapter(adapterAddCoachingLicense);
                        notifyItemChanged(4);
                        userProProfileInformationMetadata.setCoachLicenseAvailable(1);
                    }
                } else {
                    holder.ll_LicenseLayout.setVisibility(View.GONE);
                    hasCoachLicenseAvailable = 0;
                }
            }
        });

        // Keep references to the current holder's fields so other methods can read what is shown
        // in the row. They are replaced on every bind.
        coachTeamNameTextView = holder.et_teamName;
        coachTeamClubNameTextView = holder.et_club;
        coachCityNameTextView = holder.etCity;
        coachAgeGroupTextView = holder.etAgeGroup;

        holder.etCoachCountryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String coachCountryName = editable.toString();
                userProProfileInformationMetadata.setCoachCountryName(coachCountryName);
            }
        });
        holder.etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String coachCity = editable.toString();
                userProProfileInformationMetadata.setCoachCityName(coachCity);
            }
        });
        holder.etWebsite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String coachWebSite = editable.toString();
                userProProfileInformationMetadata.setCoachWebsiteUrl(coachWebSite);
            }
        });
        holder.rlLinkedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click toggles the link. A non-empty stored URL is removed, otherwise the
                // LinkedIn connect flow starts. Unlike the display check above, a stored "null"
                // string counts as present here and would be removed.
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getCoachLinkedInUrl())) {
                    removeSocialMediProfileLink("linkedInUrl", 0, holder.rlLinkedIn);
                } else {
                    ((HomeScreen) mContext).callLinkedApiCall(false);
                }
            }
        });
        holder.rlTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getCoachTwitterUrl())) {
                    removeSocialMediProfileLink("twitterUrl", 0, holder.rlTwitter);
                } else {
                    ((HomeScreen) mContext).callTwitterApiCall(false);
                }
            }
        });
        holder.rlFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getCoachFacebookUrl())) {
                    removeSocialMediProfileLink("facebookUrl", 0, holder.rlFacebook);
                } else {
                    profileContext.getFacebookUrl(false);
                }
            }
        });
        holder.etYearsOfExp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false even after handling Done lets the system's default action for
                // Done also run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.etYearsOfExp.clearFocus();
                    //Hide keyBoard
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                    return false;
                }
                return false;
            }
        });
        // Text is set after the watchers are attached, so each setText immediately writes the same
        // value back into the profile data through afterTextChanged.
        holder.et_teamName.setText(coachTeamName);
        holder.et_club.setText(coachClubName);
        holder.etCity.setText(coachCityName);
        holder.etAgeGroup.setText(coachAgeGroup);
        holder.etYearsOfExp.setText(coachExperienceYears);
        holder.etCoachCountryName.setText(coachCountryName);
        holder.etWebsite.setText(coachWebsiteUrl);
    }

    /**
     * Both branches build the same view intent for the URL. If the Facebook app is absent, the
     * package lookup throws, and the caught exception falls through to an identical intent.
     */
    public static Intent getOpenFacebookIntent(Context context, String facebookUrl) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
        }
    }

    /**
     * Returns false when any license lacks either a license letter or an administering entity.
     * Returns true for a null or empty list, so having no licenses passes.
     */
    private boolean validateLicenseField() {

        if (liceneseMetaDataList != null && liceneseMetaDataList.size() > 0) {
            for (int index = 0; liceneseMetaDataList.size() > index; index++) {
                if (liceneseMetaDataList.size() >= 1 && !TextUtils.isEmpty(liceneseMetaDataList.get(index).getLicenseLetter())) {
                    if (liceneseMetaDataList.size() >= 1 && !TextUtils.isEmpty(liceneseMetaDataList.get(index).getAdministeringEntitiy())) {
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Appends a license and bumps the count by one, for example from 2 to 3. It also marks the
     * list as locally edited so the next bind of row 4 keeps it.
     */
    public void updateCoachLicenseAdapterValue(AddLiceneseMetaData addLiceneseMetaData, boolean hasAddButtonSelected) {
        this.mLincenseCount += 1;
        liceneseMetaDataList.add(addLiceneseMetaData);
        hasAddButtonPressed = hasAddButtonSelected;
        coachInfo = true;
        firstTimeCoachSaveData = true;
        notifyItemChanged(4);
    }

    /**
     * Deletion is refused while only one license is counted, so at least one row always remains.
     * The removed item's id is recorded before removal because the index no longer points to it
     * afterwards.
     */
    public void deleteCoachLicenseAdapterValue(int buttonPosition) {
        if (mLincenseCount > 1) {
            deletedLicenseResult = getDeletedLicenseId(liceneseMetaDataList.get(buttonPosition).getId());
            liceneseMetaDataList.remove(buttonPosition);
            this.mLincenseCount -= 1;
            hasAddButtonPressed = true;
            firstTimeCoachSaveData = true;
            notifyItemChanged(4);
        }
    }

    /**
     * Joins each license letter with commas in list order, for example "A,B" for two licenses. The
     * order lines up with getAdministrationEntity and getSelectedLicenseIdEntity so the three
     * strings can be matched by position. Returns "" when licenses are turned off.
     */
    private String getLicenseNumber() {
        if (hasCoachLicenseAvailable == 1) {
            ArrayList<String> stringArrayListLicense = new ArrayList<String>();
            for (int index = 0; index < liceneseMetaDataList.size(); index++) {
                stringArrayListLicense.add(liceneseMetaDataList.get(index).getLicenseLetter());
            }
            return TextUtils.join(",", stringArrayListLicense);
        } else {
            return "";
        }
    }

    private String getAdministrationEntity() {
        if (hasCoachLicenseAvailable == 1) {
            ArrayList<String> stringArrayListAdministratingEntity = new ArrayList<String>();
            for (int index = 0; index < liceneseMetaDataList.size(); index++) {
                stringArrayListAdministratingEntity.add(liceneseMetaDataList.get(index).getAdministeringEntitiy());
            }
            return TextUtils.join(",", stringArrayListAdministratingEntity);
        } else {
            return "";
        }
    }

    private String getSelectedLicenseIdEntity() {
        if (hasCoachLicenseAvailable == 1) {
            ArrayList<String> selectedLicenseId = new ArrayList<String>();
            for (int index = 0; index < liceneseMetaDataList.size(); index++) {
                selectedLicenseId.add(liceneseMetaDataList.get(index).getId());
            }
            return TextUtils.join(",", selectedLicenseId);
        } else {
            return "";
        }
    }

    /**
     * A blank license with empty letter and entity. It fails validateLicenseField until the user
     * fills both fields.
     */
    private AddLiceneseMetaData addFirstCoachLicenseItem() {
        AddLiceneseMetaData addLiceneseMetaData = new AddLiceneseMetaData();
        addLiceneseMetaData.setLicenseLetter("");
        addLiceneseMetaData.setAdministeringEntitiy("");
        return addLiceneseMetaData;
    }
}

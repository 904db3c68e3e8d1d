package pro.adapter;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import java.util.ArrayList;
import org.json.JSONObject;
import pro.pojo.AddLiceneseMetaData;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;

/**
 * Binds the profile rows for the coach box, the regions map and the contact details. Several views
 * are kept in fields so the privacy popup can later update the eye icon of the box it was opened
 * from.
 */
public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {
    private ImageView userCoachBoxInformationImageView;
    private EditText userContactCity;
    private EditText userContactCountryCode;
    private ImageView userContactPhoneImageView;
    private boolean userContactPhoneVisibility;
    private EditText userContactZipCode;
    private ImageView userRegionsInformationImageView;
    private Context mContext;

    private String loggedInUserNickName;
    private String blankSpaceString = " ";
    private String plusString = "+";
    private String blankString = "";
    private String nullString = "null";
    private boolean regionsEditButtonSelected = false;
    /**
     * Replaced by the metadata's license list whenever the coach box binds with a license, so this
     * initial empty list only lasts until then.
     */
    private ArrayList<AddLiceneseMetaData> liceneseMetaDataList = new ArrayList<>(5);
    /**
     * Set by each eye icon just before privacyPopup() opens: 4 for contact phone, 9 for regions,
     * 11 for the coach box. The popup reads it to tell which box it is editing.
     */
    private int whichEditPrivacyButtonSelected;
    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private String userProfileNickName;
    private JSONObject profileContactInfoObject;
    private boolean userRegionsBoxVisibility;
    private boolean userCoachBoxVisibility;

    /**
     * Fills the coach box only when userCoachBoxVisibility is true. Otherwise the holder keeps
     * whatever it showed before, since nothing here resets it.
     */
    private void coachInfoViewHolder(coachInfoViewViewHolder holder, final int position) {
        int coachTeamAvailable = userProProfileInformationMetadata.getCoachTeamAvailable();
        int coachLicenseAvailable = userProProfileInformationMetadata.getCoachLicenseAvailable();

        StringBuilder coachCountryCity = new StringBuilder();
        // Builds "City, Country" from the two names, for example "Lyon" and "France" give "Lyon,
        // France". A null name is appended as the text "null".
        coachCountryCity.append(userProProfileInformationMetadata.getCoachCityName()).append(",").append(blankSpaceString).append(userProProfileInformationMetadata.getCoachCountryName());
        String coachCityCountry = coachCountryCity.toString();

        String agentWebUrl = userProProfileInformationMetadata.getCoachWebsiteUrl();
        String agentFacebookUrl = userProProfileInformationMetadata.getCoachFacebookUrl();
        String agentTwitterUrl = userProProfileInformationMetadata.getCoachTwitterUrl();
        String agentLinkedUrl = userProProfileInformationMetadata.getCoachLinkedInUrl();

        if (userCoachBoxVisibility) {
            // Edit and privacy controls appear only when the viewer is the profile owner. The
            // comparison ignores case, and loggedInUserNickName must not be null or this throws.
            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                holder.rlCoachInfoEdit.setVisibility(View.VISIBLE);
                holder.ivCoachEditEye.setVisibility(View.VISIBLE);
            } else {
                holder.rlCoachInfoEdit.setVisibility(View.GONE);
                holder.ivCoachEditEye.setVisibility(View.GONE);
            }

            // Only 0 and 1 are handled. Any other value leaves the coaching layout's visibility as
            // it was.
            switch (coachTeamAvailable) {
                case 0:
                    holder.rlMainCoachingLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.rlMainCoachingLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            switch (coachLicenseAvailable) {
                case 0:
                    holder.rlMainLicenseLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.rlMainLicenseLayout.setVisibility(View.VISIBLE);
                    // Also overwrites the shared liceneseMetaDataList field, not just a local
                    // copy, so later readers of the field see this profile's licenses.
                    liceneseMetaDataList = userProProfileInformationMetadata.getCoachLicenseArrayList();
                    // Cleared first because the loop only appends. Without this, rebinding would
                    // stack the same licenses twice.
                    holder.tvLicenseDetails.setText("");
                    if (liceneseMetaDataList != null && liceneseMetaDataList.size() > 0) {
                        for (int i = 0; i < liceneseMetaDataList.size(); i++) {
                            // The first license is followed by a blank line and the rest by a
                            // single newline. With letters "A" and "B" and entities "X" and "Y",
                            // this gives "A - X\n\nB - Y\n".
                            if (i == 0) {
                                // An empty letter drops the " - " separator so the entity shows
                                // alone. A null letter throws here.
                                if (!liceneseMetaDataList.get(i).getLicenseLetter().equalsIgnoreCase("")) {
                                    holder.tvLicenseDetails.append(liceneseMetaDataList.get(i).getLicenseLetter() + blankSpaceString + "-" + blankSpaceString + liceneseMetaDataList.get(i).getAdministeringEntitiy() + "\n\n");
                                } else {
                                    holder.tvLicenseDetails.append(liceneseMetaDataList.get(i).getLicenseLetter() + liceneseMetaDataList.get(i).getAdministeringEntitiy() + "\n\n");
                                }

                            } else {
                                if (!liceneseMetaDataList.get(i).getLicenseLetter().equalsIgnoreCase("")) {
                                    holder.tvLicenseDetails.append(liceneseMetaDataList.get(i).getLicenseLetter() + blankSpaceString + "-" + blankSpaceString + liceneseMetaDataList.get(i).getAdministeringEntitiy() + "\n");
                                } else {
                                    holder.tvLicenseDetails.append(liceneseMetaDataList.get(i).getLicenseLetter() + liceneseMetaDataList.get(i).getAdministeringEntitiy() + "\n");
                                }

                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            holder.tvTeamDetails.setText(userProProfileInformationMetadata.getCoachTeamName());
            holder.tvClubDetails.setText(userProProfileInformationMetadata.getCoachClubName());
            holder.tvCityDetails.setText(coachCityCountry);
            holder.tvAgeGroupDetails.setText(userProProfileInformationMetadata.getCoachAgeGroup());
            holder.tvCoachYearsDetails.setText(userProProfileInformationMetadata.getCoachExperienceYears());

            // now set up the links
            if (agentWebUrl != null && !agentWebUrl.equalsIgnoreCase(nullString) && !agentWebUrl.equalsIgnoreCase(blankString)) {
                showWebsiteShape(holder.rlViewWebsite, true);
            } else {
                showWebsiteShape(holder.rlViewWebsite, false);
            }
            if (agentFacebookUrl != null && !agentFacebookUrl.equalsIgnoreCase(nullString) && !agentFacebookUrl.equalsIgnoreCase(blankString)) {
                showFacebookShape(holder.rlViewFacebook, true);
            } else {
                showFacebookShape(holder.rlViewFacebook, false);
            }
            if (agentTwitterUrl != null && !agentTwitterUrl.equalsIgnoreCase(nullString) && !agentTwitterUrl.equalsIgnoreCase(blankString)) {
                showTwitterShape(holder.rlViewTwitter, true);
            } else {
                showTwitterShape(holder.rlViewTwitter, false);
            }
            if (agentLinkedUrl != null && !agentLinkedUrl.equalsIgnoreCase(nullString) && !agentLinkedUrl.equalsIgnoreCase(blankString)) {
                showLinkedShape(holder.rlViewLinkedIn, true);
            } else {
                showLinkedShape(holder.rlViewLinkedIn, false);
            }

            int visibilityCoachBox = userProProfileInformationMetadata.getUserCoachBoxPrivacy();
            userCoachBoxInformationImageView = holder.ivCoachEditEye;
            // 1 means visible (open eye); any other value shows the closed eye.
            if (visibilityCoachBox == 1) {
                holder.ivCoachEditEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                holder.ivCoachEditEye.setImageResource(R.drawable.eyeoff);
            }
            holder.ivCoachEditEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    whichEditPrivacyButtonSelected = 11;
                    privacyPopup();
                }
            });

            holder.rlViewFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only Facebook checks for an empty URL before launching. Twitter and LinkedIn
                    // pass the raw value straight to their open methods.
                    if (!TextUtils.isEmpty(userProProfileInformationMetadata.getCoachFacebookUrl())) {
                        Intent fbIntent = getOpenFacebookIntent(mContext, userProProfileInformationMetadata.getCoachFacebookUrl());
                        mContext.startActivity(fbIntent);
                    }


                }
            });

            holder.rlViewTwitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUsersTwitterProfile(userProProfileInformationMetadata.getCoachTwitterUrl());
                }
            });

            holder.rlViewLinkedIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUsersLinkedInProfile(userProProfileInformationMetadata.getCoachLinkedInUrl());
                }
            });

        }


    }

    /**
     * All four show*Shape helpers keep the button visible either way. The flag only picks the
     * drawable.
     */
    private void showLinkedShape(Button rlViewLinked, boolean haveLinkedUrl) {
        if (haveLinkedUrl) {
            rlViewLinked.setVisibility(View.VISIBLE);
            rlViewLinked.setBackgroundResource(R.drawable.li_selected);
        } else {
            rlViewLinked.setVisibility(View.VISIBLE);
            rlViewLinked.setBackgroundResource(R.drawable.li_unselecetd);
        }
    }

    private void showFacebookShape(Button rlViewFacebook, boolean haveFbUrl) {
        if (haveFbUrl) {
            rlViewFacebook.setVisibility(View.VISIBLE);
            rlViewFacebook.setBackgroundResource(R.drawable.fb_selected);
        } else {
            rlViewFacebook.setVisibility(View.VISIBLE);
            rlViewFacebook.setBackgroundResource(R.drawable.fb_unselected);
        }
    }

    private void showTwitterShape(Button rlViewTwitter, boolean haveTwUrl) {
        if (haveTwUrl) {
            rlViewTwitter.setVisibility(View.VISIBLE);
            rlViewTwitter.setBackgroundResource(R.drawable.tw_selected);
        } else {
            rlViewTwitter.setVisibility(View.VISIBLE);
            rlViewTwitter.setBackgroundResource(R.drawable.tw_unselected);
        }
    }

    private void showWebsiteShape(Button rlViewWebsite, boolean haveWebsiteUrl) {
        if (haveWebsiteUrl) {
            rlViewWebsite.setVisibility(View.VISIBLE);
            rlViewWebsite.setBackgroundResource(R.drawable.website_selected);
        } else {
            rlViewWebsite.setVisibility(View.VISIBLE);
            rlViewWebsite.setBackgroundResource(R.drawable.website_unselected);
        }
    }


    /**
     * Fills the regions map only when userRegionsBoxVisibility is true.
     */
    private void geoMapInfoViewHolder(geoMapInfoViewViewHolder holder, final int position) {
        if (userRegionsBoxVisibility) {

            if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
                holder.rlRegionsEdit.setVisibility(View.VISIBLE);
                holder.ivRegionsEye.setVisibility(View.VISIBLE);
            } else {
                holder.rlRegionsEdit.setVisibility(View.GONE);
                holder.ivRegionsEye.setVisibility(View.GONE);

            }
            // this is the first time we are showing this
            firstTimeUserRegionsData(holder);

            // The six continent images, indexes 0 to 5, react only while regionsEditButtonSelected
            // is true, so taps outside edit mode do nothing. The holder must have at least six
            // entries.
            holder.continentsImageView[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(0, holder);
                    }

                }
            });
            holder.continentsImageView[1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(1, holder);
                    }
                }
            });
            holder.continentsImageView[2].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(2, holder);
                    }
                }
            });
            holder.continentsImageView[3].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(3, holder);
                    }
                }
            });
            holder.continentsImageView[4].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(4, holder);
                    }
                }
            });
            holder.continentsImageView[5].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionsEditButtonSelected) {
                        validateContinentsImageData(5, holder);
                    }
                }
            });
            holder.ivRegionsEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    whichEditPrivacyButtonSelected = 9;
                    privacyPopup();

                }
            });
            // Stored so the privacy popup can swap this icon after the user picks a setting.
            userRegionsInformationImageView = holder.ivRegionsEye;
            int visibiliyRegions = userProProfileInformationMetadata.getUserRegionsInformationPrivacy();
            if (visibiliyRegions == 1) {
                holder.ivRegionsEye.setImageResource(R.drawable.slider_eye_ro);
            } else {
                holder.ivRegionsEye.setImageResource(R.drawable.eyeoff);
            }
        }
    }


    /**
     * Binds the contact box on every call, with no visibility flag, and keeps the city, zip and
     * code fields in fields for later reads.
     */
    private void contactInfoSaveHolder(contactInfoSaveViewHolder holder, final int position) {
        userContactCity = holder.etCityName;
        userContactZipCode = holder.etZipCode;
        userContactCountryCode = holder.etContactPhoneCode;

        // set up country details
        holder.etCountryName.setText(userProProfileInformationMetadata.getUserContactCountryName());
        holder.etCityName.setText(userProProfileInformationMetadata.getUserContactCity());
        holder.etZipCode.setText(userProProfileInformationMetadata.getUserContactZipcode());
        // The code is shown with a leading "+", for example "+33". A null code shows as "+null".
        holder.etContactPhoneCode.setText(plusString + userProProfileInformationMetadata.getUserContactPhoneCode());


        // The owner always sees their phone. Other viewers see it only when "visible" is true in
        // profileContactInfoObject; optBoolean returns false if the key is missing, and a null
        // object throws.
        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
            userContactPhoneVisibility = true;
        } else {
            userContactPhoneVisibility = profileContactInfoObject.optBoolean("visible");
        }

        if (userContactPhoneVisibility) {
            holder.etPhoneNumber.setVisibility(View.VISIBLE);
            holder.etPhoneNumber.setText(userProProfileInformationMetadata.getUserContactNumber());
        } else
            holder.etPhoneNumber.setVisibility(View.GONE);

        // On Done, the field drops focus and the keyboard hides. Returning false leaves the
        // default action handling in place.
        holder.etPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.etPhoneNumber.clearFocus();
                    InputMethodManager in = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null) {
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });


        int visibilityContact = userProProfileInformationMetadata.getUserContactPhonePrivacy();
        userContactPhoneImageView = holder.ivContactPhoneEye;
        if (visibilityContact == 1) {
            holder.ivContactPhoneEye.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivContactPhoneEye.setImageResource(R.drawable.eyeoff);
        } // sets up contact phone image data


        holder.ivContactPhoneEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whichEditPrivacyButtonSelected = 4;
                privacyPopup();
            }
        });


        // Each keystroke writes straight into the metadata, so the save step reads the edited
        // values from it. The setText calls above run before these watchers are added, so filling
        // the fields does not trigger them. A recycled holder gains one more watcher on each bind.
        holder.etCityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String description = s.toString();
                userProProfileInformationMetadata.setUserContactCity(description);
            }
        });

        holder.etZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String description = s.toString();
                userProProfileInformationMetadata.setUserContactZipcode(description);
            }
        });

        // Writes the field's text through setUserContactPhoneCode on every change.
        holder.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String description = s.toString();
                userProProfileInformationMetadata.setUserContactPhoneCode(description);
            }
        });

    }
}

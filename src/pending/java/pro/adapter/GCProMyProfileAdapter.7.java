package pro.adapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import pro.pojo.ClubMetaData;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;

import sellaRen.ProGlobalMethod;

/**
 * Binds the agent information section of a profile to a view holder, sets privacy icons
 * and click handlers, and opens social or LinkedIn profile links.
 */
public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {

    UserProProfileInformationMetadata userProProfileInformationMetadata;
    private boolean agentLicensedVisibility, agentBussinessYearsVisibility, agentPortfolioVisibility, agentClubVisibility;
    private int whichEditPrivacyButtonSelected;
    private ImageView userAgentLicensedNumberImageView, userAgentBussinessYearsImageView, userAgentPortfolioImageView, userAgentClubImageView;
    ArrayList<ClubMetaData> clubMetaDataList;

    private ArrayList<ClubMetaData> agentPlayerMetaDataList;
    private ArrayList<ClubMetaData> agentCoachesMetaDataList;

    private String nullString = "null", blankString = "", loggedInUserNickName;
    private String blankSpaceString = " ";

    private String TAG = this.getClass().getName();
    private Context mContext;
    private String userProfileNickName;


    /**
     * Binds the agent block of one profile. It caches the four privacy icon views and the three
     * club lists in fields, so the click handlers and later privacy updates act on the most
     * recently bound holder. It reads the metadata field on every call, so that field must be set
     * before binding.
     */
    private void AgentInfoViewHolder(AgentInfoViewViewHolder holder, final int position) {

        // Only 1 shows the licensed block and only 2 hides it. Any other value leaves that block's
        // visibility and texts as they were, which on a recycled holder can show stale data.
        int agentLicensedOrUnlicensed = userProProfileInformationMetadata.getAgentLicensedOrUnlicensed();
        String agentCountryName = userProProfileInformationMetadata.getAgentCountryName();
        String agentLicensedNumber = userProProfileInformationMetadata.getAgentLicensedNumber();
        String agentBusinessYears = userProProfileInformationMetadata.getAgentBusinessYears();
        String agentTransfersNumbers = userProProfileInformationMetadata.getAgentTransfersNumbers();
        String agentWebsite = userProProfileInformationMetadata.getAgentWebsite();
        final String agentFacebookUrl = userProProfileInformationMetadata.getAgentFacebookUrl();
        final String agentTwitterUrl = userProProfileInformationMetadata.getAgentTwitterUrl();
        final String agentLinkedUrl = userProProfileInformationMetadata.getAgentLinkedUrl();
        String agentClubAssociationName = userProProfileInformationMetadata.getAgentClubAssociationName();
        String agentClubAssociationLogo = userProProfileInformationMetadata.getAgentClubAssociationLogo();

        Log.d(TAG, "AgentInfoViewHolder: " + agentLinkedUrl);
        switch (agentLicensedOrUnlicensed) {
            case 1:
                holder.rlLicensed.setVisibility(View.VISIBLE);
                holder.tvLicenseCountryName.setText(agentCountryName);
                holder.tvLicenseClubName.setText(agentClubAssociationName);
                holder.tvLicencedNumber.setText(agentLicensedNumber);
                // A null or empty logo loads nothing, so the image view keeps whatever drawable it
                // already had. When a logo is set, the second request targets the same view after
                // the first, so it becomes the load whose placeholder and error images apply.
                if (agentClubAssociationLogo != null) {
                    if (!agentClubAssociationLogo.equalsIgnoreCase(blankString)) {
                        Picasso.with(mContext).load(agentClubAssociationLogo).resize(100, 100).into(holder.ivClubLogo);
                        Picasso.with(mContext).
                                load(agentClubAssociationLogo).
                                placeholder(R.drawable.home_user_image).
                                error(R.drawable.home_user_image).
                                resize(100, 100).into(holder.ivClubLogo);
                    }

                }
                break;

            case 2:
                holder.rlLicensed.setVisibility(View.GONE);
                break;
        }

        // The "null" text check is case-insensitive, so "NULL" is also skipped. A null
        // business-years value throws here, because only the Facebook URL gets a real null check.
        // When the value is skipped, the previous text stays in the view.
        if (!agentBusinessYears.equalsIgnoreCase(nullString)) {
            holder.tvBusinessYearsDetails.setText(agentBusinessYears);
        }

        // The website, Twitter and LinkedIn values are dereferenced without a null check. A blank
        // string or any casing of "null" hides the shape instead.
        if (!agentWebsite.equalsIgnoreCase(nullString) && !agentWebsite.equalsIgnoreCase(blankString)) {
            showWebsiteShape(holder.rlViewWebsite, true);
        } else {
            showWebsiteShape(holder.rlViewWebsite, false);
        }

        if (agentFacebookUrl != null && !agentFacebookUrl.equalsIgnoreCase(nullString) && !agentFacebookUrl.equalsIgnoreCase(blankString)) {
            showFacebookShape(holder.rlViewFacebook, true);
        } else {
            showFacebookShape(holder.rlViewFacebook, false);
        }

        if (!agentTwitterUrl.equalsIgnoreCase(nullString) && !agentTwitterUrl.equalsIgnoreCase(blankString)) {
            showTwitterShape(holder.rlViewTwitter, true);
        } else {
            showTwitterShape(holder.rlViewTwitter, false);
        }

        if (!agentLinkedUrl.equalsIgnoreCase(nullString) && !agentLinkedUrl.equalsIgnoreCase(blankString)) {
            showLinkedShape(holder.rlViewLinkedIn, true);
        } else {
            showLinkedShape(holder.rlViewLinkedIn, false);
        }
        // The transfers text is left unchanged when the value is "null" in any case, the same as
        // business years.
        if (!agentTransfersNumbers.equalsIgnoreCase(nullString)) {
            holder.tvTransfersNumbers.setText(agentTransfersNumbers);
        }

        // Privacy 1 shows the open eye icon, anything else the closed one
        int agentLicensedPrivacy = userProProfileInformationMetadata.getAgentLicensedPrivacy();
        userAgentLicensedNumberImageView = holder.ivLicencedNumber;
        if (agentLicensedPrivacy == 1) {
            holder.ivLicencedNumber.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivLicencedNumber.setImageResource(R.drawable.eyeoff);
        }

        int agentBussinessYearsPrivacy = userProProfileInformationMetadata.getAgentBussinessYearsPrivacy();
        userAgentBussinessYearsImageView = holder.ivBusinessYears;
        if (agentBussinessYearsPrivacy == 1) {
            holder.ivBusinessYears.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivBusinessYears.setImageResource(R.drawable.eyeoff);
        }

        int agentPortfolioPrivacy = userProProfileInformationMetadata.getAgentPortfolioPrivacy();
        userAgentPortfolioImageView = holder.ivPortfolio;
        if (agentPortfolioPrivacy == 1) {
            holder.ivPortfolio.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivPortfolio.setImageResource(R.drawable.eyeoff);
        }

        int agentClubPrivacy = userProProfileInformationMetadata.getAgentClubPrivacy();
        userAgentClubImageView = holder.ivRepresented;
        if (agentClubPrivacy == 1) {
            holder.ivRepresented.setImageResource(R.drawable.slider_eye_ro);
        } else {
            holder.ivRepresented.setImageResource(R.drawable.eyeoff);
        }

        // Each club name is prefixed with a space and followed by two line breaks, including the
        // last one. For example, two clubs A and B give " A\n\n B\n\n". The text is cleared first
        // so a recycled holder does not pile up names.
        clubMetaDataList = userProProfileInformationMetadata.getAgentClubArrayList();
        holder.tvClubRepresentedDetails.setText(blankString);
        if (clubMetaDataList != null && clubMetaDataList.size() > 0) {
            holder.rlClubRepresented.setVisibility(View.VISIBLE);

            for (int i = 0; i < clubMetaDataList.size(); i++) {

                if (i == 0) {
                    holder.tvClubRepresentedDetails.append(blankSpaceString + clubMetaDataList.get(i).getClubName() + "\n\n");
                } else {
                    holder.tvClubRepresentedDetails.append(blankSpaceString + clubMetaDataList.get(i).getClubName() + "\n\n");
                }
            }
        } else {
            holder.rlClubRepresented.setVisibility(View.GONE);
        }

        // Unlike clubs, the last player gets no trailing line breaks. Two players P and Q give "
        // P\n\n Q". A single player takes the i == 0 branch and so keeps its trailing "\n\n".
        agentPlayerMetaDataList = userProProfileInformationMetadata.getAgentPlayersArrayList();
        holder.tvPlayersNumbersDetails.setText(blankString);
        if (agentPlayerMetaDataList != null && agentPlayerMetaDataList.size() > 0) {
            for (int i = 0; i < agentPlayerMetaDataList.size(); i++) {
                if (i == 0) {
                    holder.tvPlayersNumbersDetails.append(blankSpaceString + agentPlayerMetaDataList.get(i).getClubName() + "\n\n");
                } else if (i == agentPlayerMetaDataList.size() - 1) {
                    holder.tvPlayersNumbersDetails.append(blankSpaceString + agentPlayerMetaDataList.get(i).getClubName());
                } else {
                    holder.tvPlayersNumbersDetails.append(blankSpaceString + agentPlayerMetaDataList.get(i).getClubName() + "\n\n");
                }
            }
        } else {
            // An empty or null list shows " NA" rather than leaving the view empty.
            holder.tvPlayersNumbersDetails.setText(blankSpaceString + "NA");
        }

        // The coach list follows the same layout and " NA" fallback as the player list.
        agentCoachesMetaDataList = userProProfileInformationMetadata.getAgentCoachesArrayList();

        holder.tvCoachesNumbers.setText(blankString);
        if (agentCoachesMetaDataList != null && agentCoachesMetaDataList.size() > 0) {
            for (int i = 0; i < agentCoachesMetaDataList.size(); i++) {
                if (i == 0) {
                    holder.tvCoachesNumbers.append(blankSpaceString + agentCoachesMetaDataList.get(i).getClubName() + "\n\n");
                } else if (i == agentCoachesMetaDataList.size() - 1) {
                    holder.tvCoachesNumbers.append(blankSpaceString + agentCoachesMetaDataList.get(i).getClubName());
                } else {
                    holder.tvCoachesNumbers.append(blankSpaceString + agentCoachesMetaDataList.get(i).getClubName() + "\n\n");
                }
            }
        } else {
            holder.tvCoachesNumbers.setText(blankSpaceString + "NA");
        }

        // This throws if the logged-in nickname is null. The match ignores case. The owner gets
        // all four sections and the privacy icons and edit row forced visible.
        if (loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
            agentLicensedVisibility = true;
            agentBussinessYearsVisibility = true;
            agentPortfolioVisibility = true;
            agentClubVisibility = true;
            holder.rlAdministeringInfoEdit.setVisibility(View.VISIBLE);
            holder.ivLicencedNumber.setVisibility(View.VISIBLE);
            holder.ivPortfolio.setVisibility(View.VISIBLE);
            holder.ivBusinessYears.setVisibility(View.VISIBLE);
            holder.ivRepresented.setVisibility(View.VISIBLE);
        } else {
            holder.rlAdministeringInfoEdit.setVisibility(View.GONE);
            holder.ivLicencedNumber.setVisibility(View.GONE);
            holder.ivPortfolio.setVisibility(View.GONE);
            holder.ivBusinessYears.setVisibility(View.GONE);
            holder.ivRepresented.setVisibility(View.GONE);
        }

        if (agentLicensedVisibility) {
            holder.rlLicencedNumber.setVisibility(View.VISIBLE);
        } else {
            holder.rlLicencedNumber.setVisibility(View.GONE);
        }

        if (agentBussinessYearsVisibility) {
            holder.rlBusinessYears.setVisibility(View.VISIBLE);
        } else {
            holder.rlBusinessYears.setVisibility(View.GONE);
        }

        if (agentPortfolioVisibility) {
            holder.rlMainPortfolio.setVisibility(View.VISIBLE);
        } else {
            holder.rlMainPortfolio.setVisibility(View.GONE);
        }

        if (agentClubVisibility) {
            holder.rlMainClubRepresented.setVisibility(View.VISIBLE);
        } else {
            holder.rlMainClubRepresented.setVisibility(View.GONE);
        }


        holder.ivLicencedNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values 5 to 8 tell privacyPopup which field is being edited: licensed number,
                // business years, portfolio, and clubs represented. These numbers must stay in
                // step with whatever reads whichEditPrivacyButtonSelected.
                whichEditPrivacyButtonSelected = 5;
                privacyPopup();
            }
        });

        holder.ivBusinessYears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 6;
                privacyPopup();
            }
        });

        holder.ivPortfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 7;
                privacyPopup();
            }
        });

        holder.ivRepresented.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichEditPrivacyButtonSelected = 8;
                privacyPopup();
            }
        });

        holder.rlViewFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read again at click time, not taken from the final local captured at
                // bind time, so it follows any later change to the metadata. An empty or null URL
                // does nothing.
                if (!TextUtils.isEmpty(userProProfileInformationMetadata.getAgentFacebookUrl())) {
                    Intent facebookIntent = getOpenFacebookIntent(mContext, userProProfileInformationMetadata.getAgentFacebookUrl());
                    mContext.startActivity(facebookIntent);
                }

            }
        });

        holder.rlViewTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current URL is passed without checking it here, so openUsersTwitterProfile
                // has to handle empty input.
                openUsersTwitterProfile(userProProfileInformationMetadata.getAgentTwitterUrl());
            }
        });


        holder.rlViewLinkedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUsersLinkedInProfile(userProProfileInformationMetadata.getAgentLinkedUrl());
            }
        });


    }

    /**
     * Opens a LinkedIn profile. It does nothing when the URL is null or empty. Any failure, such
     * as no activity being able to handle the intent, is caught and only printed.
     */
    private void openUsersLinkedInProfile(String agentLinkedUrl) {

        try {
            if (!TextUtils.isEmpty(agentLinkedUrl)) {
                Intent intent = null;
                boolean isLinkedInAppInstalled = ProGlobalMethod.appInstalledOrNot(mContext, "com.linkedin.android");
                if (isLinkedInAppInstalled) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(agentLinkedUrl));
                } else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.linkedin.com/profile/view?id=" + agentLinkedUrl.substring(agentLinkedUrl.lastIndexOf("/") + 1)));
                }
                mContext.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}

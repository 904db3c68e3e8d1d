package com.talveRen.talveRen.fragment;

import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.Model.PlayerProfileInformationMetaData;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.Countrydataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import java.util.ArrayList;
import networkCall.OnServiceResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult {

    private GlobalApplication globalvariables;
    private Context mcontext;
    private TextView tvDobDetails;
    private TextView tvUserAboutInfo;
    private RelativeLayout rlEtUserAbout, rlPersonalInfoSave, rlPersonalView;
    private ImageView iv_dobsetting, ivGender, ivCountryFlag;
    private TextView tv_firstname, tvGender, tvCountryName;
    private EditText etUserAboutInfo, etDOB;
    private EditText et_firstname, et_lastname;
    PlayerProfileInformationMetaData playerProfileInformationMetaData;
    private JobScheduler scheduler;
    int Whichsettingbuttonselected = 0;
    String countryid = "";
    ArrayList<Countrydataset> countryarray_list = new ArrayList<>();
    EditText et_phonecode, et_country,etNationality;
    Dialog Privacy_dialog;
    private String nationalityId;
    private String blankString="";
    private String selectedPrivacy;
    /**
     * Fills countryarray_list from the country list reply. Entries are appended, so a second call
     * adds duplicates unless the list is cleared first.
     */
    private void parseJsonProfileCountryData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            // Every reply in this class treats status "1" as success. Any other value, or a
            // malformed body, falls into the failure branch or the empty catch.
            if (status.equalsIgnoreCase("1")) {
                JSONArray array = jsonObject.optJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    Countrydataset countrydataset = new Countrydataset();
                    JSONObject jsonObject1 = array.getJSONObject(i);
                    countrydataset.setCountryId(jsonObject1.optString("id"));
                    countrydataset.setCountryname(jsonObject1.optString("name"));
                    countrydataset.setCountryiso2_code(jsonObject1.optString("iso2_code"));
                    countrydataset.setPhonecode(jsonObject1.optString("phonecode"));
                    countryarray_list.add(countrydataset);

                    // Matches the country name already in et_country, ignoring case, to fill the
                    // phone code and countryid. The server code gets a "+" prefix, so "44" becomes
                    // "+44". If several entries match, the last one wins.
                    if (et_country.getText().toString().equalsIgnoreCase(countrydataset.getCountryname())) {
                        et_phonecode.setText("+" + countrydataset.getPhonecode());
                        countryid = countrydataset.getCountryId();
                    }
                }

            } else {
                jsonObject.getString("message");
            }

        } catch (JSONException ex) {
        }

    }

    /**
     * Parses the privacy update reply. The local model is changed only after the server accepts,
     * using selectedPrivacy as chosen in the dialog.
     */
    private void parseJsonPrivacySettingData(String result) {
        try {

            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                Toast toast = Toast.makeText(mcontext.getApplicationContext(), "Privacy settings have been updated successfully.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // The dialog closes only on success. On failure it stays open behind the alert so
                // the user can retry.
                Privacy_dialog.dismiss();
                // Whichsettingbuttonselected picks which privacy field the dialog edited: 0 dob, 1
                // ethnic background, 2 physical attributes, 3 team, 4 agent, 5 address, 6 player
                // position, 7 phone. Any other value saves nothing locally. Only the dob case also
                // refreshes an icon on this screen.
                if (Whichsettingbuttonselected == 0) {
                    playerProfileInformationMetaData.setUserDobPrivacy(selectedPrivacy);
                    // Privacy "1" shows the open eye. Every other value shows the eye-off icon.
                    if (selectedPrivacy.equalsIgnoreCase("1")) {
                        iv_dobsetting.setImageResource(R.drawable.slider_eye_ro);
                    } else {
                        iv_dobsetting.setImageResource(R.drawable.eyeoff);
                    }

                } else if (Whichsettingbuttonselected == 1) {
                    playerProfileInformationMetaData.setEthenicBackgroundPrivacy(selectedPrivacy);

                } else if (Whichsettingbuttonselected == 2) {
                    playerProfileInformationMetaData.setPhysicalAttributesprivacy(selectedPrivacy);

                } else if (Whichsettingbuttonselected == 3) {
                    playerProfileInformationMetaData.setTeamPrivacy(selectedPrivacy);

                } else if (Whichsettingbuttonselected == 4) {

                    playerProfileInformationMetaData.setAgentPrivacy(selectedPrivacy);

                } else if (Whichsettingbuttonselected == 5) {

                    playerProfileInformationMetaData.setAddressPrivacy(selectedPrivacy);

                } else if (Whichsettingbuttonselected == 6) {

                    playerProfileInformationMetaData.setPlayerPositionPrivacy(selectedPrivacy);
                } else if (Whichsettingbuttonselected == 7) {
                    playerProfileInformationMetaData.setPhoneAddressPrivacy(selectedPrivacy);
                }

            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }

        } catch (JSONException ex) {
        }
    }

    private void parseJsonProfileInfoEditData(String result) {
        // The keyboard is hidden before parsing, so it closes whether the save succeeds or fails.
        keyBoardHide();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();


                // The broadcast lets the profile header pick up the new name and country, which it
                // cannot see from this fragment.
                sendBroadcastForProfileHeader();


                // Success copies the values straight from the edit fields into the model. The
                // screen then shows exactly what was sent, not a value echoed back by the server.
                playerProfileInformationMetaData.setUserFirstName(et_firstname.getText().toString());
                playerProfileInformationMetaData.setUserLastName(et_lastname.getText().toString());
                playerProfileInformationMetaData.setUserDob(etDOB.getText().toString());
                playerProfileInformationMetaData.setUserCountryName(etNationality.getText().toString());
                playerProfileInformationMetaData.setUserNationalityId(nationalityId);

                tv_firstname.setText(playerProfileInformationMetaData.getUserFirstName() + " " + playerProfileInformationMetaData.getUserLastName());
                tvCountryName.setText(playerProfileInformationMetaData.getUserCountryName());
                tvDobDetails.setText(playerProfileInformationMetaData.getUserDob());
                // Gender value "1" shows male. Any other value, including empty, shows female.
                if (playerProfileInformationMetaData.getUserGenderValue().equalsIgnoreCase("1")) {
                    ivGender.setImageResource(R.drawable.male);
                    tvGender.setText("Male");
                } else {
                    ivGender.setImageResource(R.drawable.female);
                    tvGender.setText("Female");
                }
                // The flag comes from the nationality id just saved. If that id has no entry in
                // CountryMetadata, the previous flag stays.
                CountryMetadata retrivedCountryDataFromCountryList = CountryMetadata.getCountryInfo(playerProfileInformationMetaData.getUserNationalityId());
                if (retrivedCountryDataFromCountryList != null) {
                    String countryCode=retrivedCountryDataFromCountryList.countryISOCode;
                    if(countryCode!=null && !countryCode.isEmpty() && ivCountryFlag!=null) {
                        // Drawable names are lowercase with no spaces, so the ISO code is
                        // normalised first. For example, " GB" becomes "gb". getIdentifier returns
                        // 0 when no drawable has that name.
                        countryCode = countryCode.replaceAll("\\s", "");
                        countryCode = countryCode.toLowerCase();
                        int drawableResourceId = mcontext.getResources().getIdentifier(countryCode, "drawable", mcontext.getPackageName());
                        ivCountryFlag.setImageResource(drawableResourceId);
                    }
                    else{
                        // Regions without an ISO code map their id to a flag drawable name
                        String currentCountryNationalityIDId=retrivedCountryDataFromCountryList.countryId;

                        if (currentCountryNationalityIDId.equalsIgnoreCase("38")) {
                            currentCountryNationalityIDId = "canaryislands";
                        }    else if (currentCountryNationalityIDId.equalsIgnoreCase("43")) {
                            currentCountryNationalityIDId = "channelislands";
                        } else if (currentCountryNationalityIDId.equalsIgnoreCase("93")) {

                            currentCountryNationalityIDId = "hawaii";
                        } else if (currentCountryNationalityIDId.equalsIgnoreCase("123")) {
                            currentCountryNationalityIDId = "macau";
                        } else if (currentCountryNationalityIDId.equalsIgnoreCase("137")) {
                            currentCountryNationalityIDId = "midwayislands";
                        } else if (currentCountryNationalityIDId.equalsIgnoreCase("149")) {
                            currentCountryNationalityIDId = "netherlandantilles";
                        } else if (currentCountryNationalityIDId.equalsIgnoreCase("151")) {
                            currentCountryNationalityIDId = "nevis";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("180")) {
                            currentCountryNationalityIDId = "sainteustatius";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("187")) {
                            currentCountryNationalityIDId = "saipan";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("211")) {
                            currentCountryNationalityIDId = "tahiti";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("239")) {
                            currentCountryNationalityIDId = "wakeisland";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("240")) {
                            currentCountryNationalityIDId = "wallisfutanaiseland";
                        }
                        else if (currentCountryNationalityIDId.equalsIgnoreCase("242")) {
                            currentCountryNationalityIDId = "zaire";
                        }
                        else {
                            // Ids not listed above get an empty name, which resolves to identifier
                            // 0, so no matching flag is shown.
                            currentCountryNationalityIDId = "";
                        }

                        currentCountryNationalityIDId = currentCountryNationalityIDId.replaceAll("\\s", "");
                        int drawableResourceId = mcontext.getResources().getIdentifier(currentCountryNationalityIDId, "drawable", mcontext.getPackageName());
                        ivCountryFlag.setImageResource(drawableResourceId);
                    }

                }


                // The edit form is swapped back to the read-only view only on success. After a
                // failure the user's input stays editable.
                rlPersonalInfoSave.setVisibility(View.GONE);
                rlPersonalView.setVisibility(View.VISIBLE);

            } else {
                // On failure "data" holds a JSON string of field errors, not an object, so it is
                // parsed a second time. Only one alert is shown: the first name error takes
                // precedence over the last name error. Other field errors show nothing.
                String errorDatastring1 = jsonObject.getString("data");
                JSONObject errorData = new JSONObject(errorDatastring1);
                if (errorData.has("user_fname")) {
                    GlobalApplication.showAlert(errorData.optString("user_fname"), globalvariables.ALERT, mcontext);
                } else if (errorData.has("user_lname")) {
                    GlobalApplication.showAlert(errorData.optString("user_lname"), globalvariables.ALERT, mcontext);
                }
            }

        } catch (JSONException ex) {
        }
    }

    private void parseJsonProfileInfoAboutData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();


                // The model is updated before the text view is filled, so the placeholder check
                // below sees the saved text.
                playerProfileInformationMetaData.setUserAboutInfo(etUserAboutInfo.getText().toString());

                // The about editor is hidden and the text view shown again only after the server
                // accepts. A failure leaves the editor open.
                tvUserAboutInfo.setVisibility(View.VISIBLE);
                rlEtUserAbout.setVisibility(View.GONE);
                keyBoardHide();
                tvUserAboutInfo.setText(playerProfileInformationMetaData.getUserAboutInfo());
                // Show a placeholder text when the about info is empty
                if (playerProfileInformationMetaData.getUserAboutInfo().equalsIgnoreCase(blankString)) {
                    tvUserAboutInfo.setText(mcontext.getResources().getString(R.string.NothingShow));
                } else {
                    tvUserAboutInfo.setText(playerProfileInformationMetaData.getUserAboutInfo());
                }

                // The header is notified only after the about text is stored and shown, so the
                // broadcast follows the saved state.
                sendBroadcastForProfileHeader();

            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }

        } catch (JSONException ex) {
        }
    }

    private void parseJsonEthnicInfoData(String result) {
        keyBoardHide();
        try {

            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();
                // After an ethnic info save, the whole profile is fetched again. The local model
                // is then refreshed from the server rather than from the fields.
                callApiToUpdateUserProfile(false);
            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }

        } catch (JSONException ex) {
        }
    }

    private void parseJsonTeamInfoEdit(String result) {
        keyBoardHide();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();
            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }
        } catch (JSONException ex) {
        }
    }

    private void parseJsonPhysicalAttrInfoEditData(String result) {
        keyBoardHide();
        try {

            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            // A failed physical attribute save shows no message at all. Only success gives
            // feedback.
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();

            }

        } catch (JSONException ex) {
        }
    }

    private void parseJsonAgentInfoData(String result) {
        try {
            keyBoardHide();

            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();
            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }
        } catch (JSONException ex) {
        }
    }

    private void parseJsonPlayerPositionData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                // The profile reload is started before the toast. Both run only on success.
                callApiToUpdateUserProfile(false);
                ProGlobalMethod.showProfileUpdateToast();


            } else {
                String msg = jsonObject.optString("message");
                String data = jsonObject.optString("data");
                // Prefer the server "message", then "data". If both are empty the toast gets null.
                msg = (msg.length() > 0) ? msg : (data.length() > 0) ? data : null;
                Toast.makeText(mcontext, msg, Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException ex) {
        }
    }

    private void parseJsonAddressInfoEditData(String result) {
        keyBoardHide();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                // The address save also refreshes the full profile instead of patching the model
                // locally.
                callApiToUpdateUserProfile(false);


                ProGlobalMethod.showProfileUpdateToast();
            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mcontext);

            }
        } catch (JSONException ex) {
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Only a lost connection gets handled here. Any other Volley error ends silently, with no
        // alert.
        if (error instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(getView(),mcontext);
            // JobScheduler exists only from API 21. Older devices get the network alert and
            // nothing is rescheduled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    // cancelAll drops every pending job this app has scheduled, not only the
                    // NetworkJob, so the reschedule below starts from a clean queue.
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(mcontext, NetworkJob.class);
                // Job id 123 with NETWORK_TYPE_ANY makes NetworkJob run once any network is back.
                // Building the same id each time, after cancelAll above, leaves at most one such
                // job pending.
                JobInfo info = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler = (JobScheduler) mcontext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(info);
                }
            }
        }
    }
}

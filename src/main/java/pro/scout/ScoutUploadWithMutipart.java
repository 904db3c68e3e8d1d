/*
 * Sends a scout's profile update to the server as one multipart POST on a background thread, then
 * reports the outcome on the UI thread. The background step chooses profile fields by where it was
 * started and by whether the scout is affiliated. Affiliated scouts send values combined from the
 * whole metadata list plus compressed local club and school images. Independent scouts send the
 * experience and social links of the first list entry. The response lines are kept in a field so
 * that onPostExecute can look for a status of 1 and call the finish callback.
 */
package pro.scout;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.MultipartUtility;
import com.talveRen.talveRen.utilities.MyCustomProgressDialog;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.ProScoutActivity;
import pro.dorneTor.onScoutMultiPartFinish;

import sellaRen.ProGlobalMethod;

public class ScoutUploadWithMutipart extends AsyncTask<Void, Void, Void> {
    private onScoutMultiPartFinish onScoutMultiPartFinish;
    private GlobalApplication globalvariables;
    ArrayList<ScoutMetaData> scoutMetaDataArrayList;
    private boolean isAffliated;
    private Context mcontext;
    private MyCustomProgressDialog mProgressDialog;
    private List<String> response;
    private String TAG = getClass().getName();

    /**
     * The application context is cast to GlobalApplication, so it must be one or a
     * ClassCastException is thrown here; the cast result is used later for the result toasts.
     */
    public ScoutUploadWithMutipart(ArrayList<ScoutMetaData> scoutMetaDataArrayList, boolean isAffliated, Context context, onScoutMultiPartFinish onScoutMultiPartFinish) {
        this.scoutMetaDataArrayList = scoutMetaDataArrayList;
        this.isAffliated = isAffliated;
        this.mcontext = context;
        this.onScoutMultiPartFinish = onScoutMultiPartFinish;
        globalvariables = (GlobalApplication) mcontext.getApplicationContext();
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Only a ProScoutActivity gets a blocking dialog; onPostExecute repeats the same check, so
        // every hide is paired with a show.
        if (mcontext instanceof ProScoutActivity) {
            showProgressDialog(mcontext);
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {

            MultipartUtility multipart = new MultipartUtility(NewWebServicePost.BaseURL, "UTF-8", mcontext);
            multipart.addFormField("request", "profile_update");
            // Started from ProScoutActivity, the form sends profile_type "4" with
            // registration_steps "6"; from any other context it sends profile_type "scout_entity"
            // and no step.
            if (mcontext instanceof ProScoutActivity) {
                multipart.addFormField("profile_type", "4");
                multipart.addFormField("registration_steps", "6");
                Log.d(TAG, "doInBackground:  from signup");
                GlobalApplication.ShowProgressDialog(mcontext);

            } else {
                Log.d(TAG, "doInBackground: from profile");
                multipart.addFormField("profile_type", "scout_entity");
            }
            multipart.addFormField("access_token", ProGlobalMethod.getUserAccessToken());
            multipart.addFormField("user_id", ProGlobalMethod.getUserID());
            // "1" marks an affiliated scout and "2" an independent one; each field below then
            // sends either a value or an empty string, depending on this flag.
            multipart.addFormField("scoutAffiliatedIndependent", isAffliated ? "1" : "2");
            multipart.addFormField("affiliatedId", isAffliated ? ScoutMetaData.getAffiliatedId(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedAssociationId", isAffliated ? ScoutMetaData.getKeyAffiliatedAssociationId(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedCountryId", isAffliated ? ScoutMetaData.getCountryId(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedAssociationCity", isAffliated ? ScoutMetaData.getKeyAffiliatedAssociationCity(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedSchoolTypeId", isAffliated ? ScoutMetaData.getKeyAffiliatedSchoolTypeId(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedLeaugeTypeId", isAffliated ? ScoutMetaData.getLeaguesId(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedLeaugeClub", isAffliated ? ScoutMetaData.getClubName(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedLeaugeClubId", isAffliated ? ScoutMetaData.getAffiliatedClubId(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedLeaugeTypeName", isAffliated ? ScoutMetaData.getAffililatedLeagueTypeName(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedLeaugeTeam", isAffliated ? ScoutMetaData.getTeamName(scoutMetaDataArrayList) : "");
            // For independent scouts the list must hold at least one entry; an empty list throws
            // here, the catch below leaves response null, and the failure toast is shown.
            multipart.addFormField("scoutExperience", isAffliated ? "" : scoutMetaDataArrayList.get(0).getScoutYearInBsns());
            multipart.addFormField("websiteUrl", isAffliated ? "" : scoutMetaDataArrayList.get(0).getScoutWebsiteUrl());
            multipart.addFormField("facebookUrl", isAffliated ? "" : scoutMetaDataArrayList.get(0).getScoutFbUrl());
            multipart.addFormField("linkedInUrl", isAffliated ? "" : scoutMetaDataArrayList.get(0).getScoutLiUrl());
            multipart.addFormField("twitterUrl", isAffliated ? "" : scoutMetaDataArrayList.get(0).getScoutTwUrl());
            multipart.addFormField("clubImgKey", isAffliated ? ScoutMetaData.getClubImageKey(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedSchoolName", isAffliated ? ScoutMetaData.getAffiliatedSchoolName(scoutMetaDataArrayList) : "");
            multipart.addFormField("affiliatedSchoolNameId", isAffliated ? ScoutMetaData.getAffiliatedSchoolNameId(scoutMetaDataArrayList) : "");
            multipart.addFormField("schoolimgKey", isAffliated ? ScoutMetaData.getAffiliatedSchoolImageKey(scoutMetaDataArrayList) : "");
            // Each entry adds at most one file: the club flag is tested first, so an entry flagged
            // for both club and school uploads only as clubImg[]. Both branches read the same
            // getLocalImageUri path and send a compressed copy instead of the source file.
            if (isAffliated) {
                for (int i = 0; i < scoutMetaDataArrayList.size(); i++) {
                    if (scoutMetaDataArrayList.get(i).getLocalImageForClub()) {
                        File sourceFile = new File(scoutMetaDataArrayList.get(i).getLocalImageUri());
                        multipart.addFilePart("clubImg[]", Compressor.getDefault(mcontext).compressToFile(sourceFile));
                    } else if (scoutMetaDataArrayList.get(i).getLocalImageForSchool()) {
                        File sourceFile1 = new File(scoutMetaDataArrayList.get(i).getLocalImageUri());
                        multipart.addFilePart("schoolimg[]", Compressor.getDefault(mcontext).compressToFile(sourceFile1));
                    }
                }
            }
            // The returned lines are stored for onPostExecute; if an exception is thrown before
            // this line, response stays null.
            response = multipart.finish();

        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Log.d(TAG, "onPostExecute: ");
        if (mcontext instanceof ProScoutActivity) {
            hideProgressDialog(mcontext);
        }
        // A non-null response with no line reporting status 1 produces neither a callback nor a
        // toast.
        if (response != null) {
            for (String str : response) {
                // Lines of 50 characters or fewer are skipped without parsing, and nothing is
                // parsed when no callback was given. With several qualifying lines, each line with
                // status 1 calls onMultiPartSuccess again.
                if (str.length() > 50 && onScoutMultiPartFinish != null) {
                    try {
                        JSONObject jsonObjectResponse = new JSONObject(str);
                        int status = jsonObjectResponse.getInt("status");
                        if (status == 1) {
                            onScoutMultiPartFinish.onMultiPartSuccess();
                            // Only a HomeScreen context gets the success toast; the signup flow
                            // relies on the callback alone.
                            if (mcontext instanceof HomeScreen) {
                                globalvariables.Toast(mcontext, "Your Profile Information has been updated successfully.", Gravity.CENTER);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            globalvariables.Toast(mcontext, "Your Profile Information could not be updated. Please try again.", Gravity.CENTER);
        }
    }

    /**
     * A new dialog is built on every call and stored in mProgressDialog so that hideProgressDialog
     * can dismiss it. It is made non-cancelable so the user cannot close it while the upload runs,
     * and any failure to show it is swallowed.
     */
    private void showProgressDialog(Context context) {
        try {
            mProgressDialog = new MyCustomProgressDialog(context, R.style.MyTheme);
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog stored by showProgressDialog; the context parameter is not used, and
     * exceptions during dismissal are swallowed.
     */
    private void hideProgressDialog(Context context) {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

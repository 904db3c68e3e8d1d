/*
 * Runs one HTTP request through Volley and reports the outcome to an OnServiceResult. The
 * constructor stores the request data and, for any service type not on its exempt list, shows a
 * progress dialog that the user cannot dismiss. It also reads the app version to build a header
 * value. doInBackground only builds a StringRequest and adds it to the application's request
 * queue. The request's callbacks later close the dialog and notify the listener. On error they
 * also record no-connection failures as pending and log the failure. A 401 with a body shows a
 * session-expired alert whose button logs the user out. The GC-User-Agent header depends on which
 * screen class the context is and on the service type.
 */
package networkCall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;
import android.view.KeyEvent;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.activity.LoginForgotPasswordScreen;
import com.talveRen.talveRen.activity.NewSignUpScreen;
import com.talveRen.talveRen.activity.SplashScreen;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.MyCustomProgressDialog;

import java.util.HashMap;
import java.util.Map;

import networkConnectivity.VolleyErrorHelper;

import pro.activities.ProLoginActivity;

import sellaRen.GcProFlurryEventLog;

public class InitiateVolleyNetworkCall extends AsyncTask<Void, Void, Void> {

    /**
     * Assigned only when the constructor reaches the default branch; for exempt types it stays
     * null, which hideProgressDialog checks for.
     */
    private MyCustomProgressDialog mProgressDialog;

    /**
     * Every request from this class is queued under the same tag.
     */
    private String tag_json_obj = "jobj_req";

    /**
     * Form fields sent as the request body; must be non-null because the constructor reads its
     * size.
     */
    private Map<String, String> getParams;
    private String url;
    private OnServiceResult resultListener;
    private int method;
    /**
     * Package-private so LogoutOnClickListener can pass it to the logout call; it must be an
     * Activity for the dialogs to show.
     */
    Context context;
    private VolleyServiceType Servicetype;
    private static String TAG = "CallAddr";
    private GlobalApplication globalApplication;

    private String currentApplicationVersion;
    /**
     * Stays null if the package manager is missing or the lookup fails; the header is then put
     * with a null value.
     */
    private String applicationVersionName;

    public InitiateVolleyNetworkCall(Context context, Map<String, String> getParams, int method, String url, VolleyServiceType Servicetype, OnServiceResult resultListener) {

        this.context = context;
        this.getParams = getParams;
        this.url = url;
        this.resultListener = resultListener;
        this.Servicetype = Servicetype;
        this.method = method;
        Log.e("size", "size= " + this.getParams.size());
        // The application object must be a GlobalApplication, otherwise this cast throws
        // ClassCastException and no request is made.
        globalApplication = (GlobalApplication) context.getApplicationContext();

        // Services listed here run without a blocking progress dialog
        switch (Servicetype) {
            case LikeUnlikeVideo:
            case likeDetails:
            case viewVideo:
            case ViewVideoDetails:
            case shareListing:
            case WeeklyChallangeCategory:
            case MessageThreadDetail:
            case ProSubmissionListInfo:
            case TeamSearch:
            case ClubSearch:
            case SplashUserData:
            case ProUserProfileViewsInfo:
            case MyChallengesHeader:
            case MyChallenges:
            case ProUserProfile:
            case MessageCompose:
            case MessageReply:
            case RateDialog:
            case UploadCategorySpeciality:
            case ProUserFollowers:
            case ProUserAddConnection:
            case ProUserConnection:
            case WeeklyChallangeHeader:
            case CustomPlayerPoolData:
            case ScoutSchool:
            case ScoutSchoolType:
            case ProUserGetVerified:
            case PlayerProProfileHeader:
            case CheckUserCredit:
            case ProUserAddFollow:
            case ProUserUnFollow:
            case ProUserFriendsChallenge:
            case ProUserFriendsSubmissions:
            case ProUserAgentInfo:
            case ProUserSaveProfile:
            case ProUserAboutInfo:
            case ProUserContactInfo:
            case ProUserCoachInfo:
            case ProLookingOfPlayersInfo:
            case ProProfileRegionsInfo:
            case ProClubAssociationInfo:
            case ProProfilePrivacyInfo:
            case creditScoreToggle:
            case RegisterDevice:
            case SignUpGDPRInputs:
            case HomeFeedSuggestedUser:
            case ProUserAddFollowUnFollow:
            case NewChallengeCategories:
            case UserUnMute:
            case MyActivityFriend:
            case MyActivityLatestSignUp:
            case DeleteSubmission:
            case ChangeDescription:
            case UserRequestedVideo:
            case checkUserSubscription:
            case HomeUserViewList:
            case HomeUserLikeList:
            case HomeLikeUnlikeRequest:
            case HomeUserShareList:
            case ShareOnGCService:
            case ShareOnFacebook:
            case ShareOnTwitter:
            case HomeUserCommentList:
            case HomeAddComment:
            case ShareOnLinkedIn:
            case HomeData:
            case ProfileViewsList:
            case NotificationList:
            case CountryList:
            case SettingsList:
            case SearchPopular:
            case ProAndPlayerLoadMore:
            case VideoLoadMore:
            case MostViewedVideo:
            case MostLikedVideo:
            case SearchPeople:
            case SearchTags:
            case NotificationBadgeDetail:
            case WeeklySliderMenuVideo:
            case SingleVideo:
            case ProfileData:
            case UserHeaderProfile:
            case UserProfileDetail:
            case HashtagVideos:
            case MuteUnmute:
            case ReportAbuse:
            case ProfileCountry:
            case PrivacySetting:
            case ProfileInfoEdit:
            case ProfileInfoAbout:
            case EthnicInfoEdit:
            case PhysicalAttrInfoEdit:
            case TeamInfoEdit:
            case AgentInfoEdit:
            case AddressInfoEdit:
            case PlayerPosition:
            case VideoViewCount:
            case PushNotficationDelete:
            case PushNotificationRegister:
                break;
            default:
                // Every type not listed above gets a blocking dialog. For example,
                // checkUserSubscription and CheckUserCredit run silently, while an unlisted type
                // such as LoginService shows the dialog until a callback hides it.
                ShowProgressDialog(context, Servicetype);
                break;
        }
        // Reads versionName of the running package, e.g. a versionName of 2.1 yields a header
        // value built from 2.1.
        PackageManager manager = context.getPackageManager();
        if (manager != null) {
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(context.getPackageName(), 0);

                if (info != null) {
                    currentApplicationVersion = info.versionName;
                    // The header takes the form "TalveRen/<versionName>/android". It stays null
                    // if the package lookup fails.
                    applicationVersionName = "TalveRen/" + currentApplicationVersion + "/android";
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected Void doInBackground(Void... params) {
        // Only builds and enqueues the request; the response and error listeners run later, when
        // Volley delivers the result.
        StringRequest strReq = new StringRequest(method,
                url, s -> {
            try {
                // The dialog is dismissed before the listener runs, so it closes even if the
                // listener throws; any such exception is caught and printed.
                hideProgressDialog(context);
                // The body is trimmed, so surrounding whitespace or newlines never reach the
                // listener.
                resultListener.getApiResponse(s.trim(), this.Servicetype);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(TAG, "onResponse() called with: response = [" + s + "]");
        }, e -> {
            //error occured on api calling
            try {
                // Only a missing connection records the service type as pending with the
                // application; timeouts and server errors do not.
                if (e instanceof NoConnectionError)
                    globalApplication.addPendingService(Servicetype);

                hideProgressDialog(context);
                // Also hides the application-wide dialog, which this class never shows itself.
                GlobalApplication.hideProgressDialog(context);
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(e.toString(), VolleyErrorHelper.getErrorType(e, context));
                // The listener hears about the error before any session handling, so it reacts
                // before the 401 alert appears.
                resultListener.onError(e);
                NetworkResponse response = e.networkResponse;
                // The alert needs both a response and a body; statuses other than 401 are only
                // reported to the listener.
                if (response != null && response.data != null) {
                    if (response.statusCode == 401) {
                        // On the login screen a 401 only produces a log line and no alert.
                        if (context instanceof ProLoginActivity) {
                            //Do Nothing
                            Log.d("VolleyNetwork", "Nothing to do");
                        } else {
                            // The alert cannot be cancelled, and its only button runs the logout
                            // through LogoutOnClickListener.
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                            builder.setTitle("Alert");
                            builder.setMessage("Your session is expired. Please re-login again!")
                                    .setCancelable(false)
                                    .setPositiveButton("Ok", new LogoutOnClickListener(this));
                            // show can throw when the context cannot host a window, for example a
                            // non-Activity context; the failure is printed and the alert is
                            // skipped.
                            try {
                                builder.show();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Log.d(TAG, "getParams: " + String.valueOf(getParams.keySet()));
                return getParams;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A new map per call, so headers never carry over between requests.
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                // The login, splash and home screens always send the versioned agent. The sign-up
                // screen sends it only for login and registration types, and uses
                // Constant.APPLICATION_VERSION for push register or delete. The forgot-password
                // screen uses the constant only for push delete. Any other pairing, e.g. a payment
                // from another screen, sends no GC-User-Agent header at all.
                if (context instanceof ProLoginActivity) {
                    headers.put("GC-User-Agent", applicationVersionName);
                } else if (context instanceof SplashScreen) {
                    headers.put("GC-User-Agent", applicationVersionName);
                } else if (context instanceof HomeScreen) {
                    headers.put("GC-User-Agent", applicationVersionName);
                } else if (context instanceof NewSignUpScreen &&
                        (Servicetype == VolleyServiceType.LoginService ||
                                Servicetype == VolleyServiceType.LoginRegisterFlow ||
                                Servicetype == VolleyServiceType.FacebookSignUpLogin ||
                                Servicetype == VolleyServiceType.TwitterRegistrationFlow ||
                                Servicetype == VolleyServiceType.InstagramRegistrationFlow ||
                                Servicetype == VolleyServiceType.InstagramSignUpLogin ||
                                Servicetype == VolleyServiceType.GoogleRegistrationFlow ||
                                Servicetype == VolleyServiceType.GoogleSignUpLogin ||
                                Servicetype == VolleyServiceType.RegistrationFlow)) {
                    headers.put("GC-User-Agent", applicationVersionName);
                } else if (context instanceof NewSignUpScreen &&
                        (Servicetype == VolleyServiceType.PushNotificationDelete ||
                                Servicetype == VolleyServiceType.PushNotificationRegister)) {
                    headers.put("GC-User-Agent", Constant.APPLICATION_VERSION);
                } else if (context instanceof LoginForgotPasswordScreen &&
                        (Servicetype == VolleyServiceType.PushNotificationDelete)) {
                    headers.put("GC-User-Agent", Constant.APPLICATION_VERSION);
                }

                return headers;
            }
        };

        // Goes to the shared queue of the application singleton; the AsyncTask returns null
        // because the result comes only through the listener.
        GlobalApplication.getInstance().addToRequestQueue(strReq, tag_json_obj);

        return null;
    }

    /**
     * Creates a new dialog on each call. With cancel off, outside touches ignored and every key
     * consumed, only hideProgressDialog can close it.
     */
    private void ShowProgressDialog(Context ctx, VolleyServiceType serviceName) {
        try {

            mProgressDialog = new MyCustomProgressDialog(ctx, R.style.MyTheme);

            if (mProgressDialog != null && !mProgressDialog.isShowing()) {

                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {

                        return true; // Consume the KEY_BACK event :
                        // Indicates that this
                        // key has been handled by
                        // receiver.
                    }
                });
                mProgressDialog.show();
            }
        } catch (Exception e) {
            // A failure to show is printed and swallowed; the request still runs, just without a
            // dialog.
            e.printStackTrace();
        }
    }

    private void hideProgressDialog(Context ctx) {
        try {
            // A null check covers exempt service types, which never created a dialog.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Static helpers shared by the app's screens: dialogs and toasts, keyboard and touch control,
 * input checks, launching profile and video screens, and reading the stored logged-in user row. It
 * also converts loosely typed response objects into model classes through a Gson round trip,
 * formats dates, counts and versions, trims the video cache and schedules a network job. Most user
 * getters read the first row returned by LoggedUserDetailsMetaData.getAllUserInfo() and fall back
 * to an empty string or zero when there is none. Four of them first test isProApplication(), which
 * returns false here, so they read SharedprefStorage instead. These getters only find data after a
 * row has been saved, as saveLoggedInUserDetails does. Two static fields hold version strings that
 * currentApplicationVersionName fills in.
 */
package sellaRen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.HomeVideosMetadata.HomeAdsDataSet;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.Model.VersionUpdate.GCVersionUpdateMetadata;
import com.talveRen.talveRen.Model.VideoCachingMetadata;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.activity.VideoviewScreen;
import com.talveRen.talveRen.activity.VimeoVideoScreen;
import com.talveRen.talveRen.activity.YoutubeVideoScreen;
import com.talveRen.talveRen.interpolators.MyBounceInterpolator;
import com.talveRen.talveRen.utilities.Age;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.VideoProcessingUtils.FileUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pro.activities.ProAgentActivity;
import pro.activities.ProCoachInfoActivity;
import pro.activities.ProScoutActivity;
import pro.pojo.ChatBotMetaData;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.pojo.chat.GcChatroomUtility;
import pro.pojo.chat.UserType;
import pro.pojo.profilePojo.AffiliatedAssociationId;
import pro.pojo.profilePojo.AffiliatedCountryId;
import pro.pojo.profilePojo.AffiliatedLeaugeClubId;
import pro.pojo.profilePojo.AffiliatedLeaugeSchoolName;
import pro.pojo.profilePojo.AffiliatedSchoolTypeId;
import pro.pojo.profilePojo.AffiliatedlLeaugeTypeId;
import pro.pojo.weeklyChallengePojo.VideoFile;
import pro.lordeRia.SignUpFlowResponse;

public class ProGlobalMethod {

    /**
     * Written only by currentApplicationVersionName. applicationVersionName joins a fixed prefix,
     * the version name and "android" with slashes, so version 2.1 gives "FieldApp/2.1/android".
     */
    private static String currentApplicationVersion, applicationVersionName;
    private static String youTubeVideoUrl;
    /**
     * The simple class name, used as the log tag in getUserImageUrl.
     */
    private static String TAG = ProGlobalMethod.class.getSimpleName();

    /**
     * Callback for showMessageDialog's buttons: isPositive tells which button was tapped.
     * showMessageDialog passes null as stringMetadata from both buttons.
     */
    public interface DialogClickListener {
        void onDone(String stringMetadata, boolean isPositive);
    }

    /**
     * Builds and shows a non-cancelable AlertDialog. The title, the message and each button are
     * added only when their text is non-empty, so passing "" for negativeBtnText gives a
     * one-button dialog. A null listener is allowed; a tap then only dismisses the dialog, as
     * AlertDialog buttons do by default.
     */
    public static void showMessageDialog(final Context context, String title, String message, final DialogClickListener dialogBtnClickListener, String positiveBtnText, String negativeBtnText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        // setCancelable(false) blocks the default back-key cancel, so this listener dismisses on
        // back itself. Returning true consumes every key event. A back-key dismissal does not
        // reach dialogBtnClickListener.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent arg2) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(message))
            builder.setMessage(message);
        if (!TextUtils.isEmpty(positiveBtnText))
            builder.setPositiveButton(positiveBtnText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    if (dialogBtnClickListener != null)
                        dialogBtnClickListener.onDone(null, true);
                }
            });
        if (!TextUtils.isEmpty(negativeBtnText))
            builder.setNegativeButton(negativeBtnText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    if (dialogBtnClickListener != null) {
                        dialogBtnClickListener.onDone(null, false);
                    }
                }
            });
        builder.show();
    }


    /**
     * Casts to HomeScreen. Any other activity throws ClassCastException, which is caught and
     * printed, so the call then has no effect.
     */
    public static void showRatingDialog(Activity main) {
        try {
            ((HomeScreen) main).showRatingDialogIfNeeded();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void makeToast(final Context context, String message) {
        // A platform toast with short duration, centered with zero offsets.
        Toast messageToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        messageToast.setGravity(Gravity.CENTER, 0, 0);
        messageToast.show();
    }

    /**
     * Same as showToast.
     */
    public static void Toast(Context context, String msg, int gravity) {
        // Inflates custom_toast with no parent, which the lint suppression covers. requireNonNull
        // throws NullPointerException if the inflater service is unavailable. The message goes
        // into tv_toast, and the gravity is applied with zero x and y offsets.
        @SuppressLint("InflateParams") View view = (Objects.requireNonNull((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.custom_toast, null);
        TextView text = (TextView) view.findViewById(R.id.tv_toast);
        Toast userToast = new Toast(context);
        userToast.setDuration(Toast.LENGTH_SHORT);
        userToast.setGravity(gravity, 0, 0);
        userToast.setView(view);
        text.setText(msg);
        userToast.show();
    }

    public static boolean validateEmail(String email) {
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();

    }

    /**
     * Performs the same steps as Toast: inflates the custom layout, puts msg in tv_toast, uses
     * short duration and applies the given gravity with no offsets.
     */
    public static void showToast(Context context, String msg, int gravity) {
        @SuppressLint("InflateParams") View view = (Objects.requireNonNull((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.custom_toast, null);
        TextView text = (TextView) view.findViewById(R.id.tv_toast);
        Toast userToast = new Toast(context);
        userToast.setDuration(Toast.LENGTH_SHORT);
        userToast.setGravity(gravity, 0, 0);
        userToast.setView(view);
        text.setText(msg);
        userToast.show();
    }

    //hide user Softkeybord
    public static void hideSoftKeyboard(Context context, View mView) {
        // Hides any soft keyboard attached to mView's window through its window token. The service
        // lookup can return null, in which case nothing is done.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
    }

    public static String getEmojiByUnicode(int unicode) {
        // Converts a code point to a String. Values above 0xFFFF become a surrogate pair, so
        // 0x1F600 gives a two-char string. An invalid code point throws IllegalArgumentException.
        return new String(Character.toChars(unicode));
    }

    /**
     * With cantouch true, FLAG_NOT_TOUCHABLE is cleared so the activity window receives touches
     * again. With false, the flag is set and the window stops receiving touch events. A Context
     * that is not an Activity fails the cast; the exception is caught and the window is left
     * unchanged.
     */
    public static void disableUserTouchToUserShowCase(Context aContext, boolean cantouch) {

        try {
            if (cantouch) {
                ((Activity) aContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                ((Activity) aContext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        // The keyboard is requested only when the view actually takes focus. SHOW_IMPLICIT lets
        // the system decline to show it.
        if (view.requestFocus()) {


            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    //	start user activity by user type
    public static void startPlayerActivity(Context context, int userType) {
        // User types 3, 4 and 5 open the coach info, scout and agent screens. Any other value
        // starts nothing.
        switch (userType) {
            case 3:
                context.startActivity(new Intent(context, ProCoachInfoActivity.class));
                break;
            case 4:

                context.startActivity(new Intent(context, ProScoutActivity.class));

                break;
            case 5:
                context.startActivity(new Intent(context, ProAgentActivity.class));

                break;
            default:
                break;
        }


    }

    public static boolean validateWebsite(String url) {
        String pattern = "(http(s)?:\\/\\/)?(www\\.)?[^w{3}][0-9A-Za-z]+\\.[0-9A-Za-z]+[^\\s]*";
        Pattern patt = Pattern.compile(pattern);
        Matcher matcher = patt.matcher(url);
        return matcher.matches();
    }

    public static int pxToDp(final int px) {
        // Divides by the system display density and truncates. At density 2.0, 300 px gives 150
        // and 5 px gives 2. It uses Resources.getSystem(), so no Context is needed.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * An empty likeType builds a "likeDetail" request with pageNo under "limit". Otherwise it
     * builds a "like" request with likeStatus. user_id and access_token come from the first stored
     * user row, so the get(0) calls throw when no row has been saved.
     */
    public static Map<String, String> createPayLoadForLike(String likeType, boolean isChallenge, String itemId, String pageNo) {
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        Map<String, String> payload = new HashMap<>();

        if (TextUtils.isEmpty(likeType)) {
            payload.put("limit", pageNo);

        } else {
            payload.put("likeStatus", likeType);

        }

        payload.put("request", isChallenge ? "challenges" : "submissions");
        payload.put("action", TextUtils.isEmpty(likeType) ? "likeDetail" : "like");
        payload.put("user_id", loggedUserDetailsMetaDataList.get(0).userID);
        payload.put("access_token", loggedUserDetailsMetaDataList.get(0).userAcessToken);
        payload.put("itemId", itemId);

        return payload;

    }

    /**
     * Stores a new user row only when none exists yet. If a row is already present the call does
     * nothing, so its fields are not updated by a later login.
     */
    public static void saveLoggedInUserDetails(String id, String token, String nickName, String name, String userType, String userEmail, String termsGDPRValue, String marketingGDPRValue, String linkedInProfileUrl, String fbProfileUrl, String twitProfileUrl, String userProfile, int isUserFirstTimeFromSignup) {
        LoggedUserDetailsMetaData loggedUserDetailsMetaData = new LoggedUserDetailsMetaData();
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        if (loggedUserDetailsMetaDataList == null || loggedUserDetailsMetaDataList.size() <= 0) {
            loggedUserDetailsMetaData.userID = id;
            loggedUserDetailsMetaData.setUserID(id);
            loggedUserDetailsMetaData.userAcessToken = token;
            loggedUserDetailsMetaData.userNickName = nickName;
            loggedUserDetailsMetaData.userName = name;
            loggedUserDetailsMetaData.userType = userType;
            loggedUserDetailsMetaData.userLoginEmail = userEmail;
            loggedUserDetailsMetaData.linkedInProfileLink = linkedInProfileUrl;
            loggedUserDetailsMetaData.fbProfileLink = fbProfileUrl;
            loggedUserDetailsMetaData.twitterProfileLink = twitProfileUrl;
            loggedUserDetailsMetaData.userTermsGDPRValue = termsGDPRValue;
            loggedUserDetailsMetaData.userMarketingGDPRValue = marketingGDPRValue;
            loggedUserDetailsMetaData.userProfileImage = userProfile;
            loggedUserDetailsMetaData.isUserFirstTimeFromSignUp = isUserFirstTimeFromSignup;
            loggedUserDetailsMetaData.save();
        }
    }

    public static void saveRatingDialogValue(SignUpFlowResponse signUpFlowResponse) {
        new LoggedUserDetailsMetaData();
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {

            // The string comparison means only the exact value "1" marks showcase screen 8 via
            // TutorialsMetaData. Any other value leaves it unchanged. Nothing is done at all
            // unless a user row is stored.
            if (signUpFlowResponse.getData().getProfile().getIsUserRated().equals("1")) {
                TutorialsMetaData.setShowCaseValueForScreen(8);
            }

        }
    }

    /**
     * Because isProApplication() returns false, the value comes from DEFAULTUSER_NICKNAME in
     * shared preferences. The database branch would give "" when no row exists or when reading
     * throws.
     */
    public static String getUserNickName() {
        String nickName = "";
        if (isProApplication()) {
            try {
                List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
                if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {
                    nickName = loggedUserDetailsMetaDataList.get(0).userNickName;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return nickName;
            }
        } else {
            nickName = SharedprefStorage.getInstance(GlobalApplication.getInstance()).loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        }
        return nickName;
    }

    /**
     * Has no isProApplication() check and always reads the database row. It logs the value and
     * returns it as stored, which may be null; it returns "" only when there is no row.
     */
    public static String getUserImageUrl() {
        String userImage = "";
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {
            userImage = loggedUserDetailsMetaDataList.get(0).userProfileImage;
        }
        Log.d(TAG, "getUserImageUrl: " + userImage);
        return userImage;
    }

    /**
     * Shared preferences under USER_NAME are used here. In the database branch a null list would
     * throw inside the try, and the catch then returns "".
     */
    public static String getFullName() {
        String userName = "";
        if (isProApplication()) {
            try {
                List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
                if (loggedUserDetailsMetaDataList.size() > 0) {
                    userName = loggedUserDetailsMetaDataList.get(0).userName;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return userName;
            }
        } else {
            userName = SharedprefStorage.getInstance(GlobalApplication.getInstance()).loadPreferences(Constant.USER_NAME);
        }
        return userName;
    }

    /**
     * Same pattern as getFullName, reading USER_EMAIL from preferences in the non-pro branch.
     */
    public static String getUserEmail() {
        String UserEmail = "";
        if (isProApplication()) {
            try {
                List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
                if (loggedUserDetailsMetaDataList.size() > 0) {
                    UserEmail = loggedUserDetailsMetaDataList.get(0).userLoginEmail;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return UserEmail;
            }
        } else {
            UserEmail = SharedprefStorage.getInstance(GlobalApplication.getInstance()).loadPreferences(Constant.USER_EMAIL);
        }
        return UserEmail;
    }

    /**
     * Same pattern, reading DEFAULTUSER_ID from preferences in the non-pro branch. The database
     * branch also checks the list for null.
     */
    public static String getUserID() {
        String userID = "";
        if (isProApplication()) {
            try {
                List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
                if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {
                    userID = loggedUserDetailsMetaDataList.get(0).userID;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return userID;
            }
        } else {
            userID = SharedprefStorage.getInstance(GlobalApplication.getInstance()).loadPreferences(Constant.DEFAULTUSER_ID);
        }
        return userID;
    }

    /**
     * Returns the first row's userType, or "" when no row exists. getUserTypeObject parses this
     * value.
     */
    public static String getUserType() {
        String userType = "";
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {
            userType = loggedUserDetailsMetaDataList.get(0).userType;
        }
        return userType;
    }

    public static String getUserTermsGDPRValue() {
        String userTermsGDPRValue = "";
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {
            userTermsGDPRValue = loggedUserDetailsMetaDataList.get(0).userTermsGDPRValue;
        }

        return userTermsGDPRValue;
    }

    public static String getUserMarketingGDPRValue() {
        String userMarketingGDPRValue = "";
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {
            userMarketingGDPRValue = loggedUserDetailsMetaDataList.get(0).userMarketingGDPRValue;
        }

        return userMarketingGDPRValue;
    }

    public static UserType getUserTypeObject() {

        // Calls getUserType twice, reading the table each time. With no stored row the value is
        // "", and Integer.parseInt throws NumberFormatException.
        return new UserType(getUserType(), GcChatroomUtility.getUserTypeName(Integer.parseInt(getUserType())));
    }

    public static String getUserAccessToken() {
        String accessToken = "";
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        // Returns the first row's stored token, or "" with no row. createPayLoadForLike reads the
        // same field directly.
        if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {
            accessToken = loggedUserDetailsMetaDataList.get(0).userAcessToken;
        }
        return accessToken;
    }

    public static int getUserFirstTimeFromSignup() {
        // Defaults to 0 when no row exists. Otherwise it returns the flag saved by
        // saveLoggedInUserDetails.
        int isUserFirstTimeFromSignup = 0;
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {
            isUserFirstTimeFromSignup = loggedUserDetailsMetaDataList.get(0).isUserFirstTimeFromSignUp;
        }
        return isUserFirstTimeFromSignup;
    }

    public static void messageAccoutAlreadyOwned(Context context) {

        // Shows a single OK button, because the negative text is "" and showMessageDialog skips
        // empty button labels.
        ProGlobalMethod.showMessageDialog(context, "", "Its seems Your google account is associated with another account.", new ProGlobalMethod.DialogClickListener() {
            @Override
            public void onDone(String stringMetadata, boolean isPositive) {
                if (!isPositive) {

                    Log.i("TAG", "Ignore");
                }
            }
        }, "OK", "");
    }

    public static String getUserVerified() {

        String verifedType = "";
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {
            // Returns the first row's verifiedUser field, which saveLoggedInUserDetails does not
            // set, or "" when no row exists.
            verifedType = loggedUserDetailsMetaDataList.get(0).verifiedUser;
        }

        return verifedType;
    }

    public static String[] getSocailMediaProfilelinks() {
        // Always returns three entries in the order LinkedIn, Facebook, Twitter. Nulls are
        // replaced by "", so callers can index and use them without null checks.
        String[] profileLinks = {"", "", ""};
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
        if (loggedUserDetailsMetaDataList != null && loggedUserDetailsMetaDataList.size() > 0) {
            profileLinks[0] = loggedUserDetailsMetaDataList.get(0).linkedInProfileLink == null ? "" : loggedUserDetailsMetaDataList.get(0).linkedInProfileLink;
            profileLinks[1] = loggedUserDetailsMetaDataList.get(0).fbProfileLink == null ? "" : loggedUserDetailsMetaDataList.get(0).fbProfileLink;
            profileLinks[2] = loggedUserDetailsMetaDataList.get(0).twitterProfileLink == null ? "" : loggedUserDetailsMetaDataList.get(0).twitterProfileLink;
        }
        return profileLinks;
    }


    /**
     * Round-trips through JSON: the loosely typed object, for example a list of maps from a
     * generic parse, is serialized and then read back as List<VideoFile>. It returns null on
     * JsonSyntaxException, and also for a null object, since Gson writes "null" and reads that
     * back as null.
     */
    public static List<VideoFile> getVideoFileList(Object object) {
        List<VideoFile> videoFileList = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(object);
            // The anonymous TypeToken subclass keeps the VideoFile element type that erasure would
            // drop from a plain List.class.
            Type listType = new TypeToken<List<VideoFile>>() {
            }.getType();

            Gson gson2 = new Gson();
            videoFileList = gson2.fromJson(json, listType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return videoFileList;
    }

    /**
     * Same round trip as getVideoFileList, producing List<HomeAdsDataSet>, or null on a syntax
     * error or null input.
     */
    public static List<HomeAdsDataSet> getAdsDataList(Object object) {
        List<HomeAdsDataSet> homeAdsDataSetList = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(object);
            Type listType = new TypeToken<List<HomeAdsDataSet>>() {
            }.getType();

            Gson gson2 = new Gson();
            homeAdsDataSetList = gson2.fromJson(json, listType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return homeAdsDataSetList;
    }

    /**
     * Same round trip for a single GCVersionUpdateMetadata. A TypeToken is not needed for a
     * non-generic class, but it gives the same result as passing the class.
     */
    public static GCVersionUpdateMetadata getVersionUpdateMap(Object object) {
        GCVersionUpdateMetadata gcVersionUpdateMetadata = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(object);
            Type type = new TypeToken<GCVersionUpdateMetadata>() {
            }.getType();
            Gson gson2 = new Gson();
            gcVersionUpdateMetadata = gson2.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return gcVersionUpdateMetadata;
    }

    /**
     * Converts one loosely typed object to AffiliatedCountryId by serializing and deserializing
     * with a single Gson instance. It returns null on a JsonSyntaxException. The five methods that
     * follow repeat this for the other affiliation classes.
     */
    public static AffiliatedCountryId getCountryId(Object object) {

        Gson gson = new Gson();
        AffiliatedCountryId affiliatedCountryId = null;

        try {
            String jsonString = gson.toJson(object);
            affiliatedCountryId = gson.fromJson(jsonString, AffiliatedCountryId.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return affiliatedCountryId;
    }

    /**
     * Same conversion into AffiliatedlLeaugeTypeId. The local is named like the country variant
     * but holds the league type.
     */
    public static AffiliatedlLeaugeTypeId getLeagueInfo(Object object) {

        Gson gson = new Gson();
        AffiliatedlLeaugeTypeId affiliatedCountryId = null;

        try {
            String jsonString = gson.toJson(object);
            affiliatedCountryId = gson.fromJson(jsonString, AffiliatedlLeaugeTypeId.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return affiliatedCountryId;
    }

    public static AffiliatedLeaugeClubId getClubInfo(Object object) {

        Gson gson = new Gson();
        AffiliatedLeaugeClubId affiliatedLeaugeClubId = null;

        try {
            String jsonString = gson.toJson(object);
            affiliatedLeaugeClubId = gson.fromJson(jsonString, AffiliatedLeaugeClubId.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return affiliatedLeaugeClubId;
    }

    public static AffiliatedAssociationId getAssociationInfo(Object object) {

        Gson gson = new Gson();
        AffiliatedAssociationId affiliatedAssociationId = null;

        try {
            String jsonString = gson.toJson(object);
            affiliatedAssociationId = gson.fromJson(jsonString, AffiliatedAssociationId.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return affiliatedAssociationId;
    }

    public static AffiliatedSchoolTypeId getSchoolTypeId(Object object) {

        Gson gson = new Gson();
        AffiliatedSchoolTypeId affiliatedSchoolTypeId = null;

        try {
            String jsonString = gson.toJson(object);
            affiliatedSchoolTypeId = gson.fromJson(jsonString, AffiliatedSchoolTypeId.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return affiliatedSchoolTypeId;
    }

    public static AffiliatedLeaugeSchoolName getSchoolName(Object object) {

        Gson gson = new Gson();
        AffiliatedLeaugeSchoolName affiliatedLeaugeSchoolName = null;

        try {
            String jsonString = gson.toJson(object);
            affiliatedLeaugeSchoolName = gson.fromJson(jsonString, AffiliatedLeaugeSchoolName.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return affiliatedLeaugeSchoolName;
    }


    /**
     * Returns the entry with the greatest numeric width. On a tie the first entry is kept, so
     * widths "640", "1280", "1280" pick index 1. Widths that do not parse are caught and skipped.
     * It returns null for an empty list or when no width is above 0.
     */
    public static VideoFile getHighResolutionVideoFile(ArrayList<VideoFile> videoFiles) {
        VideoFile videoFile1 = null;
        int previousWidth = 0;
        for (int i = 0; i < videoFiles.size(); i++) {
            try {
                int currentWidth = Integer.valueOf(videoFiles.get(i).getWidth());
                if (currentWidth > previousWidth) {
                    videoFile1 = videoFiles.get(i);
                    previousWidth = currentWidth;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return videoFile1;
    }

    public static void startVideoViewScreen(Context activity, VideoFile videoFile, Integer checkLike, int adapterPosition,
                                            String componentName, String itemId, String viewCount) {

        Intent intent = new Intent();
        intent.setClass(activity, VideoviewScreen.class);

        // Uses link when it is non-empty, otherwise linkSecure, under the same "Videourl" key.
        if (!TextUtils.isEmpty(videoFile.getLink()))
            intent.putExtra("Videourl", videoFile.getLink());
        else
            intent.putExtra("Videourl", videoFile.getLinkSecure());
        // These extra keys are the same as in startVimeoVideoScreen. startYoutubeVideoScreen sends
        // the link under "VIDEOID" instead.
        intent.putExtra("checkLike", checkLike);
        intent.putExtra("adapterPosition", adapterPosition);
        intent.putExtra("ComponentAction", componentName);
        intent.putExtra("ItemId", itemId);
        intent.putExtra("videoViewCount", viewCount);


        activity.startActivity(intent);


    }

    /**
     * Passes videoLink through unchanged under "Videourl", along with the same like, position,
     * component, item and view-count extras.
     */
    public static void startVimeoVideoScreen(FragmentActivity activity, String videoLink, Integer checkLike, int adapterPosition,
                                             String componentName, String itemId, String viewCount) {
        Intent intent = new Intent();
        intent.setClass(activity, VimeoVideoScreen.class);
        intent.putExtra("Videourl", videoLink);
        intent.putExtra("checkLike", checkLike);
        intent.putExtra("adapterPosition", adapterPosition);
        intent.putExtra("ComponentAction", componentName);
        intent.putExtra("ItemId", itemId);
        intent.putExtra("videoViewCount", viewCount);


        activity.startActivity(intent);
    }

    public static void startYoutubeVideoScreen(FragmentActivity activity, String videoLink, Integer checkLike, int adapterPosition, String componentName,
                                               String itemId, String viewCount) {
        Intent intent = new Intent();
        intent.setClass(activity, YoutubeVideoScreen.class);
        // The YouTube screen receives the link under "VIDEOID" rather than "Videourl".
        intent.putExtra("VIDEOID", videoLink);
        intent.putExtra("checkLike", checkLike);
        intent.putExtra("adapterPosition", adapterPosition);
        intent.putExtra("ComponentAction", componentName);
        intent.putExtra("ItemId", itemId);
        intent.putExtra("videoViewCount", viewCount);

        activity.startActivity(intent);

    }

    /**
     * Builds a relative-time label from a timestamp given in seconds, using the first unit in the
     * list order whose whole count is at least 1. For example, a difference of 3 hours skips every
     * day-based unit, then 60 minutes gives 3, producing "3 " plus R.string.Hour. A difference of
     * 45 seconds gives "45 sec ago", and a zero difference gives "".
     */
    public static String getCorrentTime(final Context context, long unixtimestamp) {

        Long[] items = new Long[13];
        final List<Long> units = Arrays.asList(items);
        // The units are not sorted by size. The loop stops at the first non-zero count, so each
        // entry at an even index is tried before the entry after it.
        units.set(0, TimeUnit.DAYS.toMillis(366));
        units.set(1, TimeUnit.DAYS.toMillis(365));
        units.set(2, TimeUnit.DAYS.toMillis(30));
        units.set(3, TimeUnit.DAYS.toMillis(32));
        units.set(4, TimeUnit.DAYS.toMillis(7));
        units.set(5, TimeUnit.DAYS.toMillis(8));
        units.set(6, TimeUnit.DAYS.toMillis(1));
        units.set(7, TimeUnit.DAYS.toMillis(2));
        units.set(8, TimeUnit.MINUTES.toMillis(60));
        units.set(9, TimeUnit.MINUTES.toMillis(62));
        units.set(10, TimeUnit.MINUTES.toMillis(1));
        units.set(11, TimeUnit.MINUTES.toMillis(3));
        units.set(12, TimeUnit.SECONDS.toMillis(1));
        // Each label is matched by index to the unit above. Some come from string resources and
        // the rest are fixed English text.
        final List<String> rounds = Arrays.asList(context.getResources().getString(R.string.Years), context.getResources().getString(R.string.Year), context.getResources().getString(R.string.Month), "months ago", "week ago", "weeks ago", "day ago", "days ago", context.getResources().getString(R.string.Hour), "hours ago", context.getResources().getString(R.string.Minute), "mins ago", "sec ago");

        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting the current time in UTC and parsing it back in UTC gives the current epoch
        // millis truncated to whole seconds. Locale.setDefault changes the default locale for the
        // whole process, not just this method.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.ENGLISH);
        String timezone = simpleDateFormat.format(GregorianCalendar.getInstance().getTime());
        long timestamp = 0;
        try {
            // The input is in seconds, hence the factor of 1000. Math.abs makes future timestamps
            // give the same label as past ones. If parsing fails, timestamp stays 0 and the result
            // is "".
            timestamp = Math.abs(simpleDateFormat.parse(timezone).getTime() - (unixtimestamp * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final StringBuffer res = new StringBuffer();
        for (int i = 0; i < units.size(); i++) {
            // Integer division gives whole units. A count of 0 means the difference is shorter
            // than this unit, so the loop moves to the next entry.
            final long count = timestamp / units.get(i);
            if (count <= 0) {
                continue;
            }
            res.append(count);
            res.append(" ");
            res.append(rounds.get(i));
            final int plural = count < 1 ? -1 : count == 1 ? 0 : 1;
            res.append(plural > 0 ? "" : "");
            break;
        }
        return res.toString();
    }

    public static String getSubscriptionStartDate(long timestamp) {
        // Formats the given epoch millis as "yyyy-MM-dd HH:mm:ss" in the device's default time
        // zone.
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTimeInMillis(timestamp);
        String date = DateFormat.format("yyyy-MM-dd HH:mm:ss", c.getTime()).toString();
        return date;
    }

    public static String getSubscriptionEndDate(long timestamp) {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTimeInMillis(timestamp);
        // Adds 30 days rather than one calendar month, so the end day of month can differ from the
        // start day whenever the month is not 30 days long.
        c.add(Calendar.DATE, 30);
        String endDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", c.getTime()).toString();
        return endDate;
    }

    public static String getYearlySubscriptionEndDate(long timestamp) {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTimeInMillis(timestamp);
        // Adds 365 days, so a span that crosses a leap day ends one calendar day before the same
        // date in the following year.
        c.add(Calendar.DATE, 365);
        String endDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", c.getTime()).toString();
        return endDate;
    }

    public static ArrayList<String> getPlayerItmes() {
        // Labels are inserted at fixed indices 0 to 4, so a list position matches its
        // classification index.
        ArrayList<String> playerClassificationTypes = new ArrayList<>();
        playerClassificationTypes.add(0, "Any");
        playerClassificationTypes.add(1, "Youth");
        playerClassificationTypes.add(2, "Amateur");
        playerClassificationTypes.add(3, "Semi-Pro");
        playerClassificationTypes.add(4, "*Professional");
        return playerClassificationTypes;
    }

    /**
     * Null or empty input returns "0". The value is parsed as a double, so non-numeric text throws
     * NumberFormatException. Values up to 999, including negatives, are returned exactly as given.
     */
    public static String convertLargeNumberToCompactString(String value) {
        DecimalFormat format;
        if (value == null || value.length() == 0)
            return "0";

        format = new DecimalFormat("0.0");
        // DOWN truncates instead of rounding, so "1999" gives 1.999, which becomes "1.9k", not
        // "2.0k".
        format.setRoundingMode(RoundingMode.DOWN);
        double quotient = value != null ? Double.parseDouble(value) : 0;
        String compactNumber = null;
        if (quotient > 999 && quotient < 1000000) {
            double densityValue = quotient / 1000;
            int densityIntegerValue = (int) densityValue;
            // Below 10k one decimal is kept: "1500" becomes "1.5k". From 10k upward the value is
            // truncated to whole thousands: "12345" becomes "12k".
            if (densityIntegerValue < 10) {
                compactNumber = format.format(densityValue) + "k";
            } else
                compactNumber = densityIntegerValue + "k";

        } else if (quotient > 999999) {
            // Uses plain double-to-string with no formatting. "2500000" gives "2.5M", "1000000"
            // gives "1.0M", and "1999999" gives "1.999999M".
            compactNumber = quotient / 1000000 + "M";
        } else
            compactNumber = value;

        return compactNumber;
    }


    public static String getPreferencesBaseKey(Context aContext) {
        // Package name plus "_preferences", which is the file name Android uses for the default
        // shared preferences.
        return aContext.getPackageName() + "_preferences";
    }

    public static int getBackGroundColor() {
        // Black with alpha 200 of 255, about 78 percent opaque.
        int colors = Color.argb(200, 0, 0, 0);
        return colors;
    }

    /**
     * Treats uri as a package name. It returns true when the package manager can resolve it, and
     * false on NameNotFoundException.
     */
    public static boolean appInstalledOrNot(Context mContext, String uri) {
        PackageManager packageManager = mContext.getPackageManager();
        boolean appInstalled;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    public static void showProfileUpdateToast() {
        // Uses the application instance as the Context, so it can be called without an activity at
        // hand.
        Toast messageToast = Toast.makeText(GlobalApplication.getInstance(), "Your Profile information has been updated successfully.", Toast.LENGTH_SHORT);
        messageToast.setGravity(Gravity.CENTER, 0, 0);
        messageToast.show();
    }

    public static void BillingErrorFailedTOIntilizePurchase(Context context) {
        // A one-button "Ok" dialog whose listener does nothing. Tapping the button just dismisses
        // it.
        showMessageDialog(context, "Payment failed!", "Please check if you have your Google account setup with PlayStore.", new DialogClickListener() {
            @Override
            public void onDone(String stringMetadata, boolean isPositive) {

            }
        }, "Ok", "");
    }

    /**
     * Returns false. That sends getUserNickName, getFullName, getUserEmail and getUserID to their
     * shared-preferences branches.
     */
    public static boolean isProApplication() {
        boolean isProApplication = false;
        return isProApplication;
    }

    /**
     * Returns the plain versionName, not the combined applicationVersionName. On
     * NameNotFoundException both fields keep their earlier values, so the result can be null if no
     * earlier call succeeded.
     */
    public static String currentApplicationVersionName(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            currentApplicationVersion = pInfo.versionName;
            applicationVersionName = "FieldApp" + "/" + currentApplicationVersion + "/" + "android";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            System.out.println("Package Not found???");
        }
        return currentApplicationVersion;
    }

    // Versions are compared segment by segment as numbers, using the leading digits of each
    // segment. Example: "1.3.0" is newer than "1.2.10". The result is > 0 when first is newer.
    public static int compareVersionNames(String first, String second) {
        // Both inputs are trimmed and split on literal dots, so "1.2.10" becomes "1", "2", "10". A
        // null argument throws NullPointerException.
        String[] firstParts = first.trim().split("\\.");
        String[] secondParts = second.trim().split("\\.");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            // A missing segment counts as "". Because leadingDigits turns "0" into "" too, "1.2"
            // equals "1.2.0", while "1.2" is older than "1.2.1".
            String a = i < firstParts.length ? leadingDigits(firstParts[i]) : "";
            String b = i < secondParts.length ? leadingDigits(secondParts[i]) : "";
            // With leading zeros removed, a longer digit string is always the larger number. So
            // comparing lengths first, then characters, orders segments numerically without
            // parsing: "10" beats "9" by length. It also cannot overflow on very long segments.
            if (a.length() != b.length()) {
                return a.length() - b.length();
            }
            int result = a.compareTo(b);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private static String leadingDigits(String segment) {
        String trimmed = segment.trim();
        int end = 0;
        while (end < trimmed.length() && trimmed.charAt(end) >= '0' && trimmed.charAt(end) <= '9') {
            end++;
        }
        // Keeps only leading digits and strips leading zeros: "007" becomes "7", "3beta" becomes
        // "3", and "beta" or "0" becomes "".
        return trimmed.substring(0, end).replaceFirst("^0+", "");
    }

    public static void messagePopup(Context mContext) {

        // Shows a borderless popup with no dimming and a transparent window background. The back
        // key cancels it, but taps outside do not. The OK row dismisses it, and both texts come
        // from the AlreadySubmitted string resources.
        final Dialog dialog = new Dialog(mContext, R.style.PopUpDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.welcome_talveren_popup);
        Objects.requireNonNull(dialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        final TextView tutorial_handle = (TextView) dialog.findViewById(R.id.tv_congrats);
        final TextView tutorial_intro_Txt = (TextView) dialog.findViewById(R.id.tv_welcome);
        final RelativeLayout rl_ok = dialog.findViewById(R.id.rl_ok);

        tutorial_handle.setText(mContext.getResources().getString(R.string.AlreadySubmitted));
        tutorial_intro_Txt.setText(mContext.getResources().getString(R.string.AlreadySubmittedSubmission));
        rl_ok.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void deleteVideoDialog() {
    }

    /**
     * Once more than 50 rows are stored, the first 31 rows in the order getVideotimeandDateAll
     * returns them (indices 0 through 30) are removed along with their files, and the cache
     * directory is then cleaned. For example, 51 rows leave 20, and adding this URL makes 21. An
     * IOException from the cleanup is printed, and the row deletions still stand.
     */
    public static void saveVideoLinkInToCaching(String videoUrl, Context mContext) {

        List<VideoCachingMetadata> videoCachingMetadataList = VideoCachingMetadata.getVideotimeandDateAll();

        if (videoCachingMetadataList.size() > 50) {

            for (int i = 0; i <= 30; i++) {
                FileUtils.deleteFileFromDirectory(videoCachingMetadataList.get(i).videoUrl, mContext);
                VideoCachingMetadata.deleteVideoObject(videoCachingMetadataList.get(i));
            }
            try {
                GlobalApplication.cleanVideoCacheDir(mContext);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Inserts only when the URL is not already stored, so each URL has at most one row.
        if (VideoCachingMetadata.getVideoURL(videoUrl) == null) {
            VideoCachingMetadata videoCachingMetadata = new VideoCachingMetadata();
            videoCachingMetadata.videoUrl = videoUrl;
            videoCachingMetadata.save();


        }

    }

    public static Animation getButtonBounceAnimation(Context aContext) {
        // loadAnimation returns a new Animation on each call, so replacing its interpolator does
        // not affect other users of R.anim.bounce.
        Animation animation = AnimationUtils.loadAnimation(aContext, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.10, 20);
        animation.setInterpolator(interpolator);
        return animation;

    }

    public static Age calculateAge(int Year, int month, int Day) {
        // Locale.setDefault changes the default locale for the whole process. The month argument
        // is 1-based and converted to Calendar's 0-based month. Calendar is lenient, so day 31
        // with month 2 rolls into month 3.
        Locale.setDefault(Locale.ENGLISH);
        Calendar cal = GregorianCalendar.getInstance();
        cal.set(Year, month - 1, Day);

        long now = System.currentTimeMillis();
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(now);

        // Get age based on year
        int age = nowCal.get(Calendar.YEAR) - cal.get(Calendar.YEAR);

        // Both months are shifted back to 1-based values before subtracting. For a birthday in
        // month 6, a current month of 3 gives diff -3 and the age drops by one.
        int bdayMonth = 1 + cal.get(Calendar.MONTH);
        int thisMonth = 1 + nowCal.get(Calendar.MONTH);

        // Birthday month not reached yet this year, so deduct 1 year
        int diff = thisMonth - bdayMonth;

        if (diff < 0) {
            age -= 1;
            // Counts the months since the last birthday. A birthday in month 6 with current month
            // 3 gives 12 - 6 + 3 = 9, or 8 if the birth day of month is still ahead.
            diff = 12 - bdayMonth + thisMonth;
            if (nowCal.get(Calendar.DAY_OF_MONTH) < cal.get(Calendar.DAY_OF_MONTH)) diff -= 1;
        } else if (diff == 0) {
            // So must be current month so days matter
            if (nowCal.get(Calendar.DAY_OF_MONTH) < cal.get(Calendar.DAY_OF_MONTH)) {
                // Same month but the birth day of month is still ahead: the birthday has not come
                // yet this year. Born on day 20 with today being day 10 of that month gives one
                // year less and 11 months.
                age -= 1;
                diff = 11;
            }
        }

        // A day of month past the birth day leaves the year the month checks settled. The nowCal
        // change in the middle branch is never read again.
        if (nowCal.get(Calendar.DAY_OF_MONTH) > cal.get(Calendar.DAY_OF_MONTH)) {
        } else if (nowCal.get(Calendar.DAY_OF_MONTH) < cal.get(Calendar.DAY_OF_MONTH)) {
            nowCal.add(Calendar.MONTH, -1);

        } else if (diff == 12) {
            age += 1;
        }
        // Only the whole-year count is passed to Age.
        Age uAge = new Age(age);
        return uAge;

    }

    /**
     * 0 selects Lato regular, 1 selects bold, and any other value selects medium. All three fonts
     * are loaded from assets on every call, before one is chosen.
     */
    public static Typeface getTypeFace(Context mContext, int typface) {

        Typeface type1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        Typeface type2 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
        Typeface type3 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Medium.ttf");
        if (typface == 0) {

            return type1;
        } else if (typface == 1) {

            return type2;
        } else {
            return type3;

        }

    }

    public static void scheduleNetworkJob(JobScheduler jobScheduler, Context context, VolleyError error) {

        // Acts only on NoConnectionError; other Volley errors do nothing. cancelAll on the passed
        // scheduler cancels every job this app has scheduled, and it is skipped when that
        // scheduler is null.
        if (error instanceof NoConnectionError) {
            if (jobScheduler != null) {
                jobScheduler.cancelAll();
            }
            ComponentName component = new ComponentName(context, NetworkJob.class);
            // Schedules NetworkJob under id 123 with a requirement of any network, so the job
            // waits until connectivity returns. Scheduling again with the same id replaces a
            // pending job with that id.
            JobInfo info = new JobInfo.Builder(123, component)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();

            // Scheduling uses a scheduler freshly fetched from the Context, not the one passed in,
            // so a null argument does not prevent scheduling.
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (scheduler != null) {
                scheduler.schedule(info);
            }
        }
    }

    public static int dp2px(float dpValue, Context mContext) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. 3 dp at
        // density 1.5 gives 4.5 + 0.5, which becomes 5 px.
        return (int) (dpValue * density + 0.5);
    }

    /**
     * Nothing is saved when createdDate is null. createdDate is the lookup key and is stored
     * through setUserId. If matching rows exist they are updated through updateRow; otherwise one
     * new row is saved with chatId as the answer JSON and response as the chat-bot data.
     */
    public static void saveChatBotAnswer(String createdDate, String chatId, String response) {
        if (createdDate != null) {
            List<ChatBotMetaData> chatBotMetaDataList = ChatBotMetaData.getAllChatMetaDataRecords(createdDate);
            if (chatBotMetaDataList != null && chatBotMetaDataList.size() > 0) {
                ChatBotMetaData.updateRow(createdDate, chatId, response);

            } else {
                ChatBotMetaData mChatBotMetaData = new ChatBotMetaData();
                mChatBotMetaData.setUserId(createdDate);
                mChatBotMetaData.setAnswerJson(chatId);
                mChatBotMetaData.setChatBotDataJson(response);
                mChatBotMetaData.save();

            }
        }
    }

    public static void disconnectFromGoogle(Context mContext) {
        GoogleSignInClient mGoogleSignInClient = null;
        // Builds a client with the default sign-in options only. No scopes or ID-token request are
        // added before signing out.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);

        // signOut returns a Task that is not awaited, so this method returns before the sign-out
        // has completed.
        mGoogleSignInClient.signOut();
    }
}

/*
 * Runs for the whole process as the app's single instance. onCreate stores it for getInstance and
 * starts the database, messaging, video and lifecycle libraries. The Volley queue, the image
 * loader on top of it and the video cache proxy are each built on first use and then reused.
 * Static progress dialogs, alert and toast helpers, UTC time text and logout serve every screen.
 * The pending-service list and the network listeners are plain fields that other classes read and
 * replace.
 */
package com.talveRen.talveRen.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.activeandroid.ActiveAndroid;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.material.snackbar.Snackbar;
import com.facebook.FacebookSdk;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.google.firebase.FirebaseApp;
import com.talveRen.talveRen.Interfaces.NetworkCallBack;
import com.talveRen.talveRen.Interfaces.UploadImageListener;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.UploadProfileImageTask;
import com.talveRen.talveRen.activity.LoginScreen;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import io.realm.Realm;

import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import networkConnectivity.AppLifeCycle;
import networkConnectivity.ConnectivityReceiver;
import networkConnectivity.NetworkUtils;
import pro.activities.ProLoginActivity;
import pro.pojo.LoggedUserDetailsMetaData;
import sellaRen.ProGlobalMethod;

/**
 * The application: holds the Volley queue, the shared progress dialogs, alerts, the requests that
 * failed for lack of network (re-sent by NetworkJob) and the logged-in session values.
 */
public class GlobalApplication extends Application {

    /**
     * Also the tag given to requests queued without one.
     */
    public static final String TAG = GlobalApplication.class.getSimpleName();
    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static GlobalApplication mInstance;
    /**
     * Static, so at most one of each is tracked for the whole app, and each keeps the dialog of
     * the last context that showed it.
     */
    private static MyCustomProgressDialog mProgressDialog, mSubscriptionDialog;

    /**
     * The same text appears in both snackbars and in the modal alert.
     */
    private static final String NO_NETWORK = "No internet connection. Please check your network and try again.";
    /**
     * These messages are instance fields, so callers reach them through getInstance(), as the
     * comment sheet does with ALERT.
     */
    public final String ALERT = "Alert";
    public final String ISALREADYLOGGED = "isalreadylogged";
    public final String MSG_MANDATORY = "Please fill in all the mandatory fields.";
    public final String VALIDEMAIL = "Please enter a valid email address.";
    public final String INCORRECTMAIL = "Invalid Email";
    public final String VALIDPHONENUMBER = "Please enter a valid phone number.";
    public final String ValidPhoneNumber = "Please enter a valid mobile number.";
    public final String INCORRECTPHONENUMBER = "Invalid Phone Number";
    public final String Dob_Message = "You must be older than 13 to sign up.";
    public final String Parent_Dob_Message = "Your child must be 13 or younger.";
    public final String Pro_Dob_Message = "You must be at least 13 years old to sign up.";

    public SharedPreferences loginPreferences, packagePreferences;
    /**
     * Logout sets isalreadylogged to false and changes no other session field here.
     */
    public boolean IsRememberMe, isalreadylogged;
    public String UserEmail, UserPassword, UserID, AccessToken, Username;

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    private HttpProxyCacheServer proxy;
    /**
     * getPendingServices returns this very list, not a copy, so callers add to it and remove from
     * it directly; addPendingService keeps duplicates.
     */
    private final List<VolleyServiceType> pendingServices = new ArrayList<>();
    private View networkAlertView;
    private NetworkCallBack okNetworkCallBack;
    private OnServiceResult networkCallBack;
    private Hashtag.onHashtagSelectListener onHashtagSelectListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the libraries start, so code they run can already call getInstance.
        mInstance = this;
        ActiveAndroid.initialize(this);
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        Realm.init(this);
        try {
            // ffmpeg runs the video editor's and the upload's steps; the library wants it loaded once.
            FFmpeg.getInstance(this).loadBinary(new LoadBinaryResponseHandler());
        } catch (FFmpegNotSupportedException e) {
            Log.e(TAG, "FFmpeg not supported on this device", e);
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifeCycle());
        // Keeps the connectivity receiver (queued video uploads) registered through its job.
        NetworkUtils.scheduleJob(this);
    }

    public static synchronized GlobalApplication getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // The application context keeps the queue from holding on to any activity.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // TextUtils.isEmpty treats null and "" alike, so both get TAG.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                // sizeOf is not overridden, so each bitmap counts as 1: the cache holds at most 20
                // images whatever their size, and the 21st evicts the least recently used one.
                private final LruCache<String, Bitmap> cache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    /**
     * The video cache proxy, kept by the application and writing into getVideoCacheDir.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast needs the context's application to be this class; the proxy is built once and
        // then shared.
        GlobalApplication app = (GlobalApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer.Builder(app).cacheDirectory(getVideoCacheDir(app)).build();
        }
        return app.proxy;
    }

    public static File getVideoCacheDir(Context context) {
        return new File(context.getExternalCacheDir(), "video-cache");
    }

    public static void cleanVideoCacheDir(Context context) throws IOException {
        Utils.cleanDirectory(getVideoCacheDir(context));
    }

    public boolean haveNetworkConnection(Context context) {
        return ConnectivityReceiver.isConnected(context);
    }

    public List<VolleyServiceType> getPendingServices() {
        return pendingServices;
    }

    public void addPendingService(VolleyServiceType serviceType) {
        // Nothing is checked: adding the same service twice queues it twice.
        pendingServices.add(serviceType);
    }

    public void setNetworkAlertView(View view) {
        networkAlertView = view;
    }

    public View getNetworkAlertView() {
        return networkAlertView;
    }

    public void setOkNetworkCallBackListener(NetworkCallBack listener) {
        okNetworkCallBack = listener;
    }

    public void setNetworkCallBackListener(OnServiceResult listener) {
        networkCallBack = listener;
    }

    public void setOnHashtagSelectListener(Hashtag.onHashtagSelectListener listener) {
        onHashtagSelectListener = listener;
    }

    public Hashtag.onHashtagSelectListener getOnHashtagSelectListener() {
        return onHashtagSelectListener;
    }

    /**
     * The no-network notice on the given view; its OK button calls the NetworkCallBack set with
     * setOkNetworkCallBackListener.
     */
    public void showNetworkAlertMessage(View view, Context context) {
        // With no view to attach a snackbar to, the modal alert is shown instead.
        if (view == null) {
            Networkalertmessage(context);
            return;
        }
        Snackbar.make(view, NO_NETWORK, Snackbar.LENGTH_LONG)
                .setAction("OK", v -> {
                    // Without a listener, OK only closes the snackbar.
                    if (okNetworkCallBack != null) {
                        okNetworkCallBack.onOkButtonClick();
                    }
                }).show();
    }

    public void showNetworkAlertMessage2(View view, Context context) {
        // Same notice without an action; the view must not be null.
        Snackbar.make(view, NO_NETWORK, Snackbar.LENGTH_LONG).show();
    }

    public void Networkalertmessage(Context context) {
        showAlert(NO_NETWORK, ALERT, context);
    }

    public static void showAlert(String message, String title, Context context) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        alert.setTitle(title);
        // Not cancelable, so only Ok closes it.
        alert.setMessage(message).setCancelable(false).setPositiveButton("Ok", (dialog, id) -> dialog.dismiss());
        try {
            // A failed show, for example when the context's window is already gone, is printed and
            // dropped.
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when the server reports a newer required version; it cannot be dismissed and its
     * button opens the store page of this app.
     */
    public void criticalVersionUpdatePopup(Context context, String whatsNew, String updateType) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        alert.setTitle("New version available").setMessage(whatsNew).setCancelable(false)
                .setPositiveButton("Update", (dialog, id) -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName()))));
        try {
            AlertDialog shown = alert.show();
            // Setting the button's own listener after show replaces the dialog's default handling,
            // so the button opens the store page and the dialog stays open; the listener set at
            // 553 is passed over.
            shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the user a permission was refused for good and offers the app's settings page.
     */
    public static void deactivatePopup(Activity activity, String permissionName) {
        new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setTitle("Permission required")
                .setMessage(permissionName + " permission is turned off. Please allow it in the app settings.")
                .setPositiveButton("Settings", (dialog, id) -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton("Cancel", null)
                .show();
    }

    public static void showProgressDialog(Context context) {
        try {
            // While one is showing, further calls do nothing, so nested loads do not stack
            // dialogs; after it has been dismissed, a new one is built on the new context.
            if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                mProgressDialog = new MyCustomProgressDialog(context, R.style.MyTheme);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showProgressDialog, kept under a second name.
     */
    public static void ShowProgressDialog(Context context) {
        showProgressDialog(context);
    }

    public static void hideProgressDialog(Context context) {
        try {
            // Only the tracked dialog is closed; context is not used.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The progress dialog shown while the subscription and credit checks run.
     */
    public static void showSubscriptionDialog(Context context) {
        try {
            // Separate from mProgressDialog, so the subscription spinner and the general one are
            // shown and hidden independently.
            if (mSubscriptionDialog == null || !mSubscriptionDialog.isShowing()) {
                mSubscriptionDialog = new MyCustomProgressDialog(context, R.style.MyTheme);
                mSubscriptionDialog.setCancelable(false);
                mSubscriptionDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideSubscriptionProgressDialog(Context context) {
        try {
            if (mSubscriptionDialog != null && mSubscriptionDialog.isShowing()) {
                mSubscriptionDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Toast(Context context, String message, int gravity) {
        ProGlobalMethod.Toast(context, message, gravity);
    }

    public void Toast(Context context, String message) {
        // Gravity.CENTER is the default position.
        Toast(context, message, Gravity.CENTER);
    }

    public static void makeToast(Context context, String message) {
        ProGlobalMethod.makeToast(context, message);
    }

    public static boolean validateEmail(String email) {
        return ProGlobalMethod.validateEmail(email);
    }

    public static boolean validateWebsite(String url) {
        return ProGlobalMethod.validateWebsite(url);
    }

    /**
     * The current time in UTC as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getLocalDateToUTC() {
        // A new formatter on each call, so no SimpleDateFormat instance is shared between threads;
        // a local clock of 15:30 at UTC+2 gives "…13:30:00".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * "x ago" text for a server time given in UTC as "yyyy-MM-dd HH:mm:ss"; other text is shown
     * as it is.
     */
    public static String TimeRemainingFormat(Context context, String utcTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The parsed milliseconds are divided by 1000 and passed as seconds; text that does
            // not match the pattern is returned unchanged.
            return ProGlobalMethod.getCorrentTime(context, format.parse(utcTime).getTime() / 1000);
        } catch (ParseException e) {
            return utcTime;
        }
    }

    public String getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes first and follows the current orientation, for example "1080x1920" in
        // portrait.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Cancels every notification this app has posted.
            manager.cancelAll();
        }
    }

    /**
     * Uploads the picture as the user's avatar and stores the new avatar address.
     */
    public void uploadProfileImage(File imageFile, Context context) {
        // On success the new address goes to shared preferences and to the first stored user row;
        // a failure is only logged, and both keep their old value.
        new UploadProfileImageTask(imageFile, context, new UploadImageListener() {
            @Override
            public void onImageUploaded(String imageUrl) {
                SharedprefStorage.getInstance(context).savePreferences(Constant.LOGIN_USER_AVATAR, imageUrl);
                List<LoggedUserDetailsMetaData> users = LoggedUserDetailsMetaData.getAllUserInfo();
                // Only the first stored user is updated; with no rows, only the preference
                // changes.
                if (users.size() > 0) {
                    users.get(0).setUserProfileImage(imageUrl);
                    users.get(0).save();
                }
            }

            @Override
            public void onError() {
                Log.e(TAG, "Profile image upload failed");
            }
        }).execute();
    }

    /**
     * Ends the session on this device and opens the login screen as a new task.
     */
    public void Logout(Context context) {
        // The stored user and the saved id and token are cleared before the login screen starts,
        // so the next screen finds no session.
        LoggedUserDetailsMetaData.deleteLoggedInUserRecords();
        SharedprefStorage sharedprefStorage = SharedprefStorage.getInstance(context);
        sharedprefStorage.savePreferences(Constant.SAVE_REGISTRATIONFLOW, "false");
        sharedprefStorage.savePreferences(Constant.DEFAULTUSER_ID, "");
        sharedprefStorage.savePreferences(Constant.ACCESS_TOKEN, "");
        isalreadylogged = false;
        // The pro login screen or the regular one is chosen by ProGlobalMethod.isProApplication().
        Intent intent = new Intent(context, ProGlobalMethod.isProApplication() ? ProLoginActivity.class : LoginScreen.class);
        intent.putExtra(Constant.LOGOUT, "OTHER");
        // NEW_TASK lets a non-activity context start it, and CLEAR_TASK drops every screen of the
        // old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}

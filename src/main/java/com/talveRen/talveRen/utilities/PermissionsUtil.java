/*
 * Checks and requests a configurable set of Android runtime permissions for an activity or
 * fragment, and interprets the grant results. Callers first set the permission list and request
 * code, then call requestNeededPermissions, which asks only for the permissions not yet granted.
 * The platform's result callback is then passed to processPermissionsRequestResult. The permission
 * list and request code are static, so every instance shares whatever values were set last through
 * any instance. showRedirectAlert turns a permission name into a short label and hands it to a
 * popup helper.
 */
package com.talveRen.talveRen.utilities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtil {
    /**
     * Static, so it is shared by all instances. It is sent with every request, but
     * processPermissionsRequestResult does not check it, so callers must compare request codes
     * themselves.
     */
    private static int PERMISSION_REQUEST_CODE;
    /**
     * Must be set before allRequiredPermissionsGranted or requestNeededPermissions, because both
     * iterate over it and a null array throws NullPointerException; it is static, so it is shared
     * by all instances.
     */
    private static String[] NEEDED_PERMISSIONS;

    public final String TAG = "PermissionUtils";

    /**
     * Holds the label picked by showRedirectAlert; it keeps its previous value (null at first)
     * when a permission matches none of the known names.
     */
    private String permissionName;
    Activity activity;
    /**
     * Holds the permissions still missing from the last requestNeededPermissions call; it is an
     * empty array when everything was already granted.
     */
    String[] strRemainingNeededPermissions;

    public PermissionsUtil(Activity activity) {
        this.activity = activity;
    }

    public void setNeededPermissions(String[] permissions){
        this.NEEDED_PERMISSIONS = permissions;
    }

    public void setPermissionsRequestCode(int code){
        this.PERMISSION_REQUEST_CODE = code;
    }

    /**
     * Returns false at the first permission not granted, and true when all are granted, including
     * when the list is empty. Both branches check against the constructor's activity; the fragment
     * only chooses between ActivityCompat and ContextCompat.
     */
    public Boolean allRequiredPermissionsGranted(@Nullable Fragment fragment) {
        for (String anEachPermission : NEEDED_PERMISSIONS) {
            if(fragment == null) {
                if (ActivityCompat.checkSelfPermission(activity, anEachPermission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;

                }
            }else{
                if (ContextCompat.checkSelfPermission(activity, anEachPermission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;

                }
            }

        }
        return true;
    }

    /**
     * Collects the permissions not yet granted and requests only those. With a fragment the
     * request goes through the fragment, so that fragment's result callback fires; otherwise it
     * goes through context, which must then be an Activity or the cast throws ClassCastException.
     */
    public void requestNeededPermissions(Context context, @Nullable Fragment fragment) {
        List<String> remainingPermissionsToGrant = new ArrayList<>();


        //Collect the permissions that are not granted yet
        for (String anEachPermission : NEEDED_PERMISSIONS) {
            Log.d(TAG, "[request]NEEDED_PERMISSIONS: " + anEachPermission);
            if(fragment == null) {
                if (ActivityCompat.checkSelfPermission(activity, anEachPermission)
                        != PackageManager.PERMISSION_GRANTED) {
                    remainingPermissionsToGrant.add(anEachPermission);
                }
            }else{
                if (ContextCompat.checkSelfPermission(activity, anEachPermission)
                        != PackageManager.PERMISSION_GRANTED) {
                    remainingPermissionsToGrant.add(anEachPermission);
                }
            }



        }

        Log.d(TAG, "remaining permissions to grant: " + remainingPermissionsToGrant.toString());

        //Request those required permissions
        strRemainingNeededPermissions = new String[remainingPermissionsToGrant.size()];
        strRemainingNeededPermissions = remainingPermissionsToGrant.toArray(strRemainingNeededPermissions);
        // When nothing is missing the array is empty and no request is sent, so no result callback
        // follows.
        doRequestPermission(strRemainingNeededPermissions, context, fragment);
    }

    /**
     * Ignores requestCode and permissions and judges only grantResults, so a single denial or an
     * empty array gives false.
     */
    public Boolean processPermissionsRequestResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults)
    {

        Boolean allPermissionsGranted = verifyPermissionsResult(grantResults);

        if(allPermissionsGranted) {
            Log.d(TAG, "allPermissionsGranted? "+"TRUE");
            return true;

        } else {
            Log.d(TAG, "allPermissionsGranted? "+"FALSE");
            return false;
        }

    }


    private void doRequestPermission(
            String[] requestThesePermissions,
                  Context context, @Nullable Fragment fragment) {

        // Skips the request for a null or empty array.
        if (requestThesePermissions != null && requestThesePermissions.length > 0) {
            if (fragment == null){
                ActivityCompat.requestPermissions((Activity)(context),
                        requestThesePermissions, PERMISSION_REQUEST_CODE);
            }else{
                fragment.requestPermissions(
                        requestThesePermissions, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Example: {GRANTED, DENIED} returns false at the second entry, {GRANTED} returns true, and {}
     * returns false.
     */
    public static boolean verifyPermissionsResult(int[] grantResults) {

        // At least one result must be checked.
        if(grantResults.length < 1){
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null permission does nothing. Known names map to labels such as Camera or SMS, and both
     * RECEIVE_SMS and READ_SMS give SMS.
     */
    public void showRedirectAlert(String permission) {
        if (permission != null) {
            if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                permissionName = "Camera";
            } else if (permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionName = "Storage";
            } else if (permission.equalsIgnoreCase(Manifest.permission.READ_CONTACTS)) {
                permissionName = "Contact";
            } else if (permission.equalsIgnoreCase(Manifest.permission.RECORD_AUDIO)) {
                permissionName = "Microphone";
            } else if (permission.equalsIgnoreCase(Manifest.permission.RECEIVE_SMS) || permission.equalsIgnoreCase(Manifest.permission.READ_SMS)) {
                permissionName = "SMS";
            }
            // An unlisted permission passes on whatever label the last call left, or null on the
            // first call.
            GlobalApplication.deactivatePopup(activity, permissionName);
        }
    }


}

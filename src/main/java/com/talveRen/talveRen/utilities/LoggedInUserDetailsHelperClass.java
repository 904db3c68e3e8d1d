/*
 * Holds one shared instance that fetches the first stored logged-in user record. When there is no
 * record, it shows an alert that blocks the screen; its OK button opens the login screen and
 * finishes the current screen. The context given to getLoggedInUserInfo is kept in mContext and
 * used later by the dialog, so it must be an Activity.
 */
package com.talveRen.talveRen.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.talveRen.talveRen.activity.LoginScreen;

import java.util.List;

import pro.activities.ProLoginActivity;
import pro.pojo.LoggedUserDetailsMetaData;

import sellaRen.ProGlobalMethod;

public class LoggedInUserDetailsHelperClass {


    /**
     * Created on the first getInstance call.
     */
    private static volatile LoggedInUserDetailsHelperClass loggedInUserDetailsHelperClass;
    private Context mContext;

    private LoggedInUserDetailsHelperClass(){

    }

    public LoggedUserDetailsMetaData getLoggedInUserInfo(Context context){
        List<LoggedUserDetailsMetaData> userDetailsMetaData = LoggedUserDetailsMetaData.getAllUserInfo();
        mContext = context;
        // An empty list, or a null first entry, shows the login dialog and returns null, so
        // callers must check for null.
        if (userDetailsMetaData.size() > 0) {
            LoggedUserDetailsMetaData loggedUserDetailsMetaData = userDetailsMetaData.get(0);
            if(loggedUserDetailsMetaData == null)
                userInvalidShowLoginScreen();
            return loggedUserDetailsMetaData;
        } else
         userInvalidShowLoginScreen();
        return null;
    }

    private synchronized void userInvalidShowLoginScreen(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(Constant.ALERT);

        // The dialog cannot be closed by the back key or by touching outside it, so OK is the only
        // way out.
        builder.setCancelable(false);
        builder.setMessage(Constant.login_and_try_again);
        builder.setPositiveButton("Ok",
                (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    // When ProGlobalMethod reports the pro application, ProLoginActivity is
                    // opened; otherwise LoginScreen is opened.
                    if (ProGlobalMethod.isProApplication())
                        intent.setClass(mContext, ProLoginActivity.class);
                     else
                       intent.setClass(mContext, LoginScreen.class);

                    mContext.startActivity(intent);
                    ((Activity) mContext).finish();
                });
        builder.show();
    }

    public static LoggedInUserDetailsHelperClass getInstance(){
        if(loggedInUserDetailsHelperClass == null){
            loggedInUserDetailsHelperClass = new LoggedInUserDetailsHelperClass();

        }
        return loggedInUserDetailsHelperClass;
    }
}

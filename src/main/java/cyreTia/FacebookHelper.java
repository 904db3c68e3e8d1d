/*
 * Wraps the Facebook SDK login around one CallbackManager kept for the helper's lifetime. Each
 * sign-in first registers a callback on that manager, then starts the login. The result only
 * arrives once the caller forwards onActivityResult to the manager. A read sign-in goes on to a
 * Graph "me" request for the fields given at construction and turns the answer into a
 * FacebookUser, while a publish sign-in hands the manager back to the listener instead.
 * isPublishRequest, set at each start, tells the shared callback which path to take.
 */
package cyreTia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;

/**
 * Signs the user in with Facebook and reads the profile fields given at construction (a Graph
 * "fields" list such as "id,first_name,last_name,email"). Results go to the FacebookResponse; the
 * caller forwards onActivityResult here. A sign-in that fails, is cancelled or cannot start
 * (SDK not initialised) reports onFbSignInFail.
 */
public class FacebookHelper {

    private final FacebookResponse mListener;
    private final String mFields;
    /**
     * Created once and reused, so every registered login callback and every forwarded activity
     * result go through the same manager.
     */
    private final CallbackManager mCallbackManager = CallbackManager.Factory.create();
    /**
     * Written by registerCallback just before each login starts, and read when the login succeeds.
     */
    private boolean isPublishRequest;

    public FacebookHelper(FacebookResponse listener, String fields, Activity activity) {
        this.mListener = listener;
        this.mFields = fields;
    }

    public void performSignIn(Activity activity) {
        // Nothing starts when the SDK is not initialised, because registerCallback has then
        // already reported failure.
        if (registerCallback(false)) {
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        }
    }

    public void performSignIn(Fragment fragment) {
        if (registerCallback(false)) {
            LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("public_profile", "email"));
        }
    }

    public void performSignInWithPublish(Activity activity) {
        if (registerCallback(true)) {
            LoginManager.getInstance().logInWithPublishPermissions(activity, Collections.singletonList("publish_actions"));
        }
    }

    /**
     * The listener hears onFBSignOut even when the SDK was never initialised and no logout was
     * made.
     */
    public void performSignOut() {
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
        mListener.onFBSignOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Registers afresh on each sign-in. It returns false after reporting onFbSignInFail when the
     * SDK is not set up, so callers skip the login.
     */
    private boolean registerCallback(boolean publish) {
        if (!FacebookSdk.isInitialized()) {
            mListener.onFbSignInFail();
            return false;
        }
        isPublishRequest = publish;
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Success is reported as soon as the login completes, before the profile arrives;
                // a failed profile request afterwards also reports onFbSignInFail.
                mListener.onFbSignInSuccess();
                if (isPublishRequest) {
                    mListener.onFbPublishRequestGranted(mCallbackManager);
                } else {
                    requestProfile(loginResult.getAccessToken());
                }
            }

            @Override
            public void onCancel() {
                mListener.onFbSignInFail();
            }

            @Override
            public void onError(FacebookException error) {
                mListener.onFbSignInFail();
            }
        });
        return true;
    }

    private void requestProfile(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
            // A null object means the Graph request gave no profile.
            if (object == null) {
                mListener.onFbSignInFail();
                return;
            }
            FacebookUser user = new FacebookUser();
            user.response = object;
            user.facebookID = object.optString("id");
            user.first_name = object.optString("first_name");
            user.last_name = object.optString("last_name");
            // Falls back to first and last name joined; first "Ana" with an empty last name gives
            // "Ana" after trim.
            user.name = object.optString("name", (user.first_name + " " + user.last_name).trim());
            user.email = object.optString("email");
            user.gender = object.optString("gender");
            user.bio = object.optString("bio");
            user.about = object.optString("about");
            user.profileLink = object.optString("link");
            JSONObject picture = object.optJSONObject("picture");
            // The picture URL sits under picture.data; without both levels, profilePic is left
            // unset.
            if (picture != null && picture.optJSONObject("data") != null) {
                user.profilePic = picture.optJSONObject("data").optString("url");
            }
            JSONObject cover = object.optJSONObject("cover");
            if (cover != null) {
                user.coverPicUrl = cover.optString("source");
            }
            mListener.onFbProfileReceived(user, mCallbackManager);
        });
        Bundle parameters = new Bundle();
        // Only the fields given at construction are requested, so optString reads any other key as
        // an empty string.
        parameters.putString("fields", mFields);
        request.setParameters(parameters);
        // Runs asynchronously; the lambda above fires when the answer arrives.
        request.executeAsync();
    }
}

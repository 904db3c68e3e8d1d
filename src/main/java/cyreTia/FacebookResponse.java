/*
 * Callback contract for Facebook sign-in, profile retrieval, failure, sign-out and
 * publish-permission events; the profile and publish callbacks also pass the CallbackManager.
 */
package cyreTia;

import com.facebook.CallbackManager;

public interface FacebookResponse {
    void onFbSignInSuccess();
    void onFbProfileReceived(FacebookUser user, CallbackManager mCallbackManager);
    void onFbSignInFail();
    void onFBSignOut();
    void onFbPublishRequestGranted(CallbackManager mCallbackManager);

}

/*
 * Starts Volley-backed service calls against the shared base URL, and revokes the app's Facebook
 * permissions before logging the user out.
 */
package com.talveRen.talveRen.repositories

import android.content.Context

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.talveRen.talveRen.webservice.NewWebServicePost

import networkCall.InitiateVolleyNetworkCall
import networkCall.OnServiceResult
import networkCall.VolleyServiceType

class LoginForgotPasswordRepository {
    fun initNetworkCall(context: Context?, params: Map<String, String>, serviceType: VolleyServiceType, onServiceResult: OnServiceResult) {
        // A new request object is built and started on each call; results reach the caller only
        // through onServiceResult.
        InitiateVolleyNetworkCall(context, params, 1, NewWebServicePost.BaseURL, serviceType, onServiceResult).execute()
    }

    fun disconnectFromFacebook() {
        // With no current access token there is nothing to revoke, so neither the request nor the
        // logout runs.
        if (AccessToken.getCurrentAccessToken() == null) return
        GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, object : GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                // The response is not inspected, so logout follows both successful and error
                // responses.
                LoginManager.getInstance().logOut()
            }
        }).executeAsync()
    }
}

/*
 * Builds and immediately executes a Volley-backed service call to the shared base URL with the
 * caller's params, service type and callback.
 */
package com.talveRen.talveRen.repositories

import android.content.Context

import com.talveRen.talveRen.webservice.NewWebServicePost

import networkCall.InitiateVolleyNetworkCall
import networkCall.OnServiceResult
import networkCall.VolleyServiceType

class NewSignUpScreenRepository {
    fun initNetworkCall(context: Context?, params: Map<String, String>, serviceType: VolleyServiceType, onServiceResult: OnServiceResult) {
        // Nothing is returned here; success or failure reaches the caller only through the
        // onServiceResult callback.
        InitiateVolleyNetworkCall(context, params, 1, NewWebServicePost.BaseURL, serviceType, onServiceResult).execute()
    }
}

package com.talveRen.talveRen.Interfaces

/**
 * Receives the code from Instagram's sign-in redirect (in onTokenReceived), or an error without
 * details.
 */
interface InstagramAuthListener {
    fun onTokenReceived(accessToken: String)
    fun onAuthError()
}

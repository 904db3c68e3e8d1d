package com.talveRen.talveRen.Interfaces

/**
 * Receives an Instagram access token, or an error without details.
 */
interface InstagramAuthListener {
    fun onTokenReceived(accessToken: String)
    fun onAuthError()
}

/*
 * Delivers a Google sign-in account, which may be null, or signals a Google sign-in error.
 */
package com.talveRen.talveRen.Interfaces

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface GoogleAuthListener {
    fun getGoogleUserProfile(account: GoogleSignInAccount?)
    fun onGoogleError()
}

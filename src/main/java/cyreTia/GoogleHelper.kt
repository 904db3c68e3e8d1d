/*
 * Wraps Google Sign-In for a caller: the secondary constructor builds a client that requests email
 * and profile, the caller launches signInIntent, then passes the returned Intent to
 * handleSignInResult, which reports the account or an error through the stored listener.
 */
package cyreTia

import android.content.Context
import android.content.Intent
import android.util.Log

import com.talveRen.talveRen.Interfaces.GoogleAuthListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

/**
 * When built through the no-argument constructor, every field stays null, so signInIntent is null
 * and handleSignInResult reaches no listener.
 */
class GoogleHelper() {

    private var context: Context? = null
    private var mListener: GoogleAuthListener? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null

    constructor(context: Context, mListener: GoogleAuthListener) : this() {
        this.context = context
        this.mListener = mListener

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    val signInIntent: Intent?
        get() = mGoogleSignInClient?.signInIntent


    fun handleSignInResult(data: Intent) {
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult throws ApiException when sign-in failed, which sends control to the catch
            // block and onGoogleError.
            val account = task?.getResult(ApiException::class.java)
            mListener?.getGoogleUserProfile(account)
        } catch (e: ApiException) {
            mListener?.onGoogleError()
            Log.w("FragmentActivity.TAG", "signInResult:failed code=" + e.statusCode)
        }

    }
}

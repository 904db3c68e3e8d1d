/*
 * Maps a Volley error object to a short type name and to a user message by testing its class in a
 * fixed order; anything not matched, including null, falls through to a default.
 */
package networkConnectivity;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;

/**
 * Names the kind of a Volley failure (for logs) and gives the message to show for it.
 */
public class VolleyErrorHelper {

    /**
     * The tests run top to bottom. In Volley, NoConnectionError is a subclass of NetworkError, so
     * it is tested first to get its own name.
     */
    public static String getErrorType(Object error, Context context) {
        if (error instanceof TimeoutError) {
            return "TimeoutError";
        } else if (error instanceof NoConnectionError) {
            return "NoConnectionError";
        } else if (error instanceof AuthFailureError) {
            return "AuthFailureError";
        } else if (error instanceof ServerError) {
            return "ServerError";
        } else if (error instanceof NetworkError) {
            return "NetworkError";
        } else if (error instanceof ParseError) {
            return "ParseError";
        }
        // A plain VolleyError, any other object, or null reaches here.
        return "UnknownError";
    }

    public static String getMessage(Object error, Context context) {
        if (error instanceof TimeoutError) {
            return "The server took too long to answer. Please try again.";
        } else if (error instanceof NoConnectionError || error instanceof NetworkError) {
            return "No internet connection. Please check your network and try again.";
        } else if (error instanceof AuthFailureError) {
            return "Your session is expired. Please re-login again!";
        } else if (error instanceof ServerError) {
            return "The server could not handle the request. Please try again later.";
        }
        // ParseError and anything unmatched get the generic text.
        return "Something went wrong. Please try again.";
    }
}

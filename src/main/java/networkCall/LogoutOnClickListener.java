/*
 * Handles the button of the session-expired alert. Clicking it passes the network call's context
 * to the logout singleton and ignores the dialog and button id.
 */
package networkCall;

import android.content.DialogInterface;

import com.talveRen.TalveRen_Pro_new.LogoutSinngletonClass;

class LogoutOnClickListener implements DialogInterface.OnClickListener {
    final InitiateVolleyNetworkCall initiateVolleyNetworkCall;

    LogoutOnClickListener(final InitiateVolleyNetworkCall initiateVolleyNetworkCall) {
        this.initiateVolleyNetworkCall = initiateVolleyNetworkCall;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        LogoutSinngletonClass.getInstance().doLogoutFromApp(initiateVolleyNetworkCall.context);
    }
}

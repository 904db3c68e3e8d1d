/*
 * Checks the action, then the retriever's status. Only on success does it pass the text on, and
 * only receivers registered with LocalBroadcastManager for "userotp" get it.
 */
package com.talveRen.talveRen.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS that the SMS Retriever caught and hands its text to the OTP screens as the
 * local "userotp" broadcast.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // A missing extras bundle or status drops the event.
            Status status = extras != null ? (Status) extras.get(SmsRetriever.EXTRA_STATUS) : null;
            if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                Intent otpIntent = new Intent("userotp");
                // Null if the message extra is absent.
                otpIntent.putExtra("userOTPMessage", extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);
            }
        }
    }
}

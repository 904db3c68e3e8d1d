/*
 * Stores a Context that the caller supplies through its only setter.
 */
package com.talveRen.talveRen.repositories;

import android.content.Context;

public class ChatBotSignUpRepository {

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }
}

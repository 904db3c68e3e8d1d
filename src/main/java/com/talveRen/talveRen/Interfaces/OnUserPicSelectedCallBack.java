/*
 * Serializable callback receiving a profile item tag and a user id when a user picture is clicked.
 */
package com.talveRen.talveRen.Interfaces;

import java.io.Serializable;

public interface OnUserPicSelectedCallBack extends Serializable {
    void onUserPicClickListener(String profileItemTag,String userId);
}

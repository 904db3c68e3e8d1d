/*
 * Single callback carrying a video style string and an int video type on unmute.
 */
package com.talveRen.talveRen.Interfaces;

public interface MuteUnMuteCallBack {
    void onUnMuteClicked(String videoStyle, int videoType);
}

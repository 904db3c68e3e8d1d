/*
 * Single no-argument callback signalling that a video has been prepared.
 */
package com.talveRen.talveRen.Interfaces;

public interface OnVideoStateListener {
    void onVideoPrepared();
}

/*
 * Upload listener with int progress updates, a video id on success, and a no-argument failure
 * call.
 */
package com.talveRen.talveRen.Interfaces;

public interface OnVideoUploadListener {
    void videoUploadProgress(int progress);

    void videoUploadSucceededWithVideoId(String vId);

    void videoUploadFailed();
}

/*
 * Reports the thumbnail saving outcome: an error message on failure, a file path on success.
 */
package com.talveRen.talveRen.Interfaces;

public interface MediaMetadataRetrieverListener {

    void thumbnailSavingFailedWithExceptionMessage(String errorMessage);
    void thumbnailSavedOnLocation(String filePath);
}

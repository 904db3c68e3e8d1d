/*
 * Two no-argument hooks, one for a delete button click and one for a cancel button click.
 */
package com.talveRen.talveRen.Interfaces;

public interface deleteVideoCallback {
    void onDeleteVideoButtonClick();
    void onCancelButtonClick();
}

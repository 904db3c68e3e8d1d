/*
 * Two no-argument hooks, one for expanding and one for shrinking menu items.
 */
package com.talveRen.talveRen.Interfaces;

public interface OnUploadIconEventListener {
    void onExpandMenuItems();
    void onShrinkMenuItems();

}

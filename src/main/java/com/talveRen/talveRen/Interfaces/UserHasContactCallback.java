/*
 * Single callback reporting whether local contact data exists for the user.
 */
package com.talveRen.talveRen.Interfaces;

public interface UserHasContactCallback {
    void hasUserGetContactData(boolean hasLocalData);
}

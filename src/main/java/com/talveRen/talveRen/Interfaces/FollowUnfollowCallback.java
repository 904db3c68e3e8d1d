/*
 * Single no-argument callback invoked for a follow or unfollow click.
 */
package com.talveRen.talveRen.Interfaces;

public interface FollowUnfollowCallback {
    void onFollowUnfollowClick();
}

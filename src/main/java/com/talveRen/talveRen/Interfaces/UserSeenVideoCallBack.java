/*
 * Two boolean callbacks, one for whether a video was seen and one for a follow-button click.
 */
package com.talveRen.talveRen.Interfaces;

public interface UserSeenVideoCallBack {

    void hasUserSeenVideo(boolean hasSeen);

    void hasUserClickFollowButton(boolean hasClickFollow);
}

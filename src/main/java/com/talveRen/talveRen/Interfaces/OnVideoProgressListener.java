/*
 * Single callback carrying the buffered position, the total duration and a float progress
 * percentage.
 */
package com.talveRen.talveRen.Interfaces;

public interface OnVideoProgressListener {
    void updateProgress(int bufferedPosition,int totalDuration,float progressPercentage);
}

/*
 * Receives range seek bar events, where each callback passes the bar itself, an int index and a
 * float value, covering creation, seek start, ongoing seeking and seek stop.
 */
package com.talveRen.talveRen.Interfaces;

import com.talveRen.talveRen.Views.RangeSeekBarView;

public interface OnRangeSeekBarListener {
    void onCreate(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value);
}

/*
 * Names which video editing feature was applied: spotlight, slow motion, trimming, or none.
 */
package com.talveRen.talveRen.Primitives;

public enum VideoEditingType {
    kSpotlightApplied,
    kSloMoApplied,
    kVideoTrimmed,
    kNoneFeatureApplied

}

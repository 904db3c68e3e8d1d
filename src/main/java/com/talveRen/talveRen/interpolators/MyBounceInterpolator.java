package com.talveRen.talveRen.interpolators;

import android.view.animation.Interpolator;

/**
 * A damped bounce: amplitude sets how fast the bounce fades, frequency how many bounces there are.
 */
public class MyBounceInterpolator implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // This is 1 - e^(-t/amplitude) * cos(frequency * t). At t = 0 it gives 0, then the cosine
        // swings around 1 and the exponential damps it until the value settles at 1.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}

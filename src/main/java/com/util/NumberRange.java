package com.util;

public final class NumberRange {

    /**
     * Returns value, or min or max when it lies outside them.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}

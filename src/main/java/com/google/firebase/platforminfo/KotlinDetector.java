package com.google.firebase.platforminfo;

import kotlin.KotlinVersion;

public final class KotlinDetector {
    // Returns null when the class is not available at runtime.
    public static String detectVersion() {
        // Only a missing class is caught; other errors still propagate.
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}

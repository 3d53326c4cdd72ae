package com.google.firebase.p;

import kotlin.KotlinVersion;

public final class f_2 {
    // Returns null when the class is not available at runtime.
    public static String a() {
        // Only a missing class is caught; other errors still propagate.
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}

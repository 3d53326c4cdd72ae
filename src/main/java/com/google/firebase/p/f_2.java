package com.google.firebase.p;

import f.a;

public final class f_2 {
    // Returns null when the class is not available at runtime.
    public static String a() {
        // Only a missing class is caught; other errors still propagate.
        try {
            return a.n.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}

package com.google.firebase.m;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps in one private preferences file when each SDK tag, and any tag at all (global), last
 * sent a heartbeat. A heartbeat is due when none was recorded in the last 24 hours.
 */
class g_2 {
    private static final long a = 86400000L;
    private static final String b = "global";
    private final SharedPreferences c;

    private g_2(Context context) {
        this.c = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    static g_2 a(Context context) {
        return new g_2(context);
    }

    synchronized boolean d(String tag, long millis) {
        return e("sdk-" + tag, millis);
    }

    synchronized boolean c(long millis) {
        return e(b, millis);
    }

    private boolean e(String key, long millis) {
        if (this.c.contains(key) && millis - this.c.getLong(key, 0L) < a) {
            return false;
        }
        this.c.edit().putLong(key, millis).apply();
        return true;
    }
}

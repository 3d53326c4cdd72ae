package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps in one private preferences file when each SDK tag, and any tag at all (global), last
 * sent a heartbeat. A heartbeat is due when none was recorded in the last 24 hours.
 */
class HeartBeatInfoStorage {
    private static final long A_DAY_IN_MILLIS = 86400000L;
    private static final String GLOBAL = "global";
    private final SharedPreferences sharedPreferences;

    private HeartBeatInfoStorage(Context context) {
        this.sharedPreferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    static HeartBeatInfoStorage getInstance(Context context) {
        return new HeartBeatInfoStorage(context);
    }

    synchronized boolean shouldSendSdkHeartBeat(String tag, long millis) {
        return shouldSend("sdk-" + tag, millis);
    }

    synchronized boolean shouldSendGlobalHeartBeat(long millis) {
        return shouldSend(GLOBAL, millis);
    }

    private boolean shouldSend(String key, long millis) {
        if (this.sharedPreferences.contains(key) && millis - this.sharedPreferences.getLong(key, 0L) < A_DAY_IN_MILLIS) {
            return false;
        }
        this.sharedPreferences.edit().putLong(key, millis).apply();
        return true;
    }
}

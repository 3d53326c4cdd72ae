/*
 * Reports which kind of heartbeat, if any, is due for a given tag.
 */
package com.google.firebase.heartbeatinfo;

public interface HeartBeatInfo {
    enum HeartBeat {
        NONE,
        SDK,
        GLOBAL,
        COMBINED
    }

    HeartBeat getHeartBeatCode(String str);
}

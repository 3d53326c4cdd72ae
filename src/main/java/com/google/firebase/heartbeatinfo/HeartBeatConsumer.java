/*
 * Marker type with no members, collected by the component container as a set.
 */
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {
}

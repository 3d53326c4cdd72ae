/*
 * Checks that KotlinDetector reports the running Kotlin version in the same form as
 * KotlinVersion.CURRENT.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;

import kotlin.KotlinVersion;

import org.junit.Test;

public class KotlinDetectorTest {
    @Test
    public void returnsRunningKotlinVersion() {
        assertEquals(KotlinVersion.CURRENT.toString(), KotlinDetector.detectVersion());
    }
}

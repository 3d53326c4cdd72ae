package com.google.firebase.p;

import static org.junit.Assert.assertEquals;

import kotlin.KotlinVersion;

import org.junit.Test;

public class f_2Test {
    @Test
    public void returnsRunningKotlinVersion() {
        assertEquals(KotlinVersion.CURRENT.toString(), f_2.a());
    }
}

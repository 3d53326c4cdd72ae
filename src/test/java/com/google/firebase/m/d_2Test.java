package com.google.firebase.m;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class d_2Test {
    private final ComponentContainer container = new ComponentContainer() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> T get(Class<T> cls) {
            return cls == Context.class ? (T) RuntimeEnvironment.getApplication() : null;
        }

        @Override
        public <T> Set<T> setOf(Class<T> cls) {
            return Collections.emptySet();
        }

        @Override
        public <T> Provider<T> getProvider(Class<T> cls) {
            return null;
        }

        @Override
        public <T> Deferred<T> getDeferred(Class<T> cls) {
            return null;
        }

        @Override
        public <T> Provider<Set<T>> setOfProvider(Class<T> cls) {
            return null;
        }
    };

    private f_2 create() {
        return d_2.b().getFactory().create(container);
    }

    @Test
    public void heartbeatIsDueOncePerTagAndOnceGlobally() {
        f_2 heartbeat = create();
        assertEquals(f_2.a.COMBINED, heartbeat.a("fire-a"));
        assertEquals(f_2.a.NONE, heartbeat.a("fire-a"));
        assertEquals(f_2.a.SDK, heartbeat.a("fire-b"));
        // a new instance reads the times kept in SharedPreferences
        assertEquals(f_2.a.NONE, create().a("fire-b"));
    }
}

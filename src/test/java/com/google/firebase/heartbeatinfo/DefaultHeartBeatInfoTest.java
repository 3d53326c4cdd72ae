/*
 * Builds DefaultHeartBeatInfo through its component factory and checks which heartbeat code comes
 * back for a first and a repeated tag, for a second tag, and from a new instance. The container
 * resolves only Context, to the Robolectric application; any other lookup gets null or an empty
 * set.
 */
package com.google.firebase.heartbeatinfo;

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
public class DefaultHeartBeatInfoTest {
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

    private HeartBeatInfo create() {
        return DefaultHeartBeatInfo.component().getFactory().create(container);
    }

    @Test
    public void heartbeatIsDueOncePerTagAndOnceGlobally() {
        HeartBeatInfo heartbeat = create();
        // The first request for a tag is due for that SDK and globally, hence COMBINED; asking
        // again for the same tag gives NONE.
        assertEquals(HeartBeatInfo.HeartBeat.COMBINED, heartbeat.getHeartBeatCode("fire-a"));
        assertEquals(HeartBeatInfo.HeartBeat.NONE, heartbeat.getHeartBeatCode("fire-a"));
        // A new tag is still due for itself, but fire-a has already taken the global heartbeat, so
        // only SDK comes back.
        assertEquals(HeartBeatInfo.HeartBeat.SDK, heartbeat.getHeartBeatCode("fire-b"));
        // a new instance reads the times kept in SharedPreferences
        assertEquals(HeartBeatInfo.HeartBeat.NONE, create().getHeartBeatCode("fire-b"));
    }
}

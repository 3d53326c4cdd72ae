/*
 * Reports which heartbeat is due for a tag: SDK, global, both or none, based on
 * HeartBeatInfoStorage's 24-hour records. component() declares a required Context and a set of
 * HeartBeatConsumer. Its factory builds an instance through the private constructor. That
 * constructor defers creating the storage until the first getHeartBeatCode call.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultHeartBeatInfo implements HeartBeatInfo {
    private static final ThreadFactory THREAD_FACTORY = (runnable) -> {
        return new Thread(runnable, "heartbeat-information-executor");
    };
    private Provider<HeartBeatInfoStorage> storageProvider;

    /**
     * Wrapping the provider in Lazy means HeartBeatInfoStorage.getInstance(context) runs on the
     * first get(), not here. The pool keeps no core threads and at most one worker, which ends
     * after 30 idle seconds.
     */
    private DefaultHeartBeatInfo(final Context context, Set<HeartBeatConsumer> set) {
        this(new Lazy(new Provider() {
                @Override // com.google.firebase.inject.Provider
                public final Object get() {
                    return HeartBeatInfoStorage.getInstance(context);
                }
            }), set, new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), THREAD_FACTORY));
    }

    DefaultHeartBeatInfo(Provider<HeartBeatInfoStorage> provider, Set<HeartBeatConsumer> set, Executor executor) {
        this.storageProvider = provider;
    }

    public static Component<HeartBeatInfo> component() {
        Component.Builder<HeartBeatInfo> builder = Component.builder(HeartBeatInfo.class);
        builder.add(Dependency.required(Context.class));
        builder.add(Dependency.setOf(HeartBeatConsumer.class));
        // The container supplies the declared Context and consumer set to the private constructor.
        builder.factory(container -> new DefaultHeartBeatInfo(container.get(Context.class), container.setOf(HeartBeatConsumer.class)));
        return builder.build();
    }

    @Override // com.google.firebase.heartbeatinfo.HeartBeatInfo
    public HeartBeat getHeartBeatCode(String str) {
        // One timestamp serves both checks, so they compare against the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        // Each check records this time whenever it returns true. Both checks are evaluated before
        // the choice below, so both records are updated on every call. A second call within 24
        // hours therefore gets false.
        boolean sdkHeartBeat = this.storageProvider.get().shouldSendSdkHeartBeat(str, currentTimeMillis);
        boolean globalHeartBeat = this.storageProvider.get().shouldSendGlobalHeartBeat(currentTimeMillis);
        // For example, the first call for a tag on a fresh device finds neither key and gives
        // COMBINED. The same tag an hour later gives NONE. A new tag at that point gives SDK,
        // since the global key was stamped an hour ago.
        return (sdkHeartBeat && globalHeartBeat) ? HeartBeat.COMBINED : globalHeartBeat ? HeartBeat.GLOBAL : sdkHeartBeat ? HeartBeat.SDK : HeartBeat.NONE;
    }
}

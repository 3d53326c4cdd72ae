package com.google.firebase.m;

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

public class d_2 implements f_2 {
    private static final ThreadFactory b = (runnable) -> {
        return new Thread(runnable, "heartbeat-information-executor");
    };
    private Provider<g_2> a_4;

    /**
     * Wrapping the provider in Lazy means g_2.a(context) runs on the first get(), not here. The
     * pool keeps no core threads and at most one worker, which ends after 30 idle seconds.
     */
    private d_2(final Context context, Set<e_2> set) {
        this(new Lazy(new Provider() {
                @Override // com.google.firebase.inject.Provider
                public final Object get() {
                    return g_2.a(context);
                }
            }), set, new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), b));
    }

    d_2(Provider<g_2> provider, Set<e_2> set, Executor executor) {
        this.a_4 = provider;
    }

    public static Component<f_2> b() {
        Component.Builder<f_2> builder = Component.builder(f_2.class);
        builder.add(Dependency.required(Context.class));
        builder.add(Dependency.setOf(e_2.class));
        builder.factory(container -> new d_2(container.get(Context.class), container.setOf(e_2.class)));
        return builder.build();
    }

    @Override // com.google.firebase.m.f_2
    public f_2.a a(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean sdkHeartBeat = this.a_4.get().d(str, currentTimeMillis);
        boolean globalHeartBeat = this.a_4.get().c(currentTimeMillis);
        // Both checks always run with the same timestamp. Both true gives COMBINED, else global
        // gives GLOBAL, else sdk gives SDK, else NONE.
        return (sdkHeartBeat && globalHeartBeat) ? f_2.a.COMBINED : globalHeartBeat ? f_2.a.GLOBAL : sdkHeartBeat ? f_2.a.SDK : f_2.a.NONE;
    }
}

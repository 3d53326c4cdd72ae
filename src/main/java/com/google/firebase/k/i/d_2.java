package com.google.firebase.k.i;

import com.google.firebase.k.a;
import com.google.firebase.k.f_2;
import com.google.firebase.k.g_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Builds an encoder from per-class encoders. Object encoders live in a, value encoders in b. A
 * class is kept in at most one map, so the last registration for it wins.
 */
public final class d_2 implements com.google.firebase.k.h.b_2 {
    // Fallback used for types that have no registered encoder.
    private static final com.google.firebase.k.d_2<Object> e = (value, context) -> {
        throw new com.google.firebase.k.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    private static final f_2<String> f = (value, context) -> {
        context.a(value);
    };
    private static final f_2<Boolean> g = (value, context) -> {
        context.b(value.booleanValue());
    };
    private static final b_2 h = new b_2();
    private final Map<Class<?>, com.google.firebase.k.d_2<?>> a = new HashMap<>();
    private final Map<Class<?>, f_2<?>> b = new HashMap<>();
    private com.google.firebase.k.d_2<Object> c = e;
    private boolean d = false;

    private static final class b_2 implements f_2<Date> {
        private static final DateFormat a;

        static {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            a = simpleDateFormat;
            // UTC is required because the pattern prints a literal Z. In the device zone the time
            // would be shifted yet still labeled UTC.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override // com.google.firebase.k.f_2
        public void a(Date date, g_2 context) throws IOException {
            context.a(a.format(date));
        }
    }

    /**
     * These defaults are value encoders. Calling l or m later for the same class replaces them.
     */
    public d_2() {
        m(String.class, f);
        m(Boolean.class, g);
        m(Date.class, h);
    }

    @Override // com.google.firebase.k.h.b_2
    public com.google.firebase.k.h.b_2 a(Class cls, com.google.firebase.k.d_2 encoder) {
        l(cls, encoder);
        return this;
    }

    public a f() {
        return new a() {
            @Override // com.google.firebase.k.a
            public String a(Object obj) {
                StringWriter stringWriter = new StringWriter();
                // The IOException is dropped, so the result holds whatever was written before the
                // failure.
                try {
                    b(obj, stringWriter);
                } catch (IOException ignored) {
                }
                return stringWriter.toString();
            }

            @Override // com.google.firebase.k.a
            public void b(Object obj, Writer writer) throws IOException {
                // A fresh context per call. The fallback c and flag d are read when encoding
                // starts, not when f() was called.
                e_2 encoderContext = new e_2(writer, d_2.this.a, d_2.this.b, d_2.this.c, d_2.this.d);
                encoderContext.i(obj, false);
                encoderContext.r();
            }
        };
    }

    public d_2 g(com.google.firebase.k.h.a config) {
        config.a(this);
        return this;
    }

    public d_2 h(boolean ignore) {
        this.d = ignore;
        return this;
    }

    public <T> d_2 l(Class<T> cls, com.google.firebase.k.d_2<? super T> encoder) {
        this.a.put(cls, encoder);
        this.b.remove(cls);
        return this;
    }

    public <T> d_2 m(Class<T> cls, f_2<? super T> encoder) {
        this.b.put(cls, encoder);
        this.a.remove(cls);
        return this;
    }
}

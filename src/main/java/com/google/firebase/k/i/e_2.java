package com.google.firebase.k.i;

import android.util.JsonWriter;

import com.google.firebase.k.f_2;
import com.google.firebase.k.g_2;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes one value as JSON: the object encoder registered for its class, else the value
 * encoder, else the fallback. Object encoders get this context too.
 */
final class e_2 implements g_2 {
    private final JsonWriter a;
    private final Map<Class<?>, com.google.firebase.k.d_2<?>> b;
    private final Map<Class<?>, f_2<?>> c;
    private final com.google.firebase.k.d_2<Object> d;

    e_2(Writer writer, Map<Class<?>, com.google.firebase.k.d_2<?>> objectEncoders, Map<Class<?>, f_2<?>> valueEncoders, com.google.firebase.k.d_2<Object> fallback, boolean ignoreNullValues) {
        this.a = new JsonWriter(writer);
        // Lenient, so that a bare string or boolean may be the whole document.
        this.a.setLenient(true);
        this.b = objectEncoders;
        this.c = valueEncoders;
        this.d = fallback;
    }

    void i(Object obj, boolean inline) throws IOException {
        com.google.firebase.k.d_2 objectEncoder = this.b.get(obj.getClass());
        if (objectEncoder != null) {
            objectEncoder.a(obj, this);
            return;
        }
        f_2 valueEncoder = this.c.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return;
        }
        this.d.a(obj, this);
    }

    void r() throws IOException {
        this.a.flush();
    }

    @Override // com.google.firebase.k.g_2
    public void a(String value) throws IOException {
        this.a.value(value);
    }

    @Override // com.google.firebase.k.g_2
    public void b(boolean value) throws IOException {
        this.a.value(value);
    }
}

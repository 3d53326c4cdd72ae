package com.google.firebase.encoders.json;

import android.util.JsonWriter;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes one value as JSON: the object encoder registered for its class, else the value
 * encoder, else the fallback. Object encoders get this context too.
 */
final class JsonValueObjectEncoderContext implements ValueEncoderContext {
    private final JsonWriter jsonWriter;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;

    JsonValueObjectEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallback, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        // Lenient, so that a bare string or boolean may be the whole document.
        this.jsonWriter.setLenient(true);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallback;
    }

    void add(Object obj, boolean inline) throws IOException {
        ObjectEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            objectEncoder.encode(obj, this);
            return;
        }
        ValueEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return;
        }
        this.fallbackEncoder.encode(obj, this);
    }

    void close() throws IOException {
        this.jsonWriter.flush();
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public void add(String value) throws IOException {
        this.jsonWriter.value(value);
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public void add(boolean value) throws IOException {
        this.jsonWriter.value(value);
    }
}

/*
 * Collects per-class encoders and builds a DataEncoder that writes an object as JSON text. build()
 * passes these same two maps, not copies, to a new JsonValueObjectEncoderContext on every encode
 * call. Encoders registered after build() therefore still apply to later calls. The context looks
 * a class up by its exact runtime class: first the object map, then the value map, then the
 * fallback. A subclass of a registered class therefore reaches the fallback.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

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
 * Builds an encoder from per-class encoders. Object encoders live in objectEncoders, value
 * encoders in valueEncoders. A class is kept in at most one map, so the last registration for it
 * wins.
 */
public final class JsonDataEncoderBuilder implements EncoderConfig {
    // Fallback used for types that have no registered encoder.
    private static final ObjectEncoder<Object> DEFAULT_FALLBACK_ENCODER = (value, context) -> {
        // getCanonicalName gives null for anonymous and local classes, so the message then ends in
        // "null".
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    private static final ValueEncoder<String> STRING_ENCODER = (value, context) -> {
        // The JsonWriter writes the string quoted and escaped, so a"b comes out as "a\"b".
        context.add(value);
    };
    private static final ValueEncoder<Boolean> BOOLEAN_ENCODER = (value, context) -> {
        // The value is never null here, because the context has already called getClass() on it to
        // find this encoder.
        context.add(value.booleanValue());
    };
    private static final TimestampEncoder TIMESTAMP_ENCODER = new TimestampEncoder();
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    private ObjectEncoder<Object> fallbackEncoder = DEFAULT_FALLBACK_ENCODER;
    private boolean ignoreNullValues = false;

    private static final class TimestampEncoder implements ValueEncoder<Date> {
        /**
         * The literal 'Z' in the pattern is correct only because the zone is set to UTC below.
         */
        private static final DateFormat rfc339;

        static {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            rfc339 = simpleDateFormat;
            // This runs inside the static block, so the zone is UTC before any encode can use the
            // format; new Date(0) formats as 1970-01-01T00:00:00.000Z.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override // com.google.firebase.encoders.ValueEncoder
        public void encode(Date date, ValueEncoderContext context) throws IOException {
            context.add(rfc339.format(date));
        }
    }

    /**
     * These defaults are value encoders. Calling registerEncoder later for the same class replaces
     * them.
     */
    public JsonDataEncoderBuilder() {
        registerEncoder(String.class, STRING_ENCODER);
        registerEncoder(Boolean.class, BOOLEAN_ENCODER);
        registerEncoder(Date.class, TIMESTAMP_ENCODER);
    }

    public DataEncoder build() {
        return new DataEncoder() {
            @Override // com.google.firebase.encoders.DataEncoder
            public String encode(Object obj) {
                StringWriter stringWriter = new StringWriter();
                try {
                    // StringWriter itself does not throw, so an IOException here comes from an
                    // encoder, and the text written up to that point is returned.
                    encode(obj, stringWriter);
                } catch (IOException ignored) {
                }
                return stringWriter.toString();
            }

            @Override // com.google.firebase.encoders.DataEncoder
            public void encode(Object obj, Writer writer) throws IOException {
                // A fresh context per call. The fallbackEncoder and flag ignoreNullValues are read
                // when encoding starts, not when build() was called.
                JsonValueObjectEncoderContext encoderContext = new JsonValueObjectEncoderContext(writer, JsonDataEncoderBuilder.this.objectEncoders, JsonDataEncoderBuilder.this.valueEncoders, JsonDataEncoderBuilder.this.fallbackEncoder, JsonDataEncoderBuilder.this.ignoreNullValues);
                encoderContext.add(obj, false);
                // This flushes the JsonWriter so all the text reaches the caller's writer; it does
                // not close that writer.
                encoderContext.close();
            }
        };
    }

    public JsonDataEncoderBuilder configureWith(Configurator config) {
        // The configurator receives this builder, so its registerEncoder calls land in the same
        // two maps.
        config.configure(this);
        return this;
    }

    public JsonDataEncoderBuilder ignoreNullValues(boolean ignore) {
        this.ignoreNullValues = ignore;
        return this;
    }

    @Override // com.google.firebase.encoders.config.EncoderConfig
    public <T> JsonDataEncoderBuilder registerEncoder(Class<T> cls, ObjectEncoder<? super T> encoder) {
        this.objectEncoders.put(cls, encoder);
        // A class is kept out of the value map, so the new object encoder is the only one for it.
        this.valueEncoders.remove(cls);
        return this;
    }

    public <T> JsonDataEncoderBuilder registerEncoder(Class<T> cls, ValueEncoder<? super T> encoder) {
        this.valueEncoders.put(cls, encoder);
        // Without this removal, a value encoder registered after an object encoder for the same
        // class would never be reached, because the context checks objectEncoders first.
        this.objectEncoders.remove(cls);
        return this;
    }
}

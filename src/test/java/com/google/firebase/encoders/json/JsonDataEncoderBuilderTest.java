/*
 * Checks that an encoder from JsonDataEncoderBuilder writes strings, booleans, dates and a type
 * given its own encoder as JSON text, and that it rejects a type it has no encoder for. The JVM
 * default time zone is swapped for the test and put back afterwards.
 */
package com.google.firebase.encoders.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoder;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonDataEncoderBuilderTest {
    @Test
    public void encodesKnownTypesAndRejectsOthers() {
        TimeZone zone = TimeZone.getDefault();
        // a zone other than UTC, set before the Date encoder's formatter is made
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // The cast makes the lambda a ValueEncoder that writes a Locale as its language tag,
            // so Locale.US comes out as en-US below.
            DataEncoder encoder = new JsonDataEncoderBuilder().registerEncoder(Locale.class, (ValueEncoder<Locale>) (value, context) -> context.add(value.toLanguageTag())).build();
            assertEquals("\"a \\\"b\\\"\"", encoder.encode("a \"b\""));
            assertEquals("true", encoder.encode(Boolean.TRUE));
            // Epoch millisecond zero has to come out in UTC with milliseconds and a Z suffix, so
            // the New York default must not shift the hours.
            assertEquals("\"1970-01-01T00:00:00.000Z\"", encoder.encode(new Date(0L)));
            assertEquals("\"en-US\"", encoder.encode(Locale.US));
            // Object has no encoder registered or built in, so encode throws, and the message
            // names the class.
            EncodingException error = assertThrows(EncodingException.class, () -> encoder.encode(new Object()));
            assertEquals("Couldn't find encoder for type java.lang.Object", error.getMessage());
        } finally {
            // Restores the saved zone even when an assertion fails, so later tests in the same JVM
            // see the original default.
            TimeZone.setDefault(zone);
        }
    }
}

package com.google.firebase.k.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.k.a;
import com.google.firebase.k.b_2;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class d_2Test {
    @Test
    public void encodesKnownTypesAndRejectsOthers() {
        TimeZone zone = TimeZone.getDefault();
        // a zone other than UTC, set before the Date encoder's formatter is made
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            a encoder = new d_2().m(Locale.class, (value, context) -> context.a(value.toLanguageTag())).f();
            assertEquals("\"a \\\"b\\\"\"", encoder.a("a \"b\""));
            assertEquals("true", encoder.a(Boolean.TRUE));
            assertEquals("\"1970-01-01T00:00:00.000Z\"", encoder.a(new Date(0L)));
            assertEquals("\"en-US\"", encoder.a(Locale.US));
            b_2 error = assertThrows(b_2.class, () -> encoder.a(new Object()));
            assertEquals("Couldn't find encoder for type java.lang.Object", error.getMessage());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}

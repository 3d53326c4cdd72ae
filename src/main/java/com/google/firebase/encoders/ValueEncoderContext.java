/*
 * Sink that encoders write to, taking strings and booleans only.
 */
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    void add(String value) throws IOException;

    void add(boolean value) throws IOException;
}

/*
 * Registry that ties encoders to classes and returns itself for chained calls.
 */
package com.google.firebase.encoders.config;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderConfig {
    <U> EncoderConfig registerEncoder(Class<U> cls, ObjectEncoder<? super U> encoder);
}

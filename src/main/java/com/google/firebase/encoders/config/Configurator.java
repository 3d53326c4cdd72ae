/*
 * Callback that registers encoders on the EncoderConfig it is given.
 */
package com.google.firebase.encoders.config;

public interface Configurator {
    void configure(EncoderConfig registry);
}

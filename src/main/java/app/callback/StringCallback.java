/*
 * Single-method callback that receives one String, usable as a lambda target.
 */
package app.callback;

public interface StringCallback {
    void onValue(String value);
}

/*
 * Single-method callback that receives one int, usable as a lambda target.
 */
package app.callback;

public interface IntCallback {

    void onValue(int value);
}

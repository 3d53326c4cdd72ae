/*
 * Single-method callback with no arguments and no result, usable as a lambda target.
 */
package app.callback;

public interface ActionListener {
    void onAction();
}

/*
 * Callback with one no-argument method, so it can be a lambda target.
 */
package app.callback;

public interface RefreshListener {

    void onRefresh();
}

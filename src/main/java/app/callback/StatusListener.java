/*
 * Three no-argument methods let implementers receive start, success and error signals separately.
 */
package app.callback;

public interface StatusListener {

    void onStart();
    void onSuccess();
    void onError();
}

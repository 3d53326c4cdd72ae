package app.callback;

/**
 * The login-style form bindings call login() when their button is clicked.
 */
public interface LoginPresenter {

    void login();
}

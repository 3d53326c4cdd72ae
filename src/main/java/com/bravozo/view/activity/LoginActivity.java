/*
 * Runs the login screen: the handler's callbacks submit the form or open the forgot-password and
 * sign-up screens, and submitLogin validates the fields before asking AuthViewModel to log in. Two
 * LiveData observers take the answers: a clean login saves the user and opens the main screen,
 * while a non-zero Flag leads to a YES/NO dialog whose YES sends a LoginFromOtherDeviceRequest.
 * The first answer is kept in loginResponse, because the second answer carries only IsError and
 * openMain needs the name, email and id.
 */
package com.bravozo.view.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.callback.StatusListener;
import app.databinding2.ActivityLoginBindingBase;
import app.device.DeviceUtils;
import app.device.InputValidator;
import app.device.SessionManager;

import com.bravozo.R;
import com.bravozo.model.LoginFromOtherDeviceRequest;
import com.bravozo.model.LoginFromOtherDeviceResponse;
import com.bravozo.model.LoginResponse;
import com.bravozo.viewmodel.AuthViewModel;

/**
 * Logs in with the username, password and this device's id. An account that is in use on another
 * device is moved here only when the user says so.
 */
public final class LoginActivity extends AppCompatActivity {

    private ActivityLoginBindingBase binding;
    private AuthViewModel viewModel;
    private DeviceUtils alertHelper;
    private InputValidator validator;
    private ProgressDialog progressDialog;
    /**
     * Set only by askToMoveAccount and read after the move succeeds; it stays null until an
     * account needs moving.
     */
    private LoginResponse loginResponse;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        alertHelper = new DeviceUtils(this);
        validator = new InputValidator(this);
        progressDialog = alertHelper.createLoadingDialog();
        binding.setTypeface(alertHelper.getAppFont());
        // Of the three callbacks only onStart submits anything; onSuccess and onError just open
        // the forgot-password and sign-up screens, whatever their names suggest.
        binding.setHandler(new StatusListener() {
            @Override
            public void onStart() {
                submitLogin();
            }

            @Override
            public void onSuccess() {
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            }

            @Override
            public void onError() {
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
            }
        });
        // Observers are registered once here and bound to this activity's lifecycle, so answers
        // stop arriving after it is destroyed.
        observeResponses();
    }

    private void submitLogin() {
        String username = String.valueOf(binding.edtUsername.getText());
        String password = String.valueOf(binding.edtPassword.getText());
        // Checks run in order and only the first failure is shown: no network, then a blank
        // username, then a blank password.
        if (!alertHelper.isNetworkConnected()) {
            alertHelper.showAlert(getString(R.string.error_title), getString(R.string.no_internet));
        } else if (validator.isBlank(username)) {
            alertHelper.showAlert(getString(R.string.error_title), getString(R.string.empty_username));
        } else if (validator.isBlank(password)) {
            alertHelper.showAlert(getString(R.string.error_title), getString(R.string.empty_password));
        } else {
            // The loading dialog is dismissed by whichever observer receives the answer, including
            // a null one.
            progressDialog.show();
            viewModel.login(username, password, alertHelper.getAndroidId());
        }
    }

    private void observeResponses() {
        viewModel.getLoginResponse().observe(this, new Observer<LoginResponse>() {
            @Override
            public void onChanged(LoginResponse response) {
                progressDialog.dismiss();
                // A null answer and an IsError answer get the same generic message.
                if (response == null || response.getIsError()) {
                    alertHelper.showAlert(getString(R.string.error_title), getString(R.string.error_message));
                } else if (response.getFlag() != 0) {
                    askToMoveAccount(response);
                } else {
                    openMain(response);
                }
            }
        });
        viewModel.getLoginFromOtherDeviceResponse().observe(this, new Observer<LoginFromOtherDeviceResponse>() {
            @Override
            public void onChanged(LoginFromOtherDeviceResponse response) {
                progressDialog.dismiss();
                if (response == null || response.getIsError()) {
                    alertHelper.showAlert(getString(R.string.error_title), getString(R.string.error_message));
                } else {
                    openMain(loginResponse);
                }
            }
        });
    }

    private void askToMoveAccount(LoginResponse response) {
        // Stored before the dialog opens, so the YES click and the second observer read the same
        // response.
        loginResponse = response;
        // Choosing NO only closes the dialog; no session is saved and the user stays on this
        // screen.
        new AlertDialog.Builder(this)
                .setTitle(R.string.other_device_title)
                .setMessage(R.string.other_device_message)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        progressDialog.show();
                        viewModel.loginFromOtherDevice(new LoginFromOtherDeviceRequest(
                                loginResponse.getId(), alertHelper.getAndroidId()));
                    }
                })
                .setNegativeButton("NO", null)
                .show();
    }

    private void openMain(LoginResponse response) {
        // The name, email and id go to SessionManager, the class SplashActivity asks isLoggedIn;
        // finish removes login from the back stack.
        new SessionManager(this).saveUser(response.getName(), response.getEmail(), response.getId());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

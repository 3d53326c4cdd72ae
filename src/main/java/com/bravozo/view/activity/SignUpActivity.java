/*
 * Collects the sign-up form into a SignUpModel, checks it locally and hands it to
 * AuthViewModel.register. The repeated password is read separately, since the model has no slot
 * for it, and is checked for blanks and matched against the password. A single observer dismisses
 * the loading dialog and either shows an error or opens LoginActivity and closes this screen.
 */
package com.bravozo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.callback.RefreshListener;
import app.databinding2.ActivitySignUpBindingBase;
import app.device.DeviceUtils;
import app.device.InputValidator;

import com.bravozo.R;
import com.bravozo.model.RegistrationResponse;
import com.bravozo.model.SignUpModel;
import com.bravozo.viewmodel.AuthViewModel;

/**
 * Registers a new account from the twelve form fields, then opens the login screen.
 */
public final class SignUpActivity extends AppCompatActivity {

    private ActivitySignUpBindingBase binding;
    private AuthViewModel viewModel;
    private DeviceUtils alertHelper;
    private InputValidator validator;
    private ProgressDialog progressDialog;
    /**
     * Read once in onCreate and used both by the binding and by every SignUpModel built.
     */
    private Typeface typeface;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        alertHelper = new DeviceUtils(this);
        validator = new InputValidator(this);
        progressDialog = alertHelper.createLoadingDialog();
        typeface = alertHelper.getAppFont();
        binding.setTypeface(typeface);
        binding.setPresenter(new RefreshListener() {
            @Override
            public void onRefresh() {
                submitSignUp();
            }
        });
        observeResponse();
    }

    /**
     * Reads a field as a plain String for the checks and the model.
     */
    private static String text(EditText editText) {
        return String.valueOf(editText.getText());
    }

    private void submitSignUp() {
        // The binding's fields are named in the alphabetical order of the ids they hold, so each
        // is read by its id: zipInput holds edtUserName, nameInput edtEmail, phoneInput
        // edtRepeatPassword, and so on.
        SignUpModel model = new SignUpModel(
                text(binding.zipInput),
                text(binding.nameInput),
                text(binding.passwordInput),
                text(binding.addressInput),
                text(binding.commentInput),
                text(binding.countryInput),
                text(binding.confirmPasswordInput),
                text(binding.cityInput),
                text(binding.noteInput),
                text(binding.emailInput),
                text(binding.stateInput),
                typeface);
        // phoneInput holds the repeat-password field, per the mapping above; this value is checked
        // but never put into the model.
        String repeatPassword = text(binding.phoneInput);
        // Checks run in order and stop at the first failure: network, any of twelve blanks, email
        // format, then password match.
        if (!alertHelper.isNetworkConnected()) {
            showError(R.string.no_internet);
        } else if (hasBlank(model, repeatPassword)) {
            showError(R.string.empty_fields);
        } else if (!validator.isValidEmail(model.getEmail())) {
            showError(R.string.invalid_email);
        } else if (!model.getPassword().equals(repeatPassword)) {
            showError(R.string.password_mismatch);
        } else {
            progressDialog.show();
            viewModel.register(model);
        }
    }

    /**
     * Returns at the first blank value; the repeat password is the fourth of the twelve checked,
     * alongside the model's eleven text fields.
     */
    private boolean hasBlank(SignUpModel model, String repeatPassword) {
        String[] values = {model.getUsername(), model.getEmail(), model.getPassword(), repeatPassword,
                model.getAddress(), model.getCity(), model.getCountry_Code(), model.getCountry(),
                model.getChild_Name(), model.getMobile_No(), model.getName(), model.getState()};
        for (String value : values) {
            if (validator.isBlank(value)) {
                return true;
            }
        }
        return false;
    }

    private void showError(int messageId) {
        alertHelper.showAlert(getString(R.string.error_title), getString(messageId));
    }

    private void observeResponse() {
        viewModel.getRegisterResponse().observe(this, new Observer<RegistrationResponse>() {
            @Override
            public void onChanged(RegistrationResponse response) {
                progressDialog.dismiss();
                // A null answer gets the same message as an IsError answer.
                if (response == null || response.getIsError()) {
                    showError(R.string.error_message);
                    return;
                }
                // The application context lets the toast stay up after this activity, which
                // finishes right after.
                Toast.makeText(getApplication(), "Registered successfully", Toast.LENGTH_LONG).show();
                startActivity(new Intent(SignUpActivity.this, LoginActivity.class));
                // finish keeps back from the login screen returning to the filled-in form.
                finish();
            }
        });
    }
}

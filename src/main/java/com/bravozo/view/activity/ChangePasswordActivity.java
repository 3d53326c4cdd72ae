package com.bravozo.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.callback.ActionListener;
import app.databinding2.ActivityChangePasswordBinding;
import app.device.DeviceUtils;
import app.device.InputValidator;
import app.device.SessionManager;

import com.bravozo.R;
import com.bravozo.model.ChangePasswordRequest;
import com.bravozo.model.CommonResponse;
import com.bravozo.viewmodel.AuthViewModel;

import java.util.HashMap;
import java.util.Objects;

public final class ChangePasswordActivity extends AppCompatActivity {

    private ActivityChangePasswordBinding binding;
    private AuthViewModel viewModel;
    private InputValidator validator;
    private DeviceUtils alertHelper;
    private SessionManager session;

    private HashMap<String, String> keyValueMap;
    private ProgressDialog progressDialog;

    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    public final void observeResponse() {
        AuthViewModel authViewModel = viewModel;
        LiveData<CommonResponse> data = authViewModel != null ? authViewModel.getChangePasswordResponse() : null;
        if (data != null) {
            data.observe(this, new Observer<CommonResponse>() {
                @Override
                public final void onChanged(CommonResponse commonResponse) {
                    if (commonResponse != null) {
                        if (getProgressDialog() != null) {
                            ProgressDialog progressDialog = getProgressDialog();
                            Boolean valueOf = progressDialog != null ? Boolean.valueOf(progressDialog.isShowing()) : null;
                            if (valueOf) {
                                ProgressDialog progressDialog2 = getProgressDialog();
                                if (progressDialog2 != null) {
                                    progressDialog2.dismiss();
                                }
                            }
                        }
                        Boolean isError = commonResponse.getIsError();
                        if (isError) {
                            DeviceUtils helper = alertHelper;
                            if (helper != null) {
                                String string = getString(R.string.error_title);
                                String string2 = getString(R.string.error_message);
                                helper.showAlert(string, string2);
                                return;
                            }
                            return;
                        }
                        Toast.makeText(getApplication(), "Password changed successfully", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            });
        }
    }

    public final ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public final void initialize() {
        this.binding = (ActivityChangePasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        ActivityChangePasswordBinding passwordBaseBinding = this.binding;
        if (passwordBaseBinding != null) {
            passwordBaseBinding.setLifecycleOwner(this);
        }
        this.viewModel = (AuthViewModel) ViewModelProviders.of(this).get(AuthViewModel.class);
        this.alertHelper = new DeviceUtils(this);
        this.validator = new InputValidator(this);
        DeviceUtils deviceUtils = this.alertHelper;
        this.progressDialog = deviceUtils != null ? deviceUtils.createLoadingDialog() : null;
        ActivityChangePasswordBinding passwordBaseBinding2 = this.binding;
        if (passwordBaseBinding2 != null) {
            DeviceUtils deviceUtils2 = this.alertHelper;
            passwordBaseBinding2.setTypeface(deviceUtils2 != null ? deviceUtils2.getAppFont() : null);
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.session = new SessionManager(this);
        SessionManager sessionManager = this.session;
        this.keyValueMap = sessionManager != null ? sessionManager.getUserDetails() : null;
    }


    private final boolean validateInputs() {
        InputValidator inputValidator = this.validator;
        Boolean valueOf = inputValidator != null ? Boolean.valueOf(inputValidator.isBlank(this.oldPassword)) : null;
        if (valueOf.booleanValue()) {
            DeviceUtils deviceUtils = this.alertHelper;
            if (deviceUtils != null) {
                String string = getString(R.string.error_title);
                String string2 = getString(R.string.empty_password);
                deviceUtils.showAlert(string, string2);
            }
            return false;
        }
        InputValidator inputValidator2 = this.validator;
        Boolean valueOf2 = inputValidator2 != null ? Boolean.valueOf(inputValidator2.isBlank(this.newPassword)) : null;
        if (valueOf2.booleanValue()) {
            DeviceUtils deviceUtils2 = this.alertHelper;
            if (deviceUtils2 != null) {
                String string3 = getString(R.string.error_title);
                String string4 = getString(R.string.empty_password);
                deviceUtils2.showAlert(string3, string4);
            }
            return false;
        }
        InputValidator inputValidator3 = this.validator;
        Boolean valueOf3 = inputValidator3 != null ? Boolean.valueOf(inputValidator3.isBlank(this.confirmPassword)) : null;
        if (valueOf3.booleanValue()) {
            DeviceUtils deviceUtils3 = this.alertHelper;
            if (deviceUtils3 != null) {
                String string5 = getString(R.string.error_title);
                String string6 = getString(R.string.empty_password);
                deviceUtils3.showAlert(string5, string6);
            }
            return false;
        }
        if (!this.newPassword.equals(this.confirmPassword)) {
            DeviceUtils deviceUtils4 = this.alertHelper;
            if (deviceUtils4 != null) {
                deviceUtils4.showAlert(getString(R.string.error_title), getString(R.string.password_mismatch));
            }
            return false;
        }
        return true;
    }

    private final void bindSubmitListener() {
        ActivityChangePasswordBinding passwordBaseBinding = this.binding;
        if (passwordBaseBinding != null) {
            passwordBaseBinding.setPresenter(new ActionListener() {
                @Override
                public void onAction() {
                    submitChange();
                }
            });
        }
    }

    private final void submitChange() {
        EditText editText;
        EditText editText2;
        EditText editText3;
        ActivityChangePasswordBinding passwordBaseBinding = this.binding;
        this.oldPassword = String.valueOf((passwordBaseBinding == null || (editText3 = passwordBaseBinding.oldPasswordEdit) == null) ? null : editText3.getText());
        ActivityChangePasswordBinding passwordBaseBinding2 = this.binding;
        this.newPassword = String.valueOf((passwordBaseBinding2 == null || (editText2 = passwordBaseBinding2.newPasswordEdit) == null) ? null : editText2.getText());
        ActivityChangePasswordBinding passwordBaseBinding3 = this.binding;
        this.confirmPassword = String.valueOf((passwordBaseBinding3 == null || (editText = passwordBaseBinding3.repeatPasswordEdit) == null) ? null : editText.getText());
        DeviceUtils deviceUtils = this.alertHelper;
        Boolean valueOf = deviceUtils != null ? Boolean.valueOf(deviceUtils.isNetworkConnected()) : null;
        if (valueOf.booleanValue()) {
            if (validateInputs()) {
                if (this.progressDialog != null) {
                    ProgressDialog progressDialog = this.progressDialog;
                    Boolean valueOf2 = progressDialog != null ? Boolean.valueOf(progressDialog.isShowing()) : null;
                    if (!valueOf2.booleanValue()) {
                        ProgressDialog progressDialog2 = this.progressDialog;
                        if (progressDialog2 != null) {
                            progressDialog2.show();
                        }
                    }
                }
                HashMap<String, String> hashMap = this.keyValueMap;
                SessionManager sessionManager = this.session;
                String str = hashMap != null ? hashMap.get(sessionManager != null ? sessionManager.getUserIdKey() : null) : null;
                Objects.requireNonNull(str);
                String str2 = this.newPassword;
                ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(str, str2);
                AuthViewModel authViewModel = this.viewModel;
                if (authViewModel != null) {
                    authViewModel.changePassword(changePasswordRequest);
                    return;
                }
                return;
            }
            return;
        }
        DeviceUtils deviceUtils2 = this.alertHelper;
        if (deviceUtils2 != null) {
            String string = getString(R.string.error_title);
            String string2 = getString(R.string.no_internet);
            deviceUtils2.showAlert(string, string2);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initialize();
        bindSubmitListener();
        observeResponse();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

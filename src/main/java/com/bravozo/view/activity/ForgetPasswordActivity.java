package com.bravozo.view.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.callback.LoginPresenter;
import app.databinding2.ActivityForgetPasswordBinding;
import app.device.DeviceUtils;
import app.device.InputValidator;

import com.bravozo.R;
import com.bravozo.model.CommonResponse;
import com.bravozo.model.ForgetPasswordRequest;
import com.bravozo.viewmodel.AuthViewModel;

public final class ForgetPasswordActivity extends AppCompatActivity {

    private ActivityForgetPasswordBinding binding;
    private AuthViewModel viewModel;
    private DeviceUtils alertHelper;
    private ProgressDialog progressDialog;
    private String email;

    private final void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            // Immersive full screen: hide status and navigation bars
            decorView.setSystemUiVisibility(3846);
        }
    }

    public final void observeResponse() {
        AuthViewModel authViewModel = viewModel;
        LiveData<CommonResponse> data = authViewModel != null ? authViewModel.getForgetPasswordResponse() : null;
        if (data != null) {
            data.observe(this, new Observer<CommonResponse>() {
                @Override
                public final void onChanged(CommonResponse commonResponse) {
                    if (commonResponse != null) {
                        Log.i("@@", " ForgetPassword Response:: " + commonResponse);
                        if (getProgressDialog() != null) {
                            ProgressDialog progressDialog = getProgressDialog();
                            Boolean valueOf = progressDialog != null ? Boolean.valueOf(progressDialog.isShowing()) : null;
                            if (valueOf.booleanValue()) {
                                ProgressDialog progressDialog2 = getProgressDialog();
                                if (progressDialog2 != null) {
                                    progressDialog2.dismiss();
                                }
                            }
                        }
                        Boolean isError = commonResponse.getIsError();
                        if (isError.booleanValue()) {
                            DeviceUtils helper = alertHelper;
                            if (helper != null) {
                                String string = getString(R.string.error_title);
                                String string2 = getString(R.string.error_message);
                                helper.showAlert(string, string2);
                                return;
                            }
                            return;
                        }
                        Toast.makeText(getApplication(), "Password sent to mail successfully", Toast.LENGTH_LONG).show();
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
        this.binding = (ActivityForgetPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        ActivityForgetPasswordBinding loginBindingBase = this.binding;
        if (loginBindingBase != null) {
            loginBindingBase.setLifecycleOwner(this);
        }
        this.viewModel = (AuthViewModel) ViewModelProviders.of(this).get(AuthViewModel.class);
        this.alertHelper = new DeviceUtils(this);
        new InputValidator(this);
        DeviceUtils deviceUtils = this.alertHelper;
        this.progressDialog = deviceUtils != null ? deviceUtils.createLoadingDialog() : null;
        ActivityForgetPasswordBinding loginBindingBase2 = this.binding;
        if (loginBindingBase2 != null) {
            DeviceUtils deviceUtils2 = this.alertHelper;
            loginBindingBase2.setTypeface(deviceUtils2 != null ? deviceUtils2.getAppFont() : null);
        }
    }


    private final boolean validateEmail() {
        boolean isEmpty;
        String str = this.email;
        if (str == null || str.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            DeviceUtils deviceUtils = this.alertHelper;
            if (deviceUtils != null) {
                String string = getString(R.string.error_title);
                String string2 = getString(R.string.empty_username);
                deviceUtils.showAlert(string, string2);
            }
            return false;
        }
        return true;
    }

    public final void bindSubmitListener() {
        ActivityForgetPasswordBinding loginBindingBase = this.binding;
        if (loginBindingBase != null) {
            loginBindingBase.setPresenter(new LoginPresenter() {
                @Override
                public void login() {
                    submitForgetPassword();
                }
            });
        }
    }

    public final void submitForgetPassword() {
        EditText editText;
        ActivityForgetPasswordBinding loginBindingBase = this.binding;
        this.email = String.valueOf((loginBindingBase == null || (editText = loginBindingBase.emailField) == null) ? null : editText.getText());
        DeviceUtils deviceUtils = this.alertHelper;
        Boolean valueOf = deviceUtils != null ? Boolean.valueOf(deviceUtils.isNetworkConnected()) : null;
        if (valueOf.booleanValue()) {
            if (validateEmail()) {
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
                String str = this.email;
                ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest(str);
                Log.i("@@", " ForgetPassword Request:: " + forgetPasswordRequest);
                AuthViewModel authViewModel = this.viewModel;
                if (authViewModel != null) {
                    authViewModel.forgetPassword(forgetPasswordRequest);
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
        hideSystemUi();
        super.onCreate(bundle);
        initialize();
        bindSubmitListener();
        observeResponse();
    }
}

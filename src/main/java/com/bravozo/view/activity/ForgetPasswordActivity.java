/*
 * Lets a user ask for their password to be sent by email. onCreate hides the system bars, builds
 * the data-bound layout and helpers, binds the layout's presenter to submitForgetPassword and
 * watches the view model's forget-password response. Submitting reads the email field, checks the
 * network and that the email is not empty, shows the loading dialog and passes a request with the
 * email to the view model. When the response arrives, the dialog is closed, then an error alert is
 * shown or a success toast is shown and the screen closes. Both the request and the response are
 * logged under the tag @@.
 */
package com.bravozo.view.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.callback.LoginPresenter;
import app.databinding2.ActivityForgetPasswordBindingBase;
import app.device.DeviceUtils;
import app.device.InputValidator;

import com.bravozo.R;
import com.bravozo.model.CommonResponse;
import com.bravozo.model.ForgetPasswordRequest;
import com.bravozo.viewmodel.AuthViewModel;

public final class ForgetPasswordActivity extends AppCompatActivity {

    private ActivityForgetPasswordBindingBase binding;
    private AuthViewModel viewModel;
    private DeviceUtils alertHelper;
    private ProgressDialog progressDialog;
    private String email;

    /**
     * The immersive flags are applied only on API 19 and above, where they exist; on older devices
     * the system bars stay visible.
     */
    private final void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Immersive full screen: hide status and navigation bars
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * The observer is tied to this activity's lifecycle and is skipped entirely if the view model
     * or its LiveData is null.
     */
    public final void observeResponse() {
        LiveData<CommonResponse> data = viewModel != null ? viewModel.getForgetPasswordResponse() : null;
        if (data != null) {
            data.observe(this, new Observer<CommonResponse>() {
                @Override
                public final void onChanged(CommonResponse commonResponse) {
                    if (commonResponse != null) {
                        Log.i("@@", " ForgetPassword Response:: " + commonResponse);
                        // The loading dialog is dismissed before either outcome, so it does not
                        // outlive the reply.
                        if (getProgressDialog() != null) {
                            if (getProgressDialog().isShowing()) {
                                getProgressDialog().dismiss();
                            }
                        }
                        // On error the screen stays open for another attempt; on success the toast
                        // uses the application context so it still shows after finish closes this
                        // activity.
                        if (commonResponse.getIsError()) {
                            if (alertHelper != null) {
                                alertHelper.showAlert(getString(R.string.error_title), getString(R.string.error_message));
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
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        if (binding != null) {
            // Making this activity the lifecycle owner lets LiveData in the layout update the
            // views.
            binding.setLifecycleOwner(this);
        }
        this.viewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        this.alertHelper = new DeviceUtils(this);
        new InputValidator(this);
        this.progressDialog = alertHelper != null ? alertHelper.createLoadingDialog() : null;
        if (binding != null) {
            binding.setTypeface(alertHelper != null ? alertHelper.getAppFont() : null);
        }
    }


    /**
     * Rejects only a null or zero-length email, so a value made only of spaces passes this check.
     */
    private final boolean validateEmail() {
        if (this.email == null || this.email.length() == 0) {
            if (alertHelper != null) {
                alertHelper.showAlert(getString(R.string.error_title), getString(R.string.empty_username));
            }
            return false;
        }
        return true;
    }

    public final void bindSubmitListener() {
        if (binding != null) {
            // The presenter type exposes a login method, and here it sends the forget-password
            // request.
            binding.setPresenter(new LoginPresenter() {
                @Override
                public void login() {
                    submitForgetPassword();
                }
            });
        }
    }

    public final void submitForgetPassword() {
        // With no binding or field, String.valueOf yields the text null instead of an empty
        // string.
        this.email = String.valueOf((binding == null || binding.emailField == null) ? null : binding.emailField.getText());
        if (alertHelper.isNetworkConnected()) {
            if (validateEmail()) {
                if (this.progressDialog != null) {
                    if (!this.progressDialog.isShowing()) {
                        this.progressDialog.show();
                    }
                }
                ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest(this.email);
                Log.i("@@", " ForgetPassword Request:: " + forgetPasswordRequest);
                if (viewModel != null) {
                    viewModel.forgetPassword(forgetPasswordRequest);
                    return;
                }
                return;
            }
            return;
        }
        if (alertHelper != null) {
            alertHelper.showAlert(getString(R.string.error_title), getString(R.string.no_internet));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The system bars are hidden before super.onCreate and the layout are set. initialize must
        // come next, because the listener and observer both read the binding and view model that
        // it assigns.
        hideSystemUi();
        super.onCreate(bundle);
        initialize();
        bindSubmitListener();
        observeResponse();
    }
}

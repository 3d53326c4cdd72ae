/*
 * Lets a signed-in user change their password. onCreate builds the data-bound screen and its
 * helpers, wires the layout's submit action to submitChange, and subscribes to the view model's
 * change-password response. On submit, the three text fields are copied into fields and the
 * network and inputs are checked. If both pass, a loading dialog is shown and a request with the
 * stored user id and the new password goes to the view model. When the response LiveData emits,
 * the dialog is closed, then either an error alert is shown or a toast is shown and the screen
 * closes.
 */
package com.bravozo.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.callback.ActionListener;
import app.databinding2.ActivityChangePasswordBindingBase;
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

    private ActivityChangePasswordBindingBase binding;
    private AuthViewModel viewModel;
    private InputValidator validator;
    private DeviceUtils alertHelper;
    private SessionManager session;

    /**
     * User details read once from the session in initialize; submitChange looks up the user id in
     * this map by the session's id key.
     */
    private HashMap<String, String> keyValueMap;
    private ProgressDialog progressDialog;

    /**
     * Refilled from the edit fields on every submit before validateInputs runs, so validation
     * always sees the text as currently typed.
     */
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    /**
     * The observer is bound to this activity's lifecycle, so it stops receiving once the activity
     * is destroyed; if the view model or its LiveData is null, nothing is observed.
     */
    public final void observeResponse() {
        LiveData<CommonResponse> data = viewModel != null ? viewModel.getChangePasswordResponse() : null;
        if (data != null) {
            data.observe(this, new Observer<CommonResponse>() {
                @Override
                public final void onChanged(CommonResponse commonResponse) {
                    if (commonResponse != null) {
                        // The dialog is closed before either outcome is handled, so it never stays
                        // on screen after a reply has arrived.
                        if (getProgressDialog() != null) {
                            if (getProgressDialog().isShowing()) {
                                getProgressDialog().dismiss();
                            }
                        }
                        // On error the screen stays open so the user can submit again; on success
                        // the application context keeps the toast valid after finish closes this
                        // activity.
                        if (commonResponse.getIsError()) {
                            if (alertHelper != null) {
                                alertHelper.showAlert(getString(R.string.error_title), getString(R.string.error_message));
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
        // Making this activity the binding's lifecycle owner lets LiveData used in the layout
        // update the views while the screen is active.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        this.viewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        this.alertHelper = new DeviceUtils(this);
        this.validator = new InputValidator(this);
        this.progressDialog = alertHelper != null ? alertHelper.createLoadingDialog() : null;
        if (binding != null) {
            binding.setTypeface(alertHelper != null ? alertHelper.getAppFont() : null);
        }
        ActionBar actionBar = getSupportActionBar();
        // The up arrow enabled here is handled in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.session = new SessionManager(this);
        this.keyValueMap = session != null ? session.getUserDetails() : null;
    }


    /**
     * Checks the old, new and repeat fields for blanks in that order, then that new and repeat
     * match exactly. Only the first failure is shown as an alert before returning false; for
     * example, a blank old password with mismatched new values shows only the empty-password
     * alert.
     */
    private final boolean validateInputs() {
        if (validator.isBlank(this.oldPassword)) {
            if (alertHelper != null) {
                alertHelper.showAlert(getString(R.string.error_title), getString(R.string.empty_password));
            }
            return false;
        }
        if (validator.isBlank(this.newPassword)) {
            if (alertHelper != null) {
                alertHelper.showAlert(getString(R.string.error_title), getString(R.string.empty_password));
            }
            return false;
        }
        if (validator.isBlank(this.confirmPassword)) {
            if (alertHelper != null) {
                alertHelper.showAlert(getString(R.string.error_title), getString(R.string.empty_password));
            }
            return false;
        }
        if (!this.newPassword.equals(this.confirmPassword)) {
            if (alertHelper != null) {
                alertHelper.showAlert(getString(R.string.error_title), getString(R.string.password_mismatch));
            }
            return false;
        }
        return true;
    }

    private final void bindSubmitListener() {
        if (binding != null) {
            // The layout calls this presenter's onAction when the user submits, and that runs the
            // whole read-validate-send path.
            binding.setPresenter(new ActionListener() {
                @Override
                public void onAction() {
                    submitChange();
                }
            });
        }
    }

    private final void submitChange() {
        // If the binding or field is null, String.valueOf turns the null into the four-character
        // text null rather than an empty string.
        this.oldPassword = String.valueOf((binding == null || binding.oldPasswordEdit == null) ? null : binding.oldPasswordEdit.getText());
        this.newPassword = String.valueOf((binding == null || binding.newPasswordEdit == null) ? null : binding.newPasswordEdit.getText());
        this.confirmPassword = String.valueOf((binding == null || binding.repeatPasswordEdit == null) ? null : binding.repeatPasswordEdit.getText());
        if (alertHelper.isNetworkConnected()) {
            if (validateInputs()) {
                if (this.progressDialog != null) {
                    if (!this.progressDialog.isShowing()) {
                        this.progressDialog.show();
                    }
                }
                // requireNonNull throws NullPointerException when the session map or its id entry
                // is missing, so the request is never built with a null id.
                String userId = keyValueMap != null ? keyValueMap.get(session != null ? session.getUserIdKey() : null) : null;
                Objects.requireNonNull(userId);
                ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(userId, this.newPassword);
                if (viewModel != null) {
                    viewModel.changePassword(changePasswordRequest);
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

    /**
     * initialize must run first, because bindSubmitListener and observeResponse both read the
     * binding and view model that it assigns.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initialize();
        bindSubmitListener();
        observeResponse();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen rather than navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

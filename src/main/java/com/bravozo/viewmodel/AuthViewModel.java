/*
 * Holds one MutableLiveData per account call and exposes each read-only; the call methods pass the
 * matching LiveData to AuthRepository, and screens observe the getters to receive results. Because
 * the ViewModel outlives a screen rotation, a screen that observes again receives the last posted
 * answer again.
 */
package com.bravozo.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravozo.model.ChangePasswordRequest;
import com.bravozo.model.CommonResponse;
import com.bravozo.model.ForgetPasswordRequest;
import com.bravozo.model.LoginFromOtherDeviceRequest;
import com.bravozo.model.LoginFromOtherDeviceResponse;
import com.bravozo.model.LoginResponse;
import com.bravozo.model.RegistrationResponse;
import com.bravozo.model.SignUpModel;

import app.network.AuthRepository;

/**
 * Account calls of the screens: each hands its LiveData to AuthRepository, which posts the answer
 * (or null on failure) into it.
 */
public final class AuthViewModel extends ViewModel {

    /**
     * One repository per ViewModel, created with it.
     */
    private final AuthRepository repository = new AuthRepository();
    /**
     * Each call has its own LiveData, so an answer to one call never reaches observers of another.
     */
    private final MutableLiveData<LoginResponse> loginResponse = new MutableLiveData<>();
    private final MutableLiveData<RegistrationResponse> registerResponse = new MutableLiveData<>();
    private final MutableLiveData<LoginFromOtherDeviceResponse> loginFromOtherDeviceResponse = new MutableLiveData<>();
    /**
     * Change and forget password share the CommonResponse type but not the LiveData, so their
     * answers stay apart.
     */
    private final MutableLiveData<CommonResponse> changePasswordResponse = new MutableLiveData<>();
    private final MutableLiveData<CommonResponse> forgetPasswordResponse = new MutableLiveData<>();

    /**
     * Returned as LiveData so screens can observe but not post.
     */
    public LiveData<LoginResponse> getLoginResponse() {
        return loginResponse;
    }

    public LiveData<RegistrationResponse> getRegisterResponse() {
        return registerResponse;
    }

    public LiveData<LoginFromOtherDeviceResponse> getLoginFromOtherDeviceResponse() {
        return loginFromOtherDeviceResponse;
    }

    public LiveData<CommonResponse> getChangePasswordResponse() {
        return changePasswordResponse;
    }

    public LiveData<CommonResponse> getForgetPasswordResponse() {
        return forgetPasswordResponse;
    }

    /**
     * Repeated calls reuse the same LiveData, so each answer replaces the previous one.
     */
    public void login(String username, String password, String deviceId) {
        repository.login(username, password, deviceId, loginResponse);
    }

    public void register(SignUpModel signUpModel) {
        repository.register(signUpModel, registerResponse);
    }

    /**
     * LoginActivity sends the stored account id and this device's id here.
     */
    public void loginFromOtherDevice(LoginFromOtherDeviceRequest request) {
        repository.loginFromOtherDevice(request, loginFromOtherDeviceResponse);
    }

    public void changePassword(ChangePasswordRequest request) {
        repository.changePassword(request, changePasswordResponse);
    }

    public void forgetPassword(ForgetPasswordRequest request) {
        repository.forgetPassword(request, forgetPasswordResponse);
    }
}

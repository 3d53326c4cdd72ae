package app.network;

import com.bravozo.model.ChangePasswordRequest;
import com.bravozo.model.CommonResponse;
import com.bravozo.model.ForgetPasswordRequest;
import com.bravozo.model.GetAlphaletSongsModel;
import com.bravozo.model.LessonPojo;
import com.bravozo.model.LessonRequest;
import com.bravozo.model.LoginCredentials;
import com.bravozo.model.LoginFromOtherDeviceRequest;
import com.bravozo.model.LoginFromOtherDeviceResponse;
import com.bravozo.model.LoginResponse;
import com.bravozo.model.RegisetrCredentials;
import com.bravozo.model.RegistrationResponse;

import i.b_2;
import i.q.a;
import i.q.e_2;
import i.q.l;

/**
 * AuthRepository gets its implementation through retrofit.d(ApiService.class) on the shared m, so
 * every method here must stay acceptable to it.
 */
public interface ApiService {

    @l("LoginCheck")
    b_2<LoginResponse> loginCheck(@a LoginCredentials credentials);

    @l("ChangePassword")
    b_2<CommonResponse> changePassword(@a ChangePasswordRequest changePasswordRequest);

    @l("ForgetPassword")
    b_2<CommonResponse> forgetPassword(@a ForgetPasswordRequest forgetPasswordRequest);

    /**
     * The only method with no request argument, while every other takes one object marked with a.
     */
    @e_2("GetAlphaletSongs")
    b_2<GetAlphaletSongsModel> getAlphaletSongs();

    @l("LoginFromOtherDevice")
    b_2<LoginFromOtherDeviceResponse> loginFromOtherDevice(@a LoginFromOtherDeviceRequest loginFromOtherDeviceRequest);

    @l("PostRegistration")
    b_2<RegistrationResponse> postRegistration(@a RegisetrCredentials credentials);

    @l("get")
    b_2<LessonPojo> getLesson(@a LessonRequest lessonRequest);
}

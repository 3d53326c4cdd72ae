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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * AuthRepository gets its implementation through retrofit.create(ApiService.class) on the shared Retrofit, so
 * every method here must stay acceptable to it.
 */
public interface ApiService {

    @POST("LoginCheck")
    Call<LoginResponse> loginCheck(@Body LoginCredentials credentials);

    @POST("ChangePassword")
    Call<CommonResponse> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    @POST("ForgetPassword")
    Call<CommonResponse> forgetPassword(@Body ForgetPasswordRequest forgetPasswordRequest);

    /**
     * The only method with no request argument, while every other takes one object marked with Body.
     */
    @GET("GetAlphaletSongs")
    Call<GetAlphaletSongsModel> getAlphaletSongs();

    @POST("LoginFromOtherDevice")
    Call<LoginFromOtherDeviceResponse> loginFromOtherDevice(@Body LoginFromOtherDeviceRequest loginFromOtherDeviceRequest);

    @POST("PostRegistration")
    Call<RegistrationResponse> postRegistration(@Body RegisetrCredentials credentials);

    @POST("get")
    Call<LessonPojo> getLesson(@Body LessonRequest lessonRequest);
}

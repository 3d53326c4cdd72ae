package app.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {
    private static Retrofit retrofit;
    public static final RetrofitClient instance = new RetrofitClient();

    private RetrofitClient() {
    }

    /**
     * Built on the first call and cached in a static field, so every AuthRepository shares this
     * one Retrofit. The system property app.baseUrl, when set, replaces the backend's URL.
     */
    public final Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(System.getProperty("app.baseUrl", "https://api.app-backend.example/api/"));
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }
}

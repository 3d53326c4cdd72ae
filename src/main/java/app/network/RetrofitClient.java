package app.network;

import i.m;

public final class RetrofitClient {
    private static m retrofit;
    public static final RetrofitClient instance = new RetrofitClient();

    private RetrofitClient() {
    }

    /**
     * Built on the first call and cached in a static field, so every AuthRepository shares this
     * one m.
     */
    public final m getRetrofit() {
        if (retrofit == null) {
            m.b_2 builder = new m.b_2();
            builder.b("https://api.app-backend.example/api/");
            builder.a(i.p.a.a.d());
            retrofit = builder.d();
        }
        return retrofit;
    }
}

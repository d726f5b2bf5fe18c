package app.core.net.util;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on the API base URL, which the system property "vod.api.base"
 * can point elsewhere, such as at the stand-in account server on this machine.
 */
public enum ServiceFactory {
    INSTANCE;

    public static final String BASE_URL_PROPERTY = "vod.api.base";

    /**
     * The property is read on every call, so setting it before a service is created is enough.
     */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "https://vod.example/");
    }

    /**
     * Builds a new Retrofit per service. Retrofit rejects a base URL whose path does not end in
     * "/".
     */
    public <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}

package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    // The server's base URL is the "api.url" setting; the stand-in server sets it when it starts.
    // Replies reach the screens on the main thread.
    public static <T> T create(Class<T> service) {
        // Built anew on every call, so a changed "api.url" reaches only services created
        // afterwards.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(service);
    }
}

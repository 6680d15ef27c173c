// Stand-in for the outside HTTP call: runs a Retrofit call and hands its reply to the main thread.
package bc;

import android.os.Handler;
import android.os.Looper;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class b_2<T> {
    // Lets a Retrofit service return b_2<T>.
    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(type) != b_2.class) return null;
            Type body = getParameterUpperBound(0, (ParameterizedType) type);
            return new CallAdapter<Object, b_2<Object>>() {
                @Override public Type responseType() { return body; }
                @Override public b_2<Object> adapt(Call<Object> call) { return new b_2<>(call); }
            };
        }
    };

    private final Call<T> call;

    b_2(Call<T> call) { this.call = call; }

    public void o(d_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override public void onResponse(Call<T> c, Response<T> r) { main.post(() -> callback.a(b_2.this, new e0_2<>(r.body()))); }
            @Override public void onFailure(Call<T> c, Throwable t) { main.post(() -> callback.b(b_2.this, t)); }
        });
    }
}

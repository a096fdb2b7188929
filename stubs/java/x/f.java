// Stand-in for the unserved caching call adapter (a modified SmartCache copy): the cached call.
package x;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * One request of a Retrofit interface method. It runs through the Retrofit client's OkHttp call
 * factory; a 2xx body is converted with Retrofit's converter and kept in the disk cache (GET only).
 * <ul>
 * <li>enqueue(cb): the network answer; when the network fails, the cached answer if there is one.</li>
 * <li>enqueue(cb, refresh): refresh false shows the cached answer at once and then the network
 * answer unless it repeats the cached one; refresh true behaves like enqueue(cb).</li>
 * </ul>
 * Callbacks run on Retrofit's callback executor (the main thread on Android).
 */
public class f<T> {
    private final Call<T> call;
    private final b cache;
    private final Retrofit retrofit;
    private final Type responseType;
    private final Annotation[] annotations;

    public f(Call<T> call, b cache, Retrofit retrofit, Type responseType, Annotation[] annotations) {
        this.call = call;
        this.cache = cache;
        this.retrofit = retrofit;
        this.responseType = responseType;
        this.annotations = annotations;
    }

    public void enqueue(d callback) {
        enqueue(callback, true);
    }

    public void enqueue(final d callback, boolean refresh) {
        final Executor executor = callbackExecutor();
        final Request request = call.request();
        final boolean cacheable = "GET".equals(request.method());
        final String key = request.method() + " " + request.url();
        executor.execute(callback::onStart);

        byte[] cachedBytes = null;
        Object cachedValue = null;
        if (cacheable && !refresh) {
            cachedBytes = cache.get(key);
            cachedValue = convert(cachedBytes, null);
            if (cachedValue == null) {
                cachedBytes = null;
            } else {
                final Object shown = cachedValue;
                executor.execute(() -> callback.onSuccess(call, shown));
            }
        }
        final byte[] shownBytes = cachedBytes;
        final Object shownValue = cachedValue;

        retrofit.callFactory().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call okCall, IOException ex) {
                fail(new e(ex));
            }

            @Override
            public void onResponse(okhttp3.Call okCall, Response response) {
                byte[] bytes;
                MediaType type;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(new e(response.code(), response.message()));
                        return;
                    }
                    type = body.contentType();
                    bytes = body.bytes();
                } catch (IOException ex) {
                    fail(new e(ex));
                    return;
                }
                Object value;
                try {
                    value = convertOrThrow(bytes, type);
                } catch (Exception ex) {
                    fail(new e(ex));
                    return;
                }
                if (cacheable) {
                    cache.put(key, bytes);
                }
                if (shownValue != null && (Arrays.equals(shownBytes, bytes)
                        || (value instanceof EqualityChecker && ((EqualityChecker) value).isEqual(shownValue, value)))) {
                    return;
                }
                final Object fresh = value;
                executor.execute(() -> callback.onSuccess(call, fresh));
            }

            private void fail(final e error) {
                if (shownValue != null) {
                    return;
                }
                if (cacheable) {
                    final Object fallback = convert(cache.get(key), null);
                    if (fallback != null) {
                        executor.execute(() -> callback.onSuccess(call, fallback));
                        return;
                    }
                }
                executor.execute(() -> callback.onFailure(call, error));
            }
        });
    }

    private Object convert(byte[] bytes, MediaType type) {
        if (bytes == null) {
            return null;
        }
        try {
            return convertOrThrow(bytes, type);
        } catch (Exception ex) {
            return null;
        }
    }

    private Object convertOrThrow(byte[] bytes, MediaType type) throws IOException {
        Converter<ResponseBody, Object> converter = retrofit.responseBodyConverter(responseType, annotations);
        return converter.convert(ResponseBody.create(bytes, type));
    }

    private Executor callbackExecutor() {
        Executor executor = retrofit.callbackExecutor();
        if (executor != null) {
            return executor;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}

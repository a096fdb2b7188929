// Stand-in for the unserved caching call adapter (a modified SmartCache copy): the Retrofit call adapter factory.
package x;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets Retrofit interfaces return f&lt;T&gt;: each call is wrapped with the shared disk cache.
 */
public class g extends CallAdapter.Factory {
    private final b cache;

    public g(b cache) {
        this.cache = cache;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
        if (getRawType(returnType) != f.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("f must be parameterized as f<T>");
        }
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, f<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public f<Object> adapt(Call<Object> call) {
                return new f<>(call, cache, retrofit, responseType, annotations);
            }
        };
    }
}

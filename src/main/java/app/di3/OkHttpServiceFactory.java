package app.di3;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.internal.Preconditions;
import java.io.File;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class OkHttpServiceFactory implements Provider<Retrofit> {
    /**
     * The API address both Retrofit clients use. The system property radioava.baseUrl points the
     * app at another server (it must end in '/'); without it the given address stays.
     */
    public static final String BASE_URL = System.getProperty("radioava.baseUrl", "https://musicapp.example/");

    public final javax.inject.Provider<Context> contextProvider;
    public final PlaceholderModule module;

    public OkHttpServiceFactory(PlaceholderModule module, javax.inject.Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    @Override
    public Retrofit get() {
        Context context = this.contextProvider.get();
        // Client builder seeded from a default client, then given 15 second timeouts
        // (no HTTP cache of its own).
        OkHttpClient client = new OkHttpClient().newBuilder()
                .cache(null)
                .callTimeout(15L, TimeUnit.SECONDS)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                // The client is built only once all four timeouts are in place.
                .build();
        // Gson with default settings, lenient
        Gson gson = new GsonBuilder().setLenient().create();
        // This sits under the app cache directory, which Android may clear when storage runs low,
        // so the cache contents can disappear between runs.
        File cacheDir = context.getCacheDir();
        File cacheFile = new File(cacheDir, "retrofit_smartcache");
        // 1048576 is 1024 × 1024.
        x.b caching = new x.b(cacheFile, 1048576L, 50);
        x.g smartCallFactory = new x.g(caching);
        // The call adapter factory is added before the converter factory. RetrofitServiceFactory
        // reads the same BASE_URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addCallAdapterFactory(smartCallFactory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Plain calls answer on the main thread, as on the device (the view models set LiveData there).
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
        return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    }
}

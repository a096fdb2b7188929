package app.di3;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitServiceFactory implements Provider<Retrofit> {
    public final javax.inject.Provider<Context> contextProvider;
    public final PlaceholderModule module;

    public RetrofitServiceFactory(PlaceholderModule module, javax.inject.Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    @Override
    public Retrofit get() {
        Context context = this.contextProvider.get();
        // Gson with default settings, lenient
        Gson gson = new GsonBuilder().setLenient().create();
        // Same address as OkHttpServiceFactory.
        // Unlike OkHttpServiceFactory, no client or call adapter factory is set here. Only the
        // converter factory is added.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(OkHttpServiceFactory.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Results reach the callers on the main thread, as on the device.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
        return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    }
}

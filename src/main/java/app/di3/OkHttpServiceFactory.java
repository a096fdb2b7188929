package app.di3;

import android.content.Context;
import h0.i.g.l1;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class OkHttpServiceFactory implements Provider<w0.y_2> {
    public final javax.inject.Provider<Context> contextProvider;
    public final PlaceholderModule module;

    public OkHttpServiceFactory(PlaceholderModule module, javax.inject.Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    @Override
    public w0.y_2 get() {
        Context context = this.contextProvider.get();
        // Client builder seeded from a default client, then given 15 second timeouts
        s0.e0_2 defaultClient = new s0.e0_2(new s0.e0_2.a());
        // Every field is copied one by one from defaultClient. The copies into x through A are
        // later overwritten by the 15 second values.
        s0.e0_2.a clientBuilder = new s0.e0_2.a();
        clientBuilder.a = defaultClient.e;
        clientBuilder.b = defaultClient.f;
        l1.k(clientBuilder.c, defaultClient.g);
        l1.k(clientBuilder.d_3, defaultClient.h_2);
        clientBuilder.e = defaultClient.i_2;
        clientBuilder.f = defaultClient.j;
        clientBuilder.g = defaultClient.k;
        clientBuilder.h_2 = defaultClient.l;
        clientBuilder.i_2 = defaultClient.m;
        clientBuilder.j = defaultClient.n;
        // k is set to null rather than copied from defaultClient.
        clientBuilder.k = null;
        clientBuilder.l = defaultClient.p;
        clientBuilder.m = defaultClient.q;
        clientBuilder.n = defaultClient.r;
        clientBuilder.o = defaultClient.s;
        clientBuilder.p = defaultClient.t;
        clientBuilder.q = defaultClient.u;
        clientBuilder.r = defaultClient.v;
        clientBuilder.s = defaultClient.w;
        clientBuilder.t = defaultClient.x;
        clientBuilder.u = defaultClient.y;
        clientBuilder.v = defaultClient.z;
        clientBuilder.w = defaultClient.A;
        clientBuilder.x = defaultClient.B;
        clientBuilder.y = defaultClient.C;
        clientBuilder.z = defaultClient.D;
        clientBuilder.A = defaultClient.E;
        clientBuilder.B = defaultClient.F;
        clientBuilder.C = defaultClient.G;
        clientBuilder.D = defaultClient.H;
        // These four assignments must stay after the copy block, or the copied values would
        // replace the 15 second ones.
        clientBuilder.x = s0.q0.c_2.d("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.y = s0.q0.c_2.d("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.z = s0.q0.c_2.d("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.A = s0.q0.c_2.d("timeout", 15L, TimeUnit.SECONDS);
        // The client is built only once all four timeouts are in place.
        s0.e0_2 client = new s0.e0_2(clientBuilder);
        // Gson with default settings
        h0.i.f.c0.o_2 excluder = h0.i.f.c0.o_2.j;
        h0.i.f.x_2 longPolicy = h0.i.f.x_2.DEFAULT;
        h0.i.f.c_2 namingPolicy = h0.i.f.c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        // Both lists are empty, so capacity works out to 0 + 0 + 3 = 3.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        h0.i.f.j_2 gson = new h0.i.f.j_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, allFactories);
        // This sits under the app cache directory, which Android may clear when storage runs low,
        // so the cache contents can disappear between runs.
        File cacheDir = context.getCacheDir();
        File cacheFile = new File(cacheDir, "retrofit_smartcache");
        // 1048576 is 1024 × 1024.
        x.b caching = new x.b(cacheFile, 1048576L, 50);
        x.g smartCallFactory = new x.g(caching);
        w0.y_2.b builder = new w0.y_2.b();
        // This is the same address string RetrofitServiceFactory uses, so change both together.
        builder.a("https://musicapp.example/");
        w0.a0_2.b(client, "client == null");
        w0.a0_2.b(client, "factory == null");
        builder.b = client;
        List<w0.c_2.a> callAdapterFactories = builder.e;
        // The call adapter factory is added before the converter factory, and both are added
        // before builder.b() runs.
        w0.a0_2.b(smartCallFactory, "factory == null");
        callAdapterFactories.add(smartCallFactory);
        w0.b0.a.a converterFactory = new w0.b0.a.a(gson);
        List<w0.j_2.a> converterFactories = builder.d;
        w0.a0_2.b(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        w0.y_2 retrofit = builder.b();
        l1.s(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}

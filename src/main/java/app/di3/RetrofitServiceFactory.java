package app.di3;

import android.content.Context;
import h0.i.g.l1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import javax.inject.Provider;

public final class RetrofitServiceFactory implements Provider<w0.y_2> {
    public final javax.inject.Provider<Context> contextProvider;
    public final PlaceholderModule module;

    public RetrofitServiceFactory(PlaceholderModule module, javax.inject.Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    @Override
    public w0.y_2 get() {
        Context context = this.contextProvider.get();
        // Gson with default settings
        h0.i.f.c0.o_2 excluder = h0.i.f.c0.o_2.j;
        h0.i.f.x_2 longPolicy = h0.i.f.x_2.DEFAULT;
        h0.i.f.c_2 namingPolicy = h0.i.f.c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        // Both lists are empty, so capacity works out to 0 + 0 + 3 = 3.
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Reversing puts later-added factories first. With empty lists the order has no effect
        // yet.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        h0.i.f.j_2 gson = new h0.i.f.j_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, allFactories);
        w0.y_2.b builder = new w0.y_2.b();
        // This is the same address string OkHttpServiceFactory uses, so change both together.
        builder.a("https://musicapp.example/");
        w0.b0.a.a converterFactory = new w0.b0.a.a(gson);
        // Unlike OkHttpServiceFactory, no client or call adapter factory is set here. Only the
        // converter factory is added.
        List<w0.j_2.a> converterFactories = builder.d;
        w0.a0_2.b(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        w0.y_2 retrofit = builder.b();
        l1.s(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}

package app.di3;

import javax.inject.Provider;

public final class ReportSongKeyFactory implements Provider<Long> {
    public final NetworkBinding binding;

    public ReportSongKeyFactory(NetworkBinding networkBinding) {
        this.binding = networkBinding;
    }

    @Override
    public Long get() {
        // Reads client.getArguments() with 0L as the fallback. The boxed result is never null.
        return Long.valueOf(this.binding.client.getArguments().getLong("reportSongKey", 0L));
    }
}

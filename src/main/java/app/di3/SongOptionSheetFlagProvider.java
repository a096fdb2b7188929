package app.di3;

public final class SongOptionSheetFlagProvider implements n0.a.a {

    public final SongModule holder;

    public SongOptionSheetFlagProvider(SongModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Passes false as a second argument, unlike the one-argument getBoolean reads elsewhere.
        return this.holder.source.k_2.getBoolean("SongOptionSheet", false);
    }
}

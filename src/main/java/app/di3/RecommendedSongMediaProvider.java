package app.di3;

import java.util.ArrayList;

public final class RecommendedSongMediaProvider implements n0.a.a {

    public final RecommendationModule module;

    public RecommendedSongMediaProvider(RecommendationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // This is a raw cast, so element types are unchecked, and a value that isn't an ArrayList
        // throws ClassCastException.
        return (ArrayList) h0.h.a.a.a.a().b("recommendedSongMediaTag", 0);
    }
}

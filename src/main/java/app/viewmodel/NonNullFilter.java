package app.viewmodel;

import app.media.cache.CachedSongInfo;

/**
 * Maps each cached song info to true when it is non-null.
 */
public class NonNullFilter implements g0.c.a.c.a {
    @Override
    public Object apply(Object cachedSongInfo) {
        return ((CachedSongInfo) cachedSongInfo != null);
    }

    public NonNullFilter(SongCacheViewModel owner) {}
}

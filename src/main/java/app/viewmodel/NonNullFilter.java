/*
 * Function that maps a cached song info to Boolean true when it is non-null and false when it is
 * null; the constructor keeps nothing.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.media.cache.CachedSongInfo;

public class NonNullFilter implements Function {
    @Override
    public Object apply(Object cachedSongInfo) {
        return ((CachedSongInfo) cachedSongInfo != null);
    }

    public NonNullFilter(SongPlayerViewModel owner) {}
}

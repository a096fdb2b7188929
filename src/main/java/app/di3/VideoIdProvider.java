/*
 * Reads KEY_VIDEO_ID from the ViewModelHolder fragment's arguments and boxes it as Long;
 * Bundle.getLong yields 0 when the key is absent.
 */
package app.di3;

import javax.inject.Provider;

public final class VideoIdProvider implements Provider {
    public final ViewModelHolder holder;

    public VideoIdProvider(ViewModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return Long.valueOf(holder.fragment.getArguments().getLong("KEY_VIDEO_ID"));
    }
}

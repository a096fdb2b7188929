/*
 * Reads genreKeyID from the ProfileHolder fragment's arguments, where Bundle.getLong gives 0 for
 * an absent key, and returns it boxed as a Long.
 */
package app.di3;

import javax.inject.Provider;

public final class GenreKeyIdProvider implements Provider {

    public final ProfileHolder component;

    public GenreKeyIdProvider(ProfileHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.fragment.getArguments().getLong("genreKeyID");
    }
}

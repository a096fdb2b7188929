/*
 * Reads genreKeyName from the ProfileHolder fragment's arguments.
 */
package app.di3;

import javax.inject.Provider;

public final class GenreKeyNameProvider implements Provider {

    public final ProfileHolder component;

    public GenreKeyNameProvider(ProfileHolder component) {
        this.component = component;
    }

    @Override
    public Object get() {
        String genreKeyName = this.component.fragment.getArguments().getString("genreKeyName");
        // Bundle.getString returns null for a missing key, and this check turns that into a
        // NullPointerException with this message.
        dagger.internal.Preconditions.checkNotNull(genreKeyName, "Cannot return null from a non-@Nullable @Provides method");
        return genreKeyName;
    }
}

/*
 * A module with no fields or behaviour, whose constructor takes no arguments.
 */
package app.di3;

public class PlaceholderModule {

    public PlaceholderModule() {
    }

}

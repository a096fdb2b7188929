/*
 * Empty module held by the providers here that construct their view models with new.
 */
package app.di3;

public class ProvidersModule {
}

package app.di;

/**
 * Marker type of the application's object graph; AppComponent implements it. It declares no
 * members.
 */
public interface ComponentBase {
}

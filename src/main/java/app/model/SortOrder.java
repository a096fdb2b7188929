package app.model;

/**
 * Order of a song list screen.
 */
public enum SortOrder {
    TOP
}

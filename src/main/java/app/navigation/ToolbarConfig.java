package app.navigation;

/**
 * Marker for the object a host screen returns as its bottom-bar host. It declares no members;
 * handleBackPress casts it to app.ui.CallbackFactory, the one implementation.
 */
public interface ToolbarConfig {
}

package toolbar;

/**
 * The bottom-bar host marker (app.navigation.ToolbarConfig) under the name these screens use.
 * Each name extends the previous one, and CallbackFactory implements the last, so it serves all.
 */
public interface ToolbarConfig extends app.toolbar.ToolbarConfig {
}

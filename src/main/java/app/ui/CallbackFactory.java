package app.ui;
import app.listener.ToolbarConfig;


/**
 * Toolbar config that only keeps a reference to its home fragment.
 */
public class CallbackFactory implements ToolbarConfig {
    public final HomeFragment fragment;

    public CallbackFactory(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

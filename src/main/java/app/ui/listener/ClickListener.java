package app.ui.listener;

/**
 * The binding click glue (app.ui.generated.callback.ClickListener) under the name these bindings
 * import; ClickListener.ClickHandler is the same nested interface.
 */
public class ClickListener extends app.ui.generated.callback.ClickListener {

    public ClickListener(ClickHandler listener, int sourceId) {
        super(listener, sourceId);
    }
}

package app.ui;

/**
 * The screen helper base (BaseFragment, see BasePresenter) under the name these screen helpers
 * extend.
 */
public abstract class ScreenController extends BaseFragment {
}

package app.ui;

/**
 * The presenter base under the name most screen helpers extend; all of it is in BasePresenter.
 */
public abstract class BaseFragment extends BasePresenter {
}

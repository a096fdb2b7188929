/*
 * Describes the listen later screen: the frg_listen_later layout with a back button, the listen
 * later label as title and a sort icon in a centred header, and each showing asks the host to
 * refresh. The header icon gets a click listener that checks the host presenter.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ListenLaterPresenter;

import music.radio.ava.App;
import music.radio.ava.R;

public class ListenLaterFragmentTab extends BaseScreen {

    @Override
    public int getLayoutId() {
        return R.layout.frg_listen_later;
    }


    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public void setup() {
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_filter_sort_a_z;
    }

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.listen_later_label);
    }

    @Override
    public int getNavIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void bindHeader(TextView tTitle, ImageView vIcon) {
        vIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host presenter must be a ListenLaterPresenter; when no presenter is set,
                // throw null raises a NullPointerException, and otherwise the tap takes no further
                // step.
                ListenLaterPresenter presenter = (ListenLaterPresenter) ListenLaterFragmentTab.this.viewModel;
                if (presenter == null) {
                    throw null;
                }
            }
        });
    }

    @Override
    public void onShown() {
        refreshHost();
    }

    @Override
    public int getGravity() {
        return 17;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

}

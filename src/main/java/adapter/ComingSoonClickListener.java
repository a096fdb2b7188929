package adapter;

import Repository.Remote.ComingSoon.ComingSoon;

import android.view.View;

/**
 * Passes the coming soon item of a row to the adapter's listener as an action.
 */
public class ComingSoonClickListener implements View.OnClickListener {
    public final ComingSoonListAdapter.ComingSoonListHolder holder;
    public final ComingSoon soon;

    public ComingSoonClickListener(ComingSoonListAdapter.ComingSoonListHolder holder, ComingSoon comingSoon) {
        this.holder = holder;
        this.soon = comingSoon;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time through the holder's adapter. The item is sent as an
        // action, not as a click.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemAction(soon);
        }
    }
}

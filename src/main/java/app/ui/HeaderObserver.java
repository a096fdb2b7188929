package app.ui;

import java.util.ArrayList;

import adapter.ComingSoonListAdapter;
import androidx.lifecycle.Observer;

public class HeaderObserver implements Observer {
    public final BrowserFragment owner;

    public HeaderObserver(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList albumItems = (ArrayList) o;
        if (albumItems != null) {
            // Puts the coming-soon adapter back unless a ComingSoonListAdapter is already attached. It then
            // gets a copy, so later changes to the observed list do not reach it.
            if (!(owner.binding.recyclerView.getAdapter() instanceof ComingSoonListAdapter))
                owner.binding.recyclerView.setAdapter(owner.artistAdapter);
            owner.artistAdapter.submitList(new ArrayList<>(albumItems));
        }
    }
}

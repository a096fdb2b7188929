/*
 * Shows a list of plain strings as numbered rows, each with its text and a number counting from 1.
 * In the diff each string serves as both identity and content, so equal strings count as the same
 * row.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AnimationHelper;

import app.ui.binding.AppUpdateItemBinding;

import music.radio.ava.App;

import utils.Utils;

public class StringAdapter extends ListAdapter<String, StringAdapter.StringViewHolder> {
    public static DiffUtil.ItemCallback<String> diffCallback = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areContentsTheSame(String old, String aNew) {
            return old.equals(aNew);
        }

        @Override
        public boolean areItemsTheSame(String old, String aNew) {
            return old.equals(aNew);
        }
    };

    public StringAdapter(Utils utils) {
        super(diffCallback);
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringViewHolder(AppUpdateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(StringViewHolder holder, int position) {
        String badge = getItem(position);
        holder.binding.descriptionText.setText(badge);
        // Adding 1 makes the numbering start at 1, so the third string shows 3. The number is
        // taken at bind time, so rows that shift after an insert keep their old number until they
        // are rebound.
        holder.binding.indexText.setText(String.valueOf(position+1));
        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {
        public final AppUpdateItemBinding binding;
        public StringViewHolder(AppUpdateItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Same as submitList, under the name some observers call.
     */
    public void submitStrings(java.util.List<String> items) {
        // Unlike the other adapters' submit methods, this passes the list without copying it.
        // ListAdapter therefore ignores a resubmit of the same list object after it has been
        // changed.
        submitList(items);
    }
}

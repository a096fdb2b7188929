/*
 * Renders filter categories as rows, each with an optional icon, a title and an active marker.
 * ListAdapter diffs new lists with DIFF_CALLBACK. Binding then styles the row from the item's
 * selected flag. A selected item gets purple text, a tinted icon and a visible marker; any other
 * item gets white text and an untinted icon. A tap hands the item to the ItemActionListener, and
 * the adapter itself never changes the selected flag.
 */
package adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callback.ItemActionListener;

import app.model.CategoryItem2;

import music.radio.ava.App;
import music.radio.ava.R;
import app.ui.binding.FilterByItemBinding;

import utils.Utils;

public class CategoryAdapter extends ListAdapter<CategoryItem2, CategoryAdapter.CategoryHolder> {
    /**
     * Items match when equals holds. For two matching items only the titles are compared, so a
     * change in selected or iconRes alone does not count as a content change.
     */
    public static DiffUtil.ItemCallback<CategoryItem2> DIFF_CALLBACK = new DiffUtil.ItemCallback<CategoryItem2>() {
        @Override
        public boolean areItemsTheSame(@NonNull CategoryItem2 oldItem, @NonNull CategoryItem2 newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull CategoryItem2 oldItem, @NonNull CategoryItem2 newItem) {
            return oldItem.title.equals(newItem.title);
        }
    };
    /**
     * Receives the tapped CategoryItem2. When it is null, taps are ignored.
     */
    public ItemActionListener listener;

    public CategoryAdapter(Utils utils, ItemActionListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(
                FilterByItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        CategoryItem2 item = getItem(position);
        // A null item leaves the holder exactly as it was last bound.
        if (item == null) return;

        // A recycled row may come with the icon hidden.
        holder.binding.imgFilter.setVisibility(View.VISIBLE);
        // An iconRes of 0 means the item has no icon, so the view is hidden instead of being given
        // resource 0.
        if (item.iconRes == 0) holder.binding.imgFilter.setVisibility(View.GONE);
        else holder.binding.imgFilter.setImageResource(item.iconRes);

        String title = item.title;
        holder.binding.txtTitle.setText(title);

        // Both branches set the text color, the marker visibility and the icon tint, so a recycled
        // row never keeps the styling of its previous item.
        if (item.selected) {
            holder.binding.txtTitle.setTextColor(ContextCompat.getColor(App.appContext, R.color.colorPurple));
            holder.binding.imgIsActive.setVisibility(View.VISIBLE);
            holder.binding.imgFilter.setColorFilter(ContextCompat.getColor(App.appContext, R.color.colorPurple), PorterDuff.Mode.SRC_IN);
        } else {
            holder.binding.txtTitle.setTextColor(Color.WHITE);
            holder.binding.imgIsActive.setVisibility(View.GONE);
            holder.binding.imgFilter.clearColorFilter();
        }

        holder.binding.containerLayout.setOnClickListener(v -> holder.onClick(item, v));
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        public final FilterByItemBinding binding;

        public CategoryHolder(FilterByItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onClick(CategoryItem2 item, View view) {
            if (listener != null) listener.onItemClick(item);
        }
    }
}

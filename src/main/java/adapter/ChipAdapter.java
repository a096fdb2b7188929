/*
 * Shows CategoryItem entries as chips and lets a click move the selection. Clicking a chip that is
 * not already selected does three things in order. It copies the current list, marks as selected
 * every copy whose title equals the clicked chip's title and clears the rest. It then submits
 * those copies, and finally passes the clicked chip to the listener's onItemClick. Selected chips
 * are drawn with a three-color gradient and the others with one flat color. setItems, submitSongs
 * and submitChips all end in the same copied submitList call.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AlphabetItemBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ItemActionListener;

import app.model.CategoryItem;

import utils.Utils;

public class ChipAdapter extends ListAdapter<CategoryItem, ChipAdapter.ChipViewHolder> {

    /**
     * Items that are equal count as the same row, and only the selected flag decides whether that
     * row is rebound.
     */
    public static DiffUtil.ItemCallback<CategoryItem> diffCallback = new DiffUtil.ItemCallback<CategoryItem>() {
        @Override
        public boolean areContentsTheSame(CategoryItem old, CategoryItem aNew) {
            return old.selected == aNew.selected;
        }
        @Override
        public boolean areItemsTheSame(CategoryItem old, CategoryItem aNew) {
            return old.equals(aNew);
        }
    };

    public ItemActionListener listener;

    public ChipAdapter(Utils utils,ItemActionListener listener){
        super(diffCallback);
        this.listener = listener;
    }

    public static ItemActionListener getListener(ChipAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public ChipAdapter.ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipAdapter.ChipViewHolder(AlphabetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ChipAdapter.ChipViewHolder holder, int position) {
        CategoryItem chip = getItem(position);
        String title = chip.title;
        holder.binding.circularText.setText(title);
        // An unselected chip gets the same color in all three gradient stops, which draws a flat
        // fill.
        if (!chip.selected) {
            holder.binding.circularText.setGradientColors("#353746", "#353746", "#353746");
        } else {
            holder.binding.circularText.setGradientColors("#864796", "#f45575", "#ff9f75");
        }
        holder.binding.circularText.setOnClickListener(view -> holder.onChipClick(chip, view));
    }

    public class ChipViewHolder extends RecyclerView.ViewHolder {
        public final AlphabetItemBinding binding;

        public ChipViewHolder(AlphabetItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        public void onChipClick(CategoryItem chip, View v) {
            // Clicking the chip that is already selected returns at once, so there is no resubmit
            // and no listener call.
            if (chip.isSelected()) return;
            // The selection flags are set on the list that copyAll returns, and that list is then
            // submitted, not the one getCurrentList gives.
            List<CategoryItem> chips = CategoryItem.copyAll(ChipAdapter.this.getCurrentList());
            // Example: the chips are A (selected), B and C, and the user clicks B; the loop sets A
            // to false, B to true and C to false.
            for (CategoryItem c : chips) {
                c.setSelected(chip.getTitle().equals(c.getTitle()));
            }
            // The list is submitted before the listener is called. ListAdapter runs the diff on a
            // background thread, so the listener can run before the chips redraw.
            submitChips(chips);
            if (getListener(ChipAdapter.this) != null) {
                getListener(ChipAdapter.this).onItemClick(chip);
            }
        }
    }

    /**
     * Same as submitChips, under the names some observers call.
     */
    public void setItems(List<CategoryItem> chips) {
        submitChips(chips);
    }

    public void submitSongs(List<CategoryItem> chips) {
        submitChips(chips);
    }

    /**
     * A copy is submitted so that a caller which reuses its list object still gets a diff.
     */
    public void submitChips(List<CategoryItem> chips) {
        submitList(new ArrayList<>(chips));
    }
}

/*
 * Shows the picker's photos in a grid and passes taps to PickerViewModel.toggleSelected. The
 * adapter keeps the list it is given and changes neither the list nor its items. A cell's selected
 * mark shows item.selected as it was when the cell was bound, so a toggle appears only when the
 * cell is bound again.
 */
package photopicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import music.radio.ava.R;
import photopicker.model.PhotoItem;

/**
 * Grid cells of the picker: each shows one photo and toggles its selection when tapped.
 */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {
    public final PickerViewModel viewModel;
    public ArrayList<PhotoItem> items = new ArrayList<>();

    public PhotoAdapter(PickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setItems(ArrayList<PhotoItem> items) {
        // A null list is stored as empty, so getItemCount and binding never see null; every cell
        // is then bound again.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        final PhotoItem item = items.get(position);
        // The image is requested only when f.a is set.
        if (f.a != null) {
            f.a.loadImage(holder.itemView.getContext(), holder.image, item.uri);
        }
        holder.selectedMark.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        // The listener keeps the bound item rather than the position, so a tap acts on the photo
        // the cell was showing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.toggleSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View selectedMark;

        public PhotoHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.picker_photo_image);
            selectedMark = itemView.findViewById(R.id.picker_photo_selected);
        }
    }
}

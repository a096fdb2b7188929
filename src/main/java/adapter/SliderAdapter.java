/*
 * Feeds home-screen slides to an auto image slider. Each bind loads the slide image through the
 * app image loader, shows the type name and picks an icon for the slide type. It then shows the
 * track and artist names in Persian or in the default language. A tap on the cover image reports
 * the SliderModel to the ItemActionListener.
 */
package adapter;

import Repository.Remote.Home.SliderModel;

import android.view.View;

import callback.ItemActionListener;

import app.di.AppComponent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;
import app.ui.binding.ImageSliderItemBinding;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderHolder> {
    public ArrayList<SliderModel> slides;
    public ItemActionListener listener;
    /**
     * Worked out once, in the constructor, from Utils.isEnglish. A language switch after the
     * adapter is built therefore shows only in a newly built adapter.
     */
    public boolean isPersian;

    public SliderAdapter(ArrayList<SliderModel> slides, ItemActionListener listener) {
        this.slides = slides;
        this.listener = listener;
        this.isPersian = ((AppComponent) App.instance.appComponent).getUtils().isEnglish() == false;
    }

    @Override
    public int getCount() {
        // A null slide list counts as zero slides.
        return (slides == null) ? 0 : slides.size();
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderHolder(ImageSliderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SliderHolder viewHolder, int position) {
        SliderHolder holder = viewHolder;
        SliderModel slider = slides.get(position);

        String imageUrl = slider.getImage();
        ((AppComponent) App.instance.appComponent).getImageLoader().loadUrl(imageUrl, holder.binding.coverImage);

        String typeName = slider.getTypeName();
        holder.binding.artist.setText(typeName);

        int iconRes = 0;
        // A null type makes this switch throw NullPointerException. Any type not listed keeps
        // iconRes at 0, which is still passed to the image loader.
        switch (slider.getType()) {
            case SONG:
                iconRes = R.drawable.ic_song;
                break;
            case VIDEO:
                iconRes = R.drawable.ic_video;
                break;
            case ALBUM:
                iconRes = R.drawable.ic_album;
                break;
            case PODCAST:
                iconRes = R.drawable.ic_podcast;
                break;
            case PLAYLIST:
                iconRes = R.drawable.ic_playlist;
                break;
        }
        ((AppComponent) App.instance.appComponent).getImageLoader().loadResource(iconRes, holder.binding.image);

        // The language choice here uses the isPersian flag captured at construction rather than
        // Utils.pickLocalizedString at bind time.
        String name = isPersian ? slider.getTrackNameFa() : slider.getTrackName();
        holder.binding.subtitle.setText(name);

        String artistName = isPersian ? slider.getArtistNameFa() : slider.getArtistName();
        holder.binding.title.setText(artistName);

        holder.binding.coverImage.setOnClickListener(v -> holder.onClick(slider, v));
    }

    public class SliderHolder extends SliderViewAdapter.ViewHolder {
        public final ImageSliderItemBinding binding;

        public SliderHolder(ImageSliderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onClick(SliderModel slide, View view) {
            if (listener != null) listener.onItemClick(slide);
        }
    }
}

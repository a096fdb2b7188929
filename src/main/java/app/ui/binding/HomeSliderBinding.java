/*
 * Holds the slider view of the home_slider layout and declares a Boolean visible variable. inflate
 * builds the layout with the default binding component and casts the result. The constructor
 * stores the one slider argument in two fields, so either name reaches the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
/**
 * home_slider
 */
public abstract class HomeSliderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SliderView slider;
    // variables
    public Boolean visible;

    // methods
    public static HomeSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HomeSliderBinding)inflateInternal(inflater, R.layout.home_slider,
            null, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // The same slider under the name the home screen reads.
    public final SliderView sliderView;

    public HomeSliderBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
        @NonNull SliderView slider) {
        // localFieldCount is the number of observed fields the subclass tracks.
        super(bindingComponent, view, localFieldCount);
        this.sliderView = slider;
        this.slider = slider;
    }

}

/*
 * Holds the views of a list item: a linear root, a circular image, a status image, a progress bar
 * and two text views. It also declares the MainViewModel variable that a concrete subclass
 * receives through setData. The constructor only stores the views it is given; finding them in the
 * inflated layout is left to the subclass.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import app.viewmodel.MainViewModel;

public abstract class CircularItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CircularImageView imgCircular;
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomTextView txtPrimary;
    @NonNull
    public final CustomTextView txtSecondary;
    // variables
    public MainViewModel data;
    // methods

    public CircularItemBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
        @NonNull LinearLayout rootLayout, @NonNull CircularImageView imgCircular, @NonNull ImageView imgStatus,
        @NonNull ProgressBar progressBar, @NonNull CustomTextView txtPrimary,
        @NonNull CustomTextView txtSecondary) {
        // localFieldCount is the number of observed fields the subclass tracks.
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.imgCircular = imgCircular;
        this.imgStatus = imgStatus;
        this.progressBar = progressBar;
        this.txtPrimary = txtPrimary;
        this.txtSecondary = txtSecondary;
    }

    /**
     * The subclass decides how the model reaches the views. The annotation allows null.
     */
    public abstract void setData(@Nullable MainViewModel data);

}

/*
 * Abstract binding that holds a circular avatar image and two text views, plus two variables, a
 * ProfileViewModel item and a name, whose setters a concrete subclass must implement.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProfileViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircularAvatarBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView avatarImage;
    /**
     * Stays null until setItem runs.
     */
    @Nullable
    public ProfileViewModel item;
    @NonNull
    public final CustomTextView subtitleView;
    @Nullable
    public String name;
    @NonNull
    public final CustomTextView titleView;

    public CircularAvatarBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, CircularImageView avatarImage,
            CustomTextView subtitleView, CustomTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Both setters are abstract, so what each one stores and which views it updates is left to the
     * subclass.
     */
    public abstract void setItem(@Nullable ProfileViewModel item);
    public abstract void setName(@Nullable String name);
}

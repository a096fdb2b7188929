/*
 * Abstract base for a layout with a cover image, a title text and an included AdBannerBinding,
 * leaving setTitle to subclasses.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding{

    

    public final AdBannerBinding includedEmpty;
    public final ImageView imgCover;
    public final CustomTextView txtTitle;
    
    public String title;

    

    public TitleImageBinding(Object bindingComponent, View root, int localFieldCount,
         AdBannerBinding includedEmpty,ImageView imgCover, CustomTextView txtTitle) {
		super(bindingComponent, root, localFieldCount);
		
        this.includedEmpty = includedEmpty;
        // A null include is accepted and simply not registered as contained; otherwise the
        // include's rebinds go through this binding.
        if (includedEmpty != null)
            setContainedBinding(includedEmpty);
        
        this.imgCover = imgCover;
        this.txtTitle = txtTitle;
	}
    
    public abstract void setTitle(String title);
              
    
}

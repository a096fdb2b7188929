/*
 * Base binding with four views and four texts, passed in that order by the subclass, plus a
 * CountersViewModel set through the abstract setViewModel. The first two texts are also exposed as
 * itemCount and countText.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.CountersViewModel;

public abstract class ViewHolderBinding extends ViewDataBinding {
    public final View firstView, secondView, thirdView, fourthView;
    public final CustomTextView firstText, secondText, thirdText, fourthText;
    // The playlist and video count texts under the names the count observers read.
    public final CustomTextView itemCount, countText;
    public CountersViewModel viewModel;

    public ViewHolderBinding(Object bindingComponent, View view, int localFieldCount, View first,
                                View second, View third, View fourth, CustomTextView firstText,
                                CustomTextView secondText, CustomTextView thirdText, CustomTextView fourthText) {
        super(bindingComponent, view, localFieldCount);
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        // itemCount and countText are aliases of firstText and secondText, so writing through
        // either name changes the same view.
        this.itemCount = firstText;
        this.countText = secondText;
    }

    /**
     * Left to subclasses, which decide how a new model reaches the views.
     */
    public abstract void setViewModel(CountersViewModel viewModel);

}

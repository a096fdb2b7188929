/*
 * Binds a menu layout of five option rows, two buttons and a title to a name string and an
 * EmptyViewModel. The constructor collects all eight views purely by binding tag and creates six
 * ClickListener instances with ids 1 to 6, one per clickable view. Each id opens a different
 * screen in the main activity frame through FragmentNavigator. executeBindings attaches the
 * listeners on a full invalidation and writes name into the title when the name or a full
 * invalidation is pending. The view model is never read for display; it only has to be non-null
 * for any click to navigate.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickListener;
import app.viewmodel.EmptyViewModel;
import app.screen.ContentScreen;
import app.screen.ChartScreen;
import app.screen.GoogleSignInScreen;
import app.screen.HomeFragment;
import app.screen.LibraryScreen;
import app.screen.ListContentFragment;
import app.support.FragmentNavigator;
import app.widgets.binding.BindingAdapters;

import life.sabujak.roundedbutton.RoundedButton;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class MenuOptionsBinding extends ProfileBinding implements ClickListener.ClickHandler {

    // views
    public final RoundedButton firstButton;
    public final RoundedButton secondButton;
    public final LinearLayout firstOptionLayout;
    public final LinearLayout secondOptionLayout;
    public final LinearLayout thirdOptionLayout;
    public final LinearLayout fourthOptionLayout;
    public final LinearLayout fifthOptionLayout;
    public final CustomTextView titleText;
    // listeners
    public final View.OnClickListener firstButtonClickListener;
    public final View.OnClickListener secondButtonClickListener;
    public final View.OnClickListener fifthOptionClickListener;
    public final View.OnClickListener fourthOptionClickListener;
    public final View.OnClickListener thirdOptionClickListener;
    public final View.OnClickListener secondOptionClickListener;

    // fields invalidation values
    public long dirtyFlags = -1L;


    public MenuOptionsBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots with no includes and no id map, so every view here must carry a binding tag
        // in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                null, null));
    }

    private MenuOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means no LiveData is observed; onFieldChange therefore always
        // returns false.
        super(bindingComponent, view, 0);
        // Slots 0 to 4 are the option rows, 5 and 6 the two buttons, and 7 the title text.
        this.firstOptionLayout = (LinearLayout) bindings[0];
        this.firstOptionLayout.setTag(null);
        this.secondOptionLayout = (LinearLayout) bindings[1];
        this.secondOptionLayout.setTag(null);
        this.thirdOptionLayout = (LinearLayout) bindings[2];
        this.thirdOptionLayout.setTag(null);
        this.fourthOptionLayout = (LinearLayout) bindings[3];
        this.fourthOptionLayout.setTag(null);
        this.fifthOptionLayout = (LinearLayout) bindings[4];
        this.fifthOptionLayout.setTag(null);
        this.firstButton = (RoundedButton) bindings[5];
        this.firstButton.setTag(null);
        this.secondButton = (RoundedButton) bindings[6];
        this.secondButton.setTag(null);
        this.titleText = (CustomTextView) bindings[7];
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // listeners
        this.fifthOptionClickListener = new ClickListener(this, 4);
        this.firstButtonClickListener = new ClickListener(this, 5);
        this.thirdOptionClickListener = new ClickListener(this, 2);
        this.fourthOptionClickListener = new ClickListener(this, 3);
        this.secondOptionClickListener = new ClickListener(this, 1);
        this.secondButtonClickListener = new ClickListener(this, 6);
        // marks all bindings dirty and requests a rebind
        this.invalidateAll();
    }

    //region Getters Setters
    /**
     * Sets the variables and repaints the layout if needed.
     *
     * @param name text.
     */
    @Override
    public void setName(String name) {
        this.name = name;
        // notifies that the name variable has changed
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Variable id 2 is the name; setVariable routes the same id here.
        this.notifyPropertyChanged(2);
        // schedules a rebind
        super.requestRebind();
    }

    /**
     * Sets the variables and repaints the layout if needed.
     *
     * @param viewModel the view model.
     */
    @Override
    public void setViewModel(EmptyViewModel viewModel) {
        this.viewModel = viewModel;
        // notifies that the viewModel variable has changed
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Variable id 8 is the view model, as in setVariable.
        this.notifyPropertyChanged(8);
        // schedules a rebind
        super.requestRebind();
    }
    //endregion

    //region Listeners
    @Override
    public final void onClick(int sourceId, View view) {
        boolean viewModelNotNull = false;
        // Every case checks viewModel first, so before setViewModel is called with a non-null
        // value, all six clicks do nothing.
        switch (sourceId) {
            case 1:
            viewModelNotNull = (this.viewModel != null);
            if (viewModelNotNull) {
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ListContentFragment.newInstance());
            }
            break;

            case 2:
            viewModelNotNull = (this.viewModel != null);
            if (viewModelNotNull) {
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, HomeFragment.newInstance());
            }
            break;

            case 3:
            viewModelNotNull = (this.viewModel != null);
            if (viewModelNotNull) {
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ChartScreen.newInstance());
            }
                break;

            case 4:
            viewModelNotNull = (this.viewModel != null);
            if (viewModelNotNull) {
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, ContentScreen.newInstance());
            }
            break;
            case 5:
                viewModelNotNull = (this.viewModel != null);
                if (viewModelNotNull) {
                    FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, GoogleSignInScreen.newInstance());
                }
                break;

            case 6:
                viewModelNotNull = (this.viewModel != null);
                if (viewModelNotNull) {
                    FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, LibraryScreen.newInstance());
                }
                break;
        }
    }
    //endregion

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String name = this.name;

        // Listeners are attached only on a full invalidation (0x4). Because the same listener
        // objects are reused, attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            //region Listeners
            this.secondOptionLayout.setOnClickListener(this.secondOptionClickListener);
            this.thirdOptionLayout.setOnClickListener(this.thirdOptionClickListener);
            this.fourthOptionLayout.setOnClickListener(this.fourthOptionClickListener);
            this.fifthOptionLayout.setOnClickListener(this.fifthOptionClickListener);
            this.firstButton.setOnClickListener(this.firstButtonClickListener);
            this.secondButton.setOnClickListener(this.secondButtonClickListener);
            //endregion
        }
        // 0x5 is 0x1 or 0x4. Example: setName("x") gives flags 0x1, and 0x1 & 0x5 is nonzero, so
        // the title is set. setViewModel alone gives 0x2, and 0x2 & 0x5 is zero, so the title is
        // left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.titleText, name);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which passes both tests in executeBindings, so listeners and title are
            // both applied.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setName((String) variable);
        } else if (8 == variableId) {
            setViewModel((EmptyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

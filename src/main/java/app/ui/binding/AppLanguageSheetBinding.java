/*
 * Sets the four texts of a two-choice language sheet from string resources; the binding has no
 * variables and observes no data. Only invalidateAll sets its single dirty bit, so the texts are
 * written on the first pass after construction and again after any later invalidateAll.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

import utils.Utils;

public class AppLanguageSheetBinding extends TwoLinearLayoutBinding {

    @NonNull
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        // The two option containers are found by id rather than by binding tags, go into slots 5
        // and 6, and are handed to the superclass.
        VIEWS_BY_ID.put(R.id.containerEnglishAppLangSheet, 5);
        VIEWS_BY_ID.put(R.id.containerPersianAppLangSheet, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView appLanguageTitle;
    @NonNull
    public final CustomTextView chooseLanguageLabel;
    @NonNull
    public final CustomTextView englishLabel;
    @NonNull
    public final CustomTextView persianLabel;
    public long dirtyFlags = -1L;

    public AppLanguageSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root, the four labels and the two containers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_BY_ID));
    }

    // the views are mapped once and handed over here
    private AppLanguageSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, since nothing is observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings found these views by their layout tags; each tag is cleared once its field
        // holds the view.
        this.rootLayout.setTag(null);
        this.appLanguageTitle = (CustomTextView) bindings[1];
        this.appLanguageTitle.setTag(null);
        this.chooseLanguageLabel = (CustomTextView) bindings[2];
        this.chooseLanguageLabel.setTag(null);
        this.englishLabel = (CustomTextView) bindings[3];
        this.englishLabel.setTag(null);
        this.persianLabel = (CustomTextView) bindings[4];
        this.persianLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No LiveData or observable is ever registered, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each label and its string resource id go to Utils.setTextRes; the whole block is skipped
        // on any pass where 0x1 is clear.
        if ((dirtyFlags & 0x1L) != 0) {

            Utils.setTextRes(this.appLanguageTitle, R.string.txt_app_language_un_capital);
            Utils.setTextRes(this.chooseLanguageLabel, R.string.choose_your_app_language);
            Utils.setTextRes(this.englishLabel, R.string.txt_english);
            Utils.setTextRes(this.persianLabel, R.string.txt_persian);
        }
    }
}

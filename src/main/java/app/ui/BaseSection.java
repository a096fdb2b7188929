package app.ui;

import android.view.View;

import app.fragment.BaseSheet;
import app.screen.BaseBottomSheetFragment;

/**
 * Base class for screens bound to a bottom sheet.
 */
public abstract class BaseSection {
    public View rootView;
    public BaseBottomSheetFragment router;
    public androidx.appcompat.app.AppCompatActivity activity;


    /**
     * Implementations assign router and rootView from the sheet fragment and view they receive.
     */
    public abstract void bind(BaseBottomSheetFragment mainBottomSheetFragment_, View view, BaseSheet baseSheet);


    /**
     * Does nothing by default; subclasses override it only when needed.
     */
    public void onStart() {
    }

    /**
     * Called by the sheet fragment when its view is destroyed. Does nothing by default.
     */
    public void onDestroyView() {
    }

    public abstract void onDestroy();

}

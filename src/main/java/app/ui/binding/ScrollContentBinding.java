/*
 * Holds a linear root, three recycler views and a nested scroll view, along with the
 * SearchViewModel2 variable that a subclass receives through setData. Two extra fields alias
 * existing views: container is the root layout and recyclerView is the first recycler. The
 * constructor stores only what it is given; finding the views is left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchViewModel2;

public abstract class ScrollContentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final RecyclerView recyclerThird;
    @NonNull
    public final NestedScrollView scrollContainer;
    // variables
    public SearchViewModel2 data;
    // methods

    // The result sections container and the paged results list under the names the search screen reads.
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public ScrollContentBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
        @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerFirst, @NonNull RecyclerView recyclerSecond,
        @NonNull RecyclerView recyclerThird, @NonNull NestedScrollView scrollContainer) {
        super(bindingComponent, view, localFieldCount);
        // The aliases are assigned from the same arguments as rootLayout and recyclerFirst, so
        // each pair always refers to one view.
        this.container = rootLayout;
        this.recyclerView = recyclerFirst;
        this.rootLayout = rootLayout;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.scrollContainer = scrollContainer;
    }
    /**
     * The subclass decides how the model reaches the views. The annotation allows null.
     */
    public abstract void setData(@Nullable SearchViewModel2 data);

}

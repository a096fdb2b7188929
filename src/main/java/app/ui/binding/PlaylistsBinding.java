/*
 * Binds a playlists screen to a PlaylistsViewModel. The isEmpty LiveData switches between an
 * included empty-data layout and the second recycler, and a click on the container layout opens a
 * ForcedBlurDialogFragment. It uses a dirty-flag cycle with bit 1 for isEmpty, 2 for a new view
 * model and 4 for full invalidation. Invalidation, pending checks, binding passes and the
 * lifecycle owner are all forwarded to the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.support.FragmentNavigator;
import app.screen.ForcedBlurDialogFragment;
import app.ui.generated.callback.ClickListener;
import app.viewmodel.PlaylistsViewModel;
import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
public class PlaylistsBinding extends DualRecyclerBinding2 implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickListener;

    public final ContainerBinding includedEmpty;

    public long mDirtyFlags = -1L;

    public final LinearLayout containerLayout;
    public final LinearLayout rootLayout;

    static {
        // Sized for the 5 binding slots; the include on the root (slot 0) uses layout empty_data
        // and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"empty_data"}, new int[]{3}, new int[]{R.layout.empty_data});

        sViewsWithIds = new SparseIntArray();
        // The recycler id is mapped to slot 4, which the superclass receives as its first
        // recycler.
        sViewsWithIds.put(R.id.recyclerAlphabetMyPlaylistsFrg, 4);
    }

    public PlaylistsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlaylistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed LiveData slot, used for isEmpty.
        super(bindingComponent, root, 1, (RecyclerView) bindings[4], (RecyclerView) bindings[2]);
        
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        
        includedEmpty = (ContainerBinding) bindings[3];
        // Registers the include as contained so its rebind requests go through this binding.
        if (includedEmpty != null)
            setContainedBinding(includedEmpty);

        containerLayout = (LinearLayout) bindings[1];
        containerLayout.setTag(null);

        secondRecycler.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The click id is ignored because only one listener exists; with no view model set, a click
     * does nothing.
     */
    @Override public final void onClick(int id, View view){
        boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                FragmentNavigator.getInstance().showDialog(ForcedBlurDialogFragment.newInstance());
            }
        }

    /**
     * Snapshots and clears the flags under the lock, then does all reads before any view writes.
     * Example: setViewModel sets 2; 2&7 is nonzero, so isEmpty is re-registered and both
     * visibilities are written, while 2&4 is 0, so the click listener is left as it was.
     */
    @Override public void executeBindings(){
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;   
            mDirtyFlags = 0;
        }

        Boolean viewModelIsEmpty = null;
        LiveData<Boolean> viewModelIsEmpty1 = null;
        int containerLayoutVisibility = 0;
        int includedEmptyRoot = 0;
        PlaylistsViewModel viewModel = this.viewModel;
        boolean safeUnboxViewModelIsEmpty = false;

        // 7 = 1|2|4, so an isEmpty change, a new view model or a full invalidation re-reads
        // isEmpty.
        if ((dirtyFlags & 7) != 0)   {

            if (viewModel != null)              
                   {
                   viewModelIsEmpty1 =  viewModel.isEmpty;
               }
            updateLiveDataRegistration(0, viewModelIsEmpty1);

            if (viewModelIsEmpty1 != null)
            viewModelIsEmpty =  viewModelIsEmpty1.getValue();

            // A null view model or an unset value unboxes to false, which hides the empty view and
            // shows the recycler.
            safeUnboxViewModelIsEmpty = ViewDataBinding.safeUnbox(viewModelIsEmpty);

            if ((dirtyFlags & 7) != 0)       
                   {
                if (safeUnboxViewModelIsEmpty){
                       dirtyFlags |= 0x10L;
                       dirtyFlags |= 0x40L;
                } 
                else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // the empty view is shown while the list is empty, the recycler otherwise
            includedEmptyRoot = safeUnboxViewModelIsEmpty ? 0 : 8;
            containerLayoutVisibility = safeUnboxViewModelIsEmpty ? 8 : 0;
           }

        if ((dirtyFlags & 7) != 0)  {
            this.includedEmpty.getRoot().setVisibility(includedEmptyRoot);
             secondRecycler.setVisibility(containerLayoutVisibility);
         }

        // The listener never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.containerLayout.setOnClickListener(clickListener);
         }
        // Runs the included binding's pending updates in the same pass, after this binding's own
        // views.
        executeBindingsOn(includedEmpty);
     }
    

            /**
             * Only slot 0 exists; returning true makes the base class schedule a rebind.
             */
            @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId){
                switch (localFieldId) {
                    case 0:
                        return onChangeViewModelIsEmpty((MutableLiveData) object, fieldId);
                }
                return false;
            }
            private boolean onChangeViewModelIsEmpty(MutableLiveData ViewModelIsEmpty, int fieldId) {

        if (fieldId == 0)              
                   {
                synchronized (this) {
                    mDirtyFlags |= 1;
                      }
                      return true;
                }
                return false; 
            }


            /**
             * Also reports true while the included binding has pending work, so anyone waiting on
             * this binding waits for both.
             */
            @Override public boolean hasPendingBindings(){ 
                 synchronized (this) {
                     if (mDirtyFlags != 0)             
                   return true;
                }
                 if   (includedEmpty.hasPendingBindings())   
                  return true; 
                return false; 
            }


            /**
             * Assigns 4 instead of ORing it; both masks checked in executeBindings (7 and 4)
             * overlap 4. The included binding is invalidated as well, so both bind fully.
             */
            @Override public void invalidateAll(){
        synchronized (this) {
                 mDirtyFlags =  4L;
                }
                includedEmpty.invalidateAll();
                requestRebind(); 
            }

            /**
             * Forwards the owner so the included binding's LiveData observers follow the same
             * lifecycle.
             */
            @Override public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
                super.setLifecycleOwner(lifecycleOwner);
                  includedEmpty.setLifecycleOwner(lifecycleOwner);
            }

            /**
             * Accepts only variable id 8 and returns false for any other.
             */
            @Override public boolean setVariable(int id, Object variable){
                boolean variableSet = true;
                if (8 == id) {
                    setViewModel((PlaylistsViewModel) variable);
                }
                else   {
                    variableSet = false;
                }
                return variableSet ;
            }

            /**
             * Bit 2 is inside mask 7 but not mask 4, so a new model refreshes the visibilities and
             * re-registers isEmpty without touching the listener.
             */
            @Override public void setViewModel(PlaylistsViewModel Variable){
                this.viewModel = Variable;
                synchronized (this) {
                    mDirtyFlags |= 2;
                   
                }
                notifyPropertyChanged(8);
                super.requestRebind();
             }

            
        
    
}

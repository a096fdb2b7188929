/*
 * Binds a layout whose only mapped view is an AdView. The constructor locates the view, hands it
 * to the superclass, tags the root with this binding and marks everything dirty. There are no
 * variables or observed fields, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import androidx.databinding.DataBindingComponent;
public class AdViewBinding extends AdBinding {

    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 1.
     */
    public long mDirtyFlags = -1L;


    public AdViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with a count of 1 and no include or id tables yields a one-element array
        // holding the layout's mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,null, null));
    }

    private AdViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AdView) bindings[0]);
        
        adView.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public void executeBindings(){
        synchronized (this) {
            mDirtyFlags = 0;
            }

     }
    

           @Override public boolean hasPendingBindings(){
                synchronized (this) {
                    if (mDirtyFlags != 0) {
                                return true; 
                                }
                    return false; 
            }
        }


            @Override public void invalidateAll(){
        synchronized (this) {
                 mDirtyFlags =  1L;
                }
                 requestRebind(); 
            }

            @Override public boolean setVariable(int id, Object variable){
                return true ;
            }

           
            @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId){
                return false;
            }
    
}

/*
 * Binds a layout whose one mapped view is its RelativeLayout root. With no variables or observed
 * data, each binding pass only clears the dirty flags, and setVariable reports success for any id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class RelativeLayoutBinding extends GenericBinding {

    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public RelativeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 with no include or id tables gives a single slot, which is read below as
        // rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RelativeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
         


        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and schedules a pass, so hasPendingBindings reports true until that
        // pass runs.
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

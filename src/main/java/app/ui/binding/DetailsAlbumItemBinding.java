/*
 * Concrete row binding for the album item layout. It maps eight views by index, passes seven of
 * them to AlbumItemBinding and keeps the root as rootLayout2. It has no variables or observed
 * data, so a binding pass only clears its dirty flags.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class DetailsAlbumItemBinding extends AlbumItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout2;

    public DetailsAlbumItemBinding(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds supplies slots 1 to 7; slot 0, which is not in that table, is read below
        // as rootLayout2, giving the 8 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DetailsAlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass parameters: slot 1 container, 2 cover, 7 more
        // icon, 4 artist, 6 likes, 5 views, 3 media name. Swapping two slots of the same view type
        // would compile but put text in the wrong view.
        super(bindingComponent, root, 0,(LinearLayout) bindings[1], (CircleImageView) bindings[2], (AppCompatImageView) bindings[7]
        ,(CustomTextView) bindings[4], (CustomTextView) bindings[6], (CustomTextView) bindings[5], (CustomTextView) bindings[3]);
        
        rootLayout2 = (LinearLayout) bindings[0];
        rootLayout2.setTag(null);
         


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Keys are view ids and values are slots in the bindings array; if an id is absent from
        // the layout, its slot stays null and the superclass receives null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerDetailsAlbumItem, 1);
        sViewsWithIds.put(R.id.imgCoverDetailsAlbumItem, 2);
        sViewsWithIds.put(R.id.txtMediaNameDetailsAlbumItem, 3);
        sViewsWithIds.put(R.id.txtArtistNameDetailsAlbumItem, 4);
        sViewsWithIds.put(R.id.txtCountViewsDetailsAlbumItem, 5);
        sViewsWithIds.put(R.id.txtCountLikesDetailsAlbumItem, 6);
        sViewsWithIds.put(R.id.imgMoreDetailsVideoItem, 7);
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

/*
 * Binds a report form to a ReportViewModel. Three LiveData fields (isSent, isLoading, text) drive
 * the visibility of the sent layout, progress bar, loading layout and clear button, and they also
 * set the input's text; seven click listeners call back into onClick, which acts on the view
 * model. Any change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots the flags and updates only the views whose mask overlaps them. The bits are 1 isSent,
 * 2 isLoading, 4 text, 8 new view model, 16 full invalidation.
 */
package app.ui.binding;

import Custom.CustomEditText;
import Custom.CustomTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import life.sabujak.roundedbutton.RoundedButton;

import app.ui.generated.callback.ClickListener;
import app.viewmodel.ReportViewModel;
import app.viewmodel.SearchTextWatcher2;
import music.radio.ava.App;
import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
public class AuthFormBinding extends ViewModelBinding implements ClickListener.ClickHandler {

    
    /**
     * Each listener is a ClickListener carrying a fixed id, and onClick switches on that id, so
     * the id given in the constructor decides the action, not the field name.
     */
    public final View.OnClickListener firstTextListener;
    public final View.OnClickListener secondLinkListener;
    public final View.OnClickListener secondButtonListener;
    public final View.OnClickListener clearListener;
    public final View.OnClickListener secondTextListener;
    public final View.OnClickListener firstLinkListener;
    public final View.OnClickListener firstButtonListener;

    public final ProgressBar progressBar;

    
    public final CustomEditText input;
    public final CustomTextView firstText;
    public final CustomTextView secondText;
    public final CustomTextView firstLink;
    public final CustomTextView secondLink;


    public final RoundedButton secondButton;
    public final RoundedButton firstButton;
    public final ImageView clearButton;

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor resets it to 16.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout topLayout;
    public final LinearLayout loadingLayout;
    public final LinearLayout sentLayout;

    public AuthFormBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 12 gives indices 0 to 11, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private AuthFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, registered as ids 0 to 2 in executeBindings
        // and dispatched by onFieldChange.
        super(bindingComponent, root, 3);
        topLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        topLayout.setTag(null);

        loadingLayout = (LinearLayout) bindings[1];
        loadingLayout.setTag(null);

        firstText = (CustomTextView) bindings[10];
        firstText.setTag(null);

        secondText = (CustomTextView) bindings[11];
        secondText.setTag(null);

        input = (CustomEditText) bindings[2];
        input.setTag(null);

        clearButton = (ImageView) bindings[3];
        clearButton.setTag(null);

        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);

        sentLayout = (LinearLayout) bindings[5];
        sentLayout.setTag(null);

        firstButton = (RoundedButton )bindings[6];
        firstButton.setTag(null);

        secondButton =(RoundedButton )bindings[7];
        secondButton.setTag(null);

        firstLink = (CustomTextView) bindings[8];
        firstLink.setTag(null);

        secondLink = (CustomTextView) bindings[9];
        secondLink.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids: 1 clearButton, 2 firstButton, 3 secondButton, 4 firstLink, 5 secondLink, 6
        // firstText, 7 secondText, as attached in executeBindings.
        firstTextListener = new ClickListener(this, 6);

        secondLinkListener = new ClickListener(this, 5);

        secondButtonListener = new ClickListener(this, 3);

        clearListener = new ClickListener(this, 1);

        secondTextListener = new ClickListener(this, 7);

        firstLinkListener = new ClickListener(this, 4);

        firstButtonListener = new ClickListener(this, 2);

        // Sets the flags to 16 and requests a rebind, so the first pass runs every branch and
        // attaches all listeners.
        invalidateAll();
    }

    // ids match the listeners created in the constructor
    @Override public final void onClick(int id, View view){
        // Every case does nothing while no view model is set, and an id outside 1 to 7 matches no
        // case.
        boolean viewModelNotNull = viewModel != null;
        
        switch(id){
        case 1:
            if (viewModelNotNull) {
               // When the text LiveData is observed, setting it to an empty string makes the next
               // pass write it into the input and hide the clear button.
               viewModel.text.setValue("");
            }break;
        case 2:
            if (viewModelNotNull) {
                // Sends whatever the text LiveData holds at this moment, which is null if it was
                // never set.
                viewModel.sendReport(viewModel.text.getValue());
            }break;
        case 3:
            if (viewModelNotNull) {
                // Ids 3 and 7 only toggle isLoading, which hides (false) or shows (true) the
                // loading layout on the next pass.
                viewModel.isLoading.setValue(Boolean.FALSE);
            }break;
        case 4:
            if (viewModelNotNull) {
                // Ids 4, 5 and 6 send a fixed string resource looked up through App.instance
                // instead of the typed text.
                viewModel.sendReport(App.instance.getStringById(R.string.does_not_play_music));
            }break;
        case 5:
            if (viewModelNotNull) {
                viewModel.sendReport(App.instance.getStringById(R.string.problem_with_music_cover));
            }break;
        case 6:
            if (viewModelNotNull) {
                viewModel.sendReport(App.instance.getStringById(R.string.problem_with_music_lyric));
            }break;
        case 7:
            if (viewModelNotNull) {
                viewModel.isLoading.setValue(Boolean.TRUE);
            }break;
        }

        
    }


    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives mid-pass sets a fresh
     * bit for another pass instead of being lost. Each block runs only when the snapshot overlaps
     * its mask, and every mask contains 8 and 16. Example: isLoading changes, so bit 2 is set and
     * the snapshot is 2; then 2&25, 2&24 and 2&28 are 0 and 2&26 is 2, so only the loading layout
     * is updated.
     */
    @Override public void executeBindings(){
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;          
            mDirtyFlags = 0;
        }

       
        Boolean viewModelIsSent = null;
        LiveData<Boolean> viewModelIsSent1 = null;
        // Visibility values are View constants: 0 VISIBLE, 8 GONE.
        int sentLayoutVisibility = 0;
        int progressBarVisibility = 0;
        boolean safeUnboxViewModelIsSent = false;

        LiveData<Boolean> viewModelIsLoading1 = null;
        Boolean viewModelIsLoading = null;
        int loadingLayoutVisibility = 0;

        LiveData<String> viewModelText1 = null;
        String viewModelText = null;
        String safeUnboxViewModelText = null;
        int clearButtonVisibility = 0;
        SearchTextWatcher2  watcher = null;

        boolean viewModelTextString = false;
        ReportViewModel viewModel = this.viewModel;
        boolean safeUnboxViewModelIsLoading = false;


                 

        // 25 = 16|8|1, so this block runs on a full invalidation, a new view model or an isSent
        // change.
        if (((dirtyFlags & 25) != 0)  )  
        {    

            if (viewModel != null)              
               {
                viewModelIsSent1 =  viewModel.isSent;
            }
            // Ties slot 0 to the current isSent LiveData, replacing any earlier one, so that its
            // changes come back through onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelIsSent1);


            if (viewModelIsSent1 != null)
            viewModelIsSent =  viewModelIsSent1.getValue();
                    
            // safeUnbox maps null to false, so a missing view model or an unset value counts as
            // not sent.
            safeUnboxViewModelIsSent = ViewDataBinding.safeUnbox(viewModelIsSent);

            if ((dirtyFlags & 25) != 0)       
               {
                if (safeUnboxViewModelIsSent){
                   dirtyFlags |= 64L;
                   dirtyFlags     |= 1024L;
                } 
                else {

                   dirtyFlags |= 32L;
                   dirtyFlags     |= 512L;
                }
            }

            // When sent, the sent layout is GONE and the progress bar VISIBLE; when not sent, the
            // reverse.
            sentLayoutVisibility = safeUnboxViewModelIsSent ? 8 : 0;
            progressBarVisibility = safeUnboxViewModelIsSent ? 0 : 8;

        }
           
        // 24 = 16|8, so this block needs a full invalidation or a new view model; the watcher
        // stays null when there is no view model.
        if (((dirtyFlags & 24) != 0) && viewModel != null )  
        {  

            watcher = new SearchTextWatcher2(viewModel );
        }
            
        // 26 = 16|8|2 adds isLoading changes (slot 1).
        if (((dirtyFlags & 26) != 0 ))       
           {
               
                if (    viewModel != null)     
                    {
                    viewModelIsLoading1 =  viewModel.isLoading;
                }
                updateLiveDataRegistration(1, viewModelIsLoading1);


                if (viewModelIsLoading1 != null)
                viewModelIsLoading =  viewModelIsLoading1.getValue();
                    
                safeUnboxViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading);

                if ((dirtyFlags & 26) != 0)     {
                   
                     if (safeUnboxViewModelIsLoading)
                    dirtyFlags |= 4096L;
                     
                    else
                    dirtyFlags |= 2048L;
                     
                }
                // The loading layout is VISIBLE while isLoading is true and GONE when it is false
                // or null.
                loadingLayoutVisibility = safeUnboxViewModelIsLoading ? 0 : 8;
            }
            
        // 28 = 16|8|4 adds text changes (slot 2).
        if (((dirtyFlags & 28) != 0))        
           {
               
                if (    viewModel != null)               
                       {
                    viewModelText1 =  viewModel.text;
                }
                updateLiveDataRegistration(2, viewModelText1);


                if (viewModelText1 != null)
                viewModelText =  viewModelText1.getValue();
                    
                safeUnboxViewModelText = viewModelText;

                            
                // A null text leaves viewModelTextString false, so the clear button stays visible;
                // only an empty string hides it.
                if (safeUnboxViewModelText != null)
                    viewModelTextString = safeUnboxViewModelText.equals("");
                            

                if ((dirtyFlags & 28) != 0)     {
                     if (viewModelTextString)
                    dirtyFlags |= 256L;
                     
                    else
                    dirtyFlags |= 128L;
                     
                }
                clearButtonVisibility = viewModelTextString ? 8 : 0;
            }

       
        

        if (  (dirtyFlags & 26) != 0  )   {
            this.loadingLayout.setVisibility(loadingLayoutVisibility);
         }

        // Listeners are attached only when bit 16 is set; they never change, so later passes skip
        // this block.
        if ((dirtyFlags & 16) != 0) {
            this.firstText.setOnClickListener(firstTextListener);
            this.secondText.setOnClickListener(secondTextListener);

            this.clearButton.setOnClickListener(clearListener);
            this.firstButton.setOnClickListener(firstButtonListener);
            this.secondButton.setOnClickListener(secondButtonListener);

            this.firstLink.setOnClickListener(firstLinkListener);
            this.secondLink.setOnClickListener(secondLinkListener);
         }

        if( (dirtyFlags & 24) != 0)   { 
            this.input.addTextChangedListener(watcher);
         }

        if ((dirtyFlags & 28) != 0) {
            // TextViewBindingAdapter.setText skips the write when the input already shows the same
            // text, so typing does not loop back through the watcher.
            TextViewBindingAdapter.setText(this.input, safeUnboxViewModelText);
            this.clearButton.setVisibility(clearButtonVisibility);
        }

        if (  (dirtyFlags & 25) != 0  )   {
            this.progressBar.setVisibility(progressBarVisibility);
            this.sentLayout.setVisibility(sentLayoutVisibility);
         }
    }
    

    
            /**
             * localFieldId is the slot passed to updateLiveDataRegistration (0 isSent, 1
             * isLoading, 2 text); returning true makes the base class schedule a rebind.
             */
            @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId){
                    switch (localFieldId) {
                        case 0:   return onChangeViewModelIsSent((LiveData<Boolean>) object, fieldId);
                        case 1:   return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
                        case 2:   return onChangeViewModelText((LiveData<String>) object, fieldId);
                    }
                    return false;
                }

                private boolean onChangeViewModelIsSent(LiveData<Boolean> ViewModelIsSent, int fieldId) {
                    // LiveData changes arrive with fieldId 0; any other id leaves the flags
                    // untouched and returns false.
                    if (fieldId == 0)
                            {
                        
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                               }
                               return true;
                        }
                        return false; 
                    }

                    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
                    if (fieldId == 0)
                            {
                        
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                               }
                               return true;
                        }
                        return false; 
                    }

                    private boolean onChangeViewModelText(LiveData<String> ViewModelText, int fieldId) {
                    if (fieldId == 0)
                            {
                        
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                               }
                               return true;
                        }
                        return false; 
                    }



            @Override public boolean hasPendingBindings(){
                    synchronized (this) {
                        if (mDirtyFlags != 0)
                            return true;
                    }
                    return false; 
                }
                   

            @Override public void invalidateAll(){
                synchronized (this) {
                     // Assigns 16 instead of ORing it, because 16 alone already makes every block
                     // run.
                     mDirtyFlags =  16L;
                }
                requestRebind(); 
            }

            /**
             * Only variable id 8 is accepted; any other id returns false so the caller can tell
             * nothing was bound. The cast throws if the value is not a ReportViewModel.
             */
            @Override public boolean setVariable(int id, Object variable){

                boolean variableSet = true;
                if (8 == id) {
                    setViewModel((ReportViewModel) variable);
                }
                else   {
                    variableSet = false;
                }
                return variableSet ;
            }

            /**
             * Stores the model and sets bit 8 so every block re-reads and re-registers its
             * LiveData, then notifies property 8 and schedules a rebind.
             */
            @Override public void setViewModel(ReportViewModel Variable){
                this.viewModel = Variable;
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                notifyPropertyChanged(8);
                super.requestRebind();
            }


    
}

/*
 * Drives a settings screen: three text views show the view model's query, title and description
 * LiveData, and fourteen views get click listeners. All but one of those open option sheets,
 * confirmation dialogs or external pages. Every listener feeds one click handler and is told apart
 * by the source id it was built with. Each handler reads the current view model at click time and
 * does nothing when it is null. Model changes and LiveData updates set bits in dirtyFlags.
 * executeBindings then re-subscribes and re-reads only the LiveData whose masks match, and
 * attaches listeners only on a full invalidate.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.main.generated.callback.ClickListener;

import music.radio.ava.App;
import music.radio.ava.R;

import app.screen.BaseFragment;

import utils.Utils;

import app.viewmodel.LanguageDialogBinder;
import app.viewmodel.SongQualityDialogBinder;
import app.viewmodel.NoOpCallback;
import app.viewmodel.ClearDownloadsAction;
import app.viewmodel.NoOpCallbackB;
import app.viewmodel.ClearCacheAction;
import app.viewmodel.CacheClearAction;
import app.viewmodel.NoOpCallbackA;
import app.viewmodel.ClearSongHistoryCallback;
import app.viewmodel.SearchViewModel;
import app.viewmodel.VideoQualityDialogBinder;

import app.widgets.BottomSheetHelper;
import app.widgets.WarningDialog;
import widgets.binding.BindingAdapters;

import androidx.databinding.DataBindingComponent;
public class SettingsBinding extends SimpleViewModelBinding implements ClickListener.ClickHandler {

    // bit 0: viewModel.title, bit 1: viewModel.description, bit 2: viewModel.query,
    // bit 3: viewModel, bit 4: invalidate all
    public long dirtyFlags = -1L;
    /**
     * Views are kept by their slot in the mapped array, and slot numbers appear in the field
     * names. Slots 0 and 1 are the header and footer layouts.
     */
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final CustomTextView textView10;
    public final CustomTextView textView11;
    public final CustomTextView textView12;
    public final CustomTextView textView13;
    public final CustomTextView textView14;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final ImageView imageView17;
    public final CustomTextView textView2;
    public final LinearLayout layout3;
    public final CustomTextView textView4;
    public final LinearLayout layout5;
    public final CustomTextView textView6;
    public final CustomTextView textView7;
    public final CustomTextView textView8;
    public final CustomTextView textView9;
    /**
     * Each listener field is tied to an onClick case by the id passed in the constructor, and to a
     * view in the full-pass block of executeBindings.
     */
    public final View.OnClickListener noActionClickListener;
    public final View.OnClickListener rateAppClickListener;
    public final View.OnClickListener clearLibraryClickListener;
    public final View.OnClickListener clearHistoryClickListener;
    public final View.OnClickListener clearSearchHistoryClickListener;
    public final View.OnClickListener clearSyncedMusicsClickListener;
    public final View.OnClickListener videoQualityClickListener;
    public final View.OnClickListener secondSocialClickListener;
    public final View.OnClickListener appLanguageClickListener;
    public final View.OnClickListener thirdSocialClickListener;
    public final View.OnClickListener termsOfUseClickListener;
    public final View.OnClickListener privacyPolicyClickListener;
    public final View.OnClickListener audioQualityClickListener;
    public final View.OnClickListener firstSocialClickListener;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots with no id table. Every slot from 0 to 17 is cast and kept by the
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, null));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0, 1 and 2 for title, description and query, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag((String) null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag((String) null);
        this.textView10 = (CustomTextView) bindings[10];
        this.textView10.setTag((String) null);
        this.textView11 = (CustomTextView) bindings[11];
        this.textView11.setTag((String) null);
        this.textView12 = (CustomTextView) bindings[12];
        this.textView12.setTag((String) null);
        this.textView13 = (CustomTextView) bindings[13];
        this.textView13.setTag((String) null);
        this.textView14 = (CustomTextView) bindings[14];
        this.textView14.setTag((String) null);
        this.imageView15 = (ImageView) bindings[15];
        this.imageView15.setTag((String) null);
        this.imageView16 = (ImageView) bindings[16];
        this.imageView16.setTag((String) null);
        this.imageView17 = (ImageView) bindings[17];
        this.imageView17.setTag((String) null);
        this.textView2 = (CustomTextView) bindings[2];
        this.textView2.setTag((String) null);
        this.layout3 = (LinearLayout) bindings[3];
        this.layout3.setTag((String) null);
        this.textView4 = (CustomTextView) bindings[4];
        this.textView4.setTag((String) null);
        this.layout5 = (LinearLayout) bindings[5];
        this.layout5.setTag((String) null);
        this.textView6 = (CustomTextView) bindings[6];
        this.textView6.setTag((String) null);
        this.textView7 = (CustomTextView) bindings[7];
        this.textView7.setTag((String) null);
        this.textView8 = (CustomTextView) bindings[8];
        this.textView8.setTag((String) null);
        this.textView9 = (CustomTextView) bindings[9];
        this.textView9.setTag((String) null);
        setRootTag(root);
        // listeners
        this.noActionClickListener = new ClickListener(this, 8);
        this.rateAppClickListener = new ClickListener(this, 9);
        this.clearLibraryClickListener = new ClickListener(this, 6);
        this.clearHistoryClickListener = new ClickListener(this, 7);
        this.clearSearchHistoryClickListener = new ClickListener(this, 4);
        this.clearSyncedMusicsClickListener = new ClickListener(this, 5);
        this.videoQualityClickListener = new ClickListener(this, 2);
        this.secondSocialClickListener = new ClickListener(this, 13);
        this.appLanguageClickListener = new ClickListener(this, 3);
        this.thirdSocialClickListener = new ClickListener(this, 14);
        this.termsOfUseClickListener = new ClickListener(this, 10);
        this.privacyPolicyClickListener = new ClickListener(this, 11);
        this.audioQualityClickListener = new ClickListener(this, 1);
        this.firstSocialClickListener = new ClickListener(this, 12);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone. It lies in every mask used in executeBindings, so a full pass binds all
            // three texts and attaches all listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Other ids return false.
        if (8 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three text masks, so a new model re-subscribes to and re-reads all
            // three LiveData values on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the registrations for title, description and query. Each handler
        // acts only on field id 0, which LiveData observers report, and its true result requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuery((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(LiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuery(LiveData<String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleGetValue = null;
        SearchViewModel viewModel = this.viewModel;
        String viewModelDescriptionGetValue = null;
        LiveData<String> viewModelTitle = null;
        LiveData<String> viewModelQuery = null;
        String viewModelQueryGetValue = null;
        LiveData<String> viewModelDescription = null;

        // 0x1f covers all five bits. Each inner mask pairs one LiveData bit with the model and
        // full-invalidate bits: 0x19 for title, 0x1a for description, 0x1c for query. For example,
        // a description update sets 0x2, matches only 0x1a, and rebinds textView6 alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    // With no model set this passes null, which drops any earlier observer on slot
                    // 0, and the title value stays null.
                    updateLiveDataRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelDescription = viewModel.description;
                    }
                    updateLiveDataRegistration(1, viewModelDescription);

                    if (viewModelDescription != null) {
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelQuery = viewModel.query;
                    }
                    updateLiveDataRegistration(2, viewModelQuery);

                    if (viewModelQuery != null) {
                        viewModelQueryGetValue = viewModelQuery.getValue();
                    }
            }
        }
        // Listeners are attached only during a full pass. Each one reads the model at click time,
        // so a model change does not need them re-attached.
        if ((dirtyFlags & 0x10L) != 0) {
            // The footer layout carries the audio quality handler (id 1). The header layout and
            // textView2, textView4 and textView6 get no listener.
            this.footerLayout.setOnClickListener(this.audioQualityClickListener);
            this.textView10.setOnClickListener(this.clearHistoryClickListener);
            this.textView11.setOnClickListener(this.noActionClickListener);
            this.textView12.setOnClickListener(this.rateAppClickListener);
            this.textView13.setOnClickListener(this.termsOfUseClickListener);
            this.textView14.setOnClickListener(this.privacyPolicyClickListener);
            this.imageView15.setOnClickListener(this.firstSocialClickListener);
            this.imageView16.setOnClickListener(this.secondSocialClickListener);
            this.imageView17.setOnClickListener(this.thirdSocialClickListener);
            this.layout3.setOnClickListener(this.videoQualityClickListener);
            this.layout5.setOnClickListener(this.appLanguageClickListener);
            this.textView7.setOnClickListener(this.clearSearchHistoryClickListener);
            this.textView8.setOnClickListener(this.clearSyncedMusicsClickListener);
            this.textView9.setOnClickListener(this.clearLibraryClickListener);
        }
        // Each text is written under the same mask that read it, so a view changes only when its
        // value was re-read. A null value is passed to BindingAdapters.setText as is.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setText(this.textView2, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setText(this.textView4, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setText(this.textView6, viewModelDescriptionGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each ClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BottomSheetHelper bottomSheetHelper = viewModel.bottomSheetHelper;
                    // Cases 1 to 3 reuse the same helper object with different sheet layouts, so
                    // the layout is set right before each show.
                    bottomSheetHelper.setLayout(R.layout.audio_quality_sheet);
                    // The view model's fragment is cast to BaseFragment, and the sheet gets a
                    // binder built around the view model.
                    bottomSheetHelper.show((BaseFragment) viewModel.fragment, new SongQualityDialogBinder(viewModel));
                }
                break;
            }
            case 2: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BottomSheetHelper bottomSheetHelper = viewModel.bottomSheetHelper;
                    bottomSheetHelper.setLayout(R.layout.video_quality_sheet);
                    bottomSheetHelper.show((BaseFragment) viewModel.fragment, new VideoQualityDialogBinder(viewModel));
                }
                break;
            }
            case 3: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BottomSheetHelper bottomSheetHelper = viewModel.bottomSheetHelper;
                    bottomSheetHelper.setLayout(R.layout.app_lang_sheet);
                    bottomSheetHelper.show((BaseFragment) viewModel.fragment, new LanguageDialogBinder(viewModel));
                }
                break;
            }
            case 4: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Cases 4 to 7 each show the shared warning dialog. Each passes a title and
                    // message looked up by string resource id, a confirm callback and a second
                    // callback both built around the view model, and true as the last argument.
                    WarningDialog.getInstance()
                            .show(App.instance.getStringById(R.string.txt_clear_search_history),
                            App.instance.getStringById(R.string.dialog_clear_search_history),
                            new CacheClearAction(viewModel),
                            new NoOpCallback(viewModel), true);
                }
                break;
            }
            case 5: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    WarningDialog.getInstance()
                            .show(App.instance.getStringById(R.string.txt_clear_all_synced_musics),
                            App.instance.getStringById(R.string.dialog_clear_all_synced_musics),
                            new ClearSongHistoryCallback(viewModel),
                            new NoOpCallbackA(viewModel), true);
                }
                break;
            }
            case 6: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    WarningDialog.getInstance()
                            .show(App.instance.getStringById(R.string.txt_clear_all_library),
                            App.instance.getStringById(R.string.dialog_clear_all_library),
                            new ClearCacheAction(viewModel),
                            new NoOpCallbackB(viewModel), true);
                }
                break;
            }
            case 7: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    WarningDialog.getInstance()
                            .show(App.instance.getStringById(R.string.txt_clear_all_history),
                            App.instance.getStringById(R.string.dialog_clear_all_history),
                            new ClearDownloadsAction(viewModel),
                            new NoOpCallback(viewModel), true);
                }
                break;
            }
            case 8:
                // no action is bound to this item
                break;
            case 9: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Utils utils = viewModel.utils;
                    // Formats the app's own package name into a store page address and opens it
                    // through the view model's utils.
                    utils.openUrl(String.format("https://play.google.com/store/apps/details?id=%s", utils.context.getPackageName()));
                }
                break;
            }
            case 10: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Cases 10 to 14 open fixed addresses through the view model's utils.
                    viewModel.utils.openUrl("http://streamhub.example/terms-of-use/");
                }
                break;
            }
            case 11: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.utils.openUrl("http://streamhub.example/privacy-policy/");
                }
                break;
            }
            case 12: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.utils.openUrl("https://www.instagram.com/streamhub_official/");
                }
                break;
            }
            case 13: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.utils.openUrl("https://www.instagram.com/streamhub_official/");
                }
                break;
            }
            case 14: {
                SearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.utils.openUrl("https://www.instagram.com/streamhub_official/");
                }
                break;
            }
            default:
                break;
        }
    }
}

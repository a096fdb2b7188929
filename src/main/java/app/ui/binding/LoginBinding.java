/*
 * Binds the sign-in screen to a SignInViewModel and handles its two buttons, which handleClick
 * tells apart by the ids 1 and 2 given to their ClickListener instances. The sign-in button checks
 * the trimmed name and password, then sets loading and queues a Basic-auth sign-in request whose
 * result goes to a SignInCallback. The Google image starts the Google sign-in activity from the
 * model's fragment. executeBindings reacts to dirty bits (1 from the loading LiveData, 2 from
 * setViewModel, 4 from invalidateAll) by attaching text watchers, listeners and the logo, and by
 * swapping the progress bar and the button.
 */
package app.ui.binding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import okhttp3.Credentials;
import androidx.lifecycle.LiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.material.textfield.TextInputEditText;

import app.data.SignInCallback;
import app.data.UserRepository;
import app.remote.service.UserService;
import app.ui.event.callback.ClickListener;
import app.viewmodel.NameTextWatcher;
import app.viewmodel.PasswordTextWatcher;
import app.viewmodel.SignInViewModel;

import life.sabujak.roundedbutton.RoundedButton;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class LoginBinding extends ModelBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView logoImage;
    public final TextInputEditText nameInput;
    public final TextInputEditText passwordInput;
    public final ProgressBar progressBar;
    public final RoundedButton signInButton;
    public final ImageView googleSignInButton;
    public final View.OnClickListener googleClickListener;
    public final View.OnClickListener signInClickListener;

    public LoginBinding(DataBindingComponent component, View view) {
        // Seven slots, all found by tag: root, logo, name, password, progress bar, sign-in button
        // and Google button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private LoginBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the number of observed fields: only the loading LiveData.
        super(component, view, 1);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        logoImage = (ImageView) bindings[1];
        logoImage.setTag(null);
        nameInput = (TextInputEditText) bindings[2];
        nameInput.setTag(null);
        passwordInput = (TextInputEditText) bindings[3];
        passwordInput.setTag(null);
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
        signInButton = (RoundedButton) bindings[5];
        signInButton.setTag(null);
        googleSignInButton = (ImageView) bindings[6];
        googleSignInButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 2 and 1 given here are the sourceId values handleClick branches on.
        googleClickListener = new ClickListener(this, 2);
        signInClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                SignInViewModel viewModel = this.viewModel;
                // Nothing happens when no view model is set.
                if ((viewModel != null ? 1 : 0) != 0) {
                    GoogleSignInClient client = viewModel.googleSignInClient;
                    if (client == null) {
                        viewModel.utils.showMessage(App.instance.getResourceString(R.string.couldnt_sign_in_google));
                    } else {
                        Fragment fragment = viewModel.fragment;
                        Intent intent = client.getSignInIntent();
                        // Request code 100 identifies this result when it returns to the fragment.
                        fragment.startActivityForResult(intent, 100);
                    }
                }
            }
        } else {
            SignInViewModel viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                // Both LiveData values must be non-null, since they are trimmed directly; input
                // made only of whitespace counts as empty.
                String name = viewModel.name.getValue().trim();
                String password = viewModel.password.getValue().trim();
                Utils utils;
                App app;
                int messageId;
                // Checks run in order: an empty name gives name_cant_empty even if the password is
                // also empty; otherwise an empty password gives password_cant_empty.
                if (name.equals("")) {
                    utils = viewModel.utils;
                    app = App.instance;
                    messageId = R.string.name_cant_empty;
                } else {
                    if (!password.equals("")) {
                        // Setting loading first makes the bound progress bar replace the button
                        // while the request runs.
                        viewModel.loading.setValue(Boolean.TRUE);
                        UserRepository repository = viewModel.userRepository;
                        // Credentials.basic builds an HTTP Basic Authorization value from the name
                        // and password; the call is queued, so this method returns before any
                        // response arrives.
                        App.instance.userManager.create(UserService.class).signIn(Credentials.basic(name, password), 1)
                                .enqueue(new SignInCallback(repository, viewModel, name, password));
                        // Returning here skips the error message shown below.
                        return;
                    }
                    utils = viewModel.utils;
                    app = App.instance;
                    messageId = R.string.password_cant_empty;
                }
                utils.showMessage(app.getResourceString(messageId));
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SignInViewModel viewModel = this.viewModel;
        NameTextWatcher nameWatcher = null;
        int visibility = 0;
        long viewModelFlags = flags & 7L;
        PasswordTextWatcher passwordWatcher;
        int buttonVisibility;
        if (viewModelFlags != 0L) {
            // Watchers are rebuilt only when the model was set or everything was invalidated (mask
            // 6), and only for a non-null model.
            if ((flags & 6L) != 0L && viewModel != null) {
                passwordWatcher = new PasswordTextWatcher(viewModel);
                nameWatcher = new NameTextWatcher(viewModel);
            } else {
                passwordWatcher = null;
                nameWatcher = null;
            }
            LiveData loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            // Registration 0 observes loading, so its changes come back through onFieldChange as
            // bit 1.
            updateLiveDataRegistration(0, loading);
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            if (viewModelFlags != 0L) {
                long withLoadingFlag;
                long withButtonFlag;
                if (isLoading) {
                    withLoadingFlag = flags | 0x10L;
                    withButtonFlag = 64L;
                } else {
                    withLoadingFlag = flags | 8L;
                    withButtonFlag = 32L;
                }
                flags = withLoadingFlag | withButtonFlag;
            }
            // While loading the progress bar replaces the sign-in button
            int progressVisibility = isLoading ? 0 : 8;
            // Example: loading true gives progress 0 (VISIBLE) and button 8 (GONE); false or null
            // gives progress 8 and button 0.
            if (isLoading) {
                visibility = 8;
            }
            buttonVisibility = visibility;
            visibility = progressVisibility;
        } else {
            passwordWatcher = null;
            buttonVisibility = 0;
        }
        // Bit 4 is set only by invalidateAll, so the logo and click listeners are applied on full
        // rebinds, not on each loading change.
        if ((4L & flags) != 0L) {
            Utils.setImage(logoImage, R.drawable.ic_logo_with_title);
            signInButton.setOnClickListener(signInClickListener);
            googleSignInButton.setOnClickListener(googleClickListener);
        }
        if ((flags & 6L) != 0L) {
            nameInput.addTextChangedListener(nameWatcher);
            passwordInput.addTextChangedListener(passwordWatcher);
        }
        // Mask 7: any dirty bit updates the two visibilities.
        if ((flags & 7L) != 0L) {
            progressBar.setVisibility(visibility);
            signInButton.setVisibility(buttonVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only registration 0, the loading LiveData, is observed; a change with fieldId 0 sets bit
        // 1.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable id 8 is the view model; other ids return false.
        if (8 == variableId) {
            setViewModel((SignInViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(SignInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings rebuild the text watchers and read loading
            // again.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}

/*
 * Binds the sign-up form to a ServerErrorViewModel. The name, e-mail and password inputs feed the
 * model through text watchers. Its isLoading LiveData switches between showing the progress bar
 * and showing the button. A button click validates the inputs and starts the sign-up request.
 * setViewModel sets bit 2, a change to isLoading arrives through onFieldChange as bit 1, and
 * invalidateAll sets bit 4 for the logo and click listener. executeBindings reads and clears these
 * bits, then applies only the parts they select.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import life.sabujak.roundedbutton.RoundedButton;

import app.data.SignUpCallback;
import app.data.UserRepository;
import app.databinding.generated.callback.ClickListener;
import app.network.api.SignUpApi;
import app.viewmodel.EmailTextWatcher;
import app.viewmodel.NameTextWatcher;
import app.viewmodel.PasswordTextWatcher;
import app.viewmodel.ServerErrorViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

import androidx.databinding.DataBindingComponent;
public class SignUpBindingImpl extends ItemBinding  implements ClickListener.ClickHandler{
    public final LinearLayout rootLayout;
    public final ImageView logoImage;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final ProgressBar progressBar;
    public final RoundedButton signUpButton;
    public final View.OnClickListener clickCallback;
    public long dirtyFlags;

    public SignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A localFieldCount of 1 reserves the single observed field, id 0, which executeBindings
        // uses for isLoading.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Seven slots, 0 to 6, are found without an id map, and each view's tag is then cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameInput = (TextInputEditText) bindings[2];
        this.nameInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[4];
        this.passwordInput.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.signUpButton = (RoundedButton) bindings[6];
        this.signUpButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // ClickListener forwards clicks to handleClick with id 1. It is built once here and
        // attached to the button during the full rebind.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int position, View view) {
        // Nothing happens on a click until a view model has been set.
        ServerErrorViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The three model values are trimmed, so input made only of spaces counts as empty in
            // the checks below.
            String name = viewModel.primaryText.getValue().trim();
            String email = viewModel.secondaryText.getValue().trim();
            String password = viewModel.hintText.getValue().trim();
            Pattern pattern;
            Matcher matcher;

            // Checks stop at the first failure, in the order name, e-mail, password, then e-mail
            // format. Each failure shows one error toast.
            if (name.equals("")) {
                viewModel.utils.showErrorToast(App.instance.getStringOrEmpty(R.string.name_cant_empty));
            } else if (email.equals("")) {
                viewModel.utils.showErrorToast(App.instance.getStringOrEmpty(R.string.email_cant_empty));
            } else if (password.equals("")) {
                viewModel.utils.showErrorToast(App.instance.getStringOrEmpty(R.string.password_cant_empty));
            } else {
                // e-mail format check, case-insensitive
                pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
                matcher = pattern.matcher(email);
                if (!matcher.matches()) {
                    viewModel.utils.showErrorToast(App.instance.getStringOrEmpty(R.string.enter_correct_email_address));
                } else {
                    // Loading is set before the request is queued. Through the isLoading
                    // observation, this hides the button and shows the progress bar on the next
                    // rebind.
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    UserRepository repository = viewModel.repository;
                    // The call is queued asynchronously, and the callback receives the repository,
                    // the model and the trimmed credentials. The API takes its arguments in the
                    // order name, password, e-mail.
                    App.instance.userManager.create(SignUpApi.class).signUp(name, password, email)
                            .enqueue(new SignUpCallback(repository, viewModel, name, password, email));
                }
            }
        }
    }

    // dirty flag bits: 1 = isLoading changed, 2 = view model changed, 4 = full rebind
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        int signUpButtonVisibility = 0;
        ServerErrorViewModel viewModel = this.viewModel;
        NameTextWatcher nameTextWatcher = null;
        boolean isVisible = false;
        // Any of bits 1, 2 or 4 means the loading state must be read again, because the model, its
        // LiveData or the whole view may have changed.
        long maskedFlags = dirtyFlags & 7;
        PasswordTextWatcher passwordTextWatcher = null;
        EmailTextWatcher emailTextWatcher = null;
        if (maskedFlags != 0) {
            LiveData isLoading = viewModel != null ? viewModel.isLoading : null;
            // isLoading is registered as observed field 0, so a later change to it reaches
            // onFieldChange with id 0. With no model, the registration is given null.
            updateLiveDataRegistration(0, isLoading);
            // A null model or null value unboxes to false, meaning not loading.
            boolean loadingValue = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            if (maskedFlags != 0) {
                if (loadingValue)
                    dirtyFlags |= 16;
                else
                    dirtyFlags |= 8;
                if (loadingValue)
                    dirtyFlags |= 64;
                else
                    dirtyFlags |= 32;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. While loading, the button is GONE.
            signUpButtonVisibility = loadingValue ? 8 : 0;
            isVisible = loadingValue;
        }
        // New watchers are built only when the model or the whole view changed, and only if a
        // model exists.
        if ((dirtyFlags & 6) != 0 && viewModel != null) {
            passwordTextWatcher = new PasswordTextWatcher(viewModel);
            nameTextWatcher = new NameTextWatcher(viewModel);
            emailTextWatcher = new EmailTextWatcher(viewModel);
        }
        // Bit 4 comes only from invalidateAll, so the logo and click listener are set only on a
        // full rebind.
        if ((dirtyFlags & 4) != 0) {
            Utils.setImageRes(this.logoImage, R.drawable.ic_logo_with_title);
            this.signUpButton.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 6) != 0) {
            this.nameInput.addTextChangedListener(nameTextWatcher);
            this.emailInput.addTextChangedListener(emailTextWatcher);
            this.passwordInput.addTextChangedListener(passwordTextWatcher);
        }
        if ((dirtyFlags & 7) != 0) {
            // Example: isLoading false gives the progress bar 8 and the button 0. True gives the
            // progress bar 0 and the button 8.
            if (!isVisible) progressBarVisibility = 8;
            this.progressBar.setVisibility(progressBarVisibility);
            this.signUpButton.setVisibility(signUpButtonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the isLoading LiveData, is observed. A change with fieldId 0 sets bit 1
        // and returns true so the library schedules a rebind.
        switch (localFieldId) {
            case 0:
                LiveData variable = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the view model and is the only accepted variable. Any other id is
        // reported as not set.
        if (8 == variableId) {
            setViewModel((ServerErrorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ServerErrorViewModel ServerErrorViewModel) {
        // Setting bit 2 makes the next executeBindings register isLoading again and build new text
        // watchers.
        this.viewModel = ServerErrorViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}

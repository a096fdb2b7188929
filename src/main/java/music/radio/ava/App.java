/*
 * Application subclass that, on startup, creates the data folder, builds the dependency component,
 * takes shared objects from it, applies the saved language, and starts Firebase messaging and App
 * Center. Its static fields are the process-wide handles other code reads, and currentActivity is
 * read here but never assigned. String lookups prefer currentActivity's resources and fall back to
 * the application context. The language flows from the "lang" preference through getSavedLanguage
 * into setLocale.
 */
package music.radio.ava;

import activities.MainActivity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.StrictMode;
import android.util.DisplayMetrics;

import photopicker.f;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import app.di.AppComponent;
import app.di3.AppContextHolder;
import app.di3.PlaceholderModule;
import app.di3.ProvidersModule;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import dagger.internal.Preconditions;

import java.io.File;
import java.util.Locale;
import java.util.UnknownFormatConversionException;

import app.screen.BaseBlurDialogFragment;
import app.screen.BaseFragment;

import app.data.DownloadManager;
import app.data.RadioAvaDatabase;

import retrofit2.Retrofit;

public class App extends Application {

    /**
     * Assigned as the final step of onCreate, so it is still null while the rest of onCreate runs.
     */
    public static App instance;

    public static Context     appContext;
    /** appContext under the name the screens read. */
    public static Context     context;
    public static File        dataDir;
    /**
     * Most methods here check it for null before use; setLanguage does not.
     */
    public static AppCompatActivity currentActivity;

    public AppComponent appComponent;
    /** appComponent under the name the player code reads. */
    public AppComponent component;

    /**
     * dataManager and userManager are filled from component providers in onCreate and stay null
     * before that.
     */
    public Retrofit dataManager;
    public Retrofit userManager;

    public RadioAvaDatabase loaderProvider;

    public DownloadManager helperProvider;

    public String getSavedLanguage() {

        // The fallback is used when nothing is saved: "fa" only if the default language is "fa",
        // otherwise "en". For example, a German default gives "en".
        String lang = Locale.getDefault().getLanguage().equals("fa") ? "fa" : "en";

        // This needs appComponent, so it cannot be called before onCreate builds the component.
        return appComponent.pathProvider.get().preferences.getString("lang", lang);
    }

    public void setLanguage(String lang) {

        // Stores the choice and restarts MainActivity but does not call setLocale itself. The
        // finish/start pair requires a non-null currentActivity.
        appComponent.pathProvider.get().preferences.edit().putString("lang", lang).apply();
        currentActivity.finish();
        currentActivity.startActivity(new Intent(currentActivity, MainActivity.class));
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // application context
        appContext = getApplicationContext();
        context = appContext;

        // app data dir
        File mainDir = new File(appContext.getFilesDir().getAbsolutePath() + "/RadioAva");
        // mkdir's result is not checked, so dataDir is assigned even if creation fails.
        if (!mainDir.exists()) {
            mainDir.mkdir();
        }
        dataDir = mainDir;

        // app component
        AppContextHolder appModule = new AppContextHolder(this, appContext);
        ProvidersModule providersModule = new ProvidersModule();
        // Throws if appModule is null, before the component is built.
        Preconditions.checkBuilderRequirement(appModule, AppContextHolder.class);
        PlaceholderModule extraModule = new PlaceholderModule();
        AppComponent component = new AppComponent(extraModule, appModule, providersModule, null);
        // appComponent must be assigned before the setLocale(getSavedLanguage()) call below, which
        // reads preferences through it.
        appComponent = component;
        this.component = component;

        // inject app dependency objects
        dataManager = component.settingsProvider.get();
        userManager = component.cacheProvider.get();
        // The Glide instance is not kept; the call only throws if Glide.with returns null.
        Preconditions.checkNotNull(Glide.with(appContext), "Cannot return null from a non-@Nullable @Provides method");
        loaderProvider = component.radioAvaDatabaseProvider.get();
        helperProvider = component.requestFactory.get();

        // set language
        setLocale(getSavedLanguage());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // photo picker image loader and file provider authority
        f.a = new c.b();
        f.b = "radio.ava.photoProvider";

        // A builder with nothing enabled produces a VM policy with no detections and no penalties,
        // and this replaces the current policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        FirebaseApp.initializeApp(appContext);

        // subscribe to the common push topic
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // The success listener does nothing and no failure listener is attached, so the
        // subscription result is not acted on.
        Task<Void> subscribeTask = messaging.subscribeToTopic("all-radioava-users");
        subscribeTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void o) {
            }
        });

        // start App Center analytics and crash reporting
        Class[] services = {Analytics.class, Crashes.class};
        AppCenter.start(this, "APP_CENTER_APP_SECRET", services);

        // Set last, so anything reached from onCreate that reads App.instance, such as
        // WarningDialog.show, would see null.
        instance = this;
    }

    public Object getObjectById(int id) {

        // Returns null when there is no current activity, nothing is registered at that id, or the
        // fragment is neither a BaseFragment nor a BaseBlurDialogFragment.
        if (currentActivity != null) {
            FragmentManager mgr = currentActivity.getSupportFragmentManager();
            if (mgr.findFragmentById(id) instanceof BaseFragment) {
                return mgr.findFragmentById(id);
            }else if (mgr.findFragmentById(id) instanceof BaseBlurDialogFragment) {
                return mgr.findFragmentById(id);
            }
        }
        return null;
    }

    public String getStringOrEmpty(int stringId) {

        String msg = "";
        try {
            // The activity's resources are preferred so the locale applied to them is used;
            // appContext serves only when no activity is current.
            if (currentActivity == null)
                msg = appContext.getString(stringId);
            else
                msg = currentActivity.getString(stringId);
        } catch (UnknownFormatConversionException ex) {
            // Only UnknownFormatConversionException becomes "". A missing resource id still
            // throws.
            return "";
        }
        return msg;
    }

    /**
     * getStringOrEmpty under the names the bindings call.
     */
    public String getStringById(int stringId) {
        return getStringOrEmpty(stringId);
    }

    public String getResourceString(int stringId) {
        return getStringOrEmpty(stringId);
    }

    public String getResString(int stringId) {
        return getStringOrEmpty(stringId);
    }

    public String getLocalizedString(int stringId) {
        return getStringOrEmpty(stringId);
    }

    /**
     * getFormattedString under the names the delete dialogs and the video screen call.
     */
    public String getFormattedResString(int stringId, Object... args) {
        return getFormattedString(stringId, args);
    }

    public String setAndGetStringByKey(int stringId, Object... args) {
        return getFormattedString(stringId, args);
    }

    /**
     * Formats with args; for example, a "%d songs" pattern with 5 gives "5 songs". An unknown
     * conversion returns "", but errors such as MissingFormatArgumentException are not caught and
     * propagate.
     */
    public String getFormattedString(int stringId, Object... args) {

        String msg = "";
        try {
            if (currentActivity == null)
                msg = appContext.getString(stringId, args);
            else
                msg = currentActivity.getString(stringId, args);
        } catch (UnknownFormatConversionException ex) {
            return "";
        }
        return msg;
    }

    /**
     * Get App version code
     *
     * @return int - version code
     */
    public int getVersionCode() {

        int versionCode;

        try {
            PackageInfo info = appContext
                    .getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to 0 when the package cannot be found.
            return 0;
        }
        return versionCode;
    }

    /**
     * Get App version Name
     *
     * @return String - version name
     */
    public String getVersionName() {

        String versionName;

        try {
            PackageInfo info = appContext
                    .getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to "1.0.0" when the package cannot be found.
            return "1.0.0";
        }
        return versionName;
    }

    /**
     * apply locale to resources
     * @param strLocale language code
     */
    public void setLocale(String strLocale) {
        //we need to check application or activity context to get resources

        if (strLocale.trim().equals("")) {
            // A blank code leaves the locale unchanged; a null code throws at trim().
            return;
        }

        // Only a language is set, with no country, e.g. new Locale("fa").
        Locale locale = new Locale(strLocale);
        // Android O and up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Resources resources = (currentActivity != null) ?
                    currentActivity.getResources() : appContext.getResources();
            Configuration config = resources.getConfiguration();
            // Changing the JVM default also changes getSavedLanguage's fallback. After
            // setLocale("en") with nothing saved, the next fallback is "en" even on a "fa" device.
            Locale.setDefault(locale);
            config.setLocale(locale);
            if (currentActivity != null) {
                // The context returned by createConfigurationContext is discarded; the change that
                // takes effect is updateConfiguration on the existing resources.
                currentActivity.createConfigurationContext(config);
                currentActivity.getResources().updateConfiguration(config,
                        currentActivity.getResources().getDisplayMetrics());
            } else {
                appContext.createConfigurationContext(config);
                appContext.getResources().updateConfiguration(config,
                        appContext.getResources().getDisplayMetrics());
            }
        } else {// older versions
            // Older versions update the configuration of the chosen resources in place, using
            // their current display metrics.
            Resources resources = (currentActivity != null) ?
                    currentActivity.getResources() : appContext.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            conf.setLocale(locale);
            Locale.setDefault(locale);
            conf.setLocale(locale);
            resources.updateConfiguration(conf, dm);
        }

    }
}

package utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import enums.DeviceSizeType;

import g0.b.k.j_2;
import g0.z.t_2;

import h0.e.a.RequestBuilder;
import h0.e.a.m.DecodeFormat;
import h0.e.a.m.m.DiskCacheStrategy;
import h0.e.a.q.BaseRequestOptions;
import h0.e.a.q.RequestOptions;

import app.widgets.CustomToast;
import widgets.binding.BindingAdapters;
import app.support.ClearListConsumer;
import app.support.ReloadListConsumer;
import app.support.ToastRunnable;
import app.ui.binding.ContentListBoxBinding;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import callbacks.FSuccess;
import app.di.AppComponent;

import music.radio.ava.App;
import music.radio.ava.R;

import u0.a.a.EventBus;

public class Utils
{
    public Context context;

    public Utils(Context context)
    {
        new Handler(Looper.getMainLooper());
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
    }

    public void showSuccessToast(String msg)
    {
        CustomToast.makeCustomToast(App.appContext, msg, 0, 0).show();
    }

    public void showNoticeToast(String msg)
    {
        CustomToast.makeCustomToast(App.appContext, msg, 0, 1).show();
    }

    public void showWarningToast(String msg)
    {
        CustomToast.makeCustomToast(App.appContext, msg, 0, 2).show();
    }

    public void showErrorToast(String msg)
    {
        CustomToast.makeCustomToast(App.appContext, msg, 0, 3).show();
    }

    public void showToastAsync(String msg, int colorRes)
    {
        // Posting to the main looper lets this be called from background threads.
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, msg, 0, colorRes));
    }

    public void openUrl(String url)
    {
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        myIntent.setData(Uri.parse(url));
        // NEW_TASK lets the view intent start even when the current activity is not in the
        // foreground task.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try
        {
            App.currentActivity.startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            showToastAsync(
                    this.context.getString(R.string.not_found_act_for_handle),
                    R.color.colorRedPure
            );
        }
    }

    public void requestPermissions(String[] permissions, final FSuccess onPermissionSuccess)
    {
        // Only the first permission's grant state decides whether the request flow runs; if it is
        // granted, the callback fires without checking the rest.
        if (g0.i.f.a.a(App.appContext, permissions[0]) != 0)
        {
            j_2 activity = App.currentActivity;
            h0.s.a.j.a source = new h0.s.a.j.a(activity);

            // Collect the permissions declared in the manifest once
            if (h0.s.a.i.i.b == null) {
                Context sourceContext = source.a;
                List<String> declaredPermissions;
                try {
                    String[] requestedPermissions = sourceContext.getPackageManager()
                            .getPackageInfo(sourceContext.getPackageName(), PackageManager.GET_PERMISSIONS)
                            .requestedPermissions;
                    // A manifest that declares no permissions is treated as an error rather than
                    // cached as an empty list.
                    if (requestedPermissions == null || requestedPermissions.length == 0) {
                        throw new IllegalStateException("You did not register any permissions in the manifest.xml.");
                    }
                    declaredPermissions = Arrays.asList(requestedPermissions);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new AssertionError("Package name cannot be found.");
                }
                // Copied into an ArrayList because Arrays.asList is fixed-size and the add below
                // would throw UnsupportedOperationException.
                ArrayList<String> appPermissions = new ArrayList<>(declaredPermissions);
                h0.s.a.i.i.b = appPermissions;
                // The voicemail permission is also stored under its second name, so a request
                // using either name passes the check below.
                if (appPermissions.contains("android.permission.ADD_VOICEMAIL")) {
                    h0.s.a.i.i.b.add("com.android.voicemail.permission.ADD_VOICEMAIL");
                }
            }

            if (permissions.length == 0) {
                throw new IllegalArgumentException("Please enter at least one permission.");
            }
            // Every requested permission must be declared in the manifest, or this throws before
            // any request is shown.
            for (String permission : permissions) {
                if (!h0.s.a.i.i.b.contains(permission)) {
                    throw new IllegalStateException(
                            String.format("The permission %1$s is not registered in manifest.xml", permission));
                }
            }

            h0.s.a.i.h request = h0.s.a.i.i.a.a(source).a(permissions);
            ClearListConsumer grantedListener = new ClearListConsumer(onPermissionSuccess);
            h0.s.a.i.a runtimeRequest = (h0.s.a.i.a) request;
            // Both listeners wrap the same callback and are assigned before start(), so no result
            // arrives before they are set.
            runtimeRequest.c = grantedListener;
            runtimeRequest.d = new ReloadListConsumer(onPermissionSuccess);
            runtimeRequest.start();
        }else{
            // When the permission is already granted, the callback runs at once on the calling
            // thread.
            onPermissionSuccess.subscribe();
        }
    }

    public static File getDownloadDir()
    {
        // Builds the path only and does not create the directories.
        return new File(new File(Environment.getExternalStorageDirectory(), "Radio Ava"), "Downloads");
    }

    /**
     * Null, blank or unparseable input yields "0"; for example "1500" gives 1.5 with the k unit
     * and "2345678" gives 2.35 with the million unit.
     */
    public String formatCountString(String count) {
        if(count == null || count.trim().equals("")){
            return "0";
        }

        long number = 0;

        try {
            number = Long.parseLong(count);
        } catch (Exception e) { }

        // The "#.##" pattern drops trailing zeros and keeps at most two decimals, so 1000 formats
        // as "1" and 1500 as "1.5".
        DecimalFormat decimalFormatter = new DecimalFormat("#.##");

        if(number < 1000) {
            return String.valueOf(number);
        }else if(number < 1000000){
            return App.instance.getFormattedString(R.string.count_k_unit,
                    decimalFormatter.format(number / 1000f));
        }else{
            return App.instance.getFormattedString(R.string.count_million_unit,
                    decimalFormatter.format(number / 1000000f));
        }
    }

    /**
     * Same thresholds as formatCountString; negative counts are printed unchanged.
     */
    public String formatCount(long count) {
        DecimalFormat decimalFormatter = new DecimalFormat("#.##");

        if(count < 1000) {
            return String.valueOf(count);
        }else if(count < 1000000){
            return App.instance.getFormattedString(R.string.count_k_unit,
                    decimalFormatter.format(count / 1000f));
        }else{
            return App.instance.getFormattedString(R.string.count_million_unit,
                    decimalFormatter.format(count / 1000000f));
        }
    }

    @SuppressLint("DefaultLocale")
    public String formatDuration(long duration)
    {
        // Minutes are not capped at 60 and seconds are the remainder: 125000 ms gives "02:05" and
        // 3723000 ms gives "62:03".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }

    public void registerBus(Object object)
    {
        if(!EventBus.b().f(object))
        {
            EventBus.b().k(object);
        }
    }

    public void unregisterBus(Object object)
    {
        if(EventBus.b().f(object)) {
            EventBus.b().m(object);
        }
    }

    public <T> void postBusEvent(T object)
    {
        EventBus.b().g(object);
    }

    public Boolean isInCall() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Ringing and off-hook both count as in a call; a missing telephony service gives false.
        if (telephonyManager != null &&
            (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING || telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK)) {
            return true;
        }

        return false;
    }

    public void applyTabTypeface(TabLayout tabLayout) {
        // Assumes the tab layout's first child holds one ViewGroup per tab; only direct TextView
        // children of each tab get the bold font.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(
                            getFont(true));
                }
            }
        }
    }

    public Typeface getFont(Boolean bold) {
        // Any saved language other than "en" uses the isans fonts.
        if (App.instance.getSavedLanguage().equals("en")) {
            return BindingAdapters.loadFont(
                    App.appContext,
                    bold ? R.font.en_bold : R.font.en
            );
        } else {
            return BindingAdapters.loadFont(
                    App.appContext,
                    bold ? R.font.isans_bold : R.font.isans
            );
        }
    }

    public static void loadImage(ImageView imageToFill,
                                    Drawable placeHolder){
        AppComponent component = (AppComponent) App.instance.appComponent;
        RequestBuilder builder = component.getSyncer().requestManager.j();
        builder.J = placeHolder;
        builder.N = true;
        RequestBuilder cachedBuilder = builder.b(RequestOptions.x(DiskCacheStrategy.a_4));
        BaseRequestOptions options = (RequestOptions) new RequestOptions().g();
        DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
        t_2.t(format, "Argument must not be null");
        cachedBuilder.b(((RequestOptions) options
                        .o(h0.e.a.m.o.b.k.f_3, format)
                        .o(h0.e.a.m.o.f.i.a, format))
                        .k(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .C(imageToFill);
    }

    public static void setImageRes(ImageView imgView, int resourceId) {
        AppComponent component = (AppComponent) App.instance.appComponent;
        component.getSyncer().load(resourceId, imgView);
    }

    public static void setTextRes(TextView text, int resourceId)
    {
        text.setText(App.instance.getStringOrEmpty(resourceId));
    }

    public static void setWidth(View view, final float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The float is truncated toward zero, so 12.9 becomes 12; the view must already have
        // layout params.
        layoutParams.width = (int) width;
        view.setLayoutParams(layoutParams);
    }

    public static void setHeight(View view, final float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    public static void setTopMargin(View view,final float margin)
    {
        ViewGroup.MarginLayoutParams layoutParams;
        // Any params that are not RelativeLayout params are cast to LinearLayout params, so other
        // parent types throw ClassCastException.
        if(view.getLayoutParams() instanceof RelativeLayout.LayoutParams){
            layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = (int) margin;
        }else {
            layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = (int) margin;
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setLeftMargin(View view,final float margin)
    {
        ViewGroup.MarginLayoutParams layoutParams;
        // Same cast rule as setTopMargin applies here.
        if(view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = (int) margin;
        }else {
            layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = (int) margin;
        }
        view.setLayoutParams(layoutParams);
    }

    public String pickLocalizedString(String english, String persian)
    {
        // A blank choice falls back to the English text, and a null English text gives "", so
        // blank English in English mode is returned as is.
        String item = isEnglish() ? english : persian;

        // Falls back to the first string when the chosen one is blank
        return item == null || item.trim().equals("") ?
               (english == null ? "" : english) : item;
    }

    public boolean isEnglish(){
        return App.instance.getSavedLanguage().equals("en");
    }

    public boolean isSmallDevice() {
        float scale = context.getResources().getDisplayMetrics().density;

        // Density 0.75 and 1.0 up to 1.5 are SMALL, above 1.5 up to 2.0 MEDIUME, above 2.0 up to
        // 3.0 LARGE, and anything else VERY_LARGE.
        DeviceSizeType devType =
                scale == 0.75 ? DeviceSizeType.SMALL :
                scale >= 1.0 && scale < 1.5 ? DeviceSizeType.SMALL :
                scale == 1.5 ? DeviceSizeType.SMALL :
                scale > 1.5 && scale <= 2.0 ? DeviceSizeType.MEDIUME :
                scale > 2.0 && scale <= 3.0 ? DeviceSizeType.LARGE : DeviceSizeType.VERY_LARGE;

        // The result depends on the declaration order of DeviceSizeType, so reordering it changes
        // which sizes count as small.
        int ordinal = devType.ordinal();
        return ordinal != 0 && ordinal != 1;
    }

    public void shareText(String text){
        Intent sendIntent = new Intent();
        // NEW_TASK is required when the stored context is not an activity.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        this.context.startActivity(sendIntent);
    }

    public ContentListBoxBinding inflateBinding(){
        // A null parent means the root's layout params stay unresolved until the caller attaches
        // the view.
        return ContentListBoxBinding.inflate(LayoutInflater.from(App.appContext), null, false);
    }

    public <T> boolean listsEqual(ArrayList<T> list1, ArrayList<T> list2)
    {
        // Two null lists also compare as unequal.
        if(list1 == null || list2 == null || list1.size() != list2.size()){
            return false;
        }

        return list1.equals(list2);
    }

}

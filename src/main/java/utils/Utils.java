/*
 * Shared helpers for the app's screens. They cover toasts, URL, share and permission launches,
 * count and duration formatting, EventBus registration, language-based fonts and strings, Glide
 * image loading, layout-parameter setters and a density check. Instance methods reach resources,
 * the telephony service and activity launches through the constructor's context, while others go
 * through App.appContext, App.currentActivity or App.instance. The members at the end only
 * delegate to the methods above, so a change to a base method reaches every alias.
 */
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


import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.yanzhenjie.permission.AndPermission;

import app.widgets.CustomToast;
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

import app.listener.ActionListener;
import app.di.AppComponent;

import music.radio.ava.App;
import music.radio.ava.R;

import org.greenrobot.eventbus.EventBus;

public class Utils
{
    public Context context;

    public Utils(Context context)
    {
        new Handler(Looper.getMainLooper());
        // The context is used for strings, the telephony service, display density and starting the
        // share activity.
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * The four show*Toast methods differ only in the last CustomToast argument, 0 to 3, and all
     * use App.appContext rather than the stored context.
     */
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
        // Posting a ToastRunnable to the main looper lets any thread call this; the toast appears
        // on a later pass of the main loop, not before the method returns.
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, msg, 0, colorRes));
    }

    public void openUrl(String url)
    {
        // Unlike the URL branch of IntentRouter.routeAction, no browsable category is added, so
        // any activity accepting VIEW for the URI may answer; a missing handler ends in a red
        // toast.
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        myIntent.setData(Uri.parse(url));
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

    public void requestPermissions(String[] permissions, final ActionListener onPermissionSuccess)
    {
        // Only permissions[0] is checked, so the array must hold at least one entry; 0 is
        // PERMISSION_GRANTED, and when it is already granted onSuccess runs at once on the
        // caller's thread and the other permissions are not requested.
        if (ContextCompat.checkSelfPermission(App.appContext, permissions[0]) != 0)
        {
            // Granted goes to onSuccess, denied to onFailure.
            AndPermission.with(App.currentActivity)
                    .runtime()
                    .permission(permissions)
                    .onGranted(new ClearListConsumer(onPermissionSuccess))
                    .onDenied(new ReloadListConsumer(onPermissionSuccess))
                    .start();
        }else{
            onPermissionSuccess.onSuccess();
        }
    }

    public static File getDownloadDir()
    {
        // Builds the path Radio Ava/Downloads under external storage without creating the
        // directories.
        return new File(new File(Environment.getExternalStorageDirectory(), "Radio Ava"), "Downloads");
    }

    public String formatCountString(String count) {
        // Null, blank and unparseable input all give "0"; other input is formatted as in
        // formatCount.
        if(count == null || count.trim().equals("")){
            return "0";
        }

        long number = 0;

        try {
            number = Long.parseLong(count);
        } catch (Exception e) { }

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

    public String formatCount(long count) {
        DecimalFormat decimalFormatter = new DecimalFormat("#.##");

        // Below 1000 the number is returned as is, negatives included. 1500 becomes 1.5 and
        // 2,345,678 becomes 2.35 before going into the thousand or million string, and the #.##
        // pattern drops trailing zeros, so 2000 gives 2.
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
        // Minutes are not wrapped into hours: 185,000 ms gives 03:05 and 3,725,000 ms gives 62:05.
        // The seconds are the remainder after whole minutes.
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }

    public void registerBus(Object object)
    {
        // EventBus throws when an object is registered twice, so repeat calls do nothing here; an
        // object without subscriber methods still makes register throw.
        if(!EventBus.getDefault().isRegistered(object))
        {
            EventBus.getDefault().register(object);
        }
    }

    public void unregisterBus(Object object)
    {
        // Calling this for an object that is not registered does nothing.
        if(EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }

    public <T> void postBusEvent(T object)
    {
        // Delivered to subscribers of the event's type on the default bus; postEvent is the same
        // call.
        EventBus.getDefault().post(object);
    }

    public <T> void postEvent(T object)
    {
        postBusEvent(object);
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
        // Relies on TabLayout's first child being the strip that holds one ViewGroup per tab. Only
        // TextViews directly inside a tab view get the bold font, and tabs added after this call
        // keep their old typeface.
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
        // Only the exact code "en" picks the en fonts; every other saved language gets isans. bold
        // must not be null, since it is unboxed.
        if (App.instance.getSavedLanguage().equals("en")) {
            return ResourcesCompat.getFont(
                    App.appContext,
                    bold ? R.font.en_bold : R.font.en
            );
        } else {
            return ResourcesCompat.getFont(
                    App.appContext,
                    bold ? R.font.isans_bold : R.font.isans
            );
        }
    }

    /**
     * placeHolder itself is the image loaded, through the syncer's Glide request manager,
     * center-cropped, decoded as ARGB_8888 and kept at its original size rather than scaled to the
     * view.
     */
    public static void loadImage(ImageView imageToFill,
                                    Drawable placeHolder){
        AppComponent component = (AppComponent) App.instance.appComponent;
        RequestBuilder<Drawable> builder = component.getSyncer().requestManager.asDrawable();
        RequestBuilder<Drawable> cachedBuilder = builder.load(placeHolder);
        RequestOptions options = new RequestOptions().centerCrop();
        DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
        cachedBuilder.apply(options
                        .format(format)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .into(imageToFill);
    }

    public static void setImageRes(ImageView imgView, int resourceId) {
        AppComponent component = (AppComponent) App.instance.appComponent;
        component.getSyncer().loadDrawable(resourceId, imgView);
    }

    public static void setTextRes(TextView text, int resourceId)
    {
        text.setText(App.instance.getStringOrEmpty(resourceId));
    }

    public static void setWidth(View view, final float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The float is truncated, so 120.9 becomes 120 and -1 becomes MATCH_PARENT; the view must
        // already have layout params.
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
        // Params other than RelativeLayout's are cast to LinearLayout's, so a view in any other
        // kind of parent throws ClassCastException; setLeftMargin works the same way.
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
        if(view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = (int) margin;
        }else {
            layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = (int) margin;
        }
        view.setLayoutParams(layoutParams);
    }

    public String pickLocalized(String english, String persian)
    {
        return pickLocalizedString(english, persian);
    }

    public String pickLocalizedString(String english, String persian)
    {
        // When not English, a blank persian falls back to english. In English mode a blank english
        // is returned as it is, or as "" when null, and is never replaced by persian.
        String item = isEnglish() ? english : persian;

        // Falls back to the first string when the chosen one is blank
        return item == null || item.trim().equals("") ?
               (english == null ? "" : english) : item;
    }

    public boolean isEnglish(){
        // Compares the saved code exactly, so a code like "en-US" is not English.
        return App.instance.getSavedLanguage().equals("en");
    }

    /**
     * Same flag as isSmallDevice, under the name the home slider header reads: true takes the
     * taller slider.
     */
    public Boolean getHeaderInfo() {
        return isSmallDevice();
    }

    /**
     * The same flag again, under the names the view-model factories read it by and hand to the
     * screen bindings: true takes the larger cover and header sizes.
     */
    public Boolean getLayoutConfig() {
        return isSmallDevice();
    }

    public Boolean getBindingData() {
        return isSmallDevice();
    }

    public boolean isSmallDevice() {
        float scale = context.getResources().getDisplayMetrics().density;

        // Densities of 0.75 and from 1.0 to 1.5 map to SMALL, above 1.5 up to 2.0 to MEDIUME, and
        // above 2.0 up to 3.0 to LARGE. Anything else, including values below 1.0 other than 0.75,
        // maps to VERY_LARGE. The checks at 0.75 and 1.5 compare exactly because both are exact in
        // float.
        DeviceSizeType devType =
                scale == 0.75 ? DeviceSizeType.SMALL :
                scale >= 1.0 && scale < 1.5 ? DeviceSizeType.SMALL :
                scale == 1.5 ? DeviceSizeType.SMALL :
                scale > 1.5 && scale <= 2.0 ? DeviceSizeType.MEDIUME :
                scale > 2.0 && scale <= 3.0 ? DeviceSizeType.LARGE : DeviceSizeType.VERY_LARGE;

        int ordinal = devType.ordinal();
        // True only when the chosen constant's ordinal is neither 0 nor 1, so the answer depends
        // on DeviceSizeType's declaration order; a density of 2.625, for example, picks LARGE.
        return ordinal != 0 && ordinal != 1;
    }

    public void shareText(String text){
        Intent sendIntent = new Intent();
        // The new-task flag is needed because the stored context need not be an activity; the
        // intent goes out without a chooser.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        this.context.startActivity(sendIntent);
    }

    public ContentListBoxBinding inflateBinding(){
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return ContentListBoxBinding.inflate(LayoutInflater.from(App.appContext), null, false);
    }

    public <T> boolean listsEqual(ArrayList<T> list1, ArrayList<T> list2)
    {
        // Null on either side, both included, gives false. Otherwise ArrayList.equals compares
        // element by element in order, so [a, b] and [b, a] differ.
        if(list1 == null || list2 == null || list1.size() != list2.size()){
            return false;
        }

        return list1.equals(list2);
    }


    // Other names the callers use for the members above.

    public Typeface getTypeface(Boolean bold) {
        return getFont(bold);
    }

    public ContentListBoxBinding createContentListBox() {
        return inflateBinding();
    }

    public String localizedText(String english, String persian) {
        return pickLocalizedString(english, persian);
    }

    public void register(Object object) {
        registerBus(object);
    }

    /**
     * time is in milliseconds, formatted like formatDuration.
     */
    public String formatTime(int time) {
        return formatDuration(time);
    }

    public void showToastStarted(String msg) {
        // Uses the same CustomToast kind as showSuccessToast, as showToastStopped does with
        // showNoticeToast.
        showSuccessToast(msg);
    }

    public void showToastStopped(String msg) {
        showNoticeToast(msg);
    }

    // The sign-in form reports its failed checks as error toasts.
    public void showMessage(String msg) {
        showErrorToast(msg);
    }

    public static void setMarginTop(View view, float margin) {
        setTopMargin(view, margin);
    }

    public static void setLayoutWidth(View view, float width) {
        setWidth(view, width);
    }

    public static void setLayoutHeight(View view, float height) {
        setHeight(view, height);
    }

    public static void setImageResource(ImageView imgView, int resourceId) {
        setImageRes(imgView, resourceId);
    }

    public static void setImage(ImageView imgView, int resourceId) {
        setImageRes(imgView, resourceId);
    }

    public static void setImageDrawable(ImageView imgView, Drawable drawable) {
        // Goes through Glide via loadImage, center-cropped, instead of setting the drawable on the
        // view directly.
        loadImage(imgView, drawable);
    }
}

/*
 * Static wrappers that each make one platform call: typed Bundle and Intent lookups that fix a key
 * and a Parcelable class, package-query flag builders, text-layout helpers for BoringLayout and
 * StaticLayout, an editor-bounds builder, and back-callback registration. The methods keep no
 * state and do not depend on each other, so any of them may be called alone, but only on platform
 * versions that provide the API it calls.
 */
package app.compat.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementGeneralUiModel;
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel;
import com.midarix.blibli.mta.product.list.model.ProductLimitArgument;
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel;

import java.util.ArrayList;

/**
 * Wrappers around Android platform APIs that only exist on newer SDK versions.
 */
public abstract class PlatformCompat {

    /**
     * Returns null when "MoreMenuItems" is absent or holds another type, and the caller must cast
     * the Object result.
     */
    public static Object getMoreMenuItems(Bundle bundle) {
        return bundle.getParcelable("MoreMenuItems", MoreMenuItem.class);
    }
    /**
     * Returns a raw ArrayList, so callers get no compile-time check of the element type.
     */
    public static ArrayList getAnnouncementGeneralItems(Bundle bundle){
        return bundle.getParcelableArrayList("ANNOUNCEMENT_GENERAL_EXTRA", AnnouncementGeneralUiModel.class);
    }

    public static Object getProductLimitArgument(Bundle bundle) {
        return bundle.getParcelable("productLimitArgument",ProductLimitArgument.class);
    }

    /**
     * Asks for GET_META_DATA so the returned ApplicationInfo carries its metaData bundle.
     */
    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    /**
     * Zero requests no optional package details.
     */
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    /**
     * Passes true for fallback line spacing and null for reusable metrics, so a new Metrics object
     * comes back when the text fits one boring line, and null otherwise.
     */
    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    /**
     * The parameters take fallbackFlag before ellipsize, but the constructor wants ellipsize and
     * ellipsizedWidth first, so the call below reorders them; keep that mapping if the signature
     * changes.
     */
    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment alignment,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean isIncludePadding,
            boolean fallbackFlag,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth
    ) {
        return new BoringLayout(
                text,
                paint,
                width,
                alignment,
                spacingMult,
                spacingAdd,
                metrics,
                isIncludePadding,
                ellipsize,
                ellipsizedWidth,
                fallbackFlag
        );
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * Throws ClassCastException if obj does not implement OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    /**
     * PRIORITY_OVERLAY places this callback ahead of callbacks registered at default priority.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Object getProductSuspiciousModel(Intent intent) {
        return intent.getParcelableExtra("ProductSuspiciousUiModel", ProductSuspiciousUiModel.class);
    }

    public static Object getSellerFenviVoContainer(Bundle bundle) {
        return bundle.getParcelable("surveyContainer", SellerFenviVoContainerUiModel.class);
    }

    /**
     * Unlike getAnnouncementGeneralItems, the result is typed with MoreMenuItem elements.
     */
    public static ArrayList<MoreMenuItem> getChildMenuItems(Bundle bundle) {
        return bundle.getParcelableArrayList("ChildMenuItems",MoreMenuItem.class);
    }
}

/*
 * Gathers small unrelated callbacks in one class. It builds framework SQLite open helpers,
 * measures the screen diagonal, and pads a view by its window insets while respecting layout
 * direction. It also points media extractors and metadata retrievers at a region of an asset file,
 * logs failed tasks, supplies wall-clock time, and offers a filter that rejects every item. The
 * kind field changes behavior only in toString and createSettings; the second constructor sets
 * kind to 17.
 */
package app.inapp;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.device.ApiClient;

import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import com.google.android.gms.internal.measurement.zznq;
import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.WeakHashMap;

import chat.ChatCommandHandler;

import database.OpenHelperCallback;

import viewcompat.WindowInsetsWrapper;
import app.accessibility.WeakMapHolder;

import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

import filters.ItemFilter;

import sqliteframework.FrameworkOpenHelper;

import mediametadata.MetadataRetrieverInitializer;

import insets.RelativePadding;
import insets.WindowInsetsPaddingListener;

import values.ValueSink;

import media.MediaExtractorInitializer;

public class CompositeHelper implements ErrorCodeMapping, ValueSink, WindowInsetsPaddingListener, MediaExtractorInitializer, ItemFilter, OpenHelperFactory, MetadataRetrieverInitializer, Continuation {
    public final int kind;

    public CompositeHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public OpenHelper createOpenHelper(ChatCommandHandler handler) {
        return new FrameworkOpenHelper((Context) handler.context, (String) handler.name, (OpenHelperCallback) handler.callback, handler.enabled);
    }

    /**
     * Computes the diagonal in inches as sqrt((h/ydpi)^2 + (w/xdpi)^2); for example, 1080x1920
     * pixels at 480 dpi gives sqrt(16 + 5.0625), about 4.59.
     */
    public float getScreenDiagonal(SplashScreenActivity activity) {
        Display display = activity.getSystemService(WindowManager.class).getDefaultDisplay();
        // When a display exists, its real metrics, including system decoration areas, fill a new
        // object; otherwise the resources' metrics are used and getRealMetrics is skipped.
        DisplayMetrics displayMetrics = display != null ? new DisplayMetrics() : activity.getResources().getDisplayMetrics();
        if (display != null) {
            display.getRealMetrics(displayMetrics);
        }
        return (float) Math.sqrt((float) Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2.0d) + ((float) Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2.0d)));
    }

    @Override
    public WindowInsetsWrapper applyWindowInsetPadding(View view, WindowInsetsWrapper insets, RelativePadding initialPadding) {
        boolean isRtl;
        // Changes the passed padding object in place, so values add up if the same instance is
        // reused across calls.
        initialPadding.bottom += insets.getBottomInset();
        WeakHashMap weakHashMap = WeakMapHolder.viewMap;
        // Direction 1 is right-to-left; then the right inset goes to start and the left inset to
        // end, so left 10 and right 20 add 20 to start.
        if (view.getLayoutDirection() == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        int leftInset = insets.getLeftInset();
        int rightInset = insets.getRightInset();
        int start = initialPadding.start;
        initialPadding.start = start + (isRtl ? rightInset : leftInset);
        int end = initialPadding.end;
        initialPadding.end = end + (isRtl ? leftInset : rightInset);
        view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
        return insets;
    }

    @Override
    public String toString() {
        // Only kind 14 returns a fixed string; every other kind falls back to Object.toString.
        if (this.kind != 14) {
            return super.toString();
        }
        return "(isGeofenceEnabled=false, isBackgroundSyncEnabled=false)";
    }

    @Override
    public Object createSettings() {
        // Kind 0 returns one settings source and every other kind returns the other.
        switch (this.kind) {
            case 0:
                return zzoj.zzb();
            default:
                return zznq.zzb();
        }
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Reads only the descriptor's byte range, from its start offset for its length, so an
        // asset stored inside a larger file is read correctly.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The continuation returns null in both cases; only a failure is logged with its
        // exception.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
            return null;
        }
        return null;
    }

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    public CompositeHelper(ApiClient apiClient, androidx.fragment.app.h0_2 fragmentHelper) {
        this.kind = 17;
    }

    @Override
    public boolean test(Object obj) {
        // Rejects every item.
        return false;
    }
}

/*
 * Holds the scanner screen's root layout, camera preview, toolbar and status text, built either by
 * inflating the layout or from an existing root view.
 */
package app.binding.scanner;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

public final class ScannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView statusText;

    public ScannerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull PreviewView previewView,
            @NonNull Toolbar toolbar,
            @NonNull TextView statusText) {

        this.rootLayout = rootLayout;
        this.previewView = previewView;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /** Inflates activity_barcode_scanner (the scanner screen's layout) and binds its views. */
    @NonNull
    public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to its own
        // hierarchy.
        return bind(inflater.inflate(R.layout.activity_barcode_scanner, null, false));
    }

    @NonNull
    public static ScannerBinding bind(@NonNull View view) {
        // The view must be the ConstraintLayout root or a ClassCastException is thrown; children
        // are found by id with no presence check here, so a missing child is stored as null.
        return new ScannerBinding(
                (ConstraintLayout) view,
                (PreviewView) view.findViewById(R.id.scanner_preview_view),
                (Toolbar) view.findViewById(R.id.scanner_toolbar),
                (TextView) view.findViewById(R.id.scanner_status_text));
    }
}

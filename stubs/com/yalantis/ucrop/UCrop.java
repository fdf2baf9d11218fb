// Stand-in for the crop builder of the app's uCrop fork (com.yalantis.ucrop.UCrop). Maven Central serves
// com.yalantis:ucrop, but its UCrop lacks what the fork adds and the code calls: of(source, destination,
// originalImage, language) and the isCropped/isRotated results. Written from the project's caller
// (ImageEditorSingleImageActivity): only the members it uses. start() opens the stand-in UCropActivity,
// which closes as cancelled, so no output, error or edit is ever reported.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Builds the crop screen's intent and reads its result. */
public class UCrop {
    /** The request code the crop screen is started with. */
    public static final int REQUEST_CROP = 69;
    /** The result code of a crop that failed. */
    public static final int RESULT_ERROR = 96;

    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ORIGINAL_URI = "com.yalantis.ucrop.OriginalUri";
    public static final String EXTRA_LANGUAGE = "com.yalantis.ucrop.Language";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final String EXTRA_IS_CROPPED = "com.yalantis.ucrop.IsCropped";
    public static final String EXTRA_IS_ROTATED = "com.yalantis.ucrop.IsRotated";

    private final Intent cropIntent = new Intent();

    private UCrop(Uri source, Uri destination, Uri originalImage, String language) {
        cropIntent.putExtra(EXTRA_INPUT_URI, source);
        cropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
        cropIntent.putExtra(EXTRA_ORIGINAL_URI, originalImage);
        cropIntent.putExtra(EXTRA_LANGUAGE, language);
    }

    /** A crop of [source] written to [destination]; [originalImage] and [language] go to the crop screen. */
    public static UCrop of(Uri source, Uri destination, Uri originalImage, String language) {
        return new UCrop(source, destination, originalImage, language);
    }

    /** Opens the crop screen for a result with REQUEST_CROP. */
    public void start(Activity activity) {
        cropIntent.setClass(activity, UCropActivity.class);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    /** The cropped image's URI from the result, or null. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The error of a failed crop, or null. */
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** Whether the image was cropped. */
    public static boolean isCropped(Intent result) {
        return result.getBooleanExtra(EXTRA_IS_CROPPED, false);
    }

    /** Whether the image was rotated. */
    public static boolean isRotated(Intent result) {
        return result.getBooleanExtra(EXTRA_IS_ROTATED, false);
    }
}

/*
 * Builds the argument Bundle for the image picker and defines the accepted MIME type lists.
 */
package app.imagepicker;

import android.os.Bundle;

public final class ImagePickerArguments {
  public static final String[] IMAGE_MIME_TYPES =
      new String[] { "image/png", "image/jpg", "image/jpeg" };
  /**
   * Holds the same three types as IMAGE_MIME_TYPES, with image/gif added.
   */
  public static final String[] GIF_MIME_TYPES =
      new String[] { "image/png", "image/jpg", "image/jpeg", "image/gif" };

  public static Bundle buildArguments(final Integer maxCount, final Boolean singleMode,
      final Boolean shouldShowGuideLine, final Boolean shouldEditImages) {
    Bundle bundle = new Bundle();
    // putInt and putBoolean unbox their arguments, so a null maxCount or a null flag throws
    // NullPointerException.
    bundle.putInt("maxCount", maxCount);
    bundle.putBoolean("singleMode", singleMode);
    bundle.putBoolean("shouldShowGuideLine", shouldShowGuideLine);
    bundle.putBoolean("shouldEditImages", shouldEditImages);
    // Both keys are written explicitly as null, so a reader finds the key present but with no
    // value.
    bundle.putString("capturedImageFolder", null);
    bundle.putStringArrayList("currentSelectedImage", null);
    return bundle;
  }
}

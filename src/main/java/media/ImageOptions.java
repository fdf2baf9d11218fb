/*
 * Feature-flag checker that also carries a bitmap, a uri, a flag and a tag as public fields.
 */
package media;

import android.graphics.Bitmap;
import android.net.Uri;

 public final class ImageOptions extends features.FeatureFlagChecker {
  public Bitmap bitmap;
  public Uri uri;
  public boolean flag;
  public String tag;

  public ImageOptions(int i, boolean flag) {
    super(i, flag);
  }
}

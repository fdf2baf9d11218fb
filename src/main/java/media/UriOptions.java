/*
 * Feature-flag checker that also carries one public uri.
 */
package media;

import android.net.Uri;

public final class UriOptions extends features.FeatureFlagChecker {
  public Uri uri;
  public UriOptions(int i, boolean flag) {
    super(i, flag);
  }
}

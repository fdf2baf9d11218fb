/*
 * Pairs a TextView that is itself the layout root with a second TextView and a caller-chosen
 * variant; nothing here looks up or checks views.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
  // Which layout this binding was created for.
  public final int variant;

  public final TextView rootLayout;

  public final TextView firstText;

  public TextPairBinding2(TextView rootLayout, TextView firstText, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}

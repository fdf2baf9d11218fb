/*
 * Holds the views of a form card that either of two constructors can build, and each constructor
 * stamps variant with a fixed value that getRoot later switches on. The constructors only store
 * their arguments in a fixed order, with no lookups or null checks, so callers must find every
 * view first. The same field receives a different widget depending on which constructor ran, so
 * the fields are declared with types broad enough to hold either one.
 */
package app.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

import androidx.viewbinding.ViewBinding;

public final class CardFormBinding implements ViewBinding {
  // 0 for the card layout, 1 for the constraint layout variant.
  public final int variant;

  public final FrameLayout cardView;

  public final View firstButton;

  public final View secondButton;

  public final ViewGroup thirdButton;

  public final ViewGroup badge;

  public final Blue3TextField emailField;

  public final Blue3TextField phoneField;

  public final ConstraintLayout fieldContainer;

  public final Blue3Banner banner;

  public final View imageA;

  public final View imageB;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View divider;

  /**
   * Variant 1 fills fields by position rather than by name: cardView holds the dropdown,
   * firstButton and secondButton hold the two radio buttons, thirdButton holds the toggle, badge
   * holds contentLayout, fieldContainer holds secondBanner, and imageA, imageB and divider hold
   * the three labels.
   */
  public CardFormBinding(ConstraintLayout rootLayout, Blue3Banner banner, Blue3Dropdown dropdown,
      Blue3RadioButton firstRadioButton, Blue3RadioButton secondRadioButton, Blue3Switch toggle,
      Blue3TextField emailField, Blue3TextField phoneField, ConstraintLayout contentLayout,
      Blue3Banner secondBanner, TextView titleText, TextView subtitleText, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel) {
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.cardView = dropdown;
    this.firstButton = firstRadioButton;
    this.secondButton = secondRadioButton;
    this.thirdButton = toggle;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.badge = contentLayout;
    this.fieldContainer = secondBanner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageA = firstLabel;
    this.imageB = secondLabel;
    this.divider = thirdLabel;
  }

  /**
   * Variant 0 stores each argument in the field of the same name, and the CardView becomes the
   * root that getRoot returns.
   */
  public CardFormBinding(CardView cardView, Blue3Button firstButton,
      Blue3Button secondButton, Blue3Button thirdButton,
      Blue3Badge badge, Blue3TextField emailField,
      Blue3TextField phoneField, Blue3TextField fieldContainer,
      Blue3Banner banner, ImageView imageA, ImageView imageB,
      ConstraintLayout rootLayout, TextView titleText,
      TextView subtitleText, View divider) {
    this.variant = 0;
    this.cardView = cardView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.badge = badge;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.fieldContainer = fieldContainer;
    this.banner = banner;
    this.imageA = imageA;
    this.imageB = imageB;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /**
   * Returns rootLayout in both variants; in variant 0 that is the ConstraintLayout that was passed
   * in, not the CardView that getRoot returns.
   */
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public final View getRoot() {
    // The cast back to CardView holds because only the card constructor sets variant to 0, and it
    // stores a CardView in cardView; variant 1 falls through to rootLayout.
    switch (variant) {
      case 0:
        return (CardView) cardView;
      default:
        return rootLayout;
    }
  }
}

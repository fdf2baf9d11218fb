/*
 * A CardView with a header section and a body section, built entirely in the constructor. The
 * constructor reads the styled attributes and calls the abstract hooks parseAttributes,
 * createHeaderSection and createBodySection. It then inflates optional layouts into each section
 * and sets their visibility. The getters return the inflated views, or null when no layout id was
 * given. styleButton picks a background and a text color from the enabled state and a button type.
 */
package ui.footer;

import app.config3.AttrIds;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

public abstract class FooterActionCustomView2 extends CardView {
  public final LayoutInflater inflater;
  public boolean showHeader;
  public boolean showBody;
  public int headerLayoutId;
  public int bodyLayoutId;
  public final ViewGroup headerSection;
  public final ViewGroup bodySection;
  public final int elevation;
  public View headerView;
  public View bodyView;

  public FooterActionCustomView2(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    TypedArray styledAttributes =
        getContext().obtainStyledAttributes(attrs, AttrIds.attrSet6, 0, 0);

    // Attribute indexes: 4 is header shown, 3 body shown, 2 header layout, 0 body layout and 1
    // elevation; a missing attribute defaults to false or 0.
    showHeader = styledAttributes.getBoolean(4, false);
    showBody = styledAttributes.getBoolean(3, false);
    headerLayoutId = styledAttributes.getResourceId(2, 0);
    bodyLayoutId = styledAttributes.getResourceId(0, 0);
    elevation = styledAttributes.getDimensionPixelSize(1, 0);
    styledAttributes.recycle();

    // These hooks run from this constructor before any subclass field initializers, so they can
    // only use state that exists at this point.
    parseAttributes(attrs);

    headerSection = createHeaderSection();
    bodySection = createBodySection();

    if (headerSection == null) {
      throw new IllegalArgumentException("FooterActionCustomView must have header section");
    } else if (bodySection == null) {
      throw new IllegalArgumentException("FooterActionCustomView must have body section");
    } else {
      // A layout id of 0 means none was given, and the section keeps whatever it already contains.
      if (headerLayoutId != 0) {
        if (headerView != null) {
          headerSection.removeView(headerView);
        }

        // Inflating with the section as parent but not attached gives the view the section's
        // layout params before addView.
        headerView = inflater.inflate(headerLayoutId, headerSection, false);
        headerSection.addView(headerView);
      }

      if (bodyLayoutId != 0) {
        if (bodyView != null) {
          bodySection.removeView(bodyView);
        }

        bodyView = inflater.inflate(bodyLayoutId, bodySection, false);
        bodySection.addView(bodyView);
      }

      headerSection.setVisibility(showHeader ? VISIBLE : GONE);
      bodySection.setVisibility(showBody ? VISIBLE : GONE);

      if (elevation > 0) {
        setCardElevation((float) elevation);
      }

      // Both flags are reset after visibility is applied, so after construction they read false
      // whatever the attributes said.
      showHeader = false;
      showBody = false;
    }
  }

  public abstract RelativeLayout createHeaderSection();

  public abstract RelativeLayout createBodySection();

  public abstract void parseAttributes(AttributeSet attrs);

  public View getHeaderSectionLayout() {
    return this.headerView;
  }

  public View getBodySectionLayout() {
    return this.bodyView;
  }

  /**
   * Types 0 and 1 each have their own enabled and disabled background and text color. Any other
   * type only changes enabled and clickable; for example, styleButton(b, 2, false) just disables
   * b.
   */
  public final void styleButton(Button button, int buttonType, boolean isEnabled) {
    button.setEnabled(isEnabled);
    button.setClickable(isEnabled);
    if (!isEnabled) {
      if (buttonType == 0) {
        button.setBackground(ContextCompat.getDrawable(getContext(), 2131233428));
        button.setTextColor(ContextCompat.getColor(getContext(), 2131099963));
      } else if (buttonType == 1) {
        button.setBackground(ContextCompat.getDrawable(getContext(), 2131233431));
        button.setTextColor(ContextCompat.getColor(getContext(), 2131099963));
      }
    } else if (buttonType == 0) {
      button.setBackground(ContextCompat.getDrawable(getContext(), 2131233421));
      button.setTextColor(ContextCompat.getColor(getContext(), 2131099964));
    } else if (buttonType == 1) {
      button.setBackground(ContextCompat.getDrawable(getContext(), 2131233432));
      button.setTextColor(ContextCompat.getColor(getContext(), 2131099960));
    }
  }
}

/*
 * Inflates a data-bound layout into this ConstraintLayout and exposes two tappable areas,
 * firstLayout and secondLayout, each holding an image whose tint switches between two colors. The
 * constructor reads optional XML attributes to set each area's starting tint and visibility.
 * Callers can then flip the tints with the two setters and attach click handling to the areas. The
 * public binding is the shared state every method works through.
 */
package com.midarix.blibli.mta.base.ui;

import androidx.databinding.DataBindingUtil;

import ui.binding.ImageLayoutBinding;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config3.AttrIds;

import com.midarix.blibli.mta.lib.ui.util.ViewUtils;

import app.util.AppUtils;

public class FilterBarCustomView extends ConstraintLayout {
  public final ImageLayoutBinding binding;

  public FilterBarCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated first because every setter below dereferences binding; passing this with true
    // attaches the inflated views to this view as their parent.
    binding = (ImageLayoutBinding) DataBindingUtil.inflate(inflater, 2131558527, this, true);
    if (attrs != null) {
      TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AttrIds.FilterBarCustomView, 0, 0);
      try {
        // Attribute indices: 0 and 2 tint the icons, 1 and 3 toggle the columns.
        setFilterIconActive(a.getBoolean(0, false));
        setSortIconActive(a.getBoolean(2, false));
        // The visibility attributes default to true, so an area stays shown unless its attribute
        // is explicitly set false.
        if (a.getBoolean(1, true)) {
          AppUtils.setVisible(binding.firstLayout);
        } else {
          AppUtils.setGone(binding.firstLayout);
        }
        if (a.getBoolean(3, true)) {
          AppUtils.setVisible(binding.secondLayout);
        } else {
          AppUtils.setGone(binding.secondLayout);
        }
      } finally {
        // Recycled in finally so the TypedArray is returned even if a setter above throws.
        a.recycle();
      }
    } else {
      // With no attributes the same defaults apply as with empty ones: both icons inactive and
      // both areas visible.
      setFilterIconActive(false);
      setSortIconActive(false);
      AppUtils.setVisible(binding.firstLayout);
      AppUtils.setVisible(binding.secondLayout);
    }
  }

  public final void setFilterIconActive(boolean active) {
    // Active picks one color resource and inactive another; setSortIconActive uses the same pair.
    if (active) {
      ViewUtils.setImageViewTint(binding.firstImage, ContextCompat.getColor(getContext(), 2131099932));
    } else {
      ViewUtils.setImageViewTint(binding.firstImage, ContextCompat.getColor(getContext(), 2131099694));
    }
  }

  public final void setSortIconActive(boolean active) {
    if (active) {
      ViewUtils.setImageViewTint(binding.secondImage, ContextCompat.getColor(getContext(), 2131099932));
    } else {
      ViewUtils.setImageViewTint(binding.secondImage, ContextCompat.getColor(getContext(), 2131099694));
    }
  }

  public void setFilterOnClickListener(OnClickListener onClickListener) {
    // The listener goes on the whole layout, not the image, so a tap anywhere in the area fires
    // it.
    binding.firstLayout.setOnClickListener(onClickListener);
  }

  public void setSortOnClickListener(OnClickListener onClickListener) {
    binding.secondLayout.setOnClickListener(onClickListener);
  }

}

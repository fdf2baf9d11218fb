package com.midarix.blibli.mta.base.root.core.ui.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.midarix.blibli.mta.R;

/**
 * Footer with two actions side by side, as the announcement survey shows them: the left button
 * postpones ("remind me later"), the right one submits. Companion of {@link FooterActionCustomView},
 * which holds a single action.
 */
public class FooterTwoActionCustomView extends LinearLayout {
  private final Button leftButton;
  private final Button rightButton;

  public FooterTwoActionCustomView(Context context) {
    this(context, null);
  }

  public FooterTwoActionCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    leftButton = new Button(context);
    leftButton.setText(R.string.footer_two_action_left);
    rightButton = new Button(context);
    rightButton.setText(R.string.footer_two_action_right);
    addView(leftButton, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    addView(rightButton, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
  }

  public Button getLeftButton() {
    return leftButton;
  }

  public Button getRightButton() {
    return rightButton;
  }

  public void setLeftButtonOnClickListener(View.OnClickListener listener) {
    leftButton.setOnClickListener(listener);
  }

  public void setRightButtonOnClickListener(View.OnClickListener listener) {
    rightButton.setOnClickListener(listener);
  }
}

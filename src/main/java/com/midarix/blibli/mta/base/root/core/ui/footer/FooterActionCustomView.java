package com.midarix.blibli.mta.base.root.core.ui.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ui.footer.FooterActionCustomView2;

/**
 * Footer card of the form screens: an optional header, an optional body (a layout inflated into the
 * body section) and one action button at the bottom.
 */
public class FooterActionCustomView extends FooterActionCustomView2 {
  // Built from createHeaderSection(), which the base constructor calls before this class's field
  // initialisers would run, so these fields have no initialisers.
  private LinearLayout container;
  private RelativeLayout header;
  private RelativeLayout body;
  private Button actionButton;

  public FooterActionCustomView(Context context) {
    this(context, null);
  }

  public FooterActionCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void ensureLayout() {
    if (container != null) {
      return;
    }
    container = new LinearLayout(getContext());
    container.setOrientation(LinearLayout.VERTICAL);
    header = new RelativeLayout(getContext());
    body = new RelativeLayout(getContext());
    actionButton = new Button(getContext());
    container.addView(header, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    container.addView(body, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    container.addView(actionButton, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(container, new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public RelativeLayout createHeaderSection() {
    ensureLayout();
    return header;
  }

  @Override
  public RelativeLayout createBodySection() {
    ensureLayout();
    return body;
  }

  @Override
  public void parseAttributes(AttributeSet attrs) {
    // No attributes beyond those the base card reads.
  }

  public Button getActionButton() {
    ensureLayout();
    return actionButton;
  }

  public void setActionButtonOnClickListener(View.OnClickListener listener) {
    getActionButton().setOnClickListener(listener);
  }

  public String getActionButtonText() {
    CharSequence text = getActionButton().getText();
    return text == null ? null : text.toString();
  }

  public void setActionButtonText(String text) {
    getActionButton().setText(text);
  }

  public void setActionButtonEnabled(boolean isEnabled) {
    styleButton(getActionButton(), 0, isEnabled);
  }

  public boolean isBodySectionVisible() {
    return bodySection.getVisibility() == VISIBLE;
  }

  public void setBodySectionVisible(boolean visible) {
    bodySection.setVisibility(visible ? VISIBLE : GONE);
  }

  /** Replaces the body section's content with the given layout. */
  public void inflateBodyView(int layoutId) {
    if (bodyView != null) {
      bodySection.removeView(bodyView);
    }
    bodyLayoutId = layoutId;
    bodyView = inflater.inflate(layoutId, bodySection, false);
    bodySection.addView(bodyView);
  }

  public void setFooterVisibility(boolean visible) {
    setVisibility(visible ? VISIBLE : GONE);
  }
}

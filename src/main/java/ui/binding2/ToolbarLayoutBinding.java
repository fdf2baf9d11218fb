/*
 * Binds toolbar_layout. inflate creates the view tree with no parent, looks up each required child
 * by id in a fixed order, and builds the holder only after every lookup succeeds. The constructor
 * just stores the views it is given. getRoot and getRootLayout both return the inflated
 * ConstraintLayout, and callers use the public final fields to reach the children.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding4.BindingHolder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarix.blibli.mta.promotion.R;

public final class ToolbarLayoutBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;

	public final Button button;

	public final FragmentContainerView fragmentContainer;

	public final BindingHolder contentHost;

	public final ImageView imageView;

	public final Toolbar toolbar;

	public final TextView titleText;

	public ToolbarLayoutBinding(
		ConstraintLayout rootLayout,
		Button button,
		FragmentContainerView fragmentContainer,
		BindingHolder contentHost,
		ImageView imageView,
		Toolbar toolbar,
		TextView titleText
	) {
		this.rootLayout = rootLayout;
		this.button = button;
		this.fragmentContainer = fragmentContainer;
		this.contentHost = contentHost;
		this.imageView = imageView;
		this.toolbar = toolbar;
		this.titleText = titleText;
	}

	public final ConstraintLayout getRootLayout() {
		return rootLayout;
	}

	@Override
	public final View getRoot() {
		return rootLayout;
	}

	/**
	 * Inflates toolbar_layout (the product promo screens' layout) and finds its views, as the promo screen's compiled
	 * binding factory does (PromoActivityAction kind 3); the empty-state view is held as the content host. A missing
	 * view is reported by its resource name.
	 */
	public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
		// Inflated with a null parent and attachToRoot false, so the returned root is detached
		// until the caller adds it to a container.
		View view = inflater.inflate(R.layout.toolbar_layout, null, false);
		// Each step writes the id before its lookup, so a null result leaves missingId on the
		// failing view. If only ivHeaderToolbar is absent, the error names it and the ids after it
		// are never looked up.
		int missingId = R.id.btnAppBarLayoutNext;
		Button button = ViewBindings.findChildViewById(view, R.id.btnAppBarLayoutNext);
		if (button != null) {
			missingId = R.id.containerToolbarLayout;
			FragmentContainerView container = ViewBindings.findChildViewById(view, R.id.containerToolbarLayout);
			if (container != null) {
				missingId = R.id.emptyViewAllCategory;
				View emptyView = ViewBindings.findChildViewById(view, R.id.emptyViewAllCategory);
				if (emptyView != null) {
					// The wrapper built as new BindingHolder(view, 0), not the raw view, is what
					// the binding receives.
					BindingHolder emptyBinding = new BindingHolder(emptyView, 0);
					missingId = R.id.ivHeaderToolbar;
					ImageView headerImage = ViewBindings.findChildViewById(view, R.id.ivHeaderToolbar);
					if (headerImage != null) {
						missingId = R.id.nsvHeaderToolbar;
						// nsvHeaderToolbar must be present for inflate to succeed, and it is
						// checked between the header image and the toolbar.
						LinearLayout header = ViewBindings.findChildViewById(view, R.id.nsvHeaderToolbar);
						if (header != null) {
							missingId = R.id.toolbarLayout;
							Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbarLayout);
							if (toolbar != null) {
								missingId = R.id.tvTop;
								TextView title = ViewBindings.findChildViewById(view, R.id.tvTop);
								if (title != null) {
									// The cast of the root to ConstraintLayout happens only after
									// every child is found, so a different root type throws
									// ClassCastException here.
									return new ToolbarLayoutBinding((ConstraintLayout) view, button, container, emptyBinding,
										headerImage, toolbar, title);
								}
							}
						}
					}
				}
			}
		}
		// Reached only on a null lookup, so no half-built binding ever leaves this method.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: " + resourceName);
	}
}

package ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding4.BindingHolder;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the toolbar layout; every field is set once in the constructor and never
 * reassigned.
 */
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

	/**
	 * Typed accessor for the same root that getRoot returns, so callers need no cast to
	 * ConstraintLayout.
	 */
	public final ConstraintLayout getRootLayout() {
		return rootLayout;
	}

	/**
	 * The ViewBinding root is the ConstraintLayout passed first to the constructor.
	 */
	@Override
	public final View getRoot() {
		return rootLayout;
	}
}

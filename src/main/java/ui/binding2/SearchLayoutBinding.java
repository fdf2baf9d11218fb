package ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding4.BindingHolder;

import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the search layout; unlike the toolbar binding it carries a search bar and a
 * banner LinearLayout instead of an ImageView.
 */
public final class SearchLayoutBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;

	public final Button button;

	public final FragmentContainerView fragmentContainer;

	public final GdnSearchBar searchBar;

	public final BindingHolder contentHost;

	public final LinearLayout bannerLayout;

	public final Toolbar toolbar;

	public final TextView titleText;

	public SearchLayoutBinding(
		ConstraintLayout rootLayout,
		Button button,
		FragmentContainerView fragmentContainer,
		GdnSearchBar searchBar,
		BindingHolder contentHost,
		LinearLayout bannerLayout,
		Toolbar toolbar,
		TextView titleText
	) {
		this.rootLayout = rootLayout;
		this.button = button;
		this.fragmentContainer = fragmentContainer;
		this.searchBar = searchBar;
		this.contentHost = contentHost;
		this.bannerLayout = bannerLayout;
		this.toolbar = toolbar;
		this.titleText = titleText;
	}

	/**
	 * Typed accessor for the same object getRoot returns, avoiding a cast at call sites.
	 */
	public final ConstraintLayout getRootLayout() {
		return rootLayout;
	}

	/**
	 * The root handed to ViewBinding callers is always rootLayout.
	 */
	@Override
	public final View getRoot() {
		return rootLayout;
	}
}

/*
 * Binds the views of layout_search_promo_view_binder. inflate creates the view tree, looks up
 * seven required children by id in a fixed order and, only when all are found, builds an immutable
 * holder whose root is the inflated ConstraintLayout. The included child is wrapped in a
 * BindingHolder rather than stored as a plain View. getRoot and getRootLayout return the same
 * root, and callers reach the children through the public final fields.
 */
package ui.binding2;

import android.view.LayoutInflater;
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
import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.promotion.R;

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

	public final ConstraintLayout getRootLayout() {
		return rootLayout;
	}

	@Override
	public final View getRoot() {
		return rootLayout;
	}
	/**
	 * Inflates the promo product search layout and binds its views, as ToolbarLayoutBinding.inflate
	 * does; a missing view throws with its resource name.
	 */
	public static SearchLayoutBinding inflate(LayoutInflater inflater) {
		// With a null parent and attachToRoot false, the tree comes back detached, and the caller
		// must add getRoot() to a container itself.
		View view = inflater.inflate(R.layout.layout_search_promo_view_binder, null, false);
		// missingId is written before each lookup, so a null result leaves it on the first absent
		// view. For example, if button_3 and container_3 are found but search_bar_4 is not, the
		// error names search_bar_4 and the later ids are never checked.
		int missingId = R.id.button_3;
		Button button = ViewBindings.findChildViewById(view, R.id.button_3);
		if (button != null) {
			missingId = R.id.container_3;
			FragmentContainerView container = ViewBindings.findChildViewById(view, R.id.container_3);
			if (container != null) {
				missingId = R.id.search_bar_4;
				GdnSearchBar searchBar = ViewBindings.findChildViewById(view, R.id.search_bar_4);
				if (searchBar != null) {
					missingId = R.id.included_view_2;
					View includedView = ViewBindings.findChildViewById(view, R.id.included_view_2);
					if (includedView != null) {
						// The included view goes into the binding as new BindingHolder(view, 0),
						// not as a raw View.
						BindingHolder contentHost = new BindingHolder(includedView, 0);
						missingId = R.id.search_promo_view_binder_view;
						LinearLayout bannerLayout = ViewBindings.findChildViewById(view, R.id.search_promo_view_binder_view);
						if (bannerLayout != null) {
							missingId = R.id.toolbar_4;
							Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar_4);
							if (toolbar != null) {
								missingId = R.id.text_view_5;
								TextView titleText = ViewBindings.findChildViewById(view, R.id.text_view_5);
								if (titleText != null) {
									// The root is cast to ConstraintLayout only here, after every
									// child is found, so a different root type throws
									// ClassCastException.
									return new SearchLayoutBinding((ConstraintLayout) view, button, container, searchBar,
										contentHost, bannerLayout, toolbar, titleText);
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; no partly filled binding is ever returned.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: " + resourceName);
	}
}

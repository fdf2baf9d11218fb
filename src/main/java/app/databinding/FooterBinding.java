/*
 * Holds typed references to a footer layout's views: a footer action view, two frame containers
 * and a toolbar. They are passed in once through the constructor and exposed as final fields, plus
 * one alias getter.
 */
package app.databinding;

import android.view.View;

public abstract class FooterBinding extends androidx.databinding.ViewDataBinding {

		public final com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView footerView;
		public final android.widget.FrameLayout leftContainer;
		public final android.widget.FrameLayout rightContainer;
		public final androidx.appcompat.widget.Toolbar toolbar;

	public FooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
		, com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView footerView
		, android.widget.FrameLayout leftContainer
		, android.widget.FrameLayout rightContainer
		, androidx.appcompat.widget.Toolbar toolbar
		) {
		// The 0 is the number of observable fields this binding tracks, so no listener slots are
		// reserved.
		super(bindingComponent, root, 0);
			this.footerView = footerView;
			this.leftContainer = leftContainer;
			this.rightContainer = rightContainer;
			this.toolbar = toolbar;
	}

	/** The footer's action view, under the name CreateDiscountEditActivity reads it by. */
	public final com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView getFacvActionButton() {
		// Returns the same reference as the public footerView field, so both names reach one view.
		return footerView;
	}

}

/*
 * Holds typed references to a product detail screen's views: several text views, two justified
 * text views, an info container, a toolbar, a divider view and the binding of an included bar
 * layout. Being abstract, it receives all of them once from a concrete subclass that maps the
 * inflated layout.
 */
package app.databinding;

import android.view.View;

public abstract class ProductDetailBinding2 extends androidx.databinding.ViewDataBinding {

		public final android.widget.TextView titleText;
		public final com.midarix.blibli.mta.util.JustifiedTextView descriptionText;
		public final android.widget.LinearLayout infoLayout;
		public final android.widget.TextView priceText;
		public final com.midarix.blibli.mta.util.JustifiedTextView noteText;
		public final android.widget.TextView brandText;
		/**
		 * A nested binding rather than a view; ProductDetailFullBinding registers it as contained
		 * and forwards invalidateAll, hasPendingBindings and executeBindings to it.
		 */
		public final app.databinding.RecyclerBaseBinding includedBar;
		public final android.widget.TextView stockText;
		public final android.widget.TextView ratingText;
		public final android.widget.TextView shippingText;
		public final android.widget.TextView discountText;
		public final androidx.appcompat.widget.Toolbar toolbar;
		public final android.widget.TextView backText;
		public final View dividerView;

	public ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
		, android.widget.TextView titleText
		, com.midarix.blibli.mta.util.JustifiedTextView descriptionText
		, android.widget.LinearLayout infoLayout
		, android.widget.TextView priceText
		, com.midarix.blibli.mta.util.JustifiedTextView noteText
		, android.widget.TextView brandText
		, app.databinding.RecyclerBaseBinding includedBar
		, android.widget.TextView stockText
		, android.widget.TextView ratingText
		, android.widget.TextView shippingText
		, android.widget.TextView discountText
		, androidx.appcompat.widget.Toolbar toolbar
		, android.widget.TextView backText
		, View dividerView
		) {
		// Reserves one observable field slot; the shown subclass's onFieldChange ignores every
		// slot.
		super(bindingComponent, root, 1);
			this.titleText = titleText;
			this.descriptionText = descriptionText;
			this.infoLayout = infoLayout;
			this.priceText = priceText;
			this.noteText = noteText;
			this.brandText = brandText;
			this.includedBar = includedBar;
			this.stockText = stockText;
			this.ratingText = ratingText;
			this.shippingText = shippingText;
			this.discountText = discountText;
			this.toolbar = toolbar;
			this.backText = backText;
			this.dividerView = dividerView;
	}

}

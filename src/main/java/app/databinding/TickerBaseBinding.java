/*
 * Holds the views of one layout as public final fields: a GdnTicker, an included layout binding,
 * eight icons, a root ConstraintLayout, a swipe-refresh container and fifteen text views. The
 * constructor only stores what a subclass passes; TickerDetailBinding, for one, picks each view
 * from its slot array. The static inflate method lets the library create the concrete binding for
 * one fixed layout and returns it typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding3.TextLinearBinding;

import com.midarix.blibli.mta.lib.dls.widget.GdnTicker;

public abstract class TickerBaseBinding extends androidx.databinding.ViewDataBinding {

    public final GdnTicker bottomTicker;
    /**
     * May be null: TickerDetailBinding passes null when the included layout's slot is empty, so
     * callers must check before use.
     */
    public final TextLinearBinding includeLayout;
    public final ImageView actionIcon;
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final ImageView filterIcon;
    public final ImageView helpIcon;
    public final ImageView infoIcon;
    public final ImageView searchIcon;
    public final ImageView sortIcon;
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView badgeText;
    public final TextView countText;
    public final TextView discountText;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView originalPriceText;
    public final TextView ratingText;
    public final TextView priceText;
    public final TextView shippingText;
    public final TextView soldText;
    public final TextView statusText;
    public final TextView stockText;
    public final TextView subtitleText;
    public final TextView titleText;

    public TickerBaseBinding(androidx.databinding.DataBindingComponent component, View root, GdnTicker bottomTicker, TextLinearBinding includeLayout, ImageView actionIcon, ImageView backIcon, ImageView closeIcon, ImageView filterIcon, ImageView helpIcon, ImageView infoIcon, ImageView searchIcon, ImageView sortIcon, ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefresh, TextView badgeText, TextView countText, TextView discountText, TextView footerText, TextView labelText, TextView noteText, TextView originalPriceText, TextView ratingText, TextView priceText, TextView shippingText, TextView soldText, TextView statusText, TextView stockText, TextView subtitleText, TextView titleText) {
        // Registers zero observed local fields and stores the 27 view arguments as given, without
        // checking any of them for null.
        super(component, root, 0);

        this.bottomTicker = bottomTicker;
        this.includeLayout = includeLayout;
        this.actionIcon = actionIcon;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.filterIcon = filterIcon;
        this.helpIcon = helpIcon;
        this.infoIcon = infoIcon;
        this.searchIcon = searchIcon;
        this.sortIcon = sortIcon;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
        this.badgeText = badgeText;
        this.countText = countText;
        this.discountText = discountText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.originalPriceText = originalPriceText;
        this.ratingText = ratingText;
        this.priceText = priceText;
        this.shippingText = shippingText;
        this.soldText = soldText;
        this.statusText = statusText;
        this.stockText = stockText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static TickerBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the inflated root stays unattached and the
        // layout attributes on its root element are not applied, so the caller must add it to a
        // container. The cast throws ClassCastException if the library's binding for this layout
        // is not a TickerBaseBinding.
        return (TickerBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558701, null, false);
    }
}

/*
 * Captures everything the order detail content needs: the package detail, its product list, the
 * navigator, the sheet handler, the price formatter, the image config, the click and tracking
 * callbacks, and the banner flag. It replays all of them into
 * OrderComposablesKt.OrderDetailContent whenever it is invoked with a composer. It draws nothing
 * itself and only adapts the stored arguments to a two-argument function call.
 */
package app.order.detail3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.accessibility.OrderComposablesKt;
import app.coroutines2.ExternalPackageSheet;
import app.coroutines2.OrderNavigator;
import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import com.midarix.blibli.mta.lib.model.config.ImageConfig;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel;

import java.text.DecimalFormat;
import java.util.List;

public final class PackageDetailComposable implements Function2 {

	public final OrderExternalPackageDetailUiModel packageDetail;

	public final List products;

	public final OrderNavigator navigator;

	public final ExternalPackageSheet handler;

	public final DecimalFormat priceFormat;

	public final ImageConfig imageConfig;

	/**
	 * The callbacks are stored as given and handed over unchanged; none of them is called in this
	 * class.
	 */
	public final Function0 onBackClick;

	public final Function0 onActionClick;

	public final Function0 onDetailClick;

	public final Function1 onTrackEvent;

	public final Function1 onRetryClick;

	public final Function3 onGroupClick;

	public final Function1 onInvoiceOverlayClick;

	public final Function1 onReadyToShipDialogClick;

	public final Function1 onInvoiceModalDismiss;

	public final boolean isFavoriteBannerVisible;

	/**
	 * The first flag word passed to OrderDetailContent, after invoke sets its lowest bit and runs
	 * it through updateChangedFlags.
	 */
	public final int changedFlags;

	/**
	 * The second flag word, which invoke runs through updateChangedFlags without setting any bit
	 * first.
	 */
	public final int changed1Flags;

	public PackageDetailComposable(ExternalPackageSheet handler, OrderExternalPackageDetailUiModel packageDetail, List products, OrderNavigator navigator, DecimalFormat priceFormat, ImageConfig imageConfig, Function0 onBackClick, Function0 onActionClick, Function0 onDetailClick, Function1 onTrackEvent, Function1 onRetryClick, Function3 onGroupClick, Function1 onInvoiceOverlayClick, Function1 onReadyToShipDialogClick, Function1 onInvoiceModalDismiss, boolean isFavoriteBannerVisible, int changedFlags, int changed1Flags) {
		this.handler = handler;
		this.packageDetail = packageDetail;
		this.products = products;
		this.navigator = navigator;
		this.priceFormat = priceFormat;
		this.imageConfig = imageConfig;
		this.onBackClick = onBackClick;
		this.onActionClick = onActionClick;
		this.onDetailClick = onDetailClick;
		this.onTrackEvent = onTrackEvent;
		this.onRetryClick = onRetryClick;
		this.onGroupClick = onGroupClick;
		this.onInvoiceOverlayClick = onInvoiceOverlayClick;
		this.onReadyToShipDialogClick = onReadyToShipDialogClick;
		this.onInvoiceModalDismiss = onInvoiceModalDismiss;
		this.isFavoriteBannerVisible = isFavoriteBannerVisible;
		this.changedFlags = changedFlags;
		this.changed1Flags = changed1Flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer currentComposer = (Composer) composer;
		int updatedChanged = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
		int updatedChanged1 = ComposeUtils.updateChangedFlags(this.changed1Flags);
		OrderExternalPackageDetailUiModel packageDetail = this.packageDetail;
		List products = this.products;
		OrderNavigator navigator = this.navigator;
		ImageConfig imageConfig = this.imageConfig;
		// The composer follows the sixteen content arguments and comes before the two flag words.
		// Adding a content argument means changing this call and the constructor together.
		OrderComposablesKt.OrderDetailContent(this.handler, packageDetail, products, navigator, this.priceFormat, imageConfig, this.onBackClick, this.onActionClick, this.onDetailClick, this.onTrackEvent, this.onRetryClick, this.onGroupClick, this.onInvoiceOverlayClick, this.onReadyToShipDialogClick, this.onInvoiceModalDismiss, this.isFavoriteBannerVisible, currentComposer, updatedChanged, updatedChanged1);
		return Unit.INSTANCE;
	}
}

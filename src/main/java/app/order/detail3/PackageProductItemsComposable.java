/*
 * Draws one radio button per entry of the products list and marks as selected the button whose
 * position equals selectedIndex. Each button is wired to onSelect through a remembered callback
 * keyed on its position. Each entry is read as a number and passed, with the selection flag and
 * the package's product count, to a ProductItemLabelComposable that serves as the button's
 * content.
 */
package app.order.detail3;

import F0.ComposableFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.product2.IntCallbackTask;
import r0.RadioButton2;
import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel;

import java.util.List;

public final class PackageProductItemsComposable implements Function2 {

	public final List products;

	public final int selectedIndex;

	public final OrderExternalPackageDetailUiModel packageDetail;

	public final Function1 onSelect;

	public PackageProductItemsComposable(List products, int selectedIndex, OrderExternalPackageDetailUiModel packageDetail, Function1 onSelect) {
		this.products = products;
		this.selectedIndex = selectedIndex;
		this.packageDetail = packageDetail;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer currentComposer = (Composer) composer;
		ComposerImpl composerImpl;
		// When the lowest two bits of changed equal 2 and the composer reports skipping, the whole
		// list is skipped and nothing is redrawn.
		if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) currentComposer).getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			int index = 0;
			for (Object item : this.products) {
				int nextIndex = index + 1;
				// The index can only turn negative after an int overflow.
				if (index < 0) {
					// throwIndexOverflow always throws
					CollectionsKt.throwIndexOverflow();
					throw null;
				}

				int productId = ((Number) item).intValue();
				Integer groupKey = index;
				ComposerImpl groupComposer = (ComposerImpl) currentComposer;
				// Each item gets its own group keyed by its position, so remembered values stay
				// tied to positions; with three entries the keys are 0, 1 and 2.
				groupComposer.startGroup(-1988778737, groupKey);
				int selectedIndex = this.selectedIndex;
				boolean isSelected = selectedIndex == index;
				int productCount = this.packageDetail.getProduct().size();
				boolean tabSelected = selectedIndex == index;
				groupComposer.startReplaceableGroup(-1988742458);
				Function1 onSelect = this.onSelect;
				// The callback is rebuilt only when onSelect or the position has changed, or when
				// nothing is remembered yet; otherwise the earlier IntCallbackTask is reused.
				boolean invalid = groupComposer.changed(onSelect) | groupComposer.changed(index);
				Object remembered = groupComposer.rememberedValue();
				if (invalid || remembered == ComposerEmpty.EMPTY) {
					remembered = new IntCallbackTask(index, 3, onSelect);
					groupComposer.updateRememberedValue(remembered);
				}

				Function0 onClick = (Function0) remembered;
				groupComposer.end(false);
				ComposableLambda content = ComposableFactory.composableLambda(-368002418, new ProductItemLabelComposable(productId, isSelected, productCount), groupComposer);
				RadioButton2.RadioButton(tabSelected, onClick, null, false, content, null, null, 0L, 0L, groupComposer, 24576, 492);
				groupComposer.end(false);
				index = nextIndex;
			}
		}
		return Unit.INSTANCE;
	}
}

/*
 * Runs one of three view-model actions, picked by the action code fixed at construction. Code 0
 * builds a number formatter, code 1 reloads the current package, and any other code refreshes.
 */
package app.order.detail3;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import order.detail.OrderDetailViewModel;
import kotlin.Unit;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PackageActionLambda implements Function0 {

	public final int action;

	public final OrderDetailViewModel target;

	public PackageActionLambda(OrderDetailViewModel target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.action) {
			case 0: {
				// Returns a DecimalFormat whose separator symbols follow a Locale built from the
				// repository's language code, which is read again on every call.
				DecimalFormat format = new DecimalFormat();
				DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale(this.target.languageRepository.getLanguageCode()));
				format.setDecimalFormatSymbols(symbols);
				return format;
			}
			case 1: {
				OrderDetailViewModel target = this.target;
				// Reloads using the package id held in the current package detail state-flow
				// value. The flow must be a MutableStateFlow holding an
				// OrderExternalPackageDetailUiModel.
				target.loadPackage(((OrderExternalPackageDetailUiModel) ((MutableStateFlow) target.getPackageDetailState().flow).getValue()).getInfo().getPackageId());
				return Unit.INSTANCE;
			}
			default:
				this.target.refresh();
				return Unit.INSTANCE;
		}
	}
}

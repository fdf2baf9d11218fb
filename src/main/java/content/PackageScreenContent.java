package content;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.coroutines2.OrderNavigator;
import app.coroutines2.PackageActionSheet;
import app.order.ui.OrderPackageScreens;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import order.detail.OrderFulfillViewModel;

/**
 * The fulfil screen's scaffold content (OrderFulfillScreen): the package's in-stock products to select and the
 * ready-to-ship button, on while one is selected ({@code hasSelection}); handed on to the source-form
 * OrderFulfillContent of app.order.ui.OrderPackageScreens in its JVM form (composer and changed flags). The package state, the
 * screen state and the navigator are the screen's; its effects act on the result.
 */
public final class PackageScreenContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final State<?> packageDetail;
    private final MutableState<?> products;
    private final OrderFulfillViewModel viewModel;
    private final OrderExternalPackageInfoUiModel info;
    private final PackageActionSheet fulfillState;
    private final OrderNavigator navigator;
    private final boolean hasSelection;

    public PackageScreenContent(State<?> packageDetail, MutableState<?> products, OrderFulfillViewModel viewModel,
            OrderExternalPackageInfoUiModel info, PackageActionSheet fulfillState, OrderNavigator navigator, boolean hasSelection) {
        this.packageDetail = packageDetail;
        this.products = products;
        this.viewModel = viewModel;
        this.info = info;
        this.fulfillState = fulfillState;
        this.navigator = navigator;
        this.hasSelection = hasSelection;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OrderPackageScreens.OrderFulfillContent((MutableState) products, viewModel, info, navigator, hasSelection, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

package app.onboarding2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutines2.ExternalPackageSheet;
import app.coroutines2.OrderNavigator;
import app.ui.compose6.OrderExternalContent;

import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel;

import kotlin.Unit;
import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The fields are reused across two unrelated targets, so their names fit kind 1 only; kind 0
 * stores strings, integers and callbacks in them.
 */
public final class OrderExternalLambda implements Function2 {

    public final int kind;
    public final Object context;
    public final Object historyItem;
    public final Object viewModel;
    public final Object packageDetail;
    public final Object onAction;
    public final Object onDetail;
    public final Function content;
    public final Function contentFlags;
    public final boolean isExpanded;
    public final int changedFlags;

    /**
     * The arguments are stored crosswise, such as the boolean into isExpanded and the Integer
     * values into onAction and onDetail, in the positions that invoke case 0 casts back.
     */
    public OrderExternalLambda(String title, String description, boolean iconRes, Integer iconTintRes, Integer onPrimary, String onSecondary, kotlin.jvm.functions.Function0 primaryLabel, String secondaryLabel, kotlin.jvm.functions.Function0 ctaComponent, int changedFlags) {
        kind = 0;
        this.context = title;
        this.historyItem = description;
        this.isExpanded = iconRes;
        this.onAction = iconTintRes;
        this.onDetail = onPrimary;
        this.viewModel = onSecondary;
        this.content = primaryLabel;
        this.packageDetail = secondaryLabel;
        this.contentFlags = ctaComponent;
        this.changedFlags = changedFlags;
    }

    /**
     * The Function2 argument goes into content and the second Function1 into contentFlags, which is why both
     * fields are typed Function.
     */
    public OrderExternalLambda(Modifier context, OrderExternalHistoryItemUiModel item, OrderNavigator viewModel, ExternalPackageSheet packageDetail, OrderExternalPackageDetailUiModel onAction, Function1 onDetail, Function2 expanded, Function1 content, boolean contentFlags, int tone) {
        kind = 1;
        this.context = context;
        this.historyItem = item;
        this.viewModel = viewModel;
        this.packageDetail = packageDetail;
        this.onAction = onAction;
        this.onDetail = onDetail;
        this.content = expanded;
        this.contentFlags = content;
        this.isExpanded = contentFlags;
        this.changedFlags = tone;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 runs the order content branch.
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                OnboardingHeaderKt.OnboardingTitleDescription(
                        (String) this.context,
                        (String) this.historyItem,
                        this.isExpanded,
                        (Integer) this.onAction,
                        (Integer) this.onDetail,
                        (String) this.viewModel,
                        (kotlin.jvm.functions.Function0) this.content,
                        (String) this.packageDetail,
                        (kotlin.jvm.functions.Function0) this.contentFlags,
                        $composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                Function1 content = (Function1) this.contentFlags;
                boolean expanded = this.isExpanded;
                OrderExternalContent.renderOrderExternal(
                        (Modifier) this.context,
                        (OrderExternalHistoryItemUiModel) this.historyItem,
                        (OrderNavigator) this.viewModel,
                        (ExternalPackageSheet) this.packageDetail,
                        (OrderExternalPackageDetailUiModel) this.onAction,
                        (Function1) this.onDetail,
                        (Function2) this.content,
                        content,
                        expanded,
                        $composer,
                        changedFlags2
                );
                return Unit.INSTANCE;
            }
        }
    }
}

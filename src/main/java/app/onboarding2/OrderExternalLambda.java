/*
 * Replays one of two composable calls with a fresh composer, using a shared set of captured
 * fields. Kind 0 feeds OnboardingHeaderKt.OnboardingTitleDescription from strings, integers, a
 * boolean and two callbacks. Kind 1 feeds OrderExternalContent.renderOrderExternal. The fields are
 * untyped slots reused by both kinds, so each constructor's storage order must match the casts in
 * invoke. Both branches force bit 0 of changedFlags on and return A_2.a.
 */
package app.onboarding2;

import K0.o;

import Kt.l_2;
import Kt.p_2;

import app.coroutines2.ExternalPackageSheet;
import app.coroutines2.OrderNavigator;
import app.ui.compose6.OrderExternalContent;

import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel;

import xt.A_2;
import xt.e_2;

public final class OrderExternalLambda implements p_2 {

    /**
     * Set to 0 or 1 by the constructors; any non-zero value takes the default branch.
     */
    public final int kind;
    public final Object context;
    public final Object historyItem;
    public final Object viewModel;
    public final Object packageDetail;
    public final Object onAction;
    public final Object onDetail;
    /**
     * content and contentFlags hold a_2, p_2 or l_2 values that compile as e_2, and invoke casts
     * each one back to the type its constructor accepted.
     */
    public final e_2 content;
    public final e_2 contentFlags;
    public final boolean isExpanded;
    public final int changedFlags;

    /**
     * Kind 0 places title and description in context and historyItem, the boolean in isExpanded,
     * the two Integers in onAction and onDetail, and the callbacks in content and contentFlags.
     */
    public OrderExternalLambda(String title, String description, boolean iconRes, Integer iconTintRes, Integer onPrimary, String onSecondary, Kt.a_2 primaryLabel, String secondaryLabel, Kt.a_2 ctaComponent, int changedFlags) {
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
     * Kind 1 stores the p_2 argument in content, the second l_2 in contentFlags, the boolean in
     * isExpanded and tone in changedFlags.
     */
    public OrderExternalLambda(o context, OrderExternalHistoryItemUiModel item, OrderNavigator viewModel, ExternalPackageSheet packageDetail, OrderExternalPackageDetailUiModel onAction, l_2 onDetail, p_2 expanded, l_2 content, boolean contentFlags, int tone) {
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
        switch (kind) {
            case 0: {
                x0.l_2 $composer = (x0.l_2) p1;
                ((Integer) p2).intValue();
                // Bit 0 is forced on, so a stored changedFlags of 0 reaches X as 1.
                int changedFlags = x0.d_2.X(this.changedFlags | 0x1);
                // Reads the slots back in the kind 0 constructor's parameter order, so moving a
                // field there means updating this call as well.
                OnboardingHeaderKt.OnboardingTitleDescription(
                        (String) this.context,
                        (String) this.historyItem,
                        this.isExpanded,
                        (Integer) this.onAction,
                        (Integer) this.onDetail,
                        (String) this.viewModel,
                        (Kt.a_2) this.content,
                        (String) this.packageDetail,
                        (Kt.a_2) this.contentFlags,
                        $composer,
                        changedFlags
                );
                return A_2.a;
            }
            // Handles kind 1; all casts below assume the kind 1 constructor's types.
            default: {
                // getClass on the next line only checks p2 for null; its value is never used.
                x0.l_2 $composer = (x0.l_2) p1;
                ((Integer) p2).getClass();
                int changedFlags2 = x0.d_2.X(this.changedFlags | 0x1);
                // Taken from the contentFlags slot, which holds the l_2 callback, and passed just
                // before the expanded flag.
                l_2 content = (l_2) this.contentFlags;
                boolean expanded = this.isExpanded;
                OrderExternalContent.renderOrderExternal(
                        (o) this.context,
                        (OrderExternalHistoryItemUiModel) this.historyItem,
                        (OrderNavigator) this.viewModel,
                        (ExternalPackageSheet) this.packageDetail,
                        (OrderExternalPackageDetailUiModel) this.onAction,
                        (l_2) this.onDetail,
                        (p_2) this.content,
                        content,
                        expanded,
                        $composer,
                        changedFlags2
                );
                return A_2.a;
            }
        }
    }
}

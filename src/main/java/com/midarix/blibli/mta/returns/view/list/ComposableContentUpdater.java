/*
 * Restart callback that re-renders one of two screens with the same captured snackbar state, view
 * model and notification flag. The Composer arrives as the first argument, and the second Int is
 * read and ignored. When variant is 0 it calls NotificationSettingsNavigator.show, and any other
 * value calls RateAppHelper.show.
 */
package com.midarix.blibli.mta.returns.view.list;

import app.banner.BannerController;
import kotlin.Unit;
import flows.SharedFlowView;
import kotlin.jvm.functions.Function2;
import notifications.NotificationSettingsNavigator;
import rating.RateAppHelper;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposableContentUpdater implements Function2 {
    /**
     * Route selector: 0 goes to NotificationSettingsNavigator.show, every other value goes to
     * RateAppHelper.show.
     */
    public final int variant;
    public final int $$changed;
    public final boolean $canUpdateNotifications;
    public final BannerController $snackbarState;
    public final SharedFlowView $viewModel;

    public ComposableContentUpdater(final BannerController $snackbarState, final SharedFlowView $viewModel, final boolean $canUpdateNotifications, final int $$changed, final int variant) {
        this.variant = variant;
        this.$$changed = $$changed;
        this.$snackbarState = $snackbarState;
        this.$viewModel = $viewModel;
        this.$canUpdateNotifications = $canUpdateNotifications;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        switch (variant) {
            default: {
                // Both branches OR bit 1 into $$changed before ComposeUtils.updateChangedFlags, so
                // a stored 4 is passed in as 5.
                RateAppHelper.show(this.$snackbarState, this.$viewModel, this.$canUpdateNotifications, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                NotificationSettingsNavigator.show(this.$snackbarState, this.$viewModel, this.$canUpdateNotifications, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Stores the arguments of one of four composable calls and replays them in invoke with the
 * supplied composer. Each constructor fixes kind (0 ChangePasswordDialog, 1 ReturnItemCard, 2
 * SyviLiaScreen, 3 DashboardContent) and writes its arguments into the same loosely typed fields
 * in its own order. invoke casts the fields back for that kind, passes d_2.X(changed | 1) as the
 * flag argument and returns A_2.a. The second argument of invoke is never read.
 */
package app.directreturn;

import java.util.List;

import app.dashboard3.DashboardWebViewViewModel;

import app.ui.compose.BannerInput;

import app.ui.compose4.DialogInput;

import app.syvilia.SyviLiaListViewModel;

import app.remoteconfig.UrlRemoteConfigRepository;

import x0.d_2;
import x0.l_2;

import app.utils.ClipboardUtils;

import app.ui.util.UiHelpers;

import app.filter.ui.OrderDashboardComposablesKt;

import app.password.ChangePasswordNavigator;

import xt.A_2;

public final class ComposableLambda implements Kt.p_2 {
    /**
     * Always a Kt.a_2: the first Kt.a_2 argument of each constructor.
     */
    public final Kt.a_2 onClick;

    public final Object content;
    public final Object source;

    public final Object title;
    public final Object subtitle;
    /**
     * Typed xt.e_2 yet given a Kt.q_2, Kt.l_2 or Kt.a_2 depending on kind, so invoke casts it back
     * per case.
     */
    public final xt.e_2 block;

    public final Object onDismiss;
    public final Object target;

    public final int changed;

    public final int kind;

    /**
     * Kind 3: target holds the modifier, source the view model, title the repository, subtitle the
     * state flow, content function2, block function1, and onClick and onDismiss the two Kt.a_2
     * values.
     */
    public ComposableLambda(K0.o modifier, DashboardWebViewViewModel dashboardWebViewViewModel, UrlRemoteConfigRepository urlRemoteConfigRepository, Zt.c0_2 stateFlow,
                            Kt.p_2 function2, Kt.l_2 function1, Kt.a_2 function0, Kt.a_2 function02, int i) {
        this.kind = 3;
        this.target = modifier;
        this.source = dashboardWebViewViewModel;
        this.title = urlRemoteConfigRepository;
        this.subtitle = stateFlow;
        this.content = function2;
        this.block = function1;
        this.onClick = function0;
        this.onDismiss = function02;
        this.changed = i;
    }

    /**
     * Kind 1: onDismiss holds the BannerInput rather than a callback; source and content hold the
     * two lists, title the style and subtitle k.
     */
    public ComposableLambda(K0.o modifier, BannerInput bannerInput, List list, D1.j_2 style, xt.k_2 k,
                            List list3, Kt.a_2 function0, Kt.l_2 function1, int i) {
        this.kind = 1;
        this.target = modifier;
        this.onDismiss = bannerInput;
        this.source = list;
        this.title = style;
        this.subtitle = k;
        this.content = list3;
        this.onClick = function0;
        this.block = function1;
        this.changed = i;
    }

    /**
     * Kind 0: source, title, subtitle and content hold the four strings in order, and block holds
     * the Kt.q_2.
     */
    public ComposableLambda(DialogInput dialogInput, Kt.a_2 function0, Kt.a_2 function02, String str, String str2,
                            String str3, String str4, Kt.q_2 function3, int i) {
        this.kind = 0;
        this.target = dialogInput;
        this.onClick = function0;
        this.onDismiss = function02;
        this.source = str;
        this.title = str2;
        this.subtitle = str3;
        this.content = str4;
        this.block = function3;
        this.changed = i;
    }

    /**
     * Kind 2: source holds the Integer, title, subtitle and content hold the three Kt.l_2 values,
     * and block holds the last Kt.a_2.
     */
    public ComposableLambda(SyviLiaListViewModel syviLiaListViewModel, Integer num,
                            Kt.a_2 function0, Kt.a_2 function02, Kt.l_2 function1, Kt.l_2 function12,
                            Kt.l_2 function13, Kt.a_2 function03,
                            int i) {
        this.kind = 2;
        this.target = syviLiaListViewModel;
        this.source = num;
        this.onClick = function0;
        this.onDismiss = function02;
        this.title = function1;
        this.subtitle = function12;
        this.content = function13;
        this.block = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        switch (kind) {
            case 0: {
                l_2 composer5 = (l_2) composer;
                // Example: changed 8 gives d_2.X(9); changed 9 also gives d_2.X(9).
                int updatedChanged = d_2.X(changed | 1);
                String str = (String) content;
                Kt.q_2 function3 = (Kt.q_2) block;
                ChangePasswordNavigator.ChangePasswordDialog((DialogInput) target, onClick,
                        (Kt.a_2) onDismiss, (String) source,
                        (String) title, (String) subtitle, str, function3, composer5, updatedChanged);
                return A_2.a;
            }
            case 1: {
                l_2 composer_1 = (l_2) composer;
                int updatedChanged = d_2.X(changed | 1);
                ClipboardUtils.ReturnItemCard(
                        (K0.o) target, (BannerInput) onDismiss, (List) source, (D1.j_2) title,
                        (xt.k_2) subtitle, (List) content, onClick, (Kt.l_2) block, composer_1, updatedChanged);
                return A_2.a;
            }
            case 2: {
                l_2 composer_2 = (l_2) composer;
                int updatedChanged = d_2.X(changed | 1);
                Kt.l_2 function1 = (Kt.l_2) content;
                Kt.a_2 function0 = (Kt.a_2) block;
                UiHelpers.SyviLiaScreen((SyviLiaListViewModel) target, (Integer) source, onClick, (Kt.a_2) onDismiss, (Kt.l_2) title, (Kt.l_2) subtitle, function1, function0, composer_2, updatedChanged);
                return A_2.a;
            }
            // Only kind 3 reaches here, as no constructor sets another value.
            default: {
                l_2 composer_3 = (l_2) composer;
                int updatedChanged = d_2.X(changed | 1);
                UrlRemoteConfigRepository urlRemoteConfigRepository = (UrlRemoteConfigRepository) title;
                Kt.a_2 function02 = onClick;
                Kt.a_2 function0 = (Kt.a_2) onDismiss;
                // onClick goes before onDismiss, matching function0 then function02 in the
                // constructor.
                OrderDashboardComposablesKt.DashboardContent((K0.o) target, (DashboardWebViewViewModel) source, urlRemoteConfigRepository, (Zt.c0_2) subtitle, (Kt.p_2) content, (Kt.l_2) block, function02, function0, composer_3, updatedChanged);
                return A_2.a;
            }
        }
    }
}

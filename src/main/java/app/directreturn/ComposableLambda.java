package app.directreturn;

import java.util.List;

import app.dashboard3.DashboardWebViewViewModel;

import app.ui.compose.BannerInput;

import app.ui.compose4.DialogInput;

import app.syvilia.SyviLiaListViewModel;

import app.remoteconfig.UrlRemoteConfigRepository;

import androidx.compose.runtime.Composer;

import app.utils.ClipboardUtils;

import app.ui.util.UiHelpers;

import app.filter.ui.OrderDashboardComposablesKt;

import app.password.ChangePasswordNavigator;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Function;

/**
 * Each constructor fixes kind (3, 1, 0, 2 in declaration order) and stores its arguments in shared
 * fields whose meaning depends on kind. invoke casts those fields back by kind, so changing one
 * constructor's assignments needs the same change in its branch, or a ClassCastException follows.
 */
public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;

    public final Object content;
    public final Object source;

    public final Object title;
    public final Object subtitle;
    public final Function block;

    public final Object onDismiss;
    public final Object target;

    public final int changed;

    public final int kind;

    /**
     * Kind 3: target holds the modifier, title the repository and subtitle the state flow.
     * function0 goes to onClick and function02 to onDismiss.
     */
    public ComposableLambda(androidx.compose.ui.Modifier modifier, DashboardWebViewViewModel dashboardWebViewViewModel, UrlRemoteConfigRepository urlRemoteConfigRepository, Zt.c0_2 stateFlow,
                            kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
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
     * Kind 1: the BannerInput is kept in onDismiss, not in onClick.
     */
    public ComposableLambda(androidx.compose.ui.Modifier modifier, BannerInput bannerInput, List list, androidx.compose.ui.text.style.TextDecoration style, Pair k,
                            List list3, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int i) {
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
     * Kind 0: block holds a kotlin.jvm.functions.Function3 rather than a kotlin.jvm.functions.Function0.
     */
    public ComposableLambda(DialogInput dialogInput, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, String str, String str2,
                            String str3, String str4, kotlin.jvm.functions.Function3 function3, int i) {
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
     * Kind 2: title, subtitle and content hold kotlin.jvm.functions.Function1 values, and block holds a kotlin.jvm.functions.Function0.
     */
    public ComposableLambda(SyviLiaListViewModel syviLiaListViewModel, Integer num,
                            kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12,
                            kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function0 function03,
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
                Composer composer5 = (Composer) composer;
                // Every branch forces bit 0 of changed before RecomposeScopeImplKt.updateChangedFlags; for example, 4 becomes 5.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String str = (String) content;
                kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) block;
                ChangePasswordNavigator.ChangePasswordDialog((DialogInput) target, onClick,
                        (kotlin.jvm.functions.Function0) onDismiss, (String) source,
                        (String) title, (String) subtitle, str, function3, composer5, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer_1 = (Composer) composer;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ClipboardUtils.ReturnItemCard(
                        (androidx.compose.ui.Modifier) target, (BannerInput) onDismiss, (List) source, (androidx.compose.ui.text.style.TextDecoration) title,
                        (Pair) subtitle, (List) content, onClick, (kotlin.jvm.functions.Function1) block, composer_1, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer_2 = (Composer) composer;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) content;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) block;
                UiHelpers.SyviLiaScreen((SyviLiaListViewModel) target, (Integer) source, onClick, (kotlin.jvm.functions.Function0) onDismiss, (kotlin.jvm.functions.Function1) title, (kotlin.jvm.functions.Function1) subtitle, function1, function0, composer_2, updatedChanged);
                return Unit.INSTANCE;
            }
            // Handles kind 3 and any other kind outside 0 to 2.
            default: {
                Composer composer_3 = (Composer) composer;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UrlRemoteConfigRepository urlRemoteConfigRepository = (UrlRemoteConfigRepository) title;
                kotlin.jvm.functions.Function0 function02 = onClick;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) onDismiss;
                OrderDashboardComposablesKt.DashboardContent((androidx.compose.ui.Modifier) target, (DashboardWebViewViewModel) source, urlRemoteConfigRepository, (Zt.c0_2) subtitle, (kotlin.jvm.functions.Function2) content, (kotlin.jvm.functions.Function1) block, function02, function0, composer_3, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}

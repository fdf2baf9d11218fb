package appbar;

import androidx.compose.runtime.Composer;
import app.product.ui.ScreenTopBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The top bar slot of the fulfil screen (OrderFulfillScreen builds it with kind 5, the only kind built): the screen's
 * title, the back button when {@code showBack} and the trailing actions, handed on to the source-form ScreenTopBar in
 * its JVM form (composer and changed flags).
 */
public final class TopBarContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final String title;
    private final Function0<Unit> onBack;
    private final Object actions;
    private final boolean showBack;

    public TopBarContent(int kind, String title, Function0<Unit> onBack, Object actions, boolean showBack) {
        this.kind = kind;
        this.title = title;
        this.onBack = onBack;
        this.actions = actions;
        this.showBack = showBack;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenTopBarKt.ScreenTopBar(title, showBack, onBack, (Function3) actions, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

package app.cylaria.compose;

import kotlin.jvm.functions.Function2;

import R0.u_2;


import r0.O0_2;


import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Preview slot contents chosen by variant: 0 draws one icon, 1 draws another with 8 padding, and
 * any other value draws nothing.
 */
public final class PreviewContent implements Function2 {
    public static final PreviewContent DEFAULT_CONTENT = new PreviewContent(0);
    public static final PreviewContent WITH_ICON_CONTENT = new PreviewContent(1);
    public static final PreviewContent EMPTY_CONTENT = new PreviewContent(2);
    public final int variant;

    public PreviewContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerValue, Object flags) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    Composer composerImpl;
                    // Flags with low bits equal to 2 mean nothing changed; if the composer can
                    // skip, the body is skipped.
                    if ((((Number) flags).intValue() & 3) == 2 && (composerImpl = (Composer) composer).E()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        O0_2.a(PainterResources_androidKt.painterResource(2131233160, composer, 0), null, null, u_2.h, composer, 3120, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    Composer composerImpl;
                    if ((((Number) flags).intValue() & 3) == 2 && (composerImpl = (Composer) composer).E()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier paddingModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.Companion, 8);
                        // The drawable ids are passed as they stand; the changed masks 3120 and
                        // 3504 differ because a modifier is passed here.
                        O0_2.a(PainterResources_androidKt.painterResource(2131233233, composer, 0), null, paddingModifier, u_2.h, composer, 3504, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    // The empty variant only honours skipping; it emits nothing either way.
                    if ((((Number) flags).intValue() & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.directreturn;

import androidx.compose.foundation.layout.a_2;

import app.dimens.Dimens;

import app.style.AppTypography;

import r0.V2_2;
import androidx.compose.material.Typography;
import r0.X2_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * kind picks one of four text layouts, and any kind other than 0 to 2 uses the default branch.
 * Every branch returns Unit.INSTANCE.
 */
public final class TextContentLambda implements kotlin.jvm.functions.Function2 {
    public final long color;

    public final int kind;


    public final String text;

    public TextContentLambda(String str, long j, int i) {
        this.kind = i;
        this.text = str;
        this.color = j;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer5 = (Composer) composer;
                Composer composerImpl;
                // When the low two bits of obj2 equal 2 and E() returns true, R() runs and V2_2.b
                // is not called.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer5).E()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier paddedModifier = a_2.m(androidx.compose.ui.Modifier.Companion, Dimens.horizontalSpacing, Dimens.verticalSpacing);
                    TextStyle subHeadingStyle = AppTypography.getRegularStyle(AppTypography.typography);

                    V2_2.b(text, paddedModifier, this.color,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subHeadingStyle, composer5, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer_1 = (Composer) composer;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer_1).E()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kinds 1 and 2 share this padding and differ only in where the typography
                    // comes from.
                    androidx.compose.ui.Modifier paddedModifier = a_2.n(androidx.compose.ui.Modifier.Companion, 4, 0.0f, 2);
                    TextStyle subHeadingStyle = AppTypography.getRegularStyle(AppTypography.typography);

                    V2_2.b(text, paddedModifier, this.color,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subHeadingStyle, composer_1, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer_2 = (Composer) composer;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer_2).E()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier paddedModifier = a_2.n(androidx.compose.ui.Modifier.Companion, 4, 0.0f, 2);
                    // Reads typography through composer l(X2_2.b) instead of the static
                    // AppTypography.typography.
                    TextStyle subHeadingStyle = AppTypography.getRegularStyle((Typography) ((Composer) composer_2).consume(X2_2.b));

                    V2_2.b(text, paddedModifier, color,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subHeadingStyle, composer_2, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer_3 = (Composer) composer;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer_3).E()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Uses typography field j directly instead of getRegularStyle.
                    TextStyle subHeadingStyle = AppTypography.typography.j;

                    // Unlike the other kinds, this passes a null modifier, 0 instead of 48, and
                    // 65530 (0xFFFA) instead of 65528 (0xFFF8), which adds bit 0x2.
                    V2_2.b(text, null, this.color,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subHeadingStyle, composer_3, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * A two-argument Kotlin function that, when called with a Composer and an Integer, re-invokes one
 * of two composables with arguments captured at construction. The constructor used fixes the
 * variant: the first builds variant 0, which calls CallTarget.renderBanner, and the second builds
 * variant 1, which calls CallTarget.renderItemContent. The same untyped fields carry each
 * variant's arguments, and invoke casts them back in the order that variant stored them, so a
 * constructor and its switch branch must change together.
 */
package app.returns.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.ui.compose4.EditTextInput;

import app.banner.BannerController;

import spacing.ContentPadding;

import shapes.ComposeShape;

import lambdas.ContentLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;

import direction.LayoutDirectionSpec;

import theme.ColorsScheme;
import theme.TypographyScheme;

import app.settlement.ui.CallTarget;

import java.util.List;

public final class DialogContentLambda implements Function2 {
    /**
     * Fields are typed Object or a broad supertype so both constructors can share them; which
     * argument a field holds depends on the variant.
     */
    public final Object $animate;
    // selects which of the merged composable bodies runs
    public final int variant;
    public final Object $columnScope;
    public final int $contentPadding;
    public final int $currentTimeMillis;
    public final Function $default;
    public final Modifier $isDialogShowing;
    public final long $start;
    public final Object $this_apply;
    public final Object $this_globalLayoutLoop;
    public final Object $this_onTabChange;
    public final Object $this_scrollDialog;

    /**
     * In variant 0, $contentPadding receives the flags int i that invoke later modifies, and
     * $currentTimeMillis receives i2, which invoke passes through unchanged.
     */
    public DialogContentLambda(Modifier modifier, BannerController pushStack, long j, ComposeShape composeShape, Function0 function0, Function0 function02, Function0 function03, ContentLambda contentLambda, Function2 function2, int i, int i2) {
        this.variant = 0;
            this.$isDialogShowing = modifier;
            this.$this_apply = pushStack;
            this.$start = j;
            this.$this_onTabChange = composeShape;
            this.$columnScope = function0;
            this.$animate = function02;
            this.$this_scrollDialog = function03;
            this.$this_globalLayoutLoop = contentLambda;
            this.$default = function2;
            this.$contentPadding = i;
            this.$currentTimeMillis = i2;
    }

    /**
     * Variant 1 swaps the int roles: $contentPadding holds the plain int argument i, and
     * $currentTimeMillis holds i2, the flags that invoke modifies.
     */
    public DialogContentLambda(Modifier modifier, EditTextInput editTextInput, int i, ContentPadding contentPadding, LayoutDirectionSpec layoutDirection, ColorsScheme colorsScheme, TypographyScheme typographyScheme, long j, List list, Function1 function1, int i2) {
        this.variant = 1;
            this.$isDialogShowing = modifier;
            this.$this_apply = editTextInput;
            this.$contentPadding = i;
            this.$this_onTabChange = contentPadding;
            this.$columnScope = layoutDirection;
            this.$animate = colorsScheme;
            this.$this_scrollDialog = typographyScheme;
            this.$start = j;
            this.$this_globalLayoutLoop = list;
            this.$default = function1;
            this.$currentTimeMillis = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any variant other than 1 takes the default branch, which is the banner path built by the
        // first constructor.
        switch (this.variant) {
            default: {
                // The Integer argument is unboxed but its value is not used; only the stored flags
                // reach the callee.
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags adjusts them; for
                // example, 6 (binary 110) becomes 7.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$contentPadding | 1);
                ContentLambda content = (ContentLambda)this.$this_globalLayoutLoop;
                Function2 function2 = (Function2)this.$default;
                int n3 = this.$currentTimeMillis;
                CallTarget.renderBanner(this.$isDialogShowing, (BannerController)this.$this_apply, this.$start, (ComposeShape)this.$this_onTabChange, (Function0)this.$columnScope, (Function0)this.$animate, (Function0)this.$this_scrollDialog, content, function2, composer, n2, n3);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // This is the same flag step as in the banner branch, but it reads from
                // $currentTimeMillis because variant 1 stored its flags there.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$currentTimeMillis | 1);
                Modifier modifier = this.$isDialogShowing;
                EditTextInput state = (EditTextInput)this.$this_apply;
                int n3 = this.$contentPadding;
                ContentPadding contentPadding = (ContentPadding)this.$this_onTabChange;
                LayoutDirectionSpec layoutDirection = (LayoutDirectionSpec)this.$columnScope;
                ColorsScheme colorsScheme = (ColorsScheme)this.$animate;
                TypographyScheme typographyScheme = (TypographyScheme)this.$this_scrollDialog;
                long l = this.$start;
                List list = (List)this.$this_globalLayoutLoop;
                Function1 function1 = (Function1)this.$default;
                CallTarget.renderItemContent(modifier, state, n3, contentPadding, layoutDirection, colorsScheme, typographyScheme, l, list, function1, composer, (int)n2);
                return Unit.INSTANCE;
            }
        }
    }
}

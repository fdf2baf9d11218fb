/*
 * Composable content lambda with two variants that each store a modifier, two strings and two
 * ints. Variant 0, from the title-first constructor, calls ChangePasswordNavigator.navigate.
 * Variant 1, from the modifier-first constructor, calls
 * OrderScreenComponents.showIconTitleSubtitle. Which int field holds the changed mask differs by
 * variant.
 */
package app.directreturn.submit;

import layout.Modifier2;

import androidx.compose.runtime.Composer;

import compose.ComposeUtils;

import account.ChangePasswordNavigator;

import app.order.ui3.OrderScreenComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ReturnErrorReporter implements Function2 {
    public final int variant;
    public final Modifier2 modifier;
    public final String title;
    public final String message;
    /**
     * Changed mask in variant 0; in variant 1 it is a plain int passed first to
     * showIconTitleSubtitle.
     */
    public final int messageId;
    /**
     * Plain int in variant 0; changed mask in variant 1, where invoke sets its low bit.
     */
    public final int modifierId;

    public ReturnErrorReporter(Modifier2 modifier2, String str, String str2, int i, int i2) {
        this.variant = 1;
        this.modifier = modifier2;
        this.title = str;
        this.message = str2;
        this.messageId = i;
        this.modifierId = i2;
    }

    public ReturnErrorReporter(String str, String str2, Modifier2 modifier2, int i, int i2) {
        this.variant = 0;
        this.title = str;
        this.message = str2;
        this.modifier = modifier2;
        this.messageId = i;
        this.modifierId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is set on messageId here, while modifierId is passed through
                // unchanged as the second argument.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.messageId | 1);
                Modifier2 modifier2 = this.modifier;
                ChangePasswordNavigator.navigate(updateChangedFlags, this.modifierId, modifier2, this.title, this.message, composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.modifierId | 1);
                String str = this.message;
                OrderScreenComponents.showIconTitleSubtitle(this.messageId, updateChangedFlags2, this.modifier, this.title, str, composer2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Composable body that is invoked with a Composer and an int changed mask. It either calls R() on
 * the ComposerImpl or renders through CategoryController, and returns Unit.a on both paths.
 */
package app.ui.icon;

import functions.SuspendFunction2;

import resources.LambdaFactory;

import material.CategoryController;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

import lang.Unit;

import app.theme.DesignTokens;

/**
 * Composable body that draws the icon unless the composer can skip this group.
 */
public final class IconContentLambda implements SuspendFunction2 {

    public static final IconContentLambda instance = new IconContentLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Rendering is skipped only when the mask's low two bits equal 2 (for example, 6 & 3 = 2)
        // and E() returns true, and the cast to ComposerImpl happens only in that case. Otherwise
        // a painter is loaded by resource id and drawn with DesignTokens.primaryColor.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).E()) {
            composerImpl.R();
        } else
            CategoryController.render(LambdaFactory.loadPainter(2131232506, composer, 0x0), null, null, DesignTokens.primaryColor, composer, 0xc30, 0x4);
        return Unit.a;
    }

}

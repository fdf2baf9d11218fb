/*
 * Three shared instances draw small fixed pieces of UI chosen by type. Type 1 draws a divider.
 * Type 0 and every other type draw the same icon from a drawable resource, with a string resource
 * as its content description, tinted with the info color of the current color scheme. Each branch
 * first checks whether it may skip.
 */
package app.order.detail3;

import kotlin.jvm.functions.Function2;
import app.ui.compose6.OrderExternalContent;
import app.ui.compose6.Resources2;
import mu.ImageResources;
import r0.CategoryController;
import R0.ColorMath;
import theme.ColorScheme;
import theme.TextStyles;
import W0.ImagePainter;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import kotlin.Unit;

public final class PlaceholderComposable implements Function2 {

	public static final PlaceholderComposable kind0;

	public static final PlaceholderComposable kind1;

	public static final PlaceholderComposable kind2;

	/**
	 * Only the values 0, 1 and 2 are created here, and invoke treats any value other than 0 and 1
	 * like 0.
	 */
	public final int type;

	static {
		kind0 = new PlaceholderComposable(0);
		kind1 = new PlaceholderComposable(1);
		kind2 = new PlaceholderComposable(2);
	}

	public PlaceholderComposable(int type) {
		this.type = type;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.type) {
			case 0: {
				Composer currentComposer = (Composer) composer;
				ComposerImpl composerImpl;
				// Skip when nothing changed and the composer allows skipping
				if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) currentComposer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					ImagePainter painter = ImageResources.painterResource(2131233169, currentComposer, 0);
					String description = Resources2.stringResource(currentComposer, 2131954252);
					ComposerImpl groupComposer = (ComposerImpl) currentComposer;
					groupComposer.startReplaceableGroup(-1513136368);
					// The color scheme comes from consuming TextStyles.textStyle inside a
					// replaceable group, which is closed right after the read.
					ColorScheme colorScheme = (ColorScheme) groupComposer.consume(TextStyles.textStyle);
					groupComposer.end(false);
					CategoryController.Icon(painter, description, null, colorScheme.info, currentComposer, 0, 4);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Composer currentComposer = (Composer) composer;
				ComposerImpl composerImpl;
				// Same skip check as type 0: if the low bits of changed equal 2 and the composer
				// is skipping, nothing is drawn.
				if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) currentComposer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					// The divider gets a thickness of 1, a fixed packed color and a null first
					// argument, and the remaining arguments are passed as given.
					float thickness = 1;
					OrderExternalContent.Divider(null, ColorMath.color(4294046193L), thickness, 0.0F, currentComposer, 432, 9);
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer currentComposer = (Composer) composer;
				ComposerImpl composerImpl;
				if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) currentComposer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					ImagePainter painter = ImageResources.painterResource(2131233169, currentComposer, 0);
					String description = Resources2.stringResource(currentComposer, 2131954252);
					ComposerImpl groupComposer = (ComposerImpl) currentComposer;
					groupComposer.startReplaceableGroup(-1513136368);
					ColorScheme colorScheme = (ColorScheme) groupComposer.consume(TextStyles.textStyle);
					groupComposer.end(false);
					CategoryController.Icon(painter, description, null, colorScheme.info, currentComposer, 0, 4);
				}
				return Unit.INSTANCE;
			}
		}
	}
}

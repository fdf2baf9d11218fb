/*
 * Provides three fixed sample contents as two-argument functions of a composer and an int flag,
 * one per shared instance. ROW_PREVIEW (type 0) passes a value from mu.a_2.O and
 * ColorDefaults.iconTint to r0.O0_2.a. BUTTON_PREVIEW (type 1) shows a ReturnSectionList with a
 * banner string, and ITEM_PREVIEW (type 2) shows an ItemDetailList of three hard-coded rows. Every
 * case skips building and calls R() when the flag's low two bits are 2 and E() returns true.
 */
package app.directreturn.submit;

import androidx.compose.ui.Modifier;
import app.navigation.ChangePasswordNavigator;
import app.returns.ReturnComposeUtils;
import app.style.ColorDefaults;
import app.ui.compose4.DlsBannerInput;
import app.ui.compose6.Resources2;
import com.midarix.blibli.mta.directreturn.model.ItemDetailValue;
import ui.theme2.ThemeDefaults;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import kotlin.Triple;
import kotlin.Unit;

public final class PreviewSamples implements kotlin.jvm.functions.Function2 {

    public static final PreviewSamples BUTTON_PREVIEW = new PreviewSamples(1);

    public static final PreviewSamples ITEM_PREVIEW = new PreviewSamples(2);

    public static final PreviewSamples ROW_PREVIEW = new PreviewSamples(0);

    public final int type;

    /**
     * Only 0, 1 and 2 are used by the shared instances. Any other value behaves like 2 because it
     * falls to the default case.
     */
    public PreviewSamples(int type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        switch (type) {
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).E()) {
                        Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(K0.l_2.a, 1.0F);
                        // fullWidth from c_2.c is passed through a_2.p with
                        // ThemeDefaults.iconSizeMedium. The banner text comes from a string
                        // resource read through the composer.
                        ReturnComposeUtils.ReturnSectionList(androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0F, ThemeDefaults.iconSizeMedium, 0.0F, 0.0F, 13), new DlsBannerInput(Resources2.stringResource(composer, 2131954693), 5), null, null, null, null, null, null, composer, 70);
                    } else {
                        ((ComposerImpl) composer).R();
                    }
                    return Unit.INSTANCE;
                }
            // The default label sits before case 0, but Java still sends type 0 to its own case.
            // Only type 2 and unlisted values run this block.
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).E()) {
                        Triple[] rows = new Triple[3];
                        Triple orderRow = new Triple("Order no", new ItemDetailValue("1234567890", 0L, null, null, 14, null), Boolean.FALSE);
                        rows[0] = orderRow;
                        Triple skuRow = new Triple("Store SKU", new ItemDetailValue("TEB-24219-01903-00002", 0L, null, null, 14, null), Boolean.FALSE);
                        rows[1] = skuRow;
                        String[] images = new String[5];
                        // Fills each of the five slots so the array holds no nulls when it goes
                        // through yt.o.C. The Image row is the only row marked Boolean.TRUE.
                        for (int index = 0; index < 5; index++) {
                            images[index] = "";
                        }

                        Triple imageRow = new Triple("Image", new ItemDetailValue(null, 0L, yt.o.C(images), null, 11, null), Boolean.TRUE);
                        rows[2] = imageRow;
                        ChangePasswordNavigator.ItemDetailList(0, 1, null, yt.o.C(rows), composer);
                    } else {
                        ((ComposerImpl) composer).R();
                    }
                    return Unit.INSTANCE;
                }
            case 0:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).E()) {
                        r0.O0_2.a(mu.a_2.O(2131232479, composer, 0), null, K0.l_2.a, ColorDefaults.iconTint, composer, 432, 0);
                    } else {
                        ((ComposerImpl) composer).R();
                    }
                    return Unit.INSTANCE;
                }
        }

    }

}

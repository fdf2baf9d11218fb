/*
 * Builds the app's Typography once at class load. A font family is made from two font resources,
 * twelve TextStyle2 values all share that family, and one Typography holding them in creation
 * order is stored in typeScale. The class also declares iconStyle, a static CompositionLocal whose
 * default value comes from its own ProductDefaultsSupplier. The static block runs before iconStyle
 * is assigned because Java executes static initializers in textual order.
 */
package theme;

import app.product.ui.ProductDefaultsSupplier;

import app.ui.common.ComposeHelpersKt;

import app.ui.compose6.FontResources;

import java.util.List;

import text.TextStyle2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import font.FontWeights;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamilyKt;

import kotlin.collections.ArraysKt;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class TypeScale {
    public static final Typography typeScale;

    static {
        // The two fonts carry different FontWeights values, primary and secondary, so a style's
        // weight decides which one the shared family resolves to.
        List array = ArraysKt.asList(new Font[]{FontResources.font(2131296260, FontWeights.primary), FontResources.font(2131296261, FontWeights.secondary)});
        FontFamily fontFamily = FontFamilyKt.FontFamily(array);
        // Every style takes two values from colorFromInt, and the second is always 4 above the
        // first: this first style uses 32 and 36, and the sequence steps down to 10 and 14 in the
        // twelfth style.
        long colorFromInt = ComposeHelpersKt.colorFromInt(32);
        long colorFromInt2 = ComposeHelpersKt.colorFromInt(36);
        // Apart from those two values, styles differ only in the weight argument and the final
        // argument: the weight is null exactly where the final argument is 16646109 instead of
        // 16646105.
        TextStyle2 textStyle = new TextStyle2(0, colorFromInt, FontWeights.primary, fontFamily, 0, null, 0, colorFromInt2, null, null, 16646105);
        long colorFromInt3 = ComposeHelpersKt.colorFromInt(28);
        long colorFromInt4 = ComposeHelpersKt.colorFromInt(32);
        TextStyle2 textStyle2 = new TextStyle2(0, colorFromInt3, FontWeights.primary, fontFamily, 0, null, 0, colorFromInt4, null, null, 16646105);
        long colorFromInt5 = ComposeHelpersKt.colorFromInt(24);
        long colorFromInt6 = ComposeHelpersKt.colorFromInt(28);
        TextStyle2 textStyle3 = new TextStyle2(0, colorFromInt5, FontWeights.primary, fontFamily, 0, null, 0, colorFromInt6, null, null, 16646105);
        long colorFromInt7 = ComposeHelpersKt.colorFromInt(20);
        long colorFromInt8 = ComposeHelpersKt.colorFromInt(24);
        TextStyle2 textStyle4 = new TextStyle2(0, colorFromInt7, FontWeights.primary, fontFamily, 0, null, 0, colorFromInt8, null, null, 16646105);
        long colorFromInt9 = ComposeHelpersKt.colorFromInt(18);
        long colorFromInt10 = ComposeHelpersKt.colorFromInt(22);
        TextStyle2 textStyle5 = new TextStyle2(0, colorFromInt9, FontWeights.primary, fontFamily, 0, null, 0, colorFromInt10, null, null, 16646105);
        long colorFromInt11 = ComposeHelpersKt.colorFromInt(16);
        long colorFromInt12 = ComposeHelpersKt.colorFromInt(20);
        TextStyle2 textStyle6 = new TextStyle2(0, colorFromInt11, FontWeights.primary, fontFamily, 0, null, 0, colorFromInt12, null, null, 16646105);
        long colorFromInt13 = ComposeHelpersKt.colorFromInt(14);
        long colorFromInt14 = ComposeHelpersKt.colorFromInt(18);
        TextStyle2 textStyle7 = new TextStyle2(0, colorFromInt13, FontWeights.primary, fontFamily, 0, null, 0, colorFromInt14, null, null, 16646105);
        long colorFromInt15 = ComposeHelpersKt.colorFromInt(16);
        long colorFromInt16 = ComposeHelpersKt.colorFromInt(20);
        // This eighth style repeats the 16 and 20 of the sixth style and differs from it only in
        // the null weight and the final argument; the ninth and eleventh styles likewise mirror
        // the seventh and tenth.
        TextStyle2 textStyle8 = new TextStyle2(0, colorFromInt15, null, fontFamily, 0, null, 0, colorFromInt16, null, null, 16646109);
        long colorFromInt17 = ComposeHelpersKt.colorFromInt(14);
        long colorFromInt18 = ComposeHelpersKt.colorFromInt(18);
        TextStyle2 textStyle9 = new TextStyle2(0, colorFromInt17, null, fontFamily, 0, null, 0, colorFromInt18, null, null, 16646109);
        long colorFromInt19 = ComposeHelpersKt.colorFromInt(12);
        long colorFromInt20 = ComposeHelpersKt.colorFromInt(16);
        TextStyle2 textStyle10 = new TextStyle2(0, colorFromInt19, FontWeights.primary, fontFamily, 0, null, 0, colorFromInt20, null, null, 16646105);
        long colorFromInt21 = ComposeHelpersKt.colorFromInt(12);
        long colorFromInt22 = ComposeHelpersKt.colorFromInt(16);
        TextStyle2 textStyle11 = new TextStyle2(0, colorFromInt21, null, fontFamily, 0, null, 0, colorFromInt22, null, null, 16646109);
        long colorFromInt23 = ComposeHelpersKt.colorFromInt(10);
        long colorFromInt24 = ComposeHelpersKt.colorFromInt(14);
        TextStyle2 textStyle12 = new TextStyle2(0, colorFromInt23, null, fontFamily, 0, null, 0, colorFromInt24, null, null, 16646109);
        // Typography receives the twelve styles positionally in creation order, so moving a
        // constructor call or an argument changes which slot each style fills.
        typeScale = new Typography(textStyle, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12);
    }

    /**
     * The default comes from ProductDefaultsSupplier(28); because the local is static, providing a
     * new value recomposes everything below the provider rather than tracking individual reads.
     */
    public static final ProvidableCompositionLocal iconStyle = CompositionLocalKt.staticCompositionLocalOf(new ProductDefaultsSupplier(28));
}

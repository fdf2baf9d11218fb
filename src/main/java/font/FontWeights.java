package font;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The two weights of the app's text font family (theme.TypeScale): primary for its regular font
 * (res/font/font_regular_2), secondary for its bold font (font_bold_2), as Compose's
 * FontWeight.Normal and FontWeight.Bold (the pair that app.style.AppTypography gives its families).
 */
public final class FontWeights {
    public static final FontWeight primary = FontWeight.Companion.getNormal();

    public static final FontWeight secondary = FontWeight.Companion.getBold();

    private FontWeights() {
    }
}

package app.theme;

import E8.x_2;

import app.typography.TypographyKt;

import app.ui.style2.Background;

import app.dls.DlsAttributeStore;

import app.rating.RateAppHelper;

import app.spacing.Spacing;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.TextStyle;

/**
 * Theme values computed once, when the class first loads, from the current colour and spacing
 * providers; later provider changes are not seen.
 */
public abstract class DesignTokens {

    public static final long textColor = x_2.p(RateAppHelper.getColors().getText().getDefault());

    public static final long borderColor = x_2.p(RateAppHelper.getColors().getBorder().getMuted());

    public static final long backgroundColor;

    public static final float itemGap;

    public static final PaddingValues itemPadding;

    public static final float narrowGap;

    public static final PaddingValues compactItemPadding;

    public static final PaddingValues verticalPadding;

    public static final PaddingValues horizontalPadding;

    public static final float sectionGap;

    public static final PaddingValues headerPadding;

    public static final float contentGap;

    public static final PaddingValues contentPadding;

    public static final PaddingValues cardPadding;

    public static final TextStyle titleStyle;

    public static final TextStyle captionStyle;

    static {
        Background background = RateAppHelper.getColors().getBackground();
        // A null background passes null to x_2.p instead of failing on the getter, unlike the text
        // and border colours above.
        backgroundColor = x_2.p(background != null ? background.getDefaultValue() : null);
        DlsAttributeStore dlsAttributeStore = DlsAttributeStore.INSTANCE;
        itemGap = Spacing.gap();
        float wideInset = Spacing.wideInset();
        // The last argument is a flag mask; 8 leaves the fourth edge at its default rather than
        // the 0.0f given.
        itemPadding = androidx.compose.foundation.layout.a_2.b(Spacing.wideInset(), wideInset, x_2.q(DlsAttributeStore.getButtonStyle().getPadding()), 0.0f, 8);
        narrowGap = Spacing.narrowGap();
        float inset = Spacing.inset();
        compactItemPadding = androidx.compose.foundation.layout.a_2.b(Spacing.wideInset(), inset, x_2.q(DlsAttributeStore.getButtonStyle().getPadding()), 0.0f, 8);
        // Mask 1 leaves the first value at its default, so only the vertical padding from the
        // button style applies.
        verticalPadding = androidx.compose.foundation.layout.a_2.a(0.0f, x_2.q(DlsAttributeStore.getButtonStyle().getPadding()), 1);
        // Mask 2 leaves the second value at its default, keeping only the horizontal padding.
        horizontalPadding = androidx.compose.foundation.layout.a_2.a(x_2.q(DlsAttributeStore.getButtonStyle().getPadding()), 0.0f, 2);
        sectionGap = Spacing.gap();
        float headerInset = Spacing.inset();
        // Mask 12 leaves the last two edges at their defaults, so only the first two values apply.
        headerPadding = androidx.compose.foundation.layout.a_2.b(x_2.q(DlsAttributeStore.getButtonStyle().getPadding()), headerInset, 0.0f, 0.0f, 12);
        contentGap = Spacing.gap();
        float contentInset = Spacing.inset();
        contentPadding = new PaddingValues(contentInset, contentInset, contentInset, contentInset);
        float cardInset = Spacing.inset();
        cardPadding = new PaddingValues(cardInset, cardInset, cardInset, cardInset);
        TextStyle bodyStyle = TypographyKt.typography.j;
        // 16777214 has every bit set except bit 0, so only the colour is replaced and every other
        // field is copied from bodyStyle.
        titleStyle = TextStyle.a(bodyStyle, x_2.p(RateAppHelper.getColors().getIcon().getStrong()), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        captionStyle = TextStyle.a(bodyStyle, x_2.p(RateAppHelper.getBaseColors().getIcon().getDefault()), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
    }
}

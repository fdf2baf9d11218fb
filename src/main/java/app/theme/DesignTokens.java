/*
 * Computes theme colours, spacing values, paddings and text styles once, at class initialization,
 * and exposes them as static constants built from RateAppHelper colours, Spacing values and the
 * DLS button padding.
 */
package app.theme;

import E8.x_2;

import app.typography.TypographyKt;

import app.ui.style2.Background;

import app.dls.DlsAttributeStore;

import app.rating.RateAppHelper;

import app.spacing.Spacing;

import e0.j0_2;

import s1.I_2;

public abstract class DesignTokens {

    /**
     * Field initializers above the static block run first, in textual order, so textColor and
     * borderColor are set before backgroundColor.
     */
    public static final long textColor = x_2.p(RateAppHelper.getColors().getText().getDefault());

    public static final long borderColor = x_2.p(RateAppHelper.getColors().getBorder().getMuted());

    public static final long backgroundColor;

    public static final float itemGap;

    public static final j0_2 itemPadding;

    public static final float narrowGap;

    public static final j0_2 compactItemPadding;

    public static final j0_2 verticalPadding;

    public static final j0_2 horizontalPadding;

    public static final float sectionGap;

    public static final j0_2 headerPadding;

    public static final float contentGap;

    public static final j0_2 contentPadding;

    public static final j0_2 cardPadding;

    public static final I_2 titleStyle;

    public static final I_2 captionStyle;

    static {
        // The background palette may be null; in that case null, not a default value, is handed to
        // x_2.p.
        Background background = RateAppHelper.getColors().getBackground();
        backgroundColor = x_2.p(background != null ? background.getDefaultValue() : null);
        DlsAttributeStore dlsAttributeStore = DlsAttributeStore.INSTANCE;
        // itemGap, sectionGap and contentGap each call Spacing.gap separately rather than sharing
        // one result.
        itemGap = Spacing.gap();
        float wideInset = Spacing.wideInset();
        // Each padding call reads the button-style padding again from DlsAttributeStore instead of
        // caching it.
        itemPadding = androidx.compose.foundation.layout.a_2.b(Spacing.wideInset(), wideInset, x_2.q(DlsAttributeStore.getButtonStyle().getPadding()), 0.0f, 8);
        narrowGap = Spacing.narrowGap();
        float inset = Spacing.inset();
        compactItemPadding = androidx.compose.foundation.layout.a_2.b(Spacing.wideInset(), inset, x_2.q(DlsAttributeStore.getButtonStyle().getPadding()), 0.0f, 8);
        verticalPadding = androidx.compose.foundation.layout.a_2.a(0.0f, x_2.q(DlsAttributeStore.getButtonStyle().getPadding()), 1);
        horizontalPadding = androidx.compose.foundation.layout.a_2.a(x_2.q(DlsAttributeStore.getButtonStyle().getPadding()), 0.0f, 2);
        sectionGap = Spacing.gap();
        float headerInset = Spacing.inset();
        headerPadding = androidx.compose.foundation.layout.a_2.b(x_2.q(DlsAttributeStore.getButtonStyle().getPadding()), headerInset, 0.0f, 0.0f, 12);
        contentGap = Spacing.gap();
        float contentInset = Spacing.inset();
        // contentPadding and cardPadding put the same inset on all four sides, each taken from its
        // own Spacing.inset call.
        contentPadding = new j0_2(contentInset, contentInset, contentInset, contentInset);
        float cardInset = Spacing.inset();
        cardPadding = new j0_2(cardInset, cardInset, cardInset, cardInset);
        // Both styles are copies of typography.j that differ only in the colour argument:
        // titleStyle uses the strong icon colour and captionStyle the base palette's default icon
        // colour.
        I_2 bodyStyle = TypographyKt.typography.j;
        titleStyle = I_2.a(bodyStyle, x_2.p(RateAppHelper.getColors().getIcon().getStrong()), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        captionStyle = I_2.a(bodyStyle, x_2.p(RateAppHelper.getBaseColors().getIcon().getDefault()), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
    }
}

/*
 * Immutable set of 21 packed color values grouped into info, danger, disabled, success, warning
 * and text roles. The constructor fills the fields by position, and equals, hashCode and toString
 * each walk all 21 fields in the same declaration order, so two schemes built from equal arguments
 * compare equal, hash alike and print alike. Values are compared and formatted through ColorValues
 * rather than plain long operations. Adding or reordering a field means updating the constructor,
 * all three of those methods and every caller that passes arguments positionally.
 */
package theme;

import graphics.ColorValues;

import app.ui.compose5.HashCombiner;

public final class ColorScheme {
    /**
     * Each field holds a color as a long; all are public and final, so a scheme never changes
     * after construction and is read either directly or through the four getters.
     */
    public final long info;
    public final long onInfo;
    public final long infoLight;
    public final long infoLight2;
    public final long inverseInfo;
    public final long onInverseInfo;
    public final long inverseInfoOutline;
    public final long danger;
    public final long dangerLight2;
    public final long onDanger;
    public final long inverseDanger;
    public final long onInverseDanger;
    public final long disabled;
    public final long onDisabled;
    public final long success;
    public final long successLight2;
    public final long warning;
    public final long warningLight2;
    public final long textHigh;
    public final long textMedium;
    public final long textLow;

    /**
     * Arguments are stored strictly by position: the first seven go to the info group, the next
     * five to danger, then two disabled, two success, two warning and the three text values, so a
     * caller that swaps two adjacent arguments gets a scheme with those roles swapped and no
     * error.
     */
    public ColorScheme(long infoAdditionalColor_1, long infoAdditionalColor_2, long infoAdditionalColor_3, long infoAdditionalColor_4, long infoAdditionalColor_5, long infoAdditionalColor_6, long infoAdditionalColor_7, long dangerAdditionalColor_1, long dangerAdditionalColor_2, long dangerAdditionalColor_3, long dangerAdditionalColor_4, long dangerAdditionalColor_5, long disabledAdditionalColor_1, long disabledAdditionalColor_2, long successAdditionalColor_1, long successAdditionalColor_2, long warningAdditionalColor_1, long warningAdditionalColor_2, long textHigh2, long textMedium, long textLow) {
        this.info = infoAdditionalColor_1;
        this.onInfo = infoAdditionalColor_2;
        this.infoLight = infoAdditionalColor_3;
        this.infoLight2 = infoAdditionalColor_4;
        this.inverseInfo = infoAdditionalColor_5;
        this.onInverseInfo = infoAdditionalColor_6;
        this.inverseInfoOutline = infoAdditionalColor_7;
        this.danger = dangerAdditionalColor_1;
        this.dangerLight2 = dangerAdditionalColor_2;
        this.onDanger = dangerAdditionalColor_3;
        this.inverseDanger = dangerAdditionalColor_4;
        this.onInverseDanger = dangerAdditionalColor_5;
        this.disabled = disabledAdditionalColor_1;
        this.onDisabled = disabledAdditionalColor_2;
        this.success = successAdditionalColor_1;
        this.successLight2 = successAdditionalColor_2;
        this.warning = warningAdditionalColor_1;
        this.warningLight2 = warningAdditionalColor_2;
        this.textHigh = textHigh2;
        this.textMedium = textMedium;
        this.textLow = textLow;
    }

    /**
     * Only danger and the three text values have getters; code that needs any other role reads the
     * public field.
     */
    public final long getDanger() {
        return danger;
    }

    public final long getTextHigh() {
        return textHigh;
    }

    public final long getTextLow() {
        return textLow;
    }

    public final long getTextMedium() {
        return textMedium;
    }

    /**
     * Matches only another ColorScheme whose 21 fields all pass ColorValues.areEqual, checked in
     * declaration order and stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object object) {
        // The same reference returns true before any field is compared.
        if (this == object) {
            return true;
        }
        // A null argument also returns false here, since instanceof is false for null; the class
        // is final, so no subclass can make this check asymmetric.
        if (!(object instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) object;
        if (!ColorValues.areEqual(info, colorScheme.info)) {
            return false;
        }
        if (!ColorValues.areEqual(onInfo, colorScheme.onInfo)) {
            return false;
        }
        if (!ColorValues.areEqual(infoLight, colorScheme.infoLight)) {
            return false;
        }
        if (!ColorValues.areEqual(infoLight2, colorScheme.infoLight2)) {
            return false;
        }
        if (!ColorValues.areEqual(inverseInfo, colorScheme.inverseInfo)) {
            return false;
        }
        if (!ColorValues.areEqual(onInverseInfo, colorScheme.onInverseInfo)) {
            return false;
        }
        if (!ColorValues.areEqual(inverseInfoOutline, colorScheme.inverseInfoOutline)) {
            return false;
        }
        if (!ColorValues.areEqual(danger, colorScheme.danger)) {
            return false;
        }
        if (!ColorValues.areEqual(dangerLight2, colorScheme.dangerLight2)) {
            return false;
        }
        if (!ColorValues.areEqual(onDanger, colorScheme.onDanger)) {
            return false;
        }
        if (!ColorValues.areEqual(inverseDanger, colorScheme.inverseDanger)) {
            return false;
        }
        if (!ColorValues.areEqual(onInverseDanger, colorScheme.onInverseDanger)) {
            return false;
        }
        if (!ColorValues.areEqual(disabled, colorScheme.disabled)) {
            return false;
        }
        if (!ColorValues.areEqual(onDisabled, colorScheme.onDisabled)) {
            return false;
        }
        if (!ColorValues.areEqual(success, colorScheme.success)) {
            return false;
        }
        if (!ColorValues.areEqual(successLight2, colorScheme.successLight2)) {
            return false;
        }
        if (!ColorValues.areEqual(warning, colorScheme.warning)) {
            return false;
        }
        if (!ColorValues.areEqual(warningLight2, colorScheme.warningLight2)) {
            return false;
        }
        if (!ColorValues.areEqual(textHigh, colorScheme.textHigh)) {
            return false;
        }
        if (!ColorValues.areEqual(textMedium, colorScheme.textMedium)) {
            return false;
        }
        if (!ColorValues.areEqual(textLow, colorScheme.textLow)) {
            return false;
        }
        return true;
    }

    /**
     * Covers the same 21 fields as equals, in the same order, so the two stay consistent only
     * while both lists match.
     */
    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(info) times 31, then nests nineteen hashLongMix calls, each
        // passing 31 and one more field; the innermost call folds onInfo and the outermost
        // textMedium, and textLow is added with Long.hashCode outside the chain.
        return HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(HashCombiner.hashLongMix(Long.hashCode(info) * 31, 31, onInfo), 31, infoLight), 31, infoLight2), 31, inverseInfo), 31, onInverseInfo), 31, inverseInfoOutline), 31, danger), 31, dangerLight2), 31, onDanger), 31, inverseDanger), 31, onInverseDanger), 31, disabled), 31, onDisabled), 31, success), 31, successLight2), 31, warning), 31, warningLight2), 31, textHigh), 31, textMedium) + Long.hashCode(textLow);
    }

    /**
     * Each line writes a value and then the label of the next field, so the final field is
     * appended separately after the chain.
     */
    @Override
    public final String toString() {
        // Produces ColorScheme(info=..., onInfo=..., ..., textLow=...) with every value rendered
        // by ColorValues.asString, in the same field order as equals.
        StringBuilder builder = new StringBuilder("ColorScheme(info=");
        builder.append(ColorValues.asString(info)).append(", onInfo=");
        builder.append(ColorValues.asString(onInfo)).append(", infoLight=");
        builder.append(ColorValues.asString(infoLight)).append(", infoLight2=");
        builder.append(ColorValues.asString(infoLight2)).append(", inverseInfo=");
        builder.append(ColorValues.asString(inverseInfo)).append(", onInverseInfo=");
        builder.append(ColorValues.asString(onInverseInfo)).append(", inverseInfoOutline=");
        builder.append(ColorValues.asString(inverseInfoOutline)).append(", danger=");
        builder.append(ColorValues.asString(danger)).append(", dangerLight2=");
        builder.append(ColorValues.asString(dangerLight2)).append(", onDanger=");
        builder.append(ColorValues.asString(onDanger)).append(", inverseDanger=");
        builder.append(ColorValues.asString(inverseDanger)).append(", onInverseDanger=");
        builder.append(ColorValues.asString(onInverseDanger)).append(", disabled=");
        builder.append(ColorValues.asString(disabled)).append(", onDisabled=");
        builder.append(ColorValues.asString(onDisabled)).append(", success=");
        builder.append(ColorValues.asString(success)).append(", successLight2=");
        builder.append(ColorValues.asString(successLight2)).append(", warning=");
        builder.append(ColorValues.asString(warning)).append(", warningLight2=");
        builder.append(ColorValues.asString(warningLight2)).append(", textHigh=");
        builder.append(ColorValues.asString(textHigh)).append(", textMedium=");
        builder.append(ColorValues.asString(textMedium)).append(", textLow=");
        // textLow gets no trailing label, only the closing parenthesis.
        return builder.append(ColorValues.asString(textLow)).append(')').toString();
    }
}

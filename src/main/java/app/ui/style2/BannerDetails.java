/*
 * Value type holding a banner's icon and three colors. Equality and hashing both cover all four
 * fields, and toString formats the colors readably.
 */
package app.ui.style2;

import app.ui.color.ColorValues;

import app.ui.compose5.HashCombiner;

public final class BannerDetails {
    public final long backgroundColor;
    public final long borderColor;
    public final int icon;
    public final long tintColor;

    public BannerDetails(int icon, long borderColor, long backgroundColor, long tintColor) {
        this.icon = icon;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.tintColor = tintColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerDetails)) {
            return false;
        }
        BannerDetails bannerDetails = (BannerDetails) obj;
        // Colors are compared through ColorValues.sameColor instead of raw long comparison.
        return this.icon == bannerDetails.icon && ColorValues.sameColor(this.borderColor, bannerDetails.borderColor) && ColorValues.sameColor(this.backgroundColor, bannerDetails.backgroundColor) && ColorValues.sameColor(this.tintColor, bannerDetails.tintColor);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern: icon first, then border and background through
        // HashCombiner.hashLong. tintColor is added last, without a multiply.
        int hash = Integer.hashCode(this.icon) * 31;
        int stability = ColorValues.stability;
        // folds border and background colors into the running hash
        int combined = HashCombiner.hashLong(HashCombiner.hashLong(hash, 31, this.borderColor), 31, this.backgroundColor);
        return Long.hashCode(this.tintColor) + combined;
    }

    @Override
    public final String toString() {
        // Colors print through ColorValues.colorString instead of as raw longs.
        return "BannerDetails(icon=" + this.icon + ", borderColor=" + ColorValues.colorString(this.borderColor) + ", backgroundColor=" + ColorValues.colorString(this.backgroundColor) + ", tintColor=" + ColorValues.colorString(this.tintColor) + ")";
    }
}

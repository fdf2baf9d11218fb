/*
 * Gson-mapped set of five opacity levels, with defaults set by the no-argument constructor.
 * equals, hashCode and toString cover all five levels.
 */
package app.ui.style2;

import app.ui.compose5.HashCombiner;

import com.google.gson.annotations.SerializedName;

public final class Opacity {
    @SerializedName("high")
    private final int high;
    @SerializedName("low")
    private final int low;
    @SerializedName("disabled")
    private final int disabled;
    @SerializedName("med")
    private final int med;
    @SerializedName("full")
    private final int full;

    /**
     * Defaults are high 90, low 40, disabled 50, med 60 and full 100. Gson calls this constructor,
     * so keys missing from the JSON keep these values.
     */
    public Opacity() {
        this.high = 90;
        this.low = 40;
        this.disabled = 50;
        this.med = 60;
        this.full = 100;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Opacity)) {
            return false;
        }
        Opacity opacity = (Opacity) obj;
        // Every level must match. For example, two instances differing only in med, 60 against 70,
        // are unequal.
        return this.high == opacity.high && this.low == opacity.low && this.disabled == opacity.disabled && this.med == opacity.med && this.full == opacity.full;
    }

    @Override
    public final int hashCode() {
        // low, disabled and med are folded in through HashCombiner.hashMix with multiplier 31.
        // full is added last.
        int hash = Integer.hashCode(this.high) * 31;
        int withLow = HashCombiner.hashMix(this.low, hash, 31);
        int withDisabled = HashCombiner.hashMix(this.disabled, withLow, 31);
        int withMed = HashCombiner.hashMix(this.med, withDisabled, 31);
        return Integer.hashCode(this.full) + withMed;
    }

    @Override
    public final String toString() {
        return "Opacity(high=" + this.high + ", low=" + this.low + ", disabled=" + this.disabled + ", med=" + this.med + ", full=" + this.full + ")";
    }
}

/*
 * A parcelable feature descriptor: a name plus a version stored either as a long versionCode or,
 * when versionCode is -1, as a legacy int. getVersion resolves which one counts. equals, hashCode,
 * toString and the parcel all use that resolved version rather than the raw versionCode.
 */
package gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.binding.PasswordBinding;
import app.task.ParcelCreator;

import com.bumptech.glide.c_2;

import gms.safeparcel.BaseSafeParcelable;

import java.util.Arrays;

public final class FeatureInfo extends BaseSafeParcelable {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new ParcelCreator(2);
    public final String name;
    public final int legacyVersion;
    public final long versionCode;

    public FeatureInfo(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.versionCode = version;
    }

    /**
     * This constructor sets legacyVersion to -1, so the version comes only from versionCode.
     */
    public FeatureInfo(String name, long version) {
        this.name = name;
        this.versionCode = version;
        this.legacyVersion = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof FeatureInfo) {
            FeatureInfo featureInfo = (FeatureInfo) object;
            // Names match when both are null or equal strings. For example, ("a", legacy 3, code
            // -1) equals ("a", 3L), since both resolve to version 3.
            if ((this.name != null && this.name.equals(featureInfo.name)) || (this.name == null && featureInfo.name == null)) {
                if (getVersion() == featureInfo.getVersion()) {
                    return true;

                }
            }
        }
        return false;
    }


    @Override
    public final int hashCode() {

        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        PasswordBinding toStringHelper2 = new PasswordBinding(this);
        toStringHelper2.add(this.name, "name");
        toStringHelper2.add(getVersion(), "version");
        return toStringHelper2.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = c_2.F(20293, dest);
        c_2.A(dest, 1, this.name, false);
        c_2.H(dest, 2, 4);
        dest.writeInt(this.legacyVersion);
        // The long slot gets getVersion(), so an instance with versionCode -1 writes its legacy
        // int in both slots.
        long version = getVersion();
        c_2.H(dest, 3, 8);
        dest.writeLong(version);
        c_2.G(beginObjectHeader, dest);
    }

    // A version code of -1 means only the legacy int version is set
    public final long getVersion() {
        return this.versionCode == -1 ? (long) this.legacyVersion : this.versionCode;
    }

}

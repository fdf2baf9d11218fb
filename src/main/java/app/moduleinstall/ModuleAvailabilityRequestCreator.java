/*
 * Rebuilds a ModuleAvailabilityRequest by reading headed fields until the end position, choosing
 * each by the low 16 bits of its header, so the fields may arrive in any order. Ids 1 to 4 fill
 * the features, cacheable and the two names, and any field that is absent keeps null or false.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import gms.common.FeatureInfo;

import java.util.ArrayList;

public final class ModuleAvailabilityRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.bumptech.glide.b_2.I(parcel);
        ArrayList arrayList = null;
        boolean z = false;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, a header of 0x00040003 gives field id 3, the primary name.
            int fieldId = header & 0xFFFF;
            if (fieldId == 1) {
                arrayList = com.bumptech.glide.b_2.l(parcel, header, FeatureInfo.CREATOR);
            } else if (fieldId == 2) {
                z = com.bumptech.glide.b_2.u(header, parcel);
            } else if (fieldId == 3) {
                str = com.bumptech.glide.b_2.h(header, parcel);
            } else if (fieldId != 4) {
                com.bumptech.glide.b_2.H(header, parcel);
            } else {
                str2 = com.bumptech.glide.b_2.h(header, parcel);
            }
        }
        com.bumptech.glide.b_2.m(end, parcel);
        return new ModuleAvailabilityRequest(str, str2, arrayList, z);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleAvailabilityRequest[size];
    }
}

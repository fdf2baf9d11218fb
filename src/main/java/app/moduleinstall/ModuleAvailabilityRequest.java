/*
 * Parcelable request that carries a list of features, two optional names and a cacheable flag.
 * fromModuleApis gathers the features from module API objects into sorted order with duplicates
 * removed. writeToParcel writes the four values under field ids 1 to 4, and
 * ModuleAvailabilityRequestCreator reads them back and passes them to the public constructor.
 * equals and hashCode both cover all four fields, so requests built from the same APIs compare
 * equal.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.p_2;
import com.google.android.gms.common.internal.K_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import parcel.BaseParcelable;

public final class ModuleAvailabilityRequest extends BaseParcelable {

    /**
     * Android looks up this field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<ModuleAvailabilityRequest> CREATOR = new ModuleAvailabilityRequestCreator();

    public final ArrayList features;

    public final String primaryName;
    public final String secondaryName;
    public final boolean cacheable;

    public ModuleAvailabilityRequest(
            String primaryName,
            String secondaryName,
            ArrayList arrayList,
            boolean z
    ) {
        K_2.j(arrayList);
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.features = arrayList;
        this.cacheable = z;
    }

    /**
     * The TreeSet keeps one entry per feature as FeatureNameComparator.ORDER judges them, in that
     * comparator's order; for example, two APIs that both report the same feature give a
     * one-element list. An empty input list yields an empty feature list, and both names are
     * always null.
     */
    public static ModuleAvailabilityRequest fromModuleApis(List list, boolean z) {
        TreeSet treeSet = new TreeSet(FeatureNameComparator.ORDER);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Collections.addAll(treeSet, ((p_2) it.next()).b());
        }
        return new ModuleAvailabilityRequest(null, null, new ArrayList(treeSet), z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ModuleAvailabilityRequest)) return false;
        ModuleAvailabilityRequest moduleAvailabilityRequest = (ModuleAvailabilityRequest) obj;
        return this.cacheable == moduleAvailabilityRequest.cacheable &&
                K_2.n(this.features, moduleAvailabilityRequest.features) &&
                K_2.n(this.primaryName, moduleAvailabilityRequest.primaryName) &&
                K_2.n(this.secondaryName, moduleAvailabilityRequest.secondaryName);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.cacheable), this.features, this.primaryName, this.secondaryName});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = com.bumptech.glide.c_2.F(20293, parcel);
        com.bumptech.glide.c_2.E(parcel, 1, this.features, false);
        com.bumptech.glide.c_2.H(parcel, 2, 4);
        // Field 2 carries cacheable as an int, 1 for true and 0 for false; the ids written here
        // must match the ids the creator switches on.
        parcel.writeInt(this.cacheable ? 1 : 0);
        com.bumptech.glide.c_2.A(parcel, 3, this.primaryName, false);
        com.bumptech.glide.c_2.A(parcel, 4, this.secondaryName, false);
        com.bumptech.glide.c_2.G(start,parcel);
    }
}

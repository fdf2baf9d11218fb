/*
 * Flattens an InstantPickupFilterModel into an Android Parcel and rebuilds it, using the Parceler
 * runtime's IdentityCollection so that an instance met twice in one pass is written once and then
 * referenced by its key. writeToParcel and CREATOR each start a fresh IdentityCollection and pass
 * it to the static write and read. Those two must handle the fields in the same order: pickup
 * point codes, order status, filters-applied flag, then selected date. getParcel hands back the
 * wrapped model.
 */
package com.midarix.blibli.mta.instantpickup.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InstantPickupFilterModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.midarix.blibli.mta.instantpickup.model.InstantPickupFilterModel>
{

  /**
   * The wrapped model; the constructor stores the reference it is given, writeToParcel serializes
   * it and getParcel returns it.
   */
  private com.midarix.blibli.mta.instantpickup.model.InstantPickupFilterModel instantPickupFilterModel$$0;

                public static final Parcelable.Creator<InstantPickupFilterModel$$Parcelable> CREATOR = new Parcelable.Creator<InstantPickupFilterModel$$Parcelable>() {
                        @Override
                        public InstantPickupFilterModel$$Parcelable createFromParcel(
                    Parcel parcel$$3) {
                                return new InstantPickupFilterModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
                        }

                        @Override
                        public InstantPickupFilterModel$$Parcelable[] newArray(int size) {
                                return new InstantPickupFilterModel$$Parcelable[size];
                        }
                    };

  public InstantPickupFilterModel$$Parcelable(com.midarix.blibli.mta.instantpickup.model.InstantPickupFilterModel instantPickupFilterModel$$2) {
    instantPickupFilterModel$$0 = instantPickupFilterModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(instantPickupFilterModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.midarix.blibli.mta.instantpickup.model.InstantPickupFilterModel instantPickupFilterModel$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
    // getKey gives -1 for an instance not yet seen in this pass; a known instance is written as
    // its key alone, so read can return the instance it already built.
    int identity$$1 = identity$$0.getKey(instantPickupFilterModel$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identity$$0.put(instantPickupFilterModel$$1));
      // A null list is written as count -1 and read back as null; otherwise the count comes before
      // the strings, e.g. two codes become 2, then each string in turn.
      if (instantPickupFilterModel$$1.getPickupPointCodes() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(instantPickupFilterModel$$1.getPickupPointCodes().size());
        for (java.lang.String string$$0 : instantPickupFilterModel$$1.getPickupPointCodes()) {
          parcel$$1.writeString(string$$0);
        }
      }
      parcel$$1.writeString(instantPickupFilterModel$$1.getOrderStatus());
      // The boolean travels as an int, 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(instantPickupFilterModel$$1.isFiltersApplied() ? 1 : 0);
      parcel$$1.writeString(instantPickupFilterModel$$1.getSelectedDate());
    }
  }

  public static com.midarix.blibli.mta.instantpickup.model.InstantPickupFilterModel read(Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    // A key already present means the object was built earlier in this pass; a key that is
    // reserved but not yet filled signals a cycle this reader cannot resolve, so it throws.
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      return (com.midarix.blibli.mta.instantpickup.model.InstantPickupFilterModel) identity$$2.get(identity$$3);
    }
    // The new instance is registered under a reserved key before its fields are read, then stored
    // again under the key read from the parcel so later references to that key resolve to it.
    int identity$$4 = identity$$2.reserve();
    com.midarix.blibli.mta.instantpickup.model.InstantPickupFilterModel instantPickupFilterModel$$3 = new com.midarix.blibli.mta.instantpickup.model.InstantPickupFilterModel();
    identity$$2.put(identity$$4, instantPickupFilterModel$$3);
    int list$$0$$0 = parcel$$2.readInt();
    // A negative count yields null, and the loop then runs zero times, as it does for an empty
    // list.
    java.util.ArrayList<java.lang.String> list$$0 = (list$$0$$0 < 0 ? null : new java.util.ArrayList<java.lang.String>(list$$0$$0));
    for (int list$$1$$0 = 0; list$$1$$0 < list$$0$$0; list$$1$$0++) {
      java.lang.String string$$1;
      string$$1 = parcel$$2.readString();
      list$$0.add(string$$1);
    }
    instantPickupFilterModel$$3.setPickupPointCodes(list$$0);
    instantPickupFilterModel$$3.setOrderStatus(parcel$$2.readString());
    instantPickupFilterModel$$3.setFiltersApplied(parcel$$2.readInt() == 1);
    instantPickupFilterModel$$3.setSelectedDate(parcel$$2.readString());
    identity$$2.put(identity$$3, instantPickupFilterModel$$3);
    return instantPickupFilterModel$$3;
  }

  @Override
  public com.midarix.blibli.mta.instantpickup.model.InstantPickupFilterModel getParcel() {
    return instantPickupFilterModel$$0;
  }
}

/*
 * Wraps an OrderShippingStatusHistoryParamModel as an Android Parcelable. The static write emits
 * an identity int and then four strings in the order date, time, status, driver name. read
 * consumes them in that same order, so changing one side without the other shifts every later
 * field. A model already written with the same IdentityCollection is sent as its identity int
 * only, and read returns the instance it built earlier for that int. The shipping-status wrapper
 * calls these static methods once per history entry, passing in its own shared collection.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OrderShippingStatusHistoryParamModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel> {

  public static final Parcelable.Creator<OrderShippingStatusHistoryParamModel$$Parcelable> CREATOR =
      new Creator<OrderShippingStatusHistoryParamModel$$Parcelable>() {
        public com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel$$Parcelable createFromParcel(
            Parcel parcel) {
          return new com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel$$Parcelable(
              read(
                  parcel,
                  new IdentityCollection()));
        }

        public com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel$$Parcelable[] newArray(
            int size) {
          return new com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel$$Parcelable[size];
        }
      };
  private com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel orderShippingStatusHistoryParamModel;

  public OrderShippingStatusHistoryParamModel$$Parcelable(
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel model) {
    orderShippingStatusHistoryParamModel = model;
  }

  public static void write(
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel model,
      Parcel parcel,
      int flags,
      IdentityCollection identityContext) {
    int id = identityContext.getKey(
        model);
    // Example: if the same entry object appears twice in one list, the first write emits its id
    // plus four strings and the second emits only that same id.
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(
          identityContext.put(model));

      // Date and time are sent as separate preformatted strings, so this round trip involves no
      // date parsing or time zone.
      parcel.writeString(
          model.getHistoryDateString());

      parcel.writeString(
          model.getHistoryTimeString());

      parcel.writeString(
          model.getHistoryStatus());

      parcel.writeString(
          model.getDriverName());
    }
  }

  public static com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel read(
      Parcel parcel,
      IdentityCollection identityContext) {
    int identity = parcel.readInt();
    // For a known identity, the earlier instance is returned and nothing more is read, which
    // matches the single int that write emits for a repeated entry.
    if (identityContext.containsKey(identity)) {
      if (identityContext.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel) identityContext.get(
          identity);
    } else {
      int id = identityContext.reserve();
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel model;
      model
          = new com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel();
      // The empty instance goes into the context under a freshly reserved slot before its strings
      // are read. Once all four strings are set, it is also stored under the parcel's identity.
      identityContext.put(id, model);
      java.lang.String historyDateString = parcel.readString();
      model.setHistoryDateString(
          historyDateString);
      java.lang.String historyTimeString = parcel.readString();
      model.setHistoryTimeString(
          historyTimeString);
      java.lang.String historyStatus = parcel.readString();
      model.setHistoryStatus(
          historyStatus);
      java.lang.String driverName = parcel.readString();
      model.setDriverName(
          driverName);
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel result = model;
      identityContext.put(identity,
          result);
      return result;
    }
  }

  public int describeContents() {
    return 0;
  }

  /**
   * A new identity context is used, so shared instances are detected only within this one call.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderShippingStatusHistoryParamModel,
        parcel,
        flags,
        new IdentityCollection());
  }

  public com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel getParcel() {
    return orderShippingStatusHistoryParamModel;
  }
}

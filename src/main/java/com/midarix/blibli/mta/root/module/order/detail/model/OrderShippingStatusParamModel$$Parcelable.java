/*
 * Moves an OrderShippingStatusParamModel, with its nested driver model and history list, through
 * an Android Parcel. The static write emits the model's identity int, then hands the driver to the
 * driver wrapper, then writes the list as a size followed by each entry through the history
 * wrapper, then the AWB number string. read consumes the same sequence. One IdentityCollection is
 * passed down to the nested wrappers, so an object met twice within a single write is encoded once
 * and read back as one shared instance.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OrderShippingStatusParamModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel> {

  public static final Parcelable.Creator<OrderShippingStatusParamModel$$Parcelable> CREATOR =
      new Creator<OrderShippingStatusParamModel$$Parcelable>() {
        public com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel$$Parcelable createFromParcel(
            Parcel parcel) {
          return new com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel$$Parcelable(
              read(
                  parcel,
                  new IdentityCollection()));
        }

        public com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel$$Parcelable[] newArray(
            int size) {
          return new com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel$$Parcelable[size];
        }
      };
  private com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel orderShippingStatusParamModel;

  public OrderShippingStatusParamModel$$Parcelable(
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel model) {
    orderShippingStatusParamModel = model;
  }

  public static void write(
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel model,
      Parcel parcel, int flags,
      IdentityCollection identityContext) {
    int id = identityContext.getKey(
        model);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(identityContext.put(model));
      // The driver is written by the driver wrapper with the same identity context and flags, so
      // its identity int and strings are placed inline at this point in the parcel.
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel orderShippingStatusDriverParamModel =
          model
              .getOrderShippingStatusDriverParamModel();

      OrderShippingStatusDriverParamModel$$Parcelable.write(orderShippingStatusDriverParamModel,
          parcel,
          flags,
          identityContext);
      // A null list is written as size -1, which read turns back into null. An empty list writes 0
      // and is read back as an empty ArrayList, so null and empty stay distinct.
      if (model.getOrderShippingStatusHistoryParamModels() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(
            model.getOrderShippingStatusHistoryParamModels().size());
        // Example: a list of three entries writes the int 3 and then three history blocks, each
        // starting with its own identity int.
        for (com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel orderShippingStatusHistoryParamModel
            : model.getOrderShippingStatusHistoryParamModels()) {
          OrderShippingStatusHistoryParamModel$$Parcelable
              .write(orderShippingStatusHistoryParamModel, parcel, flags, identityContext);
        }
      }
      // The AWB number comes after the whole list, so read reaches it only after every history
      // entry has been consumed.
      parcel.writeString(
          model.getAwbNumber());
    }
  }

  public static com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel read(
      Parcel parcel,
      IdentityCollection identityContext) {
    int identity = parcel.readInt();
    if (identityContext.containsKey(identity)) {
      if (identityContext.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel) identityContext.get(
          identity);
    } else {
      int id = identityContext.reserve();
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel model;
      model
          = new com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel();
      identityContext.put(id, model);
      // The read order must mirror write: driver block, list size, entries, then AWB number.
      model.setOrderShippingStatusDriverParamModel(
          OrderShippingStatusDriverParamModel$$Parcelable.read(parcel, identityContext));
      int size = parcel.readInt();
      java.util.ArrayList<com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel> list;
      // A negative size marks a null list
      if (size < 0) {
        list = null;
      } else {
        // A non-null list is rebuilt as an ArrayList sized to the count read, whatever List type
        // the original model held.
        list = new java.util.ArrayList<com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusHistoryParamModel>(
            size);
        for (int i = 0; i < size; i++) {
          list.add(
              OrderShippingStatusHistoryParamModel$$Parcelable.read(parcel, identityContext));
        }
      }
      model.setOrderShippingStatusHistoryParamModels(list);
      java.lang.String awbNumber = parcel.readString();
      model.setAwbNumber(
          awbNumber);
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel result = model;
      // The finished model is stored under the parcel's identity, so any later reference to it in
      // the same read gets this instance.
      identityContext.put(identity, result);
      return result;
    }
  }

  public int describeContents() {
    return 0;
  }

  /**
   * A fresh identity context per call means sharing between the driver and the history entries is
   * tracked only within this one parcel write.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderShippingStatusParamModel, parcel, flags, new IdentityCollection());
  }

  public com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusParamModel getParcel() {
    return orderShippingStatusParamModel;
  }
}

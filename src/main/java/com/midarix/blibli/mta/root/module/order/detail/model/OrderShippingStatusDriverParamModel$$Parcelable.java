/*
 * Wraps an OrderShippingStatusDriverParamModel as an Android Parcelable so it can travel through a
 * Parcel. writeToParcel and the CREATOR each start a fresh IdentityCollection and call the static
 * write or read. Those methods encode the model as an identity int followed by three strings, in
 * the order name, phone number, image URL. A model already written in the same pass is sent as its
 * identity int only. The shipping-status wrapper also calls write and read directly, passing in
 * its own shared collection.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OrderShippingStatusDriverParamModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel> {

  public static final Parcelable.Creator<OrderShippingStatusDriverParamModel$$Parcelable> CREATOR =
      new Creator<OrderShippingStatusDriverParamModel$$Parcelable>() {
        // Each unparcel builds a new identity context, so shared instances are resolved only
        // within one parcel payload.
        public com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel$$Parcelable createFromParcel(
            Parcel parcel) {
          return new com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel$$Parcelable(
              read(
                  parcel,
                  new IdentityCollection()));
        }

        public com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel$$Parcelable[] newArray(
            int size) {
          return new com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel$$Parcelable[size];
        }
      };
  private com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel orderShippingStatusDriverParamModel;

  public OrderShippingStatusDriverParamModel$$Parcelable(
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel model) {
    orderShippingStatusDriverParamModel = model;
  }

  /**
   * A getKey result of -1 means the model has not been seen in this context, so it is registered
   * and its three strings follow; a repeated instance writes only its id.
   */
  public static void write(
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel model,
      Parcel parcel,
      int flags,
      IdentityCollection identityContext) {
    int id = identityContext.getKey(
        model);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(
          identityContext.put(model));

      // Null strings are allowed because Parcel.writeString records null and readString returns
      // it.
      parcel.writeString(
          model.getDriverName());

      parcel.writeString(
          model.getDriverPhoneNumber());

      parcel.writeString(
          model.getDriverImageUrl());
    }
  }

  /**
   * If the context already holds the identity read here, the earlier instance is returned without
   * consuming more of the parcel, which matches write's id-only form.
   */
  public static com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel read(
      Parcel parcel,
      IdentityCollection identityContext) {
    int identity = parcel.readInt();
    if (identityContext.containsKey(identity)) {
      // A reserved identity belongs to an object still being built further up this same read, so
      // returning it would hand back a half-filled instance.
      if (identityContext.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel) identityContext.get(
          identity);
    } else {
      int id = identityContext.reserve();
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel model;
      model
          = new com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel();
      // The empty model is registered under the reserved slot before its fields are read, so
      // nested reads that point back to it can find it.
      identityContext.put(id, model);
      java.lang.String driverName = parcel.readString();
      model.setDriverName(
          driverName);
      java.lang.String driverPhoneNumber = parcel.readString();
      model.setDriverPhoneNumber(
          driverPhoneNumber);
      java.lang.String driverImageUrl = parcel.readString();
      model.setDriverImageUrl(
          driverImageUrl);
      com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel result = model;
      // The finished model is stored under the identity taken from the parcel, so later identity
      // ints in this read resolve to this same instance.
      identityContext.put(identity,
          result);
      return result;
    }
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(orderShippingStatusDriverParamModel,
        parcel,
        flags,
        new IdentityCollection());
  }

  public com.midarix.blibli.mta.root.module.order.detail.model.OrderShippingStatusDriverParamModel getParcel() {
    return orderShippingStatusDriverParamModel;
  }
}

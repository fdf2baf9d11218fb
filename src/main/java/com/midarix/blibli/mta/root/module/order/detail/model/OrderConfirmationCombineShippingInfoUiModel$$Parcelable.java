/*
 * Parcels OrderConfirmationCombineShippingInfoUiModel through the Parceler runtime. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection and call the static write and read, which
 * must keep the same layout: an int identity, then, on first sight only, the item name string and
 * the quantity int. Within one pass, a model met again is written as its existing id and read back
 * as the same instance.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a combined-shipping row for Android parceling; the wire layout is an identity int followed,
 * for a first occurrence only, by the item name and the item quantity.
 */
public class OrderConfirmationCombineShippingInfoUiModel$$Parcelable
    implements Parcelable, ParcelWrapper<OrderConfirmationCombineShippingInfoUiModel> {

  public static final Parcelable.Creator<OrderConfirmationCombineShippingInfoUiModel$$Parcelable> CREATOR =
      new Creator<OrderConfirmationCombineShippingInfoUiModel$$Parcelable>() {
        public OrderConfirmationCombineShippingInfoUiModel$$Parcelable createFromParcel(Parcel parcel) {
          return new OrderConfirmationCombineShippingInfoUiModel$$Parcelable(
              read(parcel, new IdentityCollection()));
        }

        public OrderConfirmationCombineShippingInfoUiModel$$Parcelable[] newArray(int size) {
          return new OrderConfirmationCombineShippingInfoUiModel$$Parcelable[size];
        }
      };

  private OrderConfirmationCombineShippingInfoUiModel orderConfirmationCombineShippingInfoUiModel;

  public OrderConfirmationCombineShippingInfoUiModel$$Parcelable(
      OrderConfirmationCombineShippingInfoUiModel model) {
    orderConfirmationCombineShippingInfoUiModel = model;
  }

  public static void write(
      OrderConfirmationCombineShippingInfoUiModel model,
      Parcel parcel,
      int flags,
      IdentityCollection identityContext) {
    // An instance already written in this pass goes out as its id only.
    int id = identityContext.getKey(model);
    // getKey gives -1 for a model not yet seen in this pass, and any other value means it was
    // already written in full.
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(identityContext.put(model));
      // Same field order as read.
      parcel.writeString(model.getItemName());
      parcel.writeInt(model.getItemQuantity());
    }
  }

  public static OrderConfirmationCombineShippingInfoUiModel read(
      Parcel parcel,
      IdentityCollection identityContext) {
    int identity = parcel.readInt();
    // An identity already in the collection is a back-reference; if it is still only reserved,
    // that model is mid-read, which signals a cycle that read cannot resolve.
    if (identityContext.containsKey(identity)) {
      if (identityContext.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityContext.get(identity);
    }
    // The new model is registered under a reserved key before its fields are read, and then under
    // the parceled identity, so a later occurrence written as that id alone resolves to this same
    // object.
    int id = identityContext.reserve();
    OrderConfirmationCombineShippingInfoUiModel model = new OrderConfirmationCombineShippingInfoUiModel();
    identityContext.put(id, model);
    model.setItemName(parcel.readString());
    model.setItemQuantity(parcel.readInt());
    identityContext.put(identity, model);
    return model;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(orderConfirmationCombineShippingInfoUiModel, parcel, flags, new IdentityCollection());
  }

  public OrderConfirmationCombineShippingInfoUiModel getParcel() {
    return orderConfirmationCombineShippingInfoUiModel;
  }
}

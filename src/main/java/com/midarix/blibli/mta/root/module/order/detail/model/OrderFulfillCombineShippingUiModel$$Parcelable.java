/*
 * Wraps an OrderFulfillCombineShippingUiModel so it can travel in an Android Parcel, using
 * Parceler's IdentityCollection so each instance is written once. write emits an identity key and,
 * the first time an instance is seen, its fields in a fixed order: the list size (or -1 for null)
 * followed by each element, then the maximum total weight, then the order info. read consumes
 * exactly that order, so a change to one method has to be mirrored in the other, or later fields
 * will be misread.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OrderFulfillCombineShippingUiModel$$Parcelable implements Parcelable, ParcelWrapper<OrderFulfillCombineShippingUiModel> {
  private OrderFulfillCombineShippingUiModel orderFulfillCombineShippingUiModel;

  /**
   * Each top-level parcel gets a fresh IdentityCollection, so identity keys only have meaning
   * within one parcel.
   */
  public static final Parcelable.Creator<OrderFulfillCombineShippingUiModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderFulfillCombineShippingUiModel$$Parcelable>() {
    @Override
    public OrderFulfillCombineShippingUiModel$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderFulfillCombineShippingUiModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderFulfillCombineShippingUiModel$$Parcelable[] newArray(int size) {
      return new OrderFulfillCombineShippingUiModel$$Parcelable[size];
    }
  };

  public OrderFulfillCombineShippingUiModel$$Parcelable(OrderFulfillCombineShippingUiModel model) {
    orderFulfillCombineShippingUiModel = model;
  }

  public static OrderFulfillCombineShippingUiModel read(Parcel parcel, IdentityCollection identityCollection) {
    int key = parcel.readInt();
    // A key seen before means this instance was already read from this parcel, so it is returned.
    // A key that is only reserved belongs to an instance still being built further up the call
    // stack, which cannot be handed out.
    if (identityCollection.containsKey(key)) {
      if (identityCollection.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (OrderFulfillCombineShippingUiModel) identityCollection.get(key);
    }
    OrderFulfillCombineShippingUiModel orderFulfillCombineShippingUiModel;
    int reservedKey = identityCollection.reserve();
    orderFulfillCombineShippingUiModel = new OrderFulfillCombineShippingUiModel();
    // The empty instance is registered before its fields are read, so nested data pointing back at
    // it resolves to this object.
    identityCollection.put(reservedKey, orderFulfillCombineShippingUiModel);
    java.util.List list;
    int size;
    size = parcel.readInt();
    // A negative size is the marker that write uses for a null list, so null round-trips as null;
    // a size of 0 gives an empty list.
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList(size);
      for (int i = 0; i < size; i++) {
        list.add((OrderFulfillCombineShippingInfoUiModel)parcel.readParcelable(OrderFulfillCombineShippingUiModel$$Parcelable.class.getClassLoader()));
      }
    }
    orderFulfillCombineShippingUiModel.setCombineShippings(list);
    double maximumTotalWeight = parcel.readDouble();
    orderFulfillCombineShippingUiModel.setMaximumTotalWeight(maximumTotalWeight);
    OrderDetailSummaryParamModel orderDetailSummaryParamModel;
    orderDetailSummaryParamModel = (OrderDetailSummaryParamModel)parcel.readParcelable(OrderFulfillCombineShippingUiModel$$Parcelable.class.getClassLoader());
    orderFulfillCombineShippingUiModel.setOrderInfo(orderDetailSummaryParamModel);
    // Also stored under the key read from the parcel, so later occurrences of that key return this
    // same instance.
    identityCollection.put(key, orderFulfillCombineShippingUiModel);
    return orderFulfillCombineShippingUiModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    IdentityCollection identityCollection = new IdentityCollection();
    write(orderFulfillCombineShippingUiModel, parcel, flags, identityCollection);
  }

  public static void write(OrderFulfillCombineShippingUiModel orderFulfillCombineShippingUiModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity;
    identity = identityCollection.getKey(orderFulfillCombineShippingUiModel);
    // getKey returns -1 for an instance not yet written. Any other value means the instance is
    // already in this parcel, so only its key is written and read returns the shared instance.
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    identity = identityCollection.put(orderFulfillCombineShippingUiModel);
    parcel.writeInt(identity);
    if (orderFulfillCombineShippingUiModel.getCombineShippings() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(orderFulfillCombineShippingUiModel.getCombineShippings().size());
      for (OrderFulfillCombineShippingInfoUiModel obj : orderFulfillCombineShippingUiModel.getCombineShippings()) {
        parcel.writeParcelable(obj, flags);
      }
    }
    double maximumTotalWeight = orderFulfillCombineShippingUiModel.getMaximumTotalWeight();
    parcel.writeDouble(maximumTotalWeight);
    parcel.writeParcelable(orderFulfillCombineShippingUiModel.getOrderInfo(), flags);
  }

  @Override
  public OrderFulfillCombineShippingUiModel getParcel() {
    return orderFulfillCombineShippingUiModel;
  }
}

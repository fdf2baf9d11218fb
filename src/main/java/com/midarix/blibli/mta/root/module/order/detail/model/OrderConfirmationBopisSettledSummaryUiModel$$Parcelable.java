/*
 * Copies an OrderConfirmationBopisSettledSummaryUiModel into and out of an Android Parcel as a
 * Parceler wrapper. write puts an identity int first and then five fields in this order: quantity,
 * logistic, settlement code, product name and customer. read takes them back in the same order.
 * Within one pass the IdentityCollection lets an instance already written appear again as only its
 * id and be read back as the same object. Each top-level read or write starts a fresh collection.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderConfirmationBopisSettledSummaryUiModel$$Parcelable implements Parcelable, ParcelWrapper<OrderConfirmationBopisSettledSummaryUiModel> {

    private OrderConfirmationBopisSettledSummaryUiModel orderConfirmationBopisSettledSummaryUiModel$$0;

    public static final Creator<OrderConfirmationBopisSettledSummaryUiModel$$Parcelable> CREATOR = new Creator<OrderConfirmationBopisSettledSummaryUiModel$$Parcelable>() {
        @Override
        public OrderConfirmationBopisSettledSummaryUiModel$$Parcelable createFromParcel(Parcel parcel) {
            // Fresh identity context per parcel, so ids from other parcels never match.
            return new OrderConfirmationBopisSettledSummaryUiModel$$Parcelable(OrderConfirmationBopisSettledSummaryUiModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderConfirmationBopisSettledSummaryUiModel$$Parcelable[] newArray(int size) {
            return new OrderConfirmationBopisSettledSummaryUiModel$$Parcelable[size];
        }
    };

    public OrderConfirmationBopisSettledSummaryUiModel$$Parcelable(OrderConfirmationBopisSettledSummaryUiModel orderConfirmationBopisSettledSummaryUiModel) {
        orderConfirmationBopisSettledSummaryUiModel$$0 = orderConfirmationBopisSettledSummaryUiModel;
    }

    public static OrderConfirmationBopisSettledSummaryUiModel read(Parcel parcel, IdentityCollection parcelIdentityContext) {
        // A known id returns the instance already built in this pass without reading any fields.
        int identity = parcel.readInt();
        if (parcelIdentityContext.containsKey(identity)) {
            // Reserved but unfilled means the instance is still under construction, so reading
            // stops with an exception.
            if (parcelIdentityContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderConfirmationBopisSettledSummaryUiModel) parcelIdentityContext.get(identity);
        }
        OrderConfirmationBopisSettledSummaryUiModel orderConfirmationBopisSettledSummaryUiModel;
        // The instance is registered before its fields are read; every field here is an int or
        // String, so no nested read can refer back to it.
        int reservedId = parcelIdentityContext.reserve();
        orderConfirmationBopisSettledSummaryUiModel = new OrderConfirmationBopisSettledSummaryUiModel();
        parcelIdentityContext.put(reservedId, orderConfirmationBopisSettledSummaryUiModel);
        // Must stay in the same order as the writes, since the parcel carries no field names.
        orderConfirmationBopisSettledSummaryUiModel.setQuantity(parcel.readInt());
        orderConfirmationBopisSettledSummaryUiModel.setLogistic(parcel.readString());
        orderConfirmationBopisSettledSummaryUiModel.setSettlementCode(parcel.readString());
        orderConfirmationBopisSettledSummaryUiModel.setProductName(parcel.readString());
        orderConfirmationBopisSettledSummaryUiModel.setCustomer(parcel.readString());
        // Also stored under the stream id so later back-references in this pass resolve to it.
        parcelIdentityContext.put(identity, orderConfirmationBopisSettledSummaryUiModel);
        return orderConfirmationBopisSettledSummaryUiModel;
    }

    public static void write(OrderConfirmationBopisSettledSummaryUiModel orderConfirmationBopisSettledSummaryUiModel, Parcel parcel, int flags, IdentityCollection parcelIdentityContext) {
        // -1 means the model has not been written in this pass.
        int id = parcelIdentityContext.getKey(orderConfirmationBopisSettledSummaryUiModel);
        if (id != -1) {
            // A repeat instance is written as its id alone, with no fields after it.
            parcel.writeInt(id);
        } else {
            // The id from put precedes the fields so read can register the instance under it.
            parcel.writeInt(parcelIdentityContext.put(orderConfirmationBopisSettledSummaryUiModel));
            parcel.writeInt(orderConfirmationBopisSettledSummaryUiModel.getQuantity());
            parcel.writeString(orderConfirmationBopisSettledSummaryUiModel.getLogistic());
            parcel.writeString(orderConfirmationBopisSettledSummaryUiModel.getSettlementCode());
            parcel.writeString(orderConfirmationBopisSettledSummaryUiModel.getProductName());
            parcel.writeString(orderConfirmationBopisSettledSummaryUiModel.getCustomer());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity context keeps ids local to this parcel.
        write(orderConfirmationBopisSettledSummaryUiModel$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public OrderConfirmationBopisSettledSummaryUiModel getParcel() {
        // Hands back the wrapped model, as the ParcelWrapper contract requires.
        return orderConfirmationBopisSettledSummaryUiModel$$0;
    }
}

/*
 * Copies an OrderConfirmationBigProductFulfilledSummaryUiModel into and out of an Android Parcel
 * as a Parceler wrapper. write emits an identity int first, then every field in a fixed order, and
 * read must consume the same order or every later field is misread. The IdentityCollection shared
 * by one pass lets an instance already written appear again as just its id and come back as the
 * same object. The nested combine shipping entries go through their own wrapper with that same
 * collection. Each top-level writeToParcel and createFromParcel starts with a fresh collection, so
 * ids never carry across parcels.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderConfirmationBigProductFulfilledSummaryUiModel$$Parcelable implements Parcelable, ParcelWrapper<OrderConfirmationBigProductFulfilledSummaryUiModel> {

    private OrderConfirmationBigProductFulfilledSummaryUiModel orderConfirmationBigProductFulfilledSummaryUiModel$$0;

    /**
     * Android rebuilds the wrapper through this creator when it reads the parcel back.
     */
    public static final Creator<OrderConfirmationBigProductFulfilledSummaryUiModel$$Parcelable> CREATOR = new Creator<OrderConfirmationBigProductFulfilledSummaryUiModel$$Parcelable>() {
        @Override
        public OrderConfirmationBigProductFulfilledSummaryUiModel$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity context per top-level read keeps ids from other parcels from
            // matching.
            return new OrderConfirmationBigProductFulfilledSummaryUiModel$$Parcelable(OrderConfirmationBigProductFulfilledSummaryUiModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderConfirmationBigProductFulfilledSummaryUiModel$$Parcelable[] newArray(int size) {
            return new OrderConfirmationBigProductFulfilledSummaryUiModel$$Parcelable[size];
        }
    };

    public OrderConfirmationBigProductFulfilledSummaryUiModel$$Parcelable(OrderConfirmationBigProductFulfilledSummaryUiModel orderConfirmationBigProductFulfilledSummaryUiModel) {
        orderConfirmationBigProductFulfilledSummaryUiModel$$0 = orderConfirmationBigProductFulfilledSummaryUiModel;
    }

    public static OrderConfirmationBigProductFulfilledSummaryUiModel read(Parcel parcel, IdentityCollection parcelIdentityContext) {
        // The leading int is either a back-reference to an instance already read in this pass or
        // the new id that write assigned.
        int identity = parcel.readInt();
        if (parcelIdentityContext.containsKey(identity)) {
            // An id still only reserved belongs to an instance whose construction has not
            // finished, so reading stops instead of handing out a half-built object.
            if (parcelIdentityContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderConfirmationBigProductFulfilledSummaryUiModel) parcelIdentityContext.get(identity);
        }
        OrderConfirmationBigProductFulfilledSummaryUiModel orderConfirmationBigProductFulfilledSummaryUiModel;
        // The new instance is registered before its fields are read, so nested reads that refer
        // back to it resolve to this same object.
        int reservedId = parcelIdentityContext.reserve();
        orderConfirmationBigProductFulfilledSummaryUiModel = new OrderConfirmationBigProductFulfilledSummaryUiModel();
        parcelIdentityContext.put(reservedId, orderConfirmationBigProductFulfilledSummaryUiModel);
        // Field order here mirrors write: quantity, logistic, shipping list, receipt, start and
        // end dates, product name, customer.
        orderConfirmationBigProductFulfilledSummaryUiModel.setQuantity(parcel.readInt());
        orderConfirmationBigProductFulfilledSummaryUiModel.setLogistic(parcel.readString());
        int size = parcel.readInt();
        int i = 0;
        List<OrderConfirmationCombineShippingInfoUiModel> list;
        // A size of -1 stands for a null list, while 0 gives an empty list, so null and empty stay
        // distinct across the round trip.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<OrderConfirmationCombineShippingInfoUiModel>(size);
            while (i < size) {
                // Each element shares this parcel's identity context, so an element repeated in
                // the list comes back as one instance.
                list.add(OrderConfirmationCombineShippingInfoUiModel$$Parcelable.read(parcel, parcelIdentityContext));
                i++;
            }
        }
        orderConfirmationBigProductFulfilledSummaryUiModel.setCombineShippings(list);
        orderConfirmationBigProductFulfilledSummaryUiModel.setReceiptOrAwbNo(parcel.readString());
        // Dates travel as serialized objects; a null date written is read back as null.
        orderConfirmationBigProductFulfilledSummaryUiModel.setDeliveryDateStart((Date) parcel.readSerializable());
        orderConfirmationBigProductFulfilledSummaryUiModel.setDeliveryDateEnd((Date) parcel.readSerializable());
        orderConfirmationBigProductFulfilledSummaryUiModel.setProductName(parcel.readString());
        orderConfirmationBigProductFulfilledSummaryUiModel.setCustomer(parcel.readString());
        // Also recorded under the id from the stream, so later back-references with that id return
        // this instance.
        parcelIdentityContext.put(identity, orderConfirmationBigProductFulfilledSummaryUiModel);
        return orderConfirmationBigProductFulfilledSummaryUiModel;
    }

    public static void write(OrderConfirmationBigProductFulfilledSummaryUiModel orderConfirmationBigProductFulfilledSummaryUiModel, Parcel parcel, int flags, IdentityCollection parcelIdentityContext) {
        // -1 means the model has not been written in this pass yet.
        int id = parcelIdentityContext.getKey(orderConfirmationBigProductFulfilledSummaryUiModel);
        if (id != -1) {
            // Only the id is written for an instance already in the parcel; no fields follow,
            // matching the early return in read.
            parcel.writeInt(id);
        } else {
            // put assigns the next id, which precedes the fields so read can register the instance
            // under it.
            parcel.writeInt(parcelIdentityContext.put(orderConfirmationBigProductFulfilledSummaryUiModel));
            parcel.writeInt(orderConfirmationBigProductFulfilledSummaryUiModel.getQuantity());
            parcel.writeString(orderConfirmationBigProductFulfilledSummaryUiModel.getLogistic());
            if (orderConfirmationBigProductFulfilledSummaryUiModel.getCombineShippings() == null) {
                // -1 marks a null list; read turns it back into null rather than an empty list.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(orderConfirmationBigProductFulfilledSummaryUiModel.getCombineShippings().size());
                for (OrderConfirmationCombineShippingInfoUiModel orderConfirmationCombineShippingInfoUiModel : orderConfirmationBigProductFulfilledSummaryUiModel.getCombineShippings()) {
                    OrderConfirmationCombineShippingInfoUiModel$$Parcelable.write(orderConfirmationCombineShippingInfoUiModel, parcel, flags, parcelIdentityContext);
                }
            }
            parcel.writeString(orderConfirmationBigProductFulfilledSummaryUiModel.getReceiptOrAwbNo());
            parcel.writeSerializable(orderConfirmationBigProductFulfilledSummaryUiModel.getDeliveryDateStart());
            parcel.writeSerializable(orderConfirmationBigProductFulfilledSummaryUiModel.getDeliveryDateEnd());
            parcel.writeString(orderConfirmationBigProductFulfilledSummaryUiModel.getProductName());
            parcel.writeString(orderConfirmationBigProductFulfilledSummaryUiModel.getCustomer());
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity context per write keeps ids local to this parcel.
        write(orderConfirmationBigProductFulfilledSummaryUiModel$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public OrderConfirmationBigProductFulfilledSummaryUiModel getParcel() {
        return orderConfirmationBigProductFulfilledSummaryUiModel$$0;
    }
}

/*
 * Carries an OrderConfirmationDropshipFulfilledSummaryUiModel through an Android Parcel as an
 * identity int followed by six properties: quantity as an int and the rest as strings. The public
 * entry points each create their own IdentityCollection, while the static write and read accept a
 * shared one from a parent, so repeated references to one instance collapse to a single id. read
 * mirrors write step for step. Reordering or adding a field on one side without the other shifts
 * every later value.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OrderConfirmationDropshipFulfilledSummaryUiModel$$Parcelable implements Parcelable, ParcelWrapper<OrderConfirmationDropshipFulfilledSummaryUiModel> {

	private OrderConfirmationDropshipFulfilledSummaryUiModel model;

	public OrderConfirmationDropshipFulfilledSummaryUiModel$$Parcelable(OrderConfirmationDropshipFulfilledSummaryUiModel model) {
		this.model = model;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(model, parcel, flags, new IdentityCollection());
	}

	public static void write(com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationDropshipFulfilledSummaryUiModel model, Parcel parcel, int flags, IdentityCollection identityContext) {
		// -1 means this instance is new to the context. Any other id means it was written before,
		// and only that id is emitted.
		int existingId = identityContext.getKey(model);
		if (existingId != -1) {
			parcel.writeInt(existingId);
		} else {
			// The id from put precedes the fields, which lets read map it back to the rebuilt
			// object.
			parcel.writeInt(identityContext.put(model));
			parcel.writeInt(model.getQuantity());
			parcel.writeString(model.getLogistic());
			parcel.writeString(model.getAwbNo());
			parcel.writeString(model.getWarehouse());
			parcel.writeString(model.getProductName());
			parcel.writeString(model.getCustomer());
		}
	}

	@Override
	public com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationDropshipFulfilledSummaryUiModel getParcel() {
		return model;
	}

	public static final Parcelable.Creator<OrderConfirmationDropshipFulfilledSummaryUiModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderConfirmationDropshipFulfilledSummaryUiModel$$Parcelable>() {
		@Override
		public OrderConfirmationDropshipFulfilledSummaryUiModel$$Parcelable createFromParcel(Parcel parcel) {
			return new OrderConfirmationDropshipFulfilledSummaryUiModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public OrderConfirmationDropshipFulfilledSummaryUiModel$$Parcelable[] newArray(int size) {
			return new OrderConfirmationDropshipFulfilledSummaryUiModel$$Parcelable[size];
		}
	};

	public static com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationDropshipFulfilledSummaryUiModel read(Parcel parcel, IdentityCollection identityContext) {
		int identity = parcel.readInt();
		// A matching identity returns the object already rebuilt in this context. A reserved one
		// signals a construction loop and aborts with an exception.
		if (identityContext.containsKey(identity)) {
			if (identityContext.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationDropshipFulfilledSummaryUiModel) identityContext.get(identity);
		}
		// The reserved slot is filled with the new instance right away, and the written identity
		// is mapped to it once all fields are read.
		int globalId = identityContext.reserve();
		com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationDropshipFulfilledSummaryUiModel model = new com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationDropshipFulfilledSummaryUiModel();
		identityContext.put(globalId, model);
		model.setQuantity(parcel.readInt());
		model.setLogistic(parcel.readString());
		// awbNo is third on the wire, after logistic, matching write even though the class
		// declares it second.
		model.setAwbNo(parcel.readString());
		model.setWarehouse(parcel.readString());
		model.setProductName(parcel.readString());
		model.setCustomer(parcel.readString());
		identityContext.put(identity, model);
		return model;
	}
}

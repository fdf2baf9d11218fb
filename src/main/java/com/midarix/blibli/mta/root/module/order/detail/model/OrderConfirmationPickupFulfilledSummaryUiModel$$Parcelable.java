/*
 * Carries an OrderConfirmationPickupFulfilledSummaryUiModel through an Android Parcel as an
 * identity int followed by its quantity, address, logistic, pre-order flag, warehouse, product
 * name and customer. The pre-order flag is written as an optional value, taking one int when
 * absent and two when present, so later strings only line up if read takes the same branch as
 * write. The public entry points start a new IdentityCollection, and the static write and read
 * accept one from a parent so a repeated instance is sent once.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OrderConfirmationPickupFulfilledSummaryUiModel$$Parcelable implements Parcelable, ParcelWrapper<OrderConfirmationPickupFulfilledSummaryUiModel> {

	private OrderConfirmationPickupFulfilledSummaryUiModel model;

	public OrderConfirmationPickupFulfilledSummaryUiModel$$Parcelable(OrderConfirmationPickupFulfilledSummaryUiModel model) {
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

	public static void write(com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledSummaryUiModel model, Parcel parcel, int flags, IdentityCollection identityContext) {
		// -1 from getKey marks an instance not yet written. Otherwise only its earlier id goes
		// out.
		int existingId = identityContext.getKey(model);
		if (existingId != -1) {
			parcel.writeInt(existingId);
		} else {
			parcel.writeInt(identityContext.put(model));
			parcel.writeInt(model.getQuantity());
			parcel.writeString(model.getAddress());
			parcel.writeString(model.getLogistic());
			// preOrder is written as an optional value: -1 alone for null, otherwise 1 followed by
			// 1 or 0. For example, true becomes the ints 1, 1 and false becomes 1, 0.
			if (model.getPreOrder() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(model.getPreOrder() ? 1 : 0);
			}
			parcel.writeString(model.getWarehouse());
			parcel.writeString(model.getProductName());
			parcel.writeString(model.getCustomer());
		}
	}

	@Override
	public com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledSummaryUiModel getParcel() {
		return model;
	}

	public static final Parcelable.Creator<OrderConfirmationPickupFulfilledSummaryUiModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderConfirmationPickupFulfilledSummaryUiModel$$Parcelable>() {
		@Override
		public OrderConfirmationPickupFulfilledSummaryUiModel$$Parcelable createFromParcel(Parcel parcel) {
			return new OrderConfirmationPickupFulfilledSummaryUiModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public OrderConfirmationPickupFulfilledSummaryUiModel$$Parcelable[] newArray(int size) {
			return new OrderConfirmationPickupFulfilledSummaryUiModel$$Parcelable[size];
		}
	};

	public static com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledSummaryUiModel read(Parcel parcel, IdentityCollection identityContext) {
		int identity = parcel.readInt();
		// A known identity returns the object already rebuilt. A still-reserved one means a
		// construction loop and raises an exception.
		if (identityContext.containsKey(identity)) {
			if (identityContext.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledSummaryUiModel) identityContext.get(identity);
		}
		// The fresh instance fills the reserved slot before its fields are read, and the written
		// identity is mapped at the end.
		int globalId = identityContext.reserve();
		com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledSummaryUiModel model = new com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledSummaryUiModel();
		identityContext.put(globalId, model);
		model.setQuantity(parcel.readInt());
		model.setAddress(parcel.readString());
		model.setLogistic(parcel.readString());
		// The marker int is read first. When it is -1 the conditional yields null without reading
		// a second int, which keeps the following strings aligned with what write produced.
		model.setPreOrder(parcel.readInt() < 0 ? null : parcel.readInt() == 1);
		model.setWarehouse(parcel.readString());
		model.setProductName(parcel.readString());
		model.setCustomer(parcel.readString());
		identityContext.put(identity, model);
		return model;
	}
}

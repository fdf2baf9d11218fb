/*
 * Carries an OrderConfirmationCancelledSummaryUiModel through an Android Parcel by writing its
 * seven properties as one flat sequence and building a new instance from that sequence.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection. The static
 * write and read take the collection as a parameter, so a parent object can pass in its own; an
 * instance that was already written then goes out as a single id and comes back as that same
 * object. Every record begins with an int identity, and read must consume the fields in exactly
 * the order write emits them.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OrderConfirmationCancelledSummaryUiModel$$Parcelable implements Parcelable, ParcelWrapper<OrderConfirmationCancelledSummaryUiModel> {

	private OrderConfirmationCancelledSummaryUiModel model;

	public OrderConfirmationCancelledSummaryUiModel$$Parcelable(OrderConfirmationCancelledSummaryUiModel model) {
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

	public static void write(com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCancelledSummaryUiModel model, Parcel parcel, int flags, IdentityCollection identityContext) {
		// getKey gives -1 for an instance not yet written in this context; any other value is the
		// id it got earlier, and only that id is written, so the fields are not repeated.
		int existingId = identityContext.getKey(model);
		if (existingId != -1) {
			parcel.writeInt(existingId);
		} else {
			// put assigns the new id, and it goes before the fields so read can register the
			// rebuilt instance under the same number.
			parcel.writeInt(identityContext.put(model));
			parcel.writeString(model.getAddress());
			parcel.writeInt(model.getQuantity());
			parcel.writeString(model.getLogistic());
			parcel.writeString(model.getWarehouse());
			parcel.writeString(model.getProductName());
			parcel.writeString(model.getCustomer());
			// The flag travels as the int 1 or 0, and read treats only 1 as true.
			parcel.writeInt(model.isInstantPickup() ? 1 : 0);
		}
	}

	@Override
	public com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCancelledSummaryUiModel getParcel() {
		return model;
	}

	public static final Parcelable.Creator<OrderConfirmationCancelledSummaryUiModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderConfirmationCancelledSummaryUiModel$$Parcelable>() {
		@Override
		public OrderConfirmationCancelledSummaryUiModel$$Parcelable createFromParcel(Parcel parcel) {
			return new OrderConfirmationCancelledSummaryUiModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public OrderConfirmationCancelledSummaryUiModel$$Parcelable[] newArray(int size) {
			return new OrderConfirmationCancelledSummaryUiModel$$Parcelable[size];
		}
	};

	public static com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCancelledSummaryUiModel read(Parcel parcel, IdentityCollection identityContext) {
		int identity = parcel.readInt();
		// A known identity is a back-reference to an instance read earlier. An id still marked
		// reserved means the instance is being read inside its own construction, so reading stops
		// with an exception rather than return a half-built object.
		if (identityContext.containsKey(identity)) {
			if (identityContext.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCancelledSummaryUiModel) identityContext.get(identity);
		}
		// The instance is registered under a reserved id before any field is read, then under the
		// written identity at the end, so nested back-references resolve to this same object.
		int globalId = identityContext.reserve();
		com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCancelledSummaryUiModel model = new com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCancelledSummaryUiModel();
		identityContext.put(globalId, model);
		model.setAddress(parcel.readString());
		model.setQuantity(parcel.readInt());
		model.setLogistic(parcel.readString());
		model.setWarehouse(parcel.readString());
		model.setProductName(parcel.readString());
		model.setCustomer(parcel.readString());
		model.setInstantPickup(parcel.readInt() == 1);
		identityContext.put(identity, model);
		return model;
	}
}

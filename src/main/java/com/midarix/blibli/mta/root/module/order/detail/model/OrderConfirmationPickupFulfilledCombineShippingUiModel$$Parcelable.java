/*
 * Carries an OrderConfirmationPickupFulfilledCombineShippingUiModel, whose only content is a list
 * of OrderConfirmationCombineShippingInfoUiModel entries, through an Android Parcel. write emits
 * the identity, then a length prefix, then passes each element to
 * OrderConfirmationCombineShippingInfoUiModel$$Parcelable.write with the same IdentityCollection.
 * read mirrors this by reading the count and calling that wrapper's read the same number of times.
 * Because the context is shared across the parent and its elements, identities assigned to
 * elements and to the parent never clash within one parcel.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OrderConfirmationPickupFulfilledCombineShippingUiModel$$Parcelable implements Parcelable, ParcelWrapper<OrderConfirmationPickupFulfilledCombineShippingUiModel> {

	private OrderConfirmationPickupFulfilledCombineShippingUiModel model;

	public OrderConfirmationPickupFulfilledCombineShippingUiModel$$Parcelable(OrderConfirmationPickupFulfilledCombineShippingUiModel model) {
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

	public static void write(com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel model, Parcel parcel, int flags, IdentityCollection identityContext) {
		int existingId = identityContext.getKey(model);
		if (existingId != -1) {
			parcel.writeInt(existingId);
		} else {
			parcel.writeInt(identityContext.put(model));
			// The length doubles as a null marker. -1 means the list was null and 0 means an empty
			// list, and read turns these back into null and an empty ArrayList.
			if (model.getCombineShippings() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(model.getCombineShippings().size());
				// Elements are written in list order, each by its own wrapper with the shared
				// context, so read rebuilds them in the same order.
				for (com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCombineShippingInfoUiModel orderConfirmationCombineShippingInfoUiModel : model.getCombineShippings()) {
					com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCombineShippingInfoUiModel$$Parcelable.write(orderConfirmationCombineShippingInfoUiModel, parcel, flags, identityContext);
				}
			}
		}
	}

	@Override
	public com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel getParcel() {
		return model;
	}

	public static final Parcelable.Creator<OrderConfirmationPickupFulfilledCombineShippingUiModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderConfirmationPickupFulfilledCombineShippingUiModel$$Parcelable>() {
		@Override
		public OrderConfirmationPickupFulfilledCombineShippingUiModel$$Parcelable createFromParcel(Parcel parcel) {
			return new OrderConfirmationPickupFulfilledCombineShippingUiModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public OrderConfirmationPickupFulfilledCombineShippingUiModel$$Parcelable[] newArray(int size) {
			return new OrderConfirmationPickupFulfilledCombineShippingUiModel$$Parcelable[size];
		}
	};

	public static com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel read(Parcel parcel, IdentityCollection identityContext) {
		int identity = parcel.readInt();
		if (identityContext.containsKey(identity)) {
			if (identityContext.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel) identityContext.get(identity);
		}
		int globalId = identityContext.reserve();
		com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel model = new com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel();
		identityContext.put(globalId, model);
		// Example: a count of 2 creates an ArrayList sized 2 and reads two elements, while a count
		// of -1 skips the loop and sets the list to null.
		int count = parcel.readInt();
		java.util.List<com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCombineShippingInfoUiModel> list = (count < 0) ? null : new ArrayList<com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCombineShippingInfoUiModel>(count);
		if (list != null) {
			for (int i = 0; i < count; i++) {
				// Each element read must consume exactly what its write produced, or the next
				// element starts at the wrong position in the parcel.
				list.add(com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationCombineShippingInfoUiModel$$Parcelable.read(parcel, identityContext));
			}
		}
		// The list is attached only after all elements are read, so the parent is complete before
		// its identity is mapped.
		model.setCombineShippings(list);
		identityContext.put(identity, model);
		return model;
	}
}

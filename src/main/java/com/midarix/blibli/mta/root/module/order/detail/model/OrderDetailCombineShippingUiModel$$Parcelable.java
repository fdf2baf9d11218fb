/*
 * Wraps one OrderDetailCombineShippingUiModel so it can travel in an Android Parcel. writeToParcel
 * passes the model to the static write with a fresh IdentityCollection, and CREATOR rebuilds it
 * through the static read with another fresh one. write emits an identity int, then twelve strings
 * and one int flag, and read consumes them in that same order, so the two lists must change
 * together. The observable image URL field is not written, so a rebuilt model's image URL holds no
 * value.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OrderDetailCombineShippingUiModel$$Parcelable implements Parcelable, ParcelWrapper<com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailCombineShippingUiModel> {

	private com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailCombineShippingUiModel model;

	public OrderDetailCombineShippingUiModel$$Parcelable(com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailCombineShippingUiModel model) {
		this.model = model;
	}

	@Override
	public com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailCombineShippingUiModel getParcel() {
		return model;
	}

	public static final Parcelable.Creator<OrderDetailCombineShippingUiModel$$Parcelable> CREATOR = new Parcelable.Creator<OrderDetailCombineShippingUiModel$$Parcelable>() {
		@Override
		public OrderDetailCombineShippingUiModel$$Parcelable createFromParcel(Parcel parcel) {
			// Each unparceling starts its own identity context, so identities from one parcel are
			// never resolved against objects from another.
			return new OrderDetailCombineShippingUiModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public OrderDetailCombineShippingUiModel$$Parcelable[] newArray(int size) {
			return new OrderDetailCombineShippingUiModel$$Parcelable[size];
		}
	};

	public static com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailCombineShippingUiModel read(Parcel parcel, IdentityCollection context) {
		int identity = parcel.readInt();
		// An identity seen before refers to an instance that was already read
		if (context.containsKey(identity)) {
			if (context.isReserved(identity)) {
				// A reserved identity was claimed but its object is not yet finished, so returning
				// it would hand out a half-built instance.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailCombineShippingUiModel) context.get(identity);
		}
		int nextId = context.reserve();
		com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailCombineShippingUiModel model = new com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailCombineShippingUiModel();
		context.put(nextId, model);
		model.setBlibliSku(parcel.readString());
		model.setUnitPrice(parcel.readString());
		model.setOrderNo(parcel.readString());
		model.setSalePrice(parcel.readString());
		model.setTotalPrice(parcel.readString());
		model.setItemCode(parcel.readString());
		model.setItemName(parcel.readString());
		model.setTotalQuantity(parcel.readString());
		model.setTotalSalePrice(parcel.readString());
		// The flag travels as an int: 1 reads as true and any other value reads as false.
		model.setSeeMoreExpanded(parcel.readInt() == 1);
		model.setProductNote(parcel.readString());
		model.setOrderItemNo(parcel.readString());
		model.setTotalWeight(parcel.readString());
		// Also files the model under the identity the writer chose, so later references carrying
		// that identity return this same object.
		context.put(identity, model);
		return model;
	}

	public static void write(com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailCombineShippingUiModel model, Parcel parcel, int flags, IdentityCollection context) {
		// getKey gives -1 for a model this context has not seen yet.
		int identity = context.getKey(model);
		// An instance written before is only referenced by its identity
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put assigns the new identity, and it is written ahead of the fields because read
			// expects it first. Example: writing one model twice with the same context emits its
			// identity plus 13 values the first time, and only the identity the second time.
			parcel.writeInt(context.put(model));
			parcel.writeString(model.getBlibliSku());
			parcel.writeString(model.getUnitPrice());
			parcel.writeString(model.getOrderNo());
			parcel.writeString(model.getSalePrice());
			parcel.writeString(model.getTotalPrice());
			parcel.writeString(model.getItemCode());
			parcel.writeString(model.getItemName());
			parcel.writeString(model.getTotalQuantity());
			parcel.writeString(model.getTotalSalePrice());
			parcel.writeInt(model.isSeeMoreExpanded() ? 1 : 0);
			parcel.writeString(model.getProductNote());
			parcel.writeString(model.getOrderItemNo());
			parcel.writeString(model.getTotalWeight());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new IdentityCollection per call means sharing by identity only happens within one
		// writeToParcel call.
		write(model, parcel, flags, new IdentityCollection());
	}
}

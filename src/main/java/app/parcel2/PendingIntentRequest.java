/*
 * Parcelable holder for a request code, a PendingIntent, an int of flags, an extras Bundle and a
 * byte payload, plus a version code. writeToParcel tags each value with a fixed field number, and
 * the ParcelCreator in CREATOR rebuilds instances from a Parcel.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;

import creator.ParcelCreator;

import parcelable.BaseParcelable;

public final class PendingIntentRequest extends BaseParcelable {
  public static final Parcelable.Creator<PendingIntentRequest> CREATOR =
      new ParcelCreator(24);

  public final int versionCode;

  public final int requestCode;

  public final PendingIntent pendingIntent;

  public final int flags;

  public final Bundle extras;

  public final byte[] payload;

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int size = c_2.F(20293, dest);
    c_2.H(dest, 1, 4);
    dest.writeInt(requestCode);
    c_2.z(dest, 2, pendingIntent, flags, false);
    c_2.H(dest, 3, 4);
    dest.writeInt(this.flags);
    c_2.r(dest, 4, extras, false);
    c_2.s(dest, 5, payload, false);
    c_2.H(dest, 1000, 4);
    dest.writeInt(versionCode);
    c_2.G(size, dest);
  }

  public PendingIntentRequest(int versionCode,
                       int requestCode,
                       PendingIntent pendingIntent,
                       int flags,
                       Bundle extras,
                       byte[] payload) {

    this.versionCode = versionCode;
    this.requestCode = requestCode;
    this.pendingIntent = pendingIntent;
    this.flags = flags;
    this.extras = extras;
    this.payload = payload;
  }
}

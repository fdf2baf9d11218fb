/*
 * Parcelable description of a proxied request: a URL, an int method, a long timeout, a byte
 * payload and an extras Bundle, plus a version code. writeToParcel stores them under the fixed
 * numbers 1 to 5 and 1000, and CREATOR reads them back.
 */
package app.parcel2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;

import creator.ParcelCreator;

import parcelable.BaseParcelable;

public final class ProxyRequest extends BaseParcelable {
  public static final Parcelable.Creator<ProxyRequest> CREATOR =
      new ParcelCreator(23);

  public final int versionCode;

  public final String url;

  public final int method;

  public final long timeout;

  public final byte[] payload;

  public final Bundle extras;

  @Override
  public String toString() {
    // Only url and method appear; timeout, payload and extras are left out of the text.
    return "ProxyRequest[ url: " + url + ", method: " + method + " ]";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int size = c_2.F(20293, dest);
    c_2.A(dest, 1, url, false);
    c_2.H(dest, 2, 4);
    dest.writeInt(method);
    // The size 8 here matches the long written next, while the int fields use 4.
    c_2.H(dest, 3, 8);
    dest.writeLong(timeout);
    c_2.s(dest, 4, payload, false);
    c_2.r(dest, 5, extras, false);
    c_2.H(dest, 1000, 4);
    dest.writeInt(versionCode);
    c_2.G(size, dest);
  }

  public ProxyRequest(int version,
               String url,
               int method,
               long timeout,
               byte[] payload,
               Bundle extras) {

    versionCode = version;
    this.url = url;
    this.method = method;
    this.timeout = timeout;
    this.payload = payload;
    this.extras = extras;
  }

}

// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class hx {
    /** Obtains a parcel for a remote call. */
    public Parcel z() {
        return Parcel.obtain();
    }

    /** Sends the parcel as remote call number code. */
    public void m0(Parcel parcel, int code) {
        parcel.recycle();
    }
}

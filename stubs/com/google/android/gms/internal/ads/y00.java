// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class y00 {
    /** Logs an error. */
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

public final class d_2 {
    /** Builder precondition: the module must have been set. */
    public static <T> void C(Class<T> type, T value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}

// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

public class na2 {
    public final Object b;
    public final rc2 a;

    public na2(Object listeners, rc2 periodId) {
        this.b = listeners;
        this.a = periodId;
    }
}

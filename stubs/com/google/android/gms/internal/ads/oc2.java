// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

public class oc2 {
    public final int a;
    public final int b;
    public final long c;
    public final long d;

    public oc2(int a, int b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

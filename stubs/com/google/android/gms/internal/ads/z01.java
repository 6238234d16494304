// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

public class z01 {
    public boolean a() {
        return false;
    }

    public void b(Object request, String adUnit, a11 a, d61 callback) {
    }
}

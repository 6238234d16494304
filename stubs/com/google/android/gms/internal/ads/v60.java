// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

public class v60 {
    public v60(a70 host, ba0 label, mj0 layout, Object defaults, q71 q, Object optional, af0 af, rg0 icon, jd0 badge, mc0 mc,
            h81 header, o71 sheet) {
    }
}

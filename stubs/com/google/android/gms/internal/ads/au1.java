// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

public class au1 {
    public static final au1 b = new au1();
    public static final au1 c = new au1();
    public static final au1 d = new au1();
    public static final au1 e = new au1();
    public static final au1 f = new au1();
}

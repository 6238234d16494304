// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

public class ec2 {
    public xc2 c;
    public na2 d;

    public rc2 s(Object childId, rc2 periodId) {
        return periodId;
    }

    public void q(Object childId) {
    }

    public long r(long time, Object childId) {
        return time;
    }
}

// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface yc2 {
    void d(int windowIndex, rc2 periodId, jc2 loadEvent, oc2 mediaLoad);

    void l(int windowIndex, rc2 periodId, jc2 loadEvent, oc2 mediaLoad);

    void m(int windowIndex, rc2 periodId, jc2 loadEvent, oc2 mediaLoad, IOException error, boolean wasCanceled);

    void u(int windowIndex, rc2 periodId, oc2 mediaLoad);

    void w(int windowIndex, rc2 periodId, jc2 loadEvent, oc2 mediaLoad);
}

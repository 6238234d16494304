// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class xc2 {
    public final Object b;
    public final rc2 a;

    public xc2(Object listeners, rc2 periodId) {
        this.b = listeners;
        this.a = periodId;
    }

    public void a(oc2 mediaLoad) {
    }

    public void b(jc2 loadEvent, oc2 mediaLoad) {
    }

    public void c(jc2 loadEvent, oc2 mediaLoad) {
    }

    public void d(jc2 loadEvent, oc2 mediaLoad, IOException error, boolean wasCanceled) {
    }

    public void e(jc2 loadEvent, oc2 mediaLoad) {
    }
}

/*
 * Keeps three untyped references whose meaning depends on the constructor used, and each method
 * casts them for its own role. createDataSource builds a dz from owner, a Context in
 * callbackHolder and a String in engineHolder. e hands the e8_2 in callbackHolder to the given
 * g82. a_6 updates the engine state held in engineHolder under that object's lock, and may report
 * the failure through fc1.
 */
package app.view;

import android.content.Context;

import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.e8_2;
import com.google.android.gms.internal.ads.fc1;
import com.google.android.gms.internal.ads.g82;
import com.google.android.gms.internal.ads.kc1;
import com.google.android.gms.internal.ads.p10;
import com.google.android.gms.internal.ads.s11;
import com.google.android.gms.internal.ads.wj;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.yq;

import logging.Logger;

public final class EngineLoadFailureListener implements p10, s11 {
    public final Object owner;
    public Object engineHolder;
    public Object callbackHolder;

    public EngineLoadFailureListener(Object obj, Object obj2, Object obj3) {
        this.owner = obj;
        this.callbackHolder = obj2;
        this.engineHolder = obj3;
    }

    public EngineLoadFailureListener(a70 a70) {
        this.owner = a70;
    }

    /**
     * The argument order differs from the field order: the yq goes to engineHolder and the xq goes
     * to owner.
     */
    public EngineLoadFailureListener(yq yqVar, xq xqVar, fc1 fc1) {
        this.engineHolder = yqVar;
        this.owner = xqVar;
        this.callbackHolder = fc1;
    }

    public final dz createDataSource() {
        // Calls d_2.C with the Context before the dz is constructed.
        com.google.android.gms.internal.ads.d_2.C(Context.class, (Context) this.callbackHolder);
        return new dz((a70) this.owner, (Context) this.callbackHolder, (String) this.engineHolder);
    }

    @Override
    public final void e(Object obj) {
        e8_2 e8Var = (e8_2) this.callbackHolder;
        ((g82) obj).b(e8Var);
    }

    @Override
    public final void a_6() {
        // Holds the lock on yq's field a for the whole update, so setting g, calling j on owner
        // and the kc1 report run as one step for any other code that locks a.
        synchronized (((yq) this.engineHolder).a) {
            ((yq) this.engineHolder).g = 1;
            Logger.log("Failed loading new engine. Marking new engine destroyable.");
            ((xq) this.owner).j();
            // The report through kc1 runs only when wj.d yields true and yq's e is non-null;
            // otherwise only g and owner are touched.
            if (((Boolean) wj.d.d()).booleanValue()) {
                kc1 kc1 = ((yq) this.engineHolder).e;
                if (kc1 != null) {
                    fc1 fc1 = (fc1) this.callbackHolder;
                    // Both setters on fc1 run before fc1.m() is read and passed to kc1.b.
                    fc1.K("Failed loading new engine");
                    fc1.r0(false);
                    kc1.b(fc1.m());
                }
            }
        }
    }
}

/*
 * Keeps three untyped fields that each method casts for its own role. As a Factory, get resolves
 * three providers on each call and builds a new StoreHelper. e writes a gx and two strings into a
 * parcel taken from the given hx and passes that parcel to m0. createModule calls d_2.C on a jd0
 * and a ModuleConfig before it builds an r70 from them, the a70 and a new af0.
 */
package app.view;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.jd0;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.t71;

import javax.inject.Provider;
import module.ModuleConfig;
import provider.Factory;
import store.StoreHelper;

public final class StoreHelperFactory implements Factory, t71 {
    public Object contextProvider;
    public Object nameProvider;
    public Object sizeProvider;

    public StoreHelperFactory(Object obj, Object obj2, Object obj3) {
        this.contextProvider = obj;
        this.nameProvider = obj2;
        this.sizeProvider = obj3;
    }

    public StoreHelperFactory() {
    }

    public StoreHelperFactory(a70 a70) {
        this.contextProvider = a70;
    }

    @Override
    public final Object get() {
        Context context = (Context) ((Provider) this.contextProvider).get();
        String name = (String) ((Provider) this.nameProvider).get();
        // Unboxing throws NullPointerException if the size provider returns null.
        int size = ((Integer) ((Provider) this.sizeProvider).get()).intValue();
        // StoreHelper takes the size first, then the context and the name, which is not the order
        // of the fields.
        return new StoreHelper(size, context, name);
    }

    @Override
    public final void e(Object obj) {
        gx gxVar = (gx) this.contextProvider;
        String str = (String) this.nameProvider;
        String str2 = (String) this.sizeProvider;
        hx hxVar = (hx) obj;
        // Parcel contents are read back in write order, so the gx, then the name string, then the
        // second string must stay in this sequence.
        Parcel parcel = hxVar.z();
        id.e(parcel, gxVar);
        parcel.writeString(str);
        parcel.writeString(str2);
        hxVar.m0(parcel, 2);
    }

    /**
     * The two d_2.C calls run before the r70 is built; contextProvider is cast to a70 without such
     * a call.
     */
    public final r70 createModule() {
        com.google.android.gms.internal.ads.d_2.C(jd0.class, (jd0) this.nameProvider);
        com.google.android.gms.internal.ads.d_2.C(ModuleConfig.class, (ModuleConfig) this.sizeProvider);
        return new r70((a70) this.contextProvider, (ModuleConfig) this.sizeProvider, new af0(), (jd0) this.nameProvider);
    }
}

/*
 * Holds up to three untyped references plus a kind tag, and each constructor fills them for a
 * different role, so every method casts the fields to the types it expects for that role. The kind
 * value selects behaviour only in e and toString; the other methods cast the fields without
 * checking kind. requestAction clears third before starting a load through first, and the
 * synchronized getters read third, so they share that field under the object's lock. With kind 7,
 * toString walks a chain of ValueHolder nodes that begins after the head node stored in second.
 */
package app.view;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a11;
import com.google.android.gms.internal.ads.b10;
import com.google.android.gms.internal.ads.cb1;
import com.google.android.gms.internal.ads.d11;
import com.google.android.gms.internal.ads.d61;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.g82;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.i91;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.jp0;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.internal.ads.s11;
import com.google.android.gms.internal.ads.t71;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.y00;
import com.google.android.gms.internal.ads.z01;

import adclient.LoadRequest;
import adclient.RemoteInfo;
import strings.ValueHolder;

import java.util.Arrays;

public final class AdLoaderHelper implements cb1, t71, s11 {
    /**
     * Set once by each constructor, to 3, 5, the caller's value or 7; only e and toString branch
     * on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The only non-final field: requestAction resets it to null, and the kind 7 constructor points
     * it at the same ValueHolder as second.
     */
    public Object third;

    public AdLoaderHelper(jp0 second, i91 third, ub1 first) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Reads first under the object's lock, which is the same lock requestAction holds while it
     * starts a load.
     */
    public final synchronized boolean isReady() {
        return ((z01) this.first).a();
    }

    public AdLoaderHelper(d11 loader, String str) {
        this.kind = 5;
        this.first = loader;
        this.second = str;
    }

    /**
     * Returns null when third holds no RemoteInfo, and also when the remote call throws
     * RemoteException; that exception is logged, not rethrown, so callers cannot tell the two
     * cases apart.
     */
    public final synchronized String getVersionString() {
        try {
            RemoteInfo info = (RemoteInfo) this.third;
            if (info != null) {
                return info.getDescription();
            }
            return null;
        } catch (RemoteException e) {
            y00.i("#007 Could not call remote method.", (Throwable) e);
            return null;
        }
    }

    /**
     * Reads the same description from third as getVersionString, and returns null in the same two
     * cases.
     */
    public final synchronized String getSdkString() {
        try {
            RemoteInfo info = (RemoteInfo) this.third;
            if (info != null) {
                return info.getDescription();
            }
            return null;
        } catch (RemoteException e) {
            y00.i("#007 Could not call remote method.", (Throwable) e);
            return null;
        }
    }

    /**
     * Expects first, second and third to hold a qv0, a b10 and a String. It wraps the given
     * database and those values in an ov0, passes it to execute on qv0's field w, and returns null
     * straight away.
     */
    @Override
    public final Object e_5(Object obj) {
        qv0 qv0 = (qv0) this.first;
        b10 b10 = (b10) this.second;
        String str = (String) this.third;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // Throws NullPointerException here when first is null, before the ov0 is built.
        qv0.getClass();
        ov0 ov0 = new ov0(sQLiteDatabase, str, b10, 0);
        qv0.w.execute(ov0);
        return null;
    }

    @Override
    public final void e(Object obj) {
        // Only kind 6 has a body; every other kind only casts the argument.
        switch (this.kind) {
            case 6:
                gx gxVar = (gx) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                fy fyVar = (fy) obj;
                my myVar = new my(((ex) gxVar).v, ((ex) gxVar).w);
                // Parcel contents are read back in write order, so the my object, then second,
                // then third must stay in this sequence.
                Parcel parcel = fyVar.z();
                id.e(parcel, myVar);
                parcel.writeString(str2);
                parcel.writeString(str3);
                fyVar.m0(parcel, 2);
                return;
            default:
                // only the argument's type is checked here
                g82 target = (g82) obj;
                return;
        }
    }

    /**
     * Clears third first, so both getters return null until a new value is stored. It then calls b
     * on first with the request, the string in second, an a11 built from i, and a d61 built with
     * this object.
     */
    public final synchronized void requestAction(LoadRequest request, int i) {
        this.third = null;
        a11 a11 = new a11(i);
        z01 z01 = (z01) this.first;
        z01.b(request, (String) this.second, a11, new d61(8, this));
    }

    /**
     * General constructor: the caller picks kind, and with it the branch that e and toString take.
     */
    public AdLoaderHelper(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * second and third point at one new ValueHolder, the head node. toString starts at head.next,
     * so the head's own value is never printed.
     */
    public AdLoaderHelper(String str) {
        this.kind = 7;
        this.second = new ValueHolder();
        this.third = this.second;
        this.first = str;
    }

    /**
     * Shifts the code down by one before switching, so 1 maps to case 0 and 5 maps to case 4. For
     * example, statusCode 3 reaches case 2 and returns "cc". Any value outside 1 to 5, including 0
     * and negatives, falls to the default "u".
     */
    public static String statusName(int statusCode) {
        switch (statusCode - 1) {
            case 0:
                return "h";
            case 1:
                return "bb";
            case 2:
                return "cc";
            case 3:
                return "cb";
            case 4:
                return "ac";
            default:
                return "u";
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 7:
                // Prints the name in first followed by the chained values in braces, such as
                // name{a, b}; an empty chain gives name{}.
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');
                // The separator is empty before the first entry and a comma plus space after it,
                // so no leading or trailing comma appears.
                String str = "";
                for (ValueHolder holder = (ValueHolder) ((ValueHolder) this.second).next; holder != null; holder = (ValueHolder) holder.next) {
                    Object obj = holder.value;
                    sb.append(str);
                    // An array is wrapped in a one-element Object array so that deepToString also
                    // handles primitive and nested arrays, and characters 1 to length minus 1 drop
                    // the extra outer brackets. For example, an int array {1, 2} becomes "[[1,
                    // 2]]" and is appended as [1, 2]. A null value takes the else branch and
                    // prints as null.
                    if (obj != null && obj.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}

/*
 * Combines several roles, chosen by the constructor. With an ec2 and an Integer, each of the five
 * event methods first runs validateAndStore on the incoming rc2. If that succeeds, it passes the
 * event, with its oc2 adjusted by convertRange, to the xc2 held in tagSize. validateAndStore maps
 * the rc2 through ec2 and rebuilds the xc2 and na2 wrappers only when wg1.b reports a change. With
 * the no-argument constructor, the fields act as parameter settings that buildParameters validates
 * into a cu1. The other constructors only store views, or a yd2 with boolean arrays.
 */
package app.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.au1;
import com.google.android.gms.internal.ads.bu1;
import com.google.android.gms.internal.ads.cu1;
import com.google.android.gms.internal.ads.ec2;
import com.google.android.gms.internal.ads.jc2;
import com.google.android.gms.internal.ads.na2;
import com.google.android.gms.internal.ads.oa2;
import com.google.android.gms.internal.ads.oc2;
import com.google.android.gms.internal.ads.rc2;
import com.google.android.gms.internal.ads.wg1;
import com.google.android.gms.internal.ads.xc2;
import com.google.android.gms.internal.ads.yc2;
import com.google.android.gms.internal.ads.yd2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class LoadEventForwarder implements yc2, oa2 {
    public Object keySize;
    public Object tagSize;
    public Object hashType;
    public Object variant;

    /**
     * Returns false only when a non-null rc2 maps to null through ec2.s, and then nothing is
     * stored or forwarded. A null rc2 is accepted and passed on as null.
     */
    public final boolean validateAndStore(rc2 rc2) {
        rc2 rc22 = null;
        if (rc2 != null) {
            rc22 = ((ec2) this.variant).s(this.keySize, rc2);
            if (rc22 == null) {
                return false;
            }
        }
        ((ec2) this.variant).q(this.keySize);
        xc2 xc2 = (xc2) this.tagSize;
        xc2.getClass();
        // Builds a new xc2 from ec2.c.b and the mapped rc2 only when wg1.b returns false for the
        // stored a and the new value; otherwise the existing xc2 is kept. The na2 below follows
        // the same rule with ec2.d.b.
        if (!wg1.b(xc2.a, rc22)) {
            this.tagSize = new xc2(((ec2) this.variant).c.b, rc22);
        }
        na2 na2 = (na2) this.hashType;
        na2.getClass();
        if (!wg1.b(na2.a, rc22)) {
            this.hashType = new na2(((ec2) this.variant).d.b, rc22);
        }
        return true;
    }

    /**
     * Starts both wrappers with null in place of an rc2; validateAndStore replaces them later as
     * incoming values require.
     */
    public LoadEventForwarder(ec2 ec2, Integer num) {
        this.variant = ec2;
        this.tagSize = new xc2(ec2.c.b, null);
        this.hashType = new na2(ec2.d.b, null);
        this.keySize = num;
    }

    /**
     * Checks in this order: key size, tag size, hash type and variant are present, the key is at
     * least 16 bytes, and then the tag size limits are met.
     */
    public final cu1 buildParameters() throws GeneralSecurityException {
        Integer num = (Integer) this.keySize;
        if (num == null) {
            throw new GeneralSecurityException("key size is not set");
        } else if (((Integer) this.tagSize) == null) {
            throw new GeneralSecurityException("tag size is not set");
        } else if (((au1) this.hashType) == null) {
            throw new GeneralSecurityException("hash type is not set");
        } else if (((bu1) this.variant) != null) {
            // The 16-byte key minimum is checked before any tag rule, so a 15-byte key throws
            // InvalidAlgorithmParameterException even when the tag is also out of range.
            if (num.intValue() >= 16) {
                int intValue = ((Integer) this.tagSize).intValue();
                au1 hash = (au1) this.hashType;
                // Every hash needs a tag of at least 10 bytes, and the upper limit depends on the
                // hash: 20, 28, 32, 48 or 64 bytes for SHA1, SHA224, SHA256, SHA384 and SHA512.
                // For example, a 30-byte tag passes with SHA256 but throws with SHA224.
                if (intValue < 10) {
                    throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", new Object[]{Integer.valueOf(intValue)}));
                } else if (hash == au1.b) {
                    if (intValue > 20) {
                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", new Object[]{Integer.valueOf(intValue)}));
                    }
                } else if (hash == au1.c) {
                    if (intValue > 28) {
                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", new Object[]{Integer.valueOf(intValue)}));
                    }
                } else if (hash == au1.d) {
                    if (intValue > 32) {
                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", new Object[]{Integer.valueOf(intValue)}));
                    }
                } else if (hash == au1.e) {
                    if (intValue > 48) {
                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", new Object[]{Integer.valueOf(intValue)}));
                    }
                } else if (hash != au1.f) {
                    throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
                } else if (intValue > 64) {
                    throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", new Object[]{Integer.valueOf(intValue)}));
                }
                return new cu1((Integer) this.keySize, (Integer) this.tagSize, (bu1) this.variant, (au1) this.hashType);
            }
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", new Object[]{this.keySize}));
        } else {
            throw new GeneralSecurityException("variant is not set");
        }
    }

    /**
     * Maps both c and d through ec2.r with keySize. When neither changes, the same oc2 is returned
     * and no object is allocated; otherwise a new oc2 copies a and b and takes the mapped values.
     */
    public final oc2 convertRange(oc2 oc2) {
        long j2 = oc2.c;
        j2 = ((ec2) this.variant).r(j2, this.keySize);
        ec2 ec2 = (ec2) this.variant;
        Object obj = this.keySize;
        long j = oc2.d;
        j = ec2.r(j, obj);
        if (j2 == oc2.c && j == oc2.d) {
            return oc2;
        }
        return new oc2(oc2.a, oc2.b, j2, j);
    }

    /**
     * Each event method follows the same pattern: an event whose rc2 is rejected by
     * validateAndStore is dropped.
     */
    @Override
    public final void d(int i, rc2 rc2, jc2 jc2, oc2 oc2) {
        if (validateAndStore(rc2)) {
            ((xc2) this.tagSize).e(jc2, convertRange(oc2));
        }
    }

    @Override
    public final void l(int i, rc2 rc2, jc2 jc2, oc2 oc2) {
        if (validateAndStore(rc2)) {
            ((xc2) this.tagSize).c(jc2, convertRange(oc2));
        }
    }

    @Override
    public final void m(int i, rc2 rc2, jc2 jc2, oc2 oc2, IOException iOException, boolean z) {
        if (validateAndStore(rc2)) {
            ((xc2) this.tagSize).d(jc2, convertRange(oc2), iOException, z);
        }
    }

    @Override
    public final void u(int i, rc2 rc2, oc2 oc2) {
        if (validateAndStore(rc2)) {
            ((xc2) this.tagSize).a(convertRange(oc2));
        }
    }

    @Override
    public final void w(int i, rc2 rc2, jc2 jc2, oc2 oc2) {
        if (validateAndStore(rc2)) {
            ((xc2) this.tagSize).b(jc2, convertRange(oc2));
        }
    }

    /**
     * Sets variant to bu1.e and leaves the other settings null, so buildParameters throws until
     * key size, tag size and hash type are set.
     */
    public LoadEventForwarder() {
        this.keySize = null;
        this.tagSize = null;
        this.hashType = null;
        this.variant = bu1.e;
    }

    public LoadEventForwarder(LinearLayout linearLayout, CardView cardView, ImageView imageView, TextView textView) {
        this.keySize = linearLayout;
        this.tagSize = cardView;
        this.hashType = imageView;
        this.variant = textView;
    }

    /**
     * Both new arrays have yd2.a entries, and all of them start as false.
     */
    public LoadEventForwarder(yd2 yd2, boolean[] zArr) {
        this.keySize = yd2;
        this.tagSize = zArr;
        int i = yd2.a;
        this.hashType = new boolean[i];
        this.variant = new boolean[i];
    }
}

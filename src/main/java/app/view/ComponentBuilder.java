/*
 * Collects parts through chained setters and then assembles a v60 from them, together with freshly
 * made defaults. b and c store their argument and return this, so calls can be chained before f. f
 * passes host, the six stored fields and new instances of DefaultModule, q71, OptionalModule, af0
 * and mc0 to the v60 constructor. A second constructor fills all seven fields with views from a
 * layout instead.
 */
package app.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.ba0;
import com.google.android.gms.internal.ads.h81;
import com.google.android.gms.internal.ads.hd0;
import com.google.android.gms.internal.ads.jd0;
import com.google.android.gms.internal.ads.mc0;
import com.google.android.gms.internal.ads.mj0;
import com.google.android.gms.internal.ads.o71;
import com.google.android.gms.internal.ads.q71;
import com.google.android.gms.internal.ads.rg0;
import com.google.android.gms.internal.ads.v60;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import defaults.DefaultModule;
import helpers.OptionalModule;

public final class ComponentBuilder implements hd0 {
    /**
     * Set only by the constructors; f passes it to v60 as an a70.
     */
    public final Object host;
    public Object sheet;
    public Object icon;
    public Object badge;
    public Object layout;
    public Object header;
    public Object label;

    /**
     * Stores the o71 in sheet and returns this, so further setters can be chained.
     */
    @Override
    public final hd0 b(o71 o71) {
        this.sheet = o71;
        return this;
    }

    /**
     * Stores the h81 in header and returns this, for chaining in the same way as b.
     */
    @Override
    public final hd0 c(h81 h81) {
        this.header = h81;
        return this;
    }

    /**
     * Passes icon, badge, layout and label, each with its class, to d_2.C before building; sheet
     * and header are not passed to it.
     */
    @Override
    public final v60 f() {
        com.google.android.gms.internal.ads.d_2.C(rg0.class, (rg0) this.icon);
        com.google.android.gms.internal.ads.d_2.C(jd0.class, (jd0) this.badge);
        com.google.android.gms.internal.ads.d_2.C(mj0.class, (mj0) this.layout);
        com.google.android.gms.internal.ads.d_2.C(ba0.class, (ba0) this.label);
        // The helper objects are created anew on each call, so two calls to f never share them.
        return new v60((a70) this.host, (ba0) this.label, (mj0) this.layout, new DefaultModule(), new q71(), new OptionalModule(null), new af0(), (rg0) this.icon, (jd0) this.badge, new mc0(), (h81) this.header, (o71) this.sheet);
    }

    public ComponentBuilder(a70 a70) {
        this.host = a70;
    }

    /**
     * Maps the views by position: the outer relative layout to host, the button to sheet, the two
     * images to icon and badge, the linear layout to layout, the inner relative layout to header,
     * and the text view to label.
     */
    public ComponentBuilder(RelativeLayout relativeLayout, ExtendedFloatingActionButton extendedFloatingActionButton, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout2, TextView textView) {
        this.host = relativeLayout;
        this.sheet = extendedFloatingActionButton;
        this.icon = imageView;
        this.badge = imageView2;
        this.layout = linearLayout;
        this.header = relativeLayout2;
        this.label = textView;
    }
}

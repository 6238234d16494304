/*
 * Paint subclass whose constructors can preset a PorterDuff transfer mode, anti-aliasing, or both.
 * It also provides an alpha setter that clamps to 0..255 and a setTextLocales that does nothing.
 */
package graphics.compat;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    public CompatPaint() {}
    public CompatPaint(final PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }
    public CompatPaint(final int flags) {
        super(flags);
    }
    public CompatPaint(final PorterDuff.Mode mode, final int ignored) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Below API 30 the clamped alpha is written straight into the color's top byte.
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            // Clamping comes first: 300 becomes 255, giving 0xFF in the top byte, and -5 becomes
            // 0, giving full transparency. The low 24 RGB bits of the current color are kept.
            setColor((alpha = Math.max(0, Math.min(255, alpha)) << 24 | (getColor() & 0xffffff)));
        } else {
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }
    // Text locales are deliberately ignored.
    public final void setTextLocales(LocaleList list) {
    }
}

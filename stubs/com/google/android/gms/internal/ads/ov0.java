// Stand-in for an obfuscated class of Google Mobile Ads internals (com.google.android.gms.internal.ads, no public name);
// only the members used by the library-copy files in src/main/java/app/view are here.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public class ov0 implements Runnable {
    public ov0(SQLiteDatabase db, String name, b10 b, int kind) {
    }

    @Override
    public void run() {
    }
}

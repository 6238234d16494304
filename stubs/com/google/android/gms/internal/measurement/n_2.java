// Stand-in for an obfuscated class of the Play services measurement script interpreter
// (com.google.android.gms.internal.measurement, no public name); only what app/view/Environment.java uses.
package com.google.android.gms.internal.measurement;

/** A script value. */
public interface n_2 {
    /** The undefined value. */
    n_2 f = new n_2() {
    };
}

// Stand-in for an obfuscated class of the Play services measurement script interpreter
// (com.google.android.gms.internal.measurement, no public name); only what app/view/Environment.java uses.
package com.google.android.gms.internal.measurement;

/** A control-flow result (return/break) that stops a statement list. */
public class f_2 implements n_2 {
}

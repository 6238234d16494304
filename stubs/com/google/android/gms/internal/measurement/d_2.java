// Stand-in for an obfuscated class of the Play services measurement script interpreter
// (com.google.android.gms.internal.measurement, no public name); only what app/view/Environment.java uses.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.List;

/** A list value of statements. */
public class d_2 implements n_2 {
    public final List<n_2> items;

    public d_2(List<n_2> items) {
        this.items = items;
    }

    /** Iterator over the indices of the list. */
    public Iterator<Integer> o() {
        java.util.ArrayList<Integer> indices = new java.util.ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public n_2 l(int index) {
        return items.get(index);
    }
}

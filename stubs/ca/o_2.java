// Stand-in for com.google.firebase.storage.StorageTask internals (obfuscated name kept: the storage stand-in under the real
// names is com.google.firebase.storage.*). Used only by the library branch of app/callbacks/ResultDispatcher.java.
package ca;

import java.util.HashMap;
import java.util.HashSet;

public class o_2 {
    /** Allowed state changes. */
    public static final HashMap<Integer, HashSet<Integer>> j = new HashMap<>();

    /** StorageTask.SnapshotBase. */
    public static class a_2 {
    }
}

// Stand-in for com.google.android.datatransport.runtime.util.PriorityMapping (obfuscated name kept); b = valueOf(int).
// Used only by the library branch of app/listeners/AppHelper.java.
package a5;

public final class a_2 {
    /** Maps a stored priority number to its priority value. */
    public static Object b(int value) {
        return Integer.valueOf(value);
    }
}

// Stand-in for com.google.android.datatransport.runtime.TransportContext (obfuscated name kept); a() = TransportContext.builder().
// Used only by the library branch of app/listeners/AppHelper.java.
package q4;

public final class s_2 {
    public static j_2.a_2 a() {
        return new j_2.a_2();
    }
}

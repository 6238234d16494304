// Stand-in for the kotlinx.coroutines/Firebase helper interface that R8 named r9.a_2.a_3 (obfuscated, no method of it is
// called); used only by the class header of app/listeners/AppHelper.java.
package r9;

public final class a_2 {
    public interface a_3 {
    }
}

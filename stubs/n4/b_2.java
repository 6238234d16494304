// Stand-in for com.google.android.datatransport.Encoding (obfuscated name kept);
// used only by the library branch of app/callbacks/ResultDispatcher.java.
package n4;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}

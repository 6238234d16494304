// Stand-in for an obfuscated Firebase component value type (no public name);
// used only by AppHelper.singletonMap in app/listeners/AppHelper.java.
package l9;

public class a_2 {
}

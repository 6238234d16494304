// Stand-in for com.google.firebase.components.ComponentFactory (obfuscated name kept; Firebase is not served);
// used only by the library branch of app/listeners/AppHelper.java.
package e9;

public interface f_2 {
    Object f(v_2 container);
}

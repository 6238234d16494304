// Stand-in for com.google.firebase.components.ComponentContainer (obfuscated name kept; Firebase is not served);
// used only by the library branch of app/listeners/AppHelper.java.
package e9;

public interface v_2 {
}

// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate (package-private in Material; obfuscated
// name kept); used only by the default branch of app/listeners/ScreenClickListener.java.
package j8;

import android.widget.EditText;

public class v_2 {
    public EditText f;

    /** refreshIconState(). */
    public void q() {
    }
}

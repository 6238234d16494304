// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate (package-private in Material);
// used only by the library branch (default case) of app/listeners/ClickRouter.java.
package inputfield;

import android.widget.EditText;

public class InputFieldHolder {
    public EditText editText;

    /** Updates the end icon after the text changed. */
    public void refreshState() {
    }
}

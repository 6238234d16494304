// Stand-in for a Material text-field end-icon delegate (package-private in Material; obfuscated name kept);
// used only by case 7 of app/listeners/ScreenClickListener.java.
package j8;

public class n_2 {
    /** The end-icon click action. */
    public void u() {
    }
}

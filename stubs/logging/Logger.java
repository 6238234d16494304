// Stand-in for the obfuscated Google Mobile Ads internal logger (no public name);
// used only by the library copy app/view/EngineLoadFailureListener.java.
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}

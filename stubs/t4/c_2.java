// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped (obfuscated name kept);
// used only by the library branch of app/callbacks/ResultDispatcher.java.
package t4;

public final class c_2 {
    /** LogEventDropped.Reason. */
    public enum a_2 {
        /**
         * The only constant here; the real Reason has others, such as CACHE_FULL.
         */
        MAX_RETRIES_REACHED
    }
}

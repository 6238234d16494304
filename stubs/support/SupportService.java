// Stand-in for com.google.android.datatransport.runtime.time.Clock;
// used only by the library copy app/view/Environment.java.
package support;

/**
 * Declares no getTime(), unlike Clock, which declares it.
 */
public interface SupportService {
}

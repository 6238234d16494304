// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (obfuscated name kept: its
// Function interface is package-private in the real library). Used only by library branches of
// app/listeners/AppHelper.java and app/callbacks/ResultDispatcher.java.
package x4;

/**
 * Method m records nothing, unlike SQLiteEventStore, which stores the dropped count.
 */
public class r_2 {
    /** The event-payload encoding constant. */
    public static final n4.b_2 A = new n4.b_2("proto");

    /** recordLogEventDropped(count, reason, source). */
    public void m(long count, t4.c_2.a_2 reason, String source) {
    }

    /** SQLiteEventStore.Function: one step applied to a query result. */
    public interface a_2 {
        Object apply(Object input);
    }
}

// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
// used only by the library copy app/view/Environment.java.
package work;

import android.content.Context;

import store.StoreAccess;

public final class WorkScheduler {
    /**
     * Arguments are ignored, unlike JobInfoScheduler.
     */
    public WorkScheduler(Context context, StoreAccess eventStore, WorkConfig config) {
    }
}

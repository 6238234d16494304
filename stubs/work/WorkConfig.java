// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
// used only by the library copy app/view/Environment.java.
package work;

/**
 * Declares no methods, unlike SchedulerConfig.
 */
public abstract class WorkConfig {
}

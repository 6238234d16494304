// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
// used only by the library copy app/view/Environment.java.
package store;

/**
 * Declares no methods, unlike EventStore, which declares its event persist and load methods.
 */
public interface StoreAccess {
}

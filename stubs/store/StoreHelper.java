// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager (package-private in the
// real library); used only by the library copy app/view/StoreHelperFactory.java.
package store;

import android.content.Context;

public final class StoreHelper {
    /**
     * Ignores every argument, unlike SchemaManager, an SQLiteOpenHelper for the named database.
     */
    public StoreHelper(int schemaVersion, Context context, String dbName) {
    }
}

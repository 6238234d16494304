// Stand-in for the shaded dagger.internal.Factory copy (a javax.inject.Provider made by generated dagger code);
// used only by the library copies app/view/StoreHelperFactory.java and app/view/Environment.java.
package provider;

import javax.inject.Provider;

public interface Factory<T> extends Provider<T> {
}

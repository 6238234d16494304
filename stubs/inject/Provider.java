// Stand-in for the shaded javax.inject.Provider copy used by datatransport and Mobile Ads internals;
// used only by the library copies app/view/StoreHelperFactory.java and app/view/Environment.java.
package inject;

public interface Provider<T> {
    T get();
}

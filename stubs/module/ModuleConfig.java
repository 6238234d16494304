// Stand-in for a dagger module inside Google Mobile Ads internals (no public name);
// used only by the library copy app/view/StoreHelperFactory.java.
package module;

public class ModuleConfig {
}

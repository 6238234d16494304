// Stand-in for a dagger module inside Google Mobile Ads internals (no public name);
// used only by the library copy app/view/ComponentBuilder.java.
package helpers;

public final class OptionalModule {
    public OptionalModule(Object value) {
    }
}

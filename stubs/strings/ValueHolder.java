// Stand-in for ToStringHelper.ValueHolder of the Guava-style MoreObjects helper shaded into Play services;
// used only by the library copy app/view/AdLoaderHelper.java.
package strings;

public final class ValueHolder {
    /**
     * No name field here, unlike Guava's ValueHolder, which holds name, value and next.
     */
    public Object value;
    public ValueHolder next;
}

// Stand-in for the obfuscated Play services measurement script evaluator (no public name);
// used only by the library copy app/view/Environment.java, which passes itself as the scope.
package script;

import com.google.android.gms.internal.measurement.n_2;

public interface Evaluator {
    n_2 evaluate(Object scope, n_2 value);
}

/*
 * Callback fired once with no arguments when an operation completes.
 */
package play.api.core;

public interface CompletionListener<R extends Result> {

    void onComplete();
}

/*
 * Adapts a Kotlin Function1, always a ListUpdater as the constructor accepts, into a LiveData
 * Observer; onChanged forwards each value to that function. Equality and the hash code come from
 * the wrapped function, so two wrappers around the same ListUpdater count as the same observer.
 */
package app.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ListObserver(ListUpdater updater) {
        this.function = updater;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal to this one.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

/*
 * Bridges LiveData's Observer to a Kotlin Function1: onChanged forwards each value unchanged to
 * the wrapped handler, and getFunctionDelegate exposes that handler.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MycardObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 changeHandler;

   public MycardObserverAdapter(MycardListChangeHandler changeHandler) {
      this.changeHandler = changeHandler;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.changeHandler;
   }

   @Override
   public final void onChanged(Object value) {
      this.changeHandler.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Two adapters are equal when both wrap equal delegates. For example, two different wrappers
      // around the same MycardListChangeHandler compare equal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         Function1 otherDelegate = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
         same = Intrinsics.areEqual(this.changeHandler, otherDelegate);
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Hashing the delegate keeps hashCode consistent with equals, so equal adapters always share
      // a hash.
      return this.changeHandler.hashCode();
   }
}

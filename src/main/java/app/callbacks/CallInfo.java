package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are always null here, so any two CallInfo objects compare equal.
 */
public final class CallInfo {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CallInfo) {
            if (Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // hashCode always throws, so a CallInfo cannot be used as a hash key.
      throw null;
   }

   @Override
   public final String toString() {
      return "CallInfo(country=null, calling_code=null)";
   }
}

/*
 * Holds one country entry read by Gson, mapping the JSON keys "country" and "calling_code" onto
 * two public string fields, with equality, hashing and a readable string form all built from both
 * fields.
 */
package app.callbacks;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * One country of the raw "call" list: the country name and its calling code.
 */
public final class CallInfo {
   @SerializedName("country")
   public String name;
   @SerializedName("calling_code")
   public String code;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CallInfo) {
            CallInfo info = (CallInfo) other;
            // Intrinsics.areEqual treats two nulls as equal, so two entries with both fields null
            // compare equal.
            if (Intrinsics.areEqual(this.name, info.name) && Intrinsics.areEqual(this.code, info.code)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Null fields hash as 0, which keeps hashing in step with equals; for example, name null and
      // code null give 0 * 31 + 0 = 0.
      return (name == null ? 0 : name.hashCode()) * 31 + (code == null ? 0 : code.hashCode());
   }

   @Override
   public final String toString() {
      return "CallInfo(country=" + name + ", calling_code=" + code + ")";
   }
}

/*
 * Holds one saved-card entry as a value object: a final long id plus six reassignable strings.
 * equals and hashCode both take id first and then the strings in constructor order, so equal
 * entries hash alike.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCard {
   public String businessType;
   public String cardId;
   public String description;
   public final long id;
   public String logo;
   public String registerId;
   public String title;

   public SaveCard() {
      this(0);
   }

   // Creates a saved card with empty values; the argument is not used.
   public SaveCard(int ignored) {
      // Supplies id 0 and "" for every string, logo included.
      this(0L, "", "", "", "", "", "");
   }

   public SaveCard(long id, String registerId, String cardId, String title, String description, String businessType, String logo) {
      this.id = id;
      this.registerId = registerId;
      this.cardId = cardId;
      this.title = title;
      this.description = description;
      this.businessType = businessType;
      this.logo = logo;
   }

   @Override
   public final int hashCode() {
      long id = this.id;
      // id is folded to an int by XOR-ing its high 32 bits into its low ones, as Long.hashCode
      // does. Multiplication binds before +, so the id hash is multiplied by 31 before registerId
      // is added. For id 1 and registerId "a": (97 + 1 * 31) * 31 = 3968. Only logo may be null
      // here; a null in any other string field throws NullPointerException.
      int result = (this.registerId.hashCode() + (int)(id ^ id >>> 32) * 31) * 31;
      result = (this.cardId.hashCode() + result) * 31;
      result = (this.title.hashCode() + result) * 31;
      result = (this.description.hashCode() + result) * 31;
      result = (this.businessType.hashCode() + result) * 31;
      return (this.logo == null ? 0 : this.logo.hashCode()) + result;
   }

   @Override
   public final boolean equals(Object other) {
      // same never changes from true. Every mismatch returns false early, so reaching the end
      // means the two objects are identical or every field matched.
      boolean same = true;
      if (this != other) {
         if (!(other instanceof SaveCard)) {
            return false;
         }

         SaveCard saveCard = (SaveCard)other;
         if (this.id != saveCard.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.registerId, saveCard.registerId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.cardId, saveCard.cardId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, saveCard.title)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.description, saveCard.description)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.businessType, saveCard.businessType)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.logo, saveCard.logo)) {
            return false;
         }
      }

      return same;
   }

   @Override
   public final String toString() {
      return "MdSaveCard(id=" + this.id + ", registerId=" + this.registerId + ", cardId=" + this.cardId + ", title=" + this.title + ", description=" + this.description + ", businessType=" + this.businessType + ", logo=" + this.logo + ')';
   }
}

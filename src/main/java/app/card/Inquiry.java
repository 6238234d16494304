/*
 * Holds one inquiry record as a value object with nine String fields; businessType is fixed at
 * construction and the other eight can be reassigned. equals and hashCode both cover all nine
 * fields in constructor order, so two inquiries with identical strings are equal and hash alike.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;

public final class Inquiry {
    public String id;

    public String cardId;

    public final String businessType;

    public String createDate;

    public String description;

    public String emailId;

    public String name;

    public String number;

    public String registerId;

    public Inquiry() {
        this(0);
    }

    // Creates an inquiry with empty values; the argument is not used.
    public Inquiry(int ignored) {
        // Passes "" for all nine fields, so a default inquiry has no nulls and hashCode can run on
        // it.
        this("", "", "", "", "", "", "", "", "");
    }

    /**
     * Parameters run id, registerId, cardId, businessType, name, number, description, emailId,
     * createDate, which is not the field declaration order. Arguments are assigned by position
     * without checks.
     */
    public Inquiry(
        String id,
        String registerId,
        String cardId,
        String businessType,
        String name,
        String number,
        String description,
        String emailId,
        String createDate
    ) {
        this.id = id;
        this.registerId = registerId;
        this.cardId = cardId;
        this.businessType = businessType;
        this.name = name;
        this.number = number;
        this.description = description;
        this.emailId = emailId;
        this.createDate = createDate;
    }

    @Override
    public final int hashCode() {
        // Folds the nine field hashes with factor 31 and no null checks, so every field must be
        // non-null or this throws NullPointerException. For example, id "a" (97) gives 3007;
        // adding registerId "b" (98) gives (98 + 3007) * 31 = 96255.
        int result = this.id.hashCode() * 31;
        result = (this.registerId.hashCode() + result) * 31;
        result = (this.cardId.hashCode() + result) * 31;
        result = (this.businessType.hashCode() + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.number.hashCode() + result) * 31;
        result = (this.description.hashCode() + result) * 31;
        result = (this.emailId.hashCode() + result) * 31;
        return this.createDate.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true for the same instance and false for any other type. Otherwise it returns
        // false at the first field that differs. Intrinsics.areEqual counts two nulls as equal, so
        // equals tolerates null fields that hashCode would reject.
        if (this == other) {
            return true;
        } else if (!(other instanceof Inquiry)) {
            return false;
        } else {
            Inquiry inquiry = (Inquiry) other;
            if (!Intrinsics.areEqual(this.id, inquiry.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.registerId, inquiry.registerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardId, inquiry.cardId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.businessType, inquiry.businessType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, inquiry.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.number, inquiry.number)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, inquiry.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.emailId, inquiry.emailId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.createDate, inquiry.createDate);
            }
        }
    }

    @Override
    public final String toString() {
        return "MdInquiry(id="
            + this.id
            + ", registerId="
            + this.registerId
            + ", cardId="
            + this.cardId
            + ", businessType="
            + this.businessType
            + ", name="
            + this.name
            + ", number="
            + this.number
            + ", description="
            + this.description
            + ", emailId="
            + this.emailId
            + ", createDate="
            + this.createDate
            + ')';
    }
}

/*
 * Holds one business card as a mutable value object whose twenty-five constructor fields are also
 * the fields that equals, hashCode and toString walk, in constructor order. Two cards with the
 * same contents therefore compare equal and hash alike. status takes no part in any of the three.
 * The five list fields are stored by reference, so a caller that keeps a list it passed in can
 * still change the card's contents, and with them its hash.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Card {
    public String bgColor;

    public String businessType;

    public String cardDescription;

    public String cardLogo;

    public String cardName;

    public String country;

    public String imagesExpire;

    /**
     * Like the other four lists, this is taken by reference from the constructor. Equality
     * compares lists element by element in order, so the same values in a different order make two
     * cards unequal.
     */
    public ArrayList<String> emailId;

    public ArrayList<String> keyword;

    public ArrayList<String> name;

    public ArrayList<String> number;

    public ArrayList<String> whatsappNum;

    public String cardId;

    public String accountOther;

    public String address;

    public String city;

    public String createDate;

    public String expireDate;

    public String googlemap;

    public String packageType;

    public String pincode;

    public String qrCode;

    public String registerId;

    public String state;

    /**
     * A primitive int, so it defaults to 0 and needs no null handling in equals or hashCode,
     * unlike the String fields.
     */
    public int visitor;

    // Public-search visibility of the card ("0" Off or "1" On), toggled from the card home; not stored.
    public String status = "0";

    /**
     * Delegates to the one-argument constructor, which supplies every default.
     */
    public Card() {
        this(0);
    }

    // Creates a card with default values; the argument is not used.
    public Card(int ignored) {
        // Arguments map by position to the all-argument constructor. cardId gets "", visitor gets
        // 0 and the next eleven strings get "". packageType gets "trial", the next five strings
        // get "" and bgColor gets "BB8FCE". keyword, name, number, emailId and whatsappNum each
        // get a fresh empty list, so no two default cards share a list.
        this("", 0, "", "", "", "", "", "", "", "", "", "", "", "trial", "", "", "", "", "", "BB8FCE",
                new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(),
                new ArrayList<String>());
    }

    /**
     * Parameter order differs from field declaration order, with keyword before name and all lists
     * last, so callers must pass arguments exactly in this order. Nothing is checked or copied,
     * and null is accepted even for fields that hashCode later dereferences.
     */
    public Card(
        String cardId,
        int visitor,
        String registerId,
        String cardLogo,
        String businessType,
        String cardName,
        String cardDescription,
        String googlemap,
        String address,
        String city,
        String state,
        String country,
        String pincode,
        String packageType,
        String createDate,
        String expireDate,
        String accountOther,
        String imagesExpire,
        String qrCode,
        String bgColor,
        ArrayList<String> keyword,
        ArrayList<String> name,
        ArrayList<String> number,
        ArrayList<String> emailId,
        ArrayList<String> whatsappNum
    ) {
        this.cardId = cardId;
        this.visitor = visitor;
        this.registerId = registerId;
        this.cardLogo = cardLogo;
        this.businessType = businessType;
        this.cardName = cardName;
        this.cardDescription = cardDescription;
        this.googlemap = googlemap;
        this.address = address;
        this.city = city;
        this.state = state;
        this.country = country;
        this.pincode = pincode;
        this.packageType = packageType;
        this.createDate = createDate;
        this.expireDate = expireDate;
        this.accountOther = accountOther;
        this.imagesExpire = imagesExpire;
        this.qrCode = qrCode;
        this.bgColor = bgColor;
        this.keyword = keyword;
        this.name = name;
        this.number = number;
        this.emailId = emailId;
        this.whatsappNum = whatsappNum;
    }

    public final void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    @Override
    public final int hashCode() {
        // Accumulates a polynomial with factor 31 over the constructor fields in constructor
        // order; int overflow simply wraps. For example, cardId "a" (hash 97) and visitor 5 give
        // (97 * 31 + 5) * 31 = 93372 before registerId is added. Fields hashed without a null
        // check must be non-null or this throws NullPointerException: cardId, registerId,
        // businessType, googlemap, packageType, accountOther, imagesExpire, qrCode, bgColor and
        // the five lists. The other fields count as 0 when null.
        int result = (this.cardId.hashCode() * 31 + this.visitor) * 31;
        result = (this.registerId.hashCode() + result) * 31;
        result = (result + (this.cardLogo == null ? 0 : this.cardLogo.hashCode())) * 31;
        result = (this.businessType.hashCode() + result) * 31;
        result = (result + (this.cardName == null ? 0 : this.cardName.hashCode())) * 31;
        result = (result + (this.cardDescription == null ? 0 : this.cardDescription.hashCode())) * 31;
        result = (this.googlemap.hashCode() + result) * 31;
        result = (result + (this.address == null ? 0 : this.address.hashCode())) * 31;
        result = (result + (this.city == null ? 0 : this.city.hashCode())) * 31;
        result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
        result = (result + (this.country == null ? 0 : this.country.hashCode())) * 31;
        result = (result + (this.pincode == null ? 0 : this.pincode.hashCode())) * 31;
        result = (this.packageType.hashCode() + result) * 31;
        result = (result + (this.createDate == null ? 0 : this.createDate.hashCode())) * 31;
        result = (result + (this.expireDate == null ? 0 : this.expireDate.hashCode())) * 31;
        result = (this.accountOther.hashCode() + result) * 31;
        result = (this.imagesExpire.hashCode() + result) * 31;
        result = (this.qrCode.hashCode() + result) * 31;
        result = (this.bgColor.hashCode() + result) * 31;
        // Each list contributes ArrayList.hashCode, which depends on every element and its
        // position. Mutating a list therefore changes the card's hash while the card sits in a
        // hash-based collection.
        result = (this.keyword.hashCode() + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.number.hashCode() + result) * 31;
        result = (this.emailId.hashCode() + result) * 31;
        return this.whatsappNum.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same instance. Because the class is final, instanceof here
        // amounts to an exact type check.
        if (this == other) {
            return true;
        } else if (!(other instanceof Card)) {
            return false;
        } else {
            Card card = (Card) other;
            // Returns false at the first field that differs, in constructor order.
            // Intrinsics.areEqual counts two nulls as equal and never calls equals on a null, so
            // null fields never throw here, unlike in hashCode.
            if (!Intrinsics.areEqual(this.cardId, card.cardId)) {
                return false;
            } else if (this.visitor != card.visitor) {
                return false;
            } else if (!Intrinsics.areEqual(this.registerId, card.registerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardLogo, card.cardLogo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.businessType, card.businessType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardName, card.cardName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardDescription, card.cardDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.googlemap, card.googlemap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, card.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, card.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, card.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, card.country)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pincode, card.pincode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.packageType, card.packageType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createDate, card.createDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expireDate, card.expireDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountOther, card.accountOther)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imagesExpire, card.imagesExpire)) {
                return false;
            } else if (!Intrinsics.areEqual(this.qrCode, card.qrCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgColor, card.bgColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keyword, card.keyword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, card.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.number, card.number)) {
                return false;
            } else if (!Intrinsics.areEqual(this.emailId, card.emailId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.whatsappNum, card.whatsappNum);
            }
        }
    }

    @Override
    public final String toString() {
        // Prints every constructor field in constructor order, with lists rendered by
        // ArrayList.toString; status is left out.
        return "MdCard(cardId="
            + this.cardId
            + ", visitor="
            + this.visitor
            + ", registerId="
            + this.registerId
            + ", cardLogo="
            + this.cardLogo
            + ", businessType="
            + this.businessType
            + ", cardName="
            + this.cardName
            + ", cardDescription="
            + this.cardDescription
            + ", googlemap="
            + this.googlemap
            + ", address="
            + this.address
            + ", city="
            + this.city
            + ", state="
            + this.state
            + ", country="
            + this.country
            + ", pincode="
            + this.pincode
            + ", packageType="
            + this.packageType
            + ", createDate="
            + this.createDate
            + ", expireDate="
            + this.expireDate
            + ", accountOther="
            + this.accountOther
            + ", imagesExpire="
            + this.imagesExpire
            + ", qrCode="
            + this.qrCode
            + ", bgColor="
            + this.bgColor
            + ", keyword="
            + this.keyword
            + ", name="
            + this.name
            + ", number="
            + this.number
            + ", emailId="
            + this.emailId
            + ", whatsappNum="
            + this.whatsappNum
            + ')';
    }
}

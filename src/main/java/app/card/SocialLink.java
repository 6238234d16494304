package app.card;

/**
 * Row of MdSocial: one social link of a card. type is the network name ("FaceBook", ...), title the
 * kind of input ("link" or "id"), link the link or id itself. The public fields are the table
 * columns, except iconUrl, which is only held in memory. The getter/setter pairs are the other
 * names the screens use for the same columns.
 */
public final class SocialLink {
    public String id;

    public String registerId;

    public String cardId;

    public String title;

    public String header;

    public String type;

    public String link;

    public String iconUrl;

    /**
     * All seven columns start as "" and iconUrl as null.
     */
    public SocialLink() {
        this(0);
    }

    // Creates a link with empty values; the argument is not used.
    public SocialLink(int ignored) {
        this("", "", "", "", "", "", "");
    }

    public SocialLink(String id, String registerId, String cardId, String title, String header, String type, String link) {
        this.id = id;
        this.registerId = registerId;
        this.cardId = cardId;
        this.title = title;
        this.header = header;
        this.type = type;
        this.link = link;
    }

    public String getSocialId() {
        return id;
    }

    public void setSocialId(String socialId) {
        this.id = socialId;
    }

    /**
     * getHd and setHd read and write header.
     */
    public String getHd() {
        return header;
    }

    public void setHd(String hd) {
        this.header = hd;
    }

    public String getPlatform() {
        return type;
    }

    public void setPlatform(String platform) {
        this.type = platform;
    }

    public String getValue() {
        return link;
    }

    public void setValue(String value) {
        this.link = value;
    }

    /**
     * getLabel and getValueType both map to title, so setting one changes the other.
     */
    public String getLabel() {
        return title;
    }

    public void setLabel(String label) {
        this.title = label;
    }

    public String getValueType() {
        return title;
    }

    public void setValueType(String valueType) {
        this.title = valueType;
    }

    @Override
    public String toString() {
        // iconUrl is not printed.
        return "MdSocial(id=" + id + ", registerId=" + registerId + ", cardId=" + cardId + ", title=" + title
                + ", header=" + header + ", type=" + type + ", link=" + link + ')';
    }
}

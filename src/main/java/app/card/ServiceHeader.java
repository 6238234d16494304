package app.card;

/**
 * Row of MdServiceHeader: one section header of a card's service list. The public fields are the
 * table columns, except isSelect and token, which are only held in memory. The getter/setter pairs
 * are the other names the screens use for the same columns.
 */
public final class ServiceHeader {
    public String serviceId;

    public String registerId;

    public String cardId;

    public String header;

    public Integer isActive;

    public boolean isSelect;

    public String token;

    /**
     * The String columns start as "" and isActive as null, since the int constructor passes null
     * for it.
     */
    public ServiceHeader() {
        this(0);
    }

    // Creates a header with empty values; the argument is not used.
    public ServiceHeader(int ignored) {
        this("", "", "", "", null);
    }

    public ServiceHeader(String serviceId, String registerId, String cardId, String header, Integer isActive) {
        this.serviceId = serviceId;
        this.registerId = registerId;
        this.cardId = cardId;
        this.header = header;
        this.isActive = isActive;
    }

    // A header typed on the service screen, before the server has given it an id.
    public ServiceHeader(String cardId, String title, int serviceId, Integer isActive) {
        // The int id becomes its decimal string (for example 7 gives "7"), and registerId is left
        // empty.
        this(String.valueOf(serviceId), "", cardId, title, isActive);
    }

    public String getId() {
        return serviceId;
    }

    public void setId(String id) {
        this.serviceId = id;
    }

    /**
     * getId and getHeaderId are two names for serviceId.
     */
    public String getHeaderId() {
        return serviceId;
    }

    public void setHeaderId(String headerId) {
        this.serviceId = headerId;
    }

    /**
     * getTitle, getHeaderText and getServiceName all map to header, so setting any one changes all
     * three.
     */
    public String getTitle() {
        return header;
    }

    public void setTitle(String title) {
        this.header = title;
    }

    public String getHeaderText() {
        return header;
    }

    public void setHeaderText(String headerText) {
        this.header = headerText;
    }

    public String getServiceName() {
        return header;
    }

    public void setServiceName(String serviceName) {
        this.header = serviceName;
    }

    public String getParentId() {
        return cardId;
    }

    public void setParentId(String parentId) {
        this.cardId = parentId;
    }

    /**
     * The position is kept in isActive; both names share one Integer, which may be null.
     */
    public Integer getPosition() {
        return isActive;
    }

    public void setPosition(Integer position) {
        this.isActive = position;
    }

    @Override
    public String toString() {
        // isSelect and token are not printed.
        return "MdServiceHeader(serviceId=" + serviceId + ", registerId=" + registerId + ", cardId=" + cardId
                + ", header=" + header + ", isActive=" + isActive + ')';
    }
}

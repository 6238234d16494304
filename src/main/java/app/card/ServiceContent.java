package app.card;

import java.util.Objects;

/**
 * Row of MdServiceContent: one service item under a header (serviceId). The public fields are the
 * table columns, except contentType, which is only held in memory. The getter/setter pairs are the
 * other names the screens use for the same columns.
 */
public final class ServiceContent {
    public String contentId;

    public String cardId;

    public String registerId;

    public String serviceId;

    public String title;

    public String description;

    public String contentType;

    /**
     * The no-argument constructor goes through the int one, so all six columns start as "" rather
     * than null; contentType stays null.
     */
    public ServiceContent() {
        this(0);
    }

    // Creates an item with empty values; the argument is not used.
    public ServiceContent(int ignored) {
        this("", "", "", "", "", "");
    }

    public ServiceContent(String contentId, String cardId, String registerId, String serviceId, String title, String description) {
        this.contentId = contentId;
        this.cardId = cardId;
        this.registerId = registerId;
        this.serviceId = serviceId;
        this.title = title;
        this.description = description;
    }

    public String getId() {
        return contentId;
    }

    public void setId(String id) {
        this.contentId = id;
    }

    public String getHeaderId() {
        return serviceId;
    }

    public void setHeaderId(String headerId) {
        this.serviceId = headerId;
    }

    /**
     * getName and getServiceName both map to title, so setting one also changes the other.
     */
    public String getName() {
        return title;
    }

    public void setName(String name) {
        this.title = name;
    }

    public String getServiceName() {
        return title;
    }

    public void setServiceName(String serviceName) {
        this.title = serviceName;
    }

    /**
     * getUrl and getServiceUrl both map to description; writing either replaces the value read by
     * both.
     */
    public String getUrl() {
        return description;
    }

    public void setUrl(String url) {
        this.description = url;
    }

    public String getServiceUrl() {
        return description;
    }

    public void setServiceUrl(String serviceUrl) {
        this.description = serviceUrl;
    }

    // Equal when all six columns are equal, so an edited item can be compared with its stored row.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so no subclass can make this check one-sided.
        if (!(other instanceof ServiceContent)) {
            return false;
        }
        ServiceContent content = (ServiceContent) other;
        return Objects.equals(contentId, content.contentId) && Objects.equals(cardId, content.cardId)
                && Objects.equals(registerId, content.registerId) && Objects.equals(serviceId, content.serviceId)
                && Objects.equals(title, content.title) && Objects.equals(description, content.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares. contentType is in neither, so keep the
        // two lists in step.
        return Objects.hash(contentId, cardId, registerId, serviceId, title, description);
    }

    @Override
    public String toString() {
        return "MdServiceContent(contentId=" + contentId + ", cardId=" + cardId + ", registerId=" + registerId
                + ", serviceId=" + serviceId + ", title=" + title + ", description=" + description + ')';
    }
}

package app.card;

/**
 * Binds an MdCardPayload to a replacing insert into MdServiceContent; positions 1 to 6 follow the
 * column list in b().
 */
public final class ContentInsertAdapter extends i1.d_2 {
    public ContentInsertAdapter(i1.r_2 __db) {
        super(__db, 1);
    }

    @Override
    public final void d(m1.f_2 statement, Object entity) {
        MdCardPayload content = (MdCardPayload) entity;
        String contentId = content.contentId;
        if (contentId == null) {
            statement.Q(1);
        } else {
            statement.E(contentId, 1);
        }
        String cardId = content.cardId;
        if (cardId == null) {
            statement.Q(2);
        } else {
            statement.E(cardId, 2);
        }
        String registerId = content.registerId;
        if (registerId == null) {
            statement.Q(3);
        } else {
            statement.E(registerId, 3);
        }
        String serviceId = content.serviceId;
        if (serviceId == null) {
            statement.Q(4);
        } else {
            statement.E(serviceId, 4);
        }
        String title = content.title;
        if (title == null) {
            statement.Q(5);
        } else {
            statement.E(title, 5);
        }
        String description = content.description;
        if (description == null) {
            statement.Q(6);
        } else {
            statement.E(description, 6);
        }
    }

    @Override
    public final String b() {
        // A duplicate key replaces the existing content row rather than raising a conflict.
        return "INSERT OR REPLACE INTO `MdServiceContent` (`contentId`,`cardId`,`registerId`,`serviceId`,`title`,`description`) VALUES (?,?,?,?,?,?)";
    }
}

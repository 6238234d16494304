package app.card;

/**
 * Rewrites a header row located by its serviceId; positions 1 to 5 are the SET values and 6 is the
 * WHERE key.
 */
public final class HeaderUpdateAdapter extends i1.d_2 {
    public HeaderUpdateAdapter(i1.r_2 __db) {
        super(__db, 0);
    }

    @Override
    public final void d(m1.f_2 statement, Object entity) {
        ServiceHeader serviceHeader = (ServiceHeader) entity;
        String serviceId = serviceHeader.serviceId;
        if (serviceId == null) {
            statement.Q(1);
        } else {
            statement.E(serviceId, 1);
        }
        String registerId = serviceHeader.registerId;
        if (registerId == null) {
            statement.Q(2);
        } else {
            statement.E(registerId, 2);
        }
        String cardId = serviceHeader.cardId;
        if (cardId == null) {
            statement.Q(3);
        } else {
            statement.E(cardId, 3);
        }
        String header = serviceHeader.header;
        if (header == null) {
            statement.Q(4);
        } else {
            statement.E(header, 4);
        }
        Integer isActive = serviceHeader.isActive;
        if (isActive == null) {
            statement.Q(5);
        } else {
            statement.y(5, isActive.intValue());
        }
        // The WHERE clause matches on the same serviceId
        String whereServiceId = serviceHeader.serviceId;
        if (whereServiceId == null) {
            statement.Q(6);
        } else {
            statement.E(whereServiceId, 6);
        }
    }

    @Override
    public final String b() {
        // OR ABORT makes a constraint violation cancel this statement with an error instead of
        // replacing or skipping.
        return "UPDATE OR ABORT `MdServiceHeader` SET `serviceId` = ?,`registerId` = ?,`cardId` = ?,`header` = ?,`isActive` = ? WHERE `serviceId` = ?";
    }
}

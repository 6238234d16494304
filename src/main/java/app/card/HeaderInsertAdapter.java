package app.card;

/**
 * Binds a ServiceHeader to an insert that replaces any existing row with the same key; bind
 * positions 1 to 5 must match the column order in b().
 */
public final class HeaderInsertAdapter extends i1.d_2 {
    public HeaderInsertAdapter(i1.r_2 __db) {
        super(__db, 1);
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
            // isActive is an Integer; null is stored as SQL NULL, not 0.
            statement.y(5, isActive.intValue());
        }
    }

    @Override
    public final String b() {
        // OR REPLACE means inserting a header whose key already exists overwrites that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `MdServiceHeader` (`serviceId`,`registerId`,`cardId`,`header`,`isActive`) VALUES (?,?,?,?,?)";
    }
}

package app.card;

/**
 * Deletes a header by serviceId alone; other fields of the entity are ignored.
 */
public final class HeaderDeleteAdapter extends i1.d_2 {
    public HeaderDeleteAdapter(i1.r_2 __db) {
        super(__db, 0);
    }

    @Override
    public final void d(m1.f_2 statement, Object entity) {
        String serviceId = ((ServiceHeader) entity).serviceId;
        if (serviceId == null) {
            statement.Q(1);
        } else {
            statement.E(serviceId, 1);
        }
    }

    @Override
    public final String b() {
        return "DELETE FROM `MdServiceHeader` WHERE `serviceId` = ?";
    }
}

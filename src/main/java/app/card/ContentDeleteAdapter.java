package app.card;

public final class ContentDeleteAdapter extends i1.d_2 {
    public ContentDeleteAdapter(i1.r_2 __db) {
        super(__db, 0);
    }

    @Override
    public final void d(m1.f_2 statement, Object entity) {
        // Only contentId selects the row to delete; a null id binds NULL and matches nothing.
        String contentId = ((MdCardPayload) entity).contentId;
        if (contentId == null) {
            statement.Q(1);
        } else {
            statement.E(contentId, 1);
        }
    }

    @Override
    public final String b() {
        return "DELETE FROM `MdServiceContent` WHERE `contentId` = ?";
    }
}

package app.card;

public final class DeleteContentByCardQuery extends i1.x_2 {
    public DeleteContentByCardQuery(i1.r_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // Deletes all content for one card; needs one bound argument.
        return "DELETE FROM MdServiceContent where cardId=?";
    }
}

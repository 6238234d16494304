package app.card;

public final class DeleteHeadersByCardQuery extends i1.x_2 {
    public DeleteHeadersByCardQuery(i1.r_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // Deletes all headers for one card; needs one bound argument.
        return "DELETE FROM MdServiceHeader where cardId=?";
    }
}

package app.card;

/**
 * Removes every header row, with no filter.
 */
public final class DeleteAllHeadersQuery extends i1.x_2 {
    public DeleteAllHeadersQuery(i1.r_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM MdServiceHeader";
    }
}

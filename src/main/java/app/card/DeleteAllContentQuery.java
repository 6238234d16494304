package app.card;

/**
 * Removes every content row, with no filter.
 */
public final class DeleteAllContentQuery extends i1.x_2 {
    public DeleteAllContentQuery(i1.r_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM MdServiceContent";
    }
}

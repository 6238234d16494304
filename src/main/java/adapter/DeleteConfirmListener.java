/*
 * Performs the removal once a delete is confirmed for a ContactAdapter row. It extends Kotlin's
 * Lambda with arity 1 so it can stand wherever a one-argument Function1 is expected; the argument
 * it receives is ignored.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

public final class DeleteConfirmListener extends Lambda implements Function1 {
    public final ContactAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        ContactAdapter contactAdapter = this.adapter;
        // The pair is read before the removal, since afterwards that index may hold another entry.
        Pair<String, String> pair = contactAdapter.items.get(((ContactAdapter.CardViewHolder) this.holder).getAdapterPosition());
        contactAdapter.items.remove(this.position);
        // Redraws every row, which also rebinds the delete listeners with fresh positions.
        contactAdapter.notifyDataSetChanged();
        Function1 onItemDeleted = contactAdapter.onItemDeleted;
        if (onItemDeleted != null) {
            onItemDeleted.invoke(pair);
        }
        return Unit.INSTANCE;
    }

    public DeleteConfirmListener(ContactAdapter contactAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        super(1);
        this.adapter = contactAdapter;
        this.holder = viewHolder;
        this.position = position;
    }
}

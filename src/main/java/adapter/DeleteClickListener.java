/*
 * Handles a tap on a contact row's delete icon by showing a yes/no dialog with the
 * are_you_sure_to_delete string. The adapter, holder and bind-time position are handed unchanged
 * to a DeleteConfirmListener, which is given to the dialog as its callback.
 */
package adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import app.cardutils.ContextKt;

public final class DeleteClickListener implements View.OnClickListener {
    public final ContactAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        ContactAdapter adapter = this.owner;
        Activity activity = adapter.activity;
        ContextKt.showYesNoDialog(activity, activity.getString(R.string.are_you_sure_to_delete), new DeleteConfirmListener(adapter, this.holder, this.position));
    }

    public DeleteClickListener(ContactAdapter contactAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        this.owner = contactAdapter;
        this.holder = viewHolder;
        this.position = position;
    }
}

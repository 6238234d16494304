/*
 * Dispatches one click by kind for three list adapters and one dialog. Kind 0 forwards a
 * country-code pair to a callback, kind 1 removes a link row, and kind 2 opens the content stored
 * in a row. Any other kind closes a dialog after telling a callback "ok". Each case casts target
 * and payload to the types it expects, so they must match the kind.
 */
package adapter;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.ContentAdapter;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.cardutils.ContextKt;

// Click handler shared by several adapters and a dialog; kind selects which one.
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CountryCodeAdapter adapter = (CountryCodeAdapter) this.target;
                Pair data = (Pair) this.payload;
                Function1 listener = adapter.onItemClick;
                if (listener != null) {
                    listener.invoke(data);
                }
                return;
            }
            case 1: {
                LinkAdapter adapter = (LinkAdapter) this.target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.payload;
                // The position is read when the row is tapped, and notifyDataSetChanged then
                // rebinds every row. Deleting index 1 of 3, for example, moves the former index 2
                // to index 1.
                int position = ((LinkAdapter.LinkViewHolder) holder).getAdapterPosition();
                adapter.links.remove(position);
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                ContentAdapter adapter = (ContentAdapter) this.target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.payload;
                RecyclerView.ViewHolder viewHolder = (ContentAdapter.ContentViewHolder) holder;
                int position = viewHolder.getAdapterPosition();
                ArrayList<Pair<String, String>> items = adapter.items;
                // The second element of the row's pair is the raw content; the log line resolves
                // it once, and the open call resolves it again from the current position.
                String value = items.get(position).getSecond();
                Activity activity = adapter.activity;
                Log.d("TAG", "onBindViewHolder: " + ContextKt.getContentValue(activity, value));
                // String.valueOf turns a null result from getContentValue into the text "null"
                // instead of throwing.
                ContextKt.openContent(activity, String.valueOf(ContextKt.getContentValue(activity, items.get(viewHolder.getAdapterPosition()).getSecond())));
                return;
            }
            default: {
                // Here target is the callback and payload is the dialog, the reverse of
                // ActionClickListener's default case. The callback gets "ok" before the dialog
                // closes.
                Function1 listener = (Function1) this.target;
                Dialog dialog = (Dialog) this.payload;
                if (listener != null) {
                    listener.invoke("ok");
                }
                dialog.dismiss();
                return;
            }
        }
    }
}

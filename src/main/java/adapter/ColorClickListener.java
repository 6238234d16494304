/*
 * Handles a tap on one colour swatch: it makes that position the selection and redraws every row,
 * which clears the old tick and shows the new one. It then passes the chosen colour string, still
 * without '#', to the adapter's callback if one is set.
 */
package adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ColorAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int i = this.position;
        adapter.selectedPosition = i;
        adapter.notifyDataSetChanged();
        Function1 function1 = adapter.onColorSelected;
        if (function1 != null) {
            function1.invoke(adapter.colors.get(i).toString());
        }
    }
}

package app.fragments;

import android.view.View;

/// Click handler selected by index; no index currently performs an action.
public final class IndexClickListener implements View.OnClickListener {
    public final int index;

    public IndexClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 has a branch, and it reads the constant and returns; every other index
        // returns straight away too.
        switch (index) {
            case 0: {
                int noAction = AccountFragment.noAction;
                return;
            }
            default:
                return;
        }
    }
}

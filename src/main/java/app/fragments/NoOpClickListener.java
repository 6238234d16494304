package app.fragments;

import android.view.View;

/// Click handler without an action; it only reads the account screen's constant.
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The value is read and discarded, so a click on any view wired to this listener changes
        // nothing.
        int noAction = AccountFragment.noAction;
    }
}

package app.cardutils

import android.os.SystemClock
import android.view.View

/** Runs action on a click unless the previous accepted click was less than intervalMs ago. */
class DebouncedClickListener(private val intervalMs: Long, private val action: () -> Unit) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(view: View?) {
        val now = SystemClock.elapsedRealtime()
        // lastClick 0 means no click yet, so the first click always runs; elapsedRealtime ignores
        // wall-clock changes.
        if (lastClick != 0L && now - lastClick < intervalMs) return
        lastClick = now
        action()
    }
}

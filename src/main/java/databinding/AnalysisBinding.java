/*
 * Binds one inflated visitor-analysis layout to typed fields. inflate builds the tree from
 * R.layout.activity_analysis and passes its root to bind. bind looks up eighteen child views by
 * id, in a fixed order, and passes them with the root to the constructor. The first id that is not
 * found stops the lookups and raises a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_analysis (visitor analysis). */
public final class AnalysisBinding implements ViewBinding {
    /**
     * bind fills this field by casting the view it was given, so that view must be a
     * RelativeLayout.
     */
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView imgBack;
    /**
     * lineEnd, lineRefresh and lineStart are LinearLayouts, while every field from txtAll on is a
     * TextView. The generic lookup in bind casts its result to the variable's declared type, so a
     * view of another class under one of these ids fails with ClassCastException rather than the
     * missing-view error.
     */
    public final android.widget.LinearLayout lineEnd;
    public final android.widget.LinearLayout lineRefresh;
    public final android.widget.LinearLayout lineStart;
    public final android.widget.TextView txtAll;
    public final android.widget.TextView txtCustome;
    public final android.widget.TextView txtEndDay;
    public final android.widget.TextView txtLast3Month;
    public final android.widget.TextView txtLast7Day;
    public final android.widget.TextView txtLastMonth;
    public final android.widget.TextView txtLastMonthTitle;
    public final android.widget.TextView txtStartDate;
    public final android.widget.TextView txtThisMonth;
    public final android.widget.TextView txtThisMonthTitle;
    public final android.widget.TextView txtToday;
    public final android.widget.TextView txtTodayTitle;
    public final android.widget.TextView txtYesterDayTitle;
    public final android.widget.TextView txtYesterday;

    /**
     * Takes nineteen arguments in the same order as the fields. Fifteen of them share the TextView
     * type, so swapping two of them in a call still compiles but wires each field to the wrong
     * view. bind's call must keep this order.
     */
    public AnalysisBinding(android.widget.RelativeLayout root, android.widget.ImageView imgBack, android.widget.LinearLayout lineEnd, android.widget.LinearLayout lineRefresh, android.widget.LinearLayout lineStart, android.widget.TextView txtAll, android.widget.TextView txtCustome, android.widget.TextView txtEndDay, android.widget.TextView txtLast3Month, android.widget.TextView txtLast7Day, android.widget.TextView txtLastMonth, android.widget.TextView txtLastMonthTitle, android.widget.TextView txtStartDate, android.widget.TextView txtThisMonth, android.widget.TextView txtThisMonthTitle, android.widget.TextView txtToday, android.widget.TextView txtTodayTitle, android.widget.TextView txtYesterDayTitle, android.widget.TextView txtYesterday) {
        this.root = root;
        this.imgBack = imgBack;
        this.lineEnd = lineEnd;
        this.lineRefresh = lineRefresh;
        this.lineStart = lineStart;
        this.txtAll = txtAll;
        this.txtCustome = txtCustome;
        this.txtEndDay = txtEndDay;
        this.txtLast3Month = txtLast3Month;
        this.txtLast7Day = txtLast7Day;
        this.txtLastMonth = txtLastMonth;
        this.txtLastMonthTitle = txtLastMonthTitle;
        this.txtStartDate = txtStartDate;
        this.txtThisMonth = txtThisMonth;
        this.txtThisMonthTitle = txtThisMonthTitle;
        this.txtToday = txtToday;
        this.txtTodayTitle = txtTodayTitle;
        this.txtYesterDayTitle = txtYesterDayTitle;
        this.txtYesterday = txtYesterday;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static AnalysisBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static AnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attaching happens only through addView
        // below. Calling this with attachToParent true and a null parent throws a
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.activity_analysis, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AnalysisBinding bind(View view) {
        int id;
        // The labelled block lets each failed lookup jump straight to the throw after it. id
        // always holds the id of the lookup in progress, so the message names the right view.
        missingId: {
            // Lookups run in the order shown, and each must succeed before the next runs. For
            // example, if txtToday, the fifteenth, is missing, the fourteen views before it are
            // found and discarded, and txtTodayTitle, txtYesterDayTitle and txtYesterday are never
            // looked up.
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.lineEnd;
            android.widget.LinearLayout lineEnd = ViewBindings.findChildViewById(view, id);
            if (lineEnd == null) {
                break missingId;
            }
            id = R.id.lineRefresh;
            android.widget.LinearLayout lineRefresh = ViewBindings.findChildViewById(view, id);
            if (lineRefresh == null) {
                break missingId;
            }
            id = R.id.lineStart;
            android.widget.LinearLayout lineStart = ViewBindings.findChildViewById(view, id);
            if (lineStart == null) {
                break missingId;
            }
            id = R.id.txtAll;
            android.widget.TextView txtAll = ViewBindings.findChildViewById(view, id);
            if (txtAll == null) {
                break missingId;
            }
            id = R.id.txtCustome;
            android.widget.TextView txtCustome = ViewBindings.findChildViewById(view, id);
            if (txtCustome == null) {
                break missingId;
            }
            id = R.id.txtEndDay;
            android.widget.TextView txtEndDay = ViewBindings.findChildViewById(view, id);
            if (txtEndDay == null) {
                break missingId;
            }
            id = R.id.txtLast3Month;
            android.widget.TextView txtLast3Month = ViewBindings.findChildViewById(view, id);
            if (txtLast3Month == null) {
                break missingId;
            }
            id = R.id.txtLast7Day;
            android.widget.TextView txtLast7Day = ViewBindings.findChildViewById(view, id);
            if (txtLast7Day == null) {
                break missingId;
            }
            id = R.id.txtLastMonth;
            android.widget.TextView txtLastMonth = ViewBindings.findChildViewById(view, id);
            if (txtLastMonth == null) {
                break missingId;
            }
            id = R.id.txtLastMonthTitle;
            android.widget.TextView txtLastMonthTitle = ViewBindings.findChildViewById(view, id);
            if (txtLastMonthTitle == null) {
                break missingId;
            }
            id = R.id.txtStartDate;
            android.widget.TextView txtStartDate = ViewBindings.findChildViewById(view, id);
            if (txtStartDate == null) {
                break missingId;
            }
            id = R.id.txtThisMonth;
            android.widget.TextView txtThisMonth = ViewBindings.findChildViewById(view, id);
            if (txtThisMonth == null) {
                break missingId;
            }
            id = R.id.txtThisMonthTitle;
            android.widget.TextView txtThisMonthTitle = ViewBindings.findChildViewById(view, id);
            if (txtThisMonthTitle == null) {
                break missingId;
            }
            id = R.id.txtToday;
            android.widget.TextView txtToday = ViewBindings.findChildViewById(view, id);
            if (txtToday == null) {
                break missingId;
            }
            id = R.id.txtTodayTitle;
            android.widget.TextView txtTodayTitle = ViewBindings.findChildViewById(view, id);
            if (txtTodayTitle == null) {
                break missingId;
            }
            id = R.id.txtYesterDayTitle;
            android.widget.TextView txtYesterDayTitle = ViewBindings.findChildViewById(view, id);
            if (txtYesterDayTitle == null) {
                break missingId;
            }
            // Last lookup; only if it also succeeds does control reach the constructor call below
            // instead of the throw.
            id = R.id.txtYesterday;
            android.widget.TextView txtYesterday = ViewBindings.findChildViewById(view, id);
            if (txtYesterday == null) {
                break missingId;
            }
            // The root argument comes from casting the given view itself, which is not searched by
            // id; only its descendants are.
            return new AnalysisBinding((android.widget.RelativeLayout) view, imgBack, lineEnd, lineRefresh, lineStart, txtAll, txtCustome, txtEndDay, txtLast3Month, txtLast7Day, txtLastMonth, txtLastMonthTitle, txtStartDate, txtThisMonth, txtThisMonthTitle, txtToday, txtTodayTitle, txtYesterDayTitle, txtYesterday);
        }
        // Only a break reaches this line. getResourceName turns the numeric id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

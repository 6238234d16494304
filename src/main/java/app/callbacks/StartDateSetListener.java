/*
 * Handles the start-date pick on the analysis screen: the chosen day goes into the shared
 * calendar, is stored in the request format, is shown as day-month-year and triggers a reload.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAnalysis;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Start-date answer of the analysis screen: keeps the day as yyyy-MM-dd for the request, shows it
 * as dd-MMM-yyyy and reloads the counts.
 */
public final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final ActivityAnalysis activity;
    public final SimpleDateFormat format;

    public StartDateSetListener(Calendar calendar, ActivityAnalysis activity, SimpleDateFormat format) {
        this.calendar = calendar;
        this.activity = activity;
        this.format = format;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month arrives zero-based from the picker, matching Calendar, and the calendar's time of
        // day is left as it was.
        calendar.set(year, month, dayOfMonth);
        activity.setStartDate(format.format(calendar.getTime()));
        activity.getBinding().txtStartDate.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(calendar.getTime()));
        // The reload comes last so it reads the new start date.
        activity.loadData();
    }
}

/*
 * Shows inquiry rows with the sender's name, number, email and message, a relative age, and the
 * creation time and date. onBindViewHolder parses each inquiry's createDate with dateFormat and
 * turns the gap to now into a seconds, minutes, hours, days, weeks, months or years text. It then
 * attaches listeners holding the inquiry and the adapter to the email, name and call sections.
 * setInquiries replaces the list and redraws all rows.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.card.Inquiry;
import app.callbacks.MultiActionClickListener;
import app.cardutils.ContextKt;
import app.listeners.DialogActionListener;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry;
import android.view.LayoutInflater;

import databinding.InquiryBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class InquiryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Backing list, kept as passed in without a copy; getItemCount and onBindViewHolder read it.
   */
  public List<Inquiry> inquiries;
  public final Activity activity;
  /**
   * The constructor sets both callbacks to null.
   */
  public final Function1<? super Inquiry, Unit> onEmailClick;

  public final Function1<? super Inquiry, Unit> onCallClick;
  /**
   * Parses createDate in the 24-hour form year-month-day hour:minute:second, using the device's
   * default locale.
   */
  public final SimpleDateFormat dateFormat;

  public InquiryAdapter(ActivityInquiry activity, ArrayList inquiries) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = (Activity)activity;
    this.inquiries = inquiries;
    this.onEmailClick = null;
    this.onCallClick = null;
    this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
  }

  // Not usable: always throws.
  public InquiryAdapter() {
    throw null;
  }

  @Override
  public final int getItemCount() {
    return inquiries.size();
  }

  public final void setInquiries(List<Inquiry> inquiries) {
    Intrinsics.checkNotNullParameter(inquiries, "inquiries");
    // The new list is held directly, and notifyDataSetChanged redraws every row since the sizes
    // may differ.
    this.inquiries = inquiries;
    notifyDataSetChanged();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inquiry_1, parent, false);

    // Ten views are looked up in a fixed order, from lineCall to txtNumber. The first missing one
    // makes this throw a NullPointerException that names its resource, and the root view must be a
    // RelativeLayout.
    LinearLayout lineCall = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lineCall);
    if (lineCall != null) {
      LinearLayout lineEmail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lineEmail);
      if (lineEmail != null) {
       LinearLayout lineFirst = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lineFirst);
        if (lineFirst != null) {
         LinearLayout lineName = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lineName);
          if (lineName != null) {
            TextView txtAgo = (TextView) ViewBindings.findChildViewById(view, R.id.txtAgo);
            if (txtAgo != null) {
              TextView txtDateTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtDateTime);
              if (txtDateTime != null) {
                TextView txtEmailId = (TextView) ViewBindings.findChildViewById(view, R.id.txtEmailId);
                if (txtEmailId != null) {
                 TextView txtMessage = (TextView) ViewBindings.findChildViewById(view, R.id.txtMessage);
                  if (txtMessage != null) {
                  TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
                    if (txtName != null) {
                      TextView txtNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumber);
                      if (txtNumber != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        InquiryBinding binding = new InquiryBinding(root, lineCall, lineEmail, lineFirst, lineName, txtAgo, txtDateTime, txtEmailId, txtMessage, txtName, txtNumber);
                        return new InquiryViewHolder(binding);
                      }else {
                        int resId = R.id.txtNumber;
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
                      }
                    }else {
                      int resId = R.id.txtName;
                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
                    }
                  }else {
                    int resId = R.id.txtMessage;
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
                  }
                }else {
                  int resId = R.id.txtEmailId;
                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
                }
              }else {
                int resId = R.id.txtDateTime;
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
              }
            }else {
              int resId = R.id.txtAgo;
              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
            }
          }else {
            int resId = R.id.lineName;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
          }
        }else {
          int resId = R.id.lineFirst;
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
        }
      }else {
        int resId = R.id.lineEmail;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
      }
    }else {
      int resId = R.id.lineCall;
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
  }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
    InquiryViewHolder holder = (InquiryViewHolder) vh;
    Inquiry obj = this.inquiries.get(position);


    // Concatenating with "" turns a null field into the text "null" rather than throwing.
    holder.binding.txtName.setText("" + obj.name);
    holder.binding.txtNumber.setText("" + obj.number);
    holder.binding.txtEmailId.setText("" + obj.emailId);
    holder.binding.txtMessage.setText("" + obj.description);
    TextView agoView = holder.binding.txtAgo;
    StringBuilder sb = new StringBuilder();
    sb.append("");
    String value = obj.createDate;
    // A null createDate throws here, before any parse is attempted.
    Intrinsics.checkNotNullParameter(value, "dataDate");
    String result = "";

    try {
      // A string that does not match dateFormat throws ParseException, which is caught below;
      // result then stays empty, so txtAgo is blank.
      Date pastTime = this.dateFormat.parse(value);
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
      Intrinsics.checkNotNull(pastTime);
      String date = dateFormat.format(pastTime);
      Intrinsics.checkNotNullExpressionValue(date, "SimpleDateFormat(\"yyyy-M\u2026:mm a\").format(pasTime!!)");
      Date nowTime = new Date();
      // dateDiff is now minus createDate in milliseconds, and each unit below is that gap
      // truncated toward zero.
      long dateDiff = nowTime.getTime() - pastTime.getTime();
      long second = TimeUnit.MILLISECONDS.toSeconds(dateDiff);
      long minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff);
      long hour = TimeUnit.MILLISECONDS.toHours(dateDiff);
      long day = TimeUnit.MILLISECONDS.toDays(dateDiff);
      StringBuilder builder;
      // Branches go from the smallest unit up, so the first unit under its limit wins: a 90-second
      // gap gives minute 1 and "1 \n Minutes Ago". A createDate later than now gives a negative
      // second count and also lands here.
      if (second < 60) {
        builder =  new StringBuilder();
        builder.append(second);
        builder.append(" \nSeconds Ago");
        result = builder.toString();
      } else if (minute < 60) {
        builder =  new StringBuilder();
        builder.append(minute);
        builder.append(" \n Minutes Ago");
        result = builder.toString();
      } else if (hour < 24) {
        builder =  new StringBuilder();
        builder.append(hour);
        builder.append(" \n Hours Ago");
        result = builder.toString();
      } else if (day >= 7) {
        // Longer spans use fixed 360-day years and 30-day months: 400 days gives 1 year, 45 days
        // gives 1 month, and 20 days gives 20 / 7 = 2 weeks.
        if (day > 360L) {
          builder =  new StringBuilder();
          builder.append(day / 360L);
          builder.append(" \n Years Ago");
          result = builder.toString();
        } else {
          if (day > 30L) {
            builder =  new StringBuilder();
            builder.append(day / 30L);
            builder.append(" \n Months Ago");
            result = builder.toString();
          } else {
            builder =  new StringBuilder();
            builder.append(day / 7L);
            builder.append(" \n Week Ago");
            result = builder.toString();
          }
        }
      } else if (day < 7) {
        builder =  new StringBuilder();
        builder.append(day);
        builder.append(" \n Days Ago");
        result = builder.toString();
      }
    } catch (ParseException e) {
      // On a parse error the stack trace is printed and binding continues with the remaining
      // fields.
      e.printStackTrace();
    }

    sb.append(result);
    agoView.setText((CharSequence)sb.toString());
    // Two formatDate results, one for the time pattern and one for the date pattern, are joined
    // with a newline, so the time sits above the date.
    holder.binding.txtDateTime.setText(ContextKt.formatDate(obj.createDate,"hh:mm aa") + '\n' + ContextKt.formatDate(obj.createDate, "dd MMM yyyy"));
    // Each section's listener receives the inquiry object and this adapter, so it holds the
    // inquiry bound to this row.
    holder.binding.lineEmail.setOnClickListener(new DialogActionListener(obj, 2, this));
    holder.binding.lineName.setOnClickListener(new HeaderClickListener(obj, 1, this));
    holder.binding.lineCall.setOnClickListener(new MultiActionClickListener(obj, 2, this));
  }

  public final class InquiryViewHolder extends RecyclerView.ViewHolder {

    public final InquiryBinding binding;

    public InquiryViewHolder(InquiryBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }
}

/*
 * Handles the confirm button of the add-entry dialog on the name/number screen. An empty input
 * only gets an error on the field. Otherwise the listener closes the dialog, appends the trimmed
 * value to either the email list or the WhatsApp list, copies it into the card model, and saves
 * the card through ActivityNameNumber.Companion.updateCard with the same dialog. The type string
 * exactly equal to "email" selects email; any other value is treated as a WhatsApp number.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityNameNumber;

import java.util.ArrayList;
import java.util.Collection;

import app.cardutils.ContextKt;
import app.listeners.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameNumberClickListener implements View.OnClickListener {
   public final ActivityNameNumber activity;
   public final Dialog dialog;
   public final String type;

   public NameNumberClickListener(ActivityNameNumber activity, Dialog dialog, String type) {
      this.activity = activity;
      this.dialog = dialog;
      this.type = type;
   }

   @Override
   public final void onClick(View view) {
      ActivityNameNumber activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Dialog dialog = this.dialog;
      Intrinsics.checkNotNullParameter(dialog, "$dialog");
      String type = this.type;
      Intrinsics.checkNotNullParameter(type, "$type");
      // The check measures the raw text, so input made only of spaces passes and is stored as an
      // empty string after trimming.
      boolean isEmpty = AppHelper.textLength((EditText) activity.getBindingDialogWhatsApp().editValue) == 0;
      if (isEmpty) {
         ((EditText) activity.getBindingDialogWhatsApp().editValue).setError("Required Field");
      } else {
         // The dialog is dismissed before the lists change; the same dialog object is still passed
         // to updateCard at the end.
         dialog.dismiss();
         StringBuilder builder;
         // equals is case-sensitive, so a type of "Email" takes the WhatsApp branch.
         if (type.equals("email")) {
            activity.getEmailAdapter().addEmail(StringsKt.trim(((EditText) activity.getBindingDialogWhatsApp().editValue).getText().toString()).toString());
            // The card gets a new ArrayList copied from the adapter's emails, so later changes to
            // the adapter's list do not alter the card's list.
            activity.getMdCard().emailId = new ArrayList<>((Collection<String>) activity.getEmailAdapter().emails);
         } else {
            builder = new StringBuilder();
            builder.append(StringsKt.trim(activity.getBindingDialogWhatsApp().txtWhatsApp.getText().toString()).toString());
            builder.append(" ");
            builder.append(StringsKt.trim(((EditText) activity.getBindingDialogWhatsApp().editValue).getText().toString()).toString());
            (new ArrayList()).add(ContextKt.urlEncode(activity, builder.toString()));
            // The adapter receives the untrimmed country-code text, while the entries built below
            // use the trimmed version.
            activity.getWhatsAppAdapter().setCountryCode(activity.getBindingDialogWhatsApp().txtWhatsApp.getText().toString());
            builder = new StringBuilder();
            builder.append(StringsKt.trim(activity.getBindingDialogWhatsApp().txtWhatsApp.getText().toString()).toString());
            builder.append(" ");
            builder.append(StringsKt.trim(((EditText) activity.getBindingDialogWhatsApp().editValue).getText().toString()).toString());
            // The adapter entry is plain text of code, one space and number; for example, code
            // "+44" and number "7000" give "+44 7000".
            activity.getWhatsAppAdapter().addEmail(builder.toString());
            builder = new StringBuilder();
            builder.append(StringsKt.trim(activity.getBindingDialogWhatsApp().txtWhatsApp.getText().toString()).toString());
            builder.append(" ");
            builder.append(StringsKt.trim(((EditText) activity.getBindingDialogWhatsApp().editValue).getText().toString()).toString());
            // The card stores the same text URL-encoded, so card entries and adapter entries
            // differ in form; "+44 7000" is stored in encoded form, not as typed.
            activity.getMdCard().whatsappNum.add(ContextKt.urlEncode(activity, builder.toString()));
         }

         ActivityNameNumber.Companion.updateCard(activity, activity.getMdCard(), dialog, null);
      }
   }
}

/*
 * Handles Save in the service content edit dialog: requires a name, accepts a link that is empty
 * or starts with an http or https scheme, and copies both trimmed values into the activity's
 * current service content. It then loads the stored row for the same service, card and content id;
 * if the stored row differs, the activity's update call runs with the dialog, otherwise an
 * already-updated message is shown and the dialog stays open.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.util.Objects;

import app.card.ServiceDao;
import databinding.DialogServiceContentEditBinding;
import kotlin.text.StringsKt;

public final class ServiceSaveListener implements View.OnClickListener {
    public final DialogServiceContentEditBinding binding;
    public final ActivityService service;
    public final Dialog dialog;

    public ServiceSaveListener(DialogServiceContentEditBinding binding, ActivityService service, Dialog dialog) {
        this.binding = binding;
        this.service = service;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        DialogServiceContentEditBinding binding = this.binding;
        ActivityService service = this.service;

        EditText nameInput = binding.nameInput;
        // An empty name gets a required-field error and stops the save.
        if (AppHelper.textLength(nameInput) == 0) {
            nameInput.setError(service.getString(R.string.req_field));
            return;
        }
        EditText linkInput = binding.linkInput;
        if (AppHelper.textLength(linkInput) <= 0 || StringsKt.startsWith(StringsKt.trim(linkInput.getText().toString()).toString(), "https://", false) || StringsKt.startsWith(
                StringsKt.trim(linkInput.getText().toString()).toString(), "http://", false)) {
            // The edits go into the activity's object before the comparison, so the stored row is
            // compared with the edited values.
            service.getMdServiceContent().title = StringsKt.trim(nameInput.getText().toString()).toString();
            service.getMdServiceContent().description = StringsKt.trim(linkInput.getText().toString()).toString();
            ServiceDao serviceDao = AppDatabase.provider.getInstance(service).getServiceDao();
            String stringExtra = service.getIntent().getStringExtra("serviceId");
            // String.valueOf turns a missing extra into the text "null", so the lookup still runs.
            String serviceId = String.valueOf(stringExtra);
            String id = service.mdCard.cardId;
            String message;
            // Equal means nothing changed since the stored version, so no update is sent.
            if (!Objects.equals(
                    serviceDao.getContent(serviceId, id, service.getMdServiceContent().contentId),
                    service.getMdServiceContent())) {
                // The dialog is handed over so the update can close it; returning here skips the
                // error below.
                service.apiServiceUpdate(this.dialog);
                return;
            } else {
                message = service.getString(R.string.already_update_data);
            }

            // The message is shown as an error on the name field, leaving the dialog open.
            nameInput.setError(message);
            return;
        }
        linkInput.setError(service.getString(R.string.invalid_url_format));
    }
}

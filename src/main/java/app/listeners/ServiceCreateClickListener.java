package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.bindings.ServiceDialogBinding;
import app.card.Card;
import app.card.ServiceContent;
import app.cardutils.ContextKt;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServiceCreateClickListener implements View.OnClickListener {
    public final ServiceDialogBinding binding;
    public final ActivityService service;
    public final Dialog dialog;

    public ServiceCreateClickListener(ServiceDialogBinding binding, ActivityService service, Dialog dialog) {
        this.binding = binding;
        this.service = service;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ServiceDialogBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        ActivityService service = this.service;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        EditText nameInput = binding.editName;
        // A length of zero from AppHelper.textLength sets the required-field error and stops.
        if (AppHelper.textLength(nameInput) == 0) {
            nameInput.setError(service.getString(R.string.req_field));
            return;
        }
        EditText descriptionInput = binding.editDescription;
        boolean hasUrl = AppHelper.textLength(descriptionInput) > 0;
        if (hasUrl) {
            String url = StringsKt.trim(descriptionInput.getText().toString()).toString();
            if (!StringsKt.startsWith(url, "https://", false) && !StringsKt.startsWith(StringsKt.trim(descriptionInput.getText().toString()).toString(), "http://", false)) {
                descriptionInput.setError(service.getString(R.string.invalid_url_format));
                return;
            }
        }
        // A fresh ServiceContent replaces any previous one on each valid click.
        service.mdServiceContent = new ServiceContent(0);
        service.getMdServiceContent().registerId = ContextKt.getRegisterId(service);
        ServiceContent mdServiceContent = service.getMdServiceContent();
        Card mdCard = service.mdCard;
        // mdCard must have been set on the activity; otherwise this throws
        // UninitializedPropertyAccessException.
        if (mdCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mdCard");
            throw null;
        }
        mdServiceContent.cardId = mdCard.cardId;
        ServiceContent mdServiceContent2 = service.getMdServiceContent();
        String stringExtra = service.getIntent().getStringExtra("serviceId");
        // The activity must have been started with a serviceId extra, or this throws
        // NullPointerException.
        Intrinsics.checkNotNull(stringExtra);
        mdServiceContent2.serviceId = stringExtra;
        service.getMdServiceContent().title = StringsKt.trim(nameInput.getText().toString()).toString();
        service.getMdServiceContent().description = StringsKt.trim(descriptionInput.getText().toString()).toString();
        // The dialog is handed to the activity's add call rather than dismissed here.
        service.apiServiceAdd(dialog);
    }
}

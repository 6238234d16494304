/*
 * Routes a click to one of several navigation or screen actions by the integer kind, casting
 * target, and for kind 10 also extra, to that case's type. Several kinds only finish the target
 * activity or go back; others open search, business types, a dialer, the maps app, the image
 * picker, or the add-service dialog for a fragment. The gallery case checks the permission set for
 * the running API level, requests any missing ones, and opens the picker only when all are granted
 * and a network is available. Kinds without their own case run target as a Function0.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityBusinessType;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremium;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySearch;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySocial;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySetting;
import com.google.android.material.button.MaterialButton;

import adapters.ContactAdapter;
import app.callbacks.DialogCancelListener;
import app.callbacks.ServiceDialogSaveListener;
import app.cardutils.ContextKt;
import app.fragments.HomeFragment;
import app.databinding.DialogAddServiceHeaderBinding;
import kotlin.jvm.functions.Function0;

/** Click listener that runs one of several screen actions, chosen by its case index. */
public final class NavClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /** Row holder for kind 10, whose number is dialled. */
    public final Object extra;

    /**
     * Leaves extra null, which only kind 10 reads.
     */
    public NavClickRouter(int kind, Object target) { this(kind, target, null); }

    public NavClickRouter(int kind, Object target, Object extra) { this.kind = kind; this.target = target; this.extra = extra; }

    @Override public final void onClick(View view) {
        // Kinds without their own case reach default and need target to be a Function0.
        switch (kind) {
            // The number is the second value of the item at the holder's current position;
            // ACTION_VIEW on a tel: URI opens the dialer with it filled in rather than placing the
            // call.
            case 10: { final ContactAdapter a = (ContactAdapter) target; a.activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("tel:" + a.items.get(((RecyclerView.ViewHolder) extra).getAdapterPosition()).getSecond()))); break; }
            case 3:  ((Activity) target).finish(); break;
            case 12: { final app.card2.FragmentService a = (app.card2.FragmentService) target;
                // Same dialog as ClickRouter kind 5, but built on the fragment's host activity,
                // with save mode 1 and cancel mode 2 so the listeners treat it as fragment-hosted.
                Dialog dialog = new Dialog(a.requireActivity(), R.style.Custom_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DialogAddServiceHeaderBinding b = DialogAddServiceHeaderBinding.inflate(dialog.getLayoutInflater());
                dialog.setContentView((NestedScrollView) b.root);
                ((MaterialButton) b.btnSave).setOnClickListener(new ServiceDialogSaveListener(b, a,dialog,1));
                ((MaterialButton) b.btnCancel).setOnClickListener(new DialogCancelListener(dialog, 2));

                dialog.show(); break; }
            case 5:  ((Activity) target).finish(); break;
            // Request code 10 returns the chosen business type to the target activity; the "from"
            // extra is "other".
            case 4:  ((Activity) target).startActivityForResult(new Intent(((Activity) target), ActivityBusinessType.class).putExtra("from", "other"), 10); break;
            case 7: { Context c = (Context) target; c.startActivity(new Intent(c, ActivitySearch.class)); break; }
            case 6: { final ActivitySetting a = (ActivitySetting) target; a.finish(); break; }
            case 0: { final ActivityPremium a = (ActivityPremium) target; a.finish(); break; }
            case 1: { final ActivityService a = (ActivityService) target; a.finish(); break; }
            // Goes through onBackPressed instead of finish, so the activity's own back handling
            // runs.
            case 2: { final ActivitySocial a = (ActivitySocial) target; a.onBackPressed(); break; }
            case 11: { final app.card2.BusinessAddressFragment a = (app.card2.BusinessAddressFragment) target;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps"));
                    intent.setPackage("com.google.android.apps.maps");
                    // Without the maps package installed this throws ActivityNotFoundException,
                    // caught below.
                    a.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(a.requireContext(), "Please install a maps application", Toast.LENGTH_LONG).show();
                }
                break; }
            case 8:  ((Activity) target).finish(); break;
            case 9: { final HomeFragment a = (HomeFragment) target;
                    a.startActivity(new Intent(a.requireActivity(), ActivitySearch.class));
                    break; }
            case 13: { app.card2.GalleryFragment a = (app.card2.GalleryFragment) target;
                // From API 33 the media permission list is checked, below it the storage list;
                // every entry must be granted for ok to be true.
                boolean ok = Build.VERSION.SDK_INT >= 33
                        ? a.mediaPermissions.stream().allMatch(x -> ContextCompat.checkSelfPermission(a.requireActivity(), x) == PackageManager.PERMISSION_GRANTED)
                        : a.storagePermissions.stream().allMatch(x -> ContextCompat.checkSelfPermission(a.requireContext(), x) == PackageManager.PERMISSION_GRANTED);
                if (!ok) {
                    // The launcher asks for the whole list for this API level, and this click ends
                    // without opening the picker.
                    if (Build.VERSION.SDK_INT >= 33) a.permissionLauncher.launch(a.mediaPermissions.toArray(new String[0]));
                    else a.permissionLauncher.launch(a.storagePermissions.toArray(new String[0]));
                } else if (ContextKt.isNetworkAvailable(a.requireActivity())) {
                    Intent in = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    in.setType("image/*");
                    // The picker is started from the host activity with pickImageRequest, so the
                    // result is delivered to that activity under that code.
                    a.requireActivity().startActivityForResult(in, a.pickImageRequest);
                }
                break; }
            default: { // runs the confirm callback
                // Throws ClassCastException if a kind without its own case was paired with any
                // other target type.
                Function0 ok = (Function0) target;
                ok.invoke();
                break; }
        }
    }
}

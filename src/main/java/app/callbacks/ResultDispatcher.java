/*
 * One class that serves three callback roles, chosen by which method is called and by the kind and
 * target passed to the constructor. As a permission-result callback, kinds 0, 1 and 2 cast target
 * to ActivityImagesStore, ActivityPayment and ReportFragment, and any other kind casts it to
 * GalleryFragment. Each of these branches shows a short toast only when the needed storage
 * permissions were granted. apply and d cast target to other types, so an instance works only in
 * the role that matches its target's runtime type; a mismatch ends in a ClassCastException.
 */
package app.callbacks;

import android.database.Cursor;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.card2.GalleryFragment;
import app.card2.ReportFragment;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityImagesStore;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class ResultDispatcher implements ActivityResultCallback<Map<String, Boolean>>, x4.r_2.a_2, ca.s_2.a_2 {
   public final int kind;
   public final Object target;

   @Override
   public final void onActivityResult(Map<String, Boolean> result) {
      switch (this.kind) {
         case 0: {
            ActivityImagesStore activity = (ActivityImagesStore) this.target;
            Map permissions = (Map) result;
            // On API 33 and above only READ_MEDIA_IMAGES is checked; a missing key counts as
            // denied, so the toast needs an explicit true.
            if (Build.VERSION.SDK_INT >= 33) {
               Boolean imagesGranted = (Boolean) permissions.get("android.permission.READ_MEDIA_IMAGES");
               if (imagesGranted != null ? !imagesGranted.booleanValue() : true) {
                  return;
               }
            } else {
               // Below API 33, both read and write storage must be true; for example, read true
               // with write missing gives canWrite false and an early return.
               Boolean readGranted = (Boolean) permissions.get("android.permission.READ_EXTERNAL_STORAGE");
               boolean canRead = readGranted != null ? readGranted.booleanValue() : false;
               Boolean writeGranted = (Boolean) permissions.get("android.permission.WRITE_EXTERNAL_STORAGE");
               boolean canWrite = writeGranted != null ? writeGranted.booleanValue() : false;
               if (!canRead || !canWrite) {
                  return;
               }
            }
            // A denial does nothing at all; this toast is the only effect of a grant.
            Toast.makeText(activity, "Granted Sucess!!", Toast.LENGTH_SHORT).show();
            return;
         }
         // Same checks as kind 0, with the payment activity as the toast context.
         case 1: {
            ActivityPayment activity = (ActivityPayment) this.target;
            Map permissions = (Map) result;
            if (Build.VERSION.SDK_INT >= 33) {
               Boolean imagesGranted = (Boolean) permissions.get("android.permission.READ_MEDIA_IMAGES");
               if (imagesGranted != null ? !imagesGranted.booleanValue() : true) {
                  return;
               }
            } else {
               Boolean readGranted = (Boolean) permissions.get("android.permission.READ_EXTERNAL_STORAGE");
               boolean canRead = readGranted != null ? readGranted.booleanValue() : false;
               Boolean writeGranted = (Boolean) permissions.get("android.permission.WRITE_EXTERNAL_STORAGE");
               boolean canWrite = writeGranted != null ? writeGranted.booleanValue() : false;
               if (!canRead || !canWrite) {
                  return;
               }
            }
            Toast.makeText(activity, "Granted Sucess!!", Toast.LENGTH_SHORT).show();
            return;
         }
         case 2: {
            // Same checks; requireContext throws if the fragment is no longer attached when the
            // result arrives.
            ReportFragment fragment = (ReportFragment) this.target;
            Map permissions = (Map) result;
            if (Build.VERSION.SDK_INT >= 33) {
               Boolean imagesGranted = (Boolean) permissions.get("android.permission.READ_MEDIA_IMAGES");
               if (imagesGranted != null ? !imagesGranted.booleanValue() : true) {
                  return;
               }
            } else {
               Boolean readGranted = (Boolean) permissions.get("android.permission.READ_EXTERNAL_STORAGE");
               boolean canRead = readGranted != null ? readGranted.booleanValue() : false;
               Boolean writeGranted = (Boolean) permissions.get("android.permission.WRITE_EXTERNAL_STORAGE");
               boolean canWrite = writeGranted != null ? writeGranted.booleanValue() : false;
               if (!canRead || !canWrite) {
                  return;
               }
            }
            // Fragments supply their context through requireContext() rather than being passed to Toast
            // directly.
            Toast.makeText(fragment.requireContext(), "Granted Sucess!!", Toast.LENGTH_SHORT).show();
            return;
         }
         // Any kind other than 0, 1 or 2 comes here, so target must be a GalleryFragment for those
         // kinds.
         default: {
            GalleryFragment fragment = (GalleryFragment) this.target;
            Map permissions = (Map) result;
            if (Build.VERSION.SDK_INT >= 33) {
               Boolean imagesGranted = (Boolean) permissions.get("android.permission.READ_MEDIA_IMAGES");
               if (imagesGranted != null ? !imagesGranted.booleanValue() : true) {
                  return;
               }
            } else {
               Boolean readGranted = (Boolean) permissions.get("android.permission.READ_EXTERNAL_STORAGE");
               boolean canRead = readGranted != null ? readGranted.booleanValue() : false;
               Boolean writeGranted = (Boolean) permissions.get("android.permission.WRITE_EXTERNAL_STORAGE");
               boolean canWrite = writeGranted != null ? writeGranted.booleanValue() : false;
               if (!canRead || !canWrite) {
                  return;
               }
            }
            Toast.makeText(fragment.requireContext(), "Granted Sucess!!", Toast.LENGTH_SHORT).show();
            return;
         }
      }
   }

   @Override
   public final Object apply(Object result) {
      // Each cursor row is read as an int from column 0 and a string from column 1, and the pair
      // is passed to eventStore.m together with MAX_RETRIES_REACHED.
      x4.r_2 eventStore = (x4.r_2) this.target;
      Cursor cursor = (Cursor) result;
      n4.b_2 encoding = x4.r_2.A;
      // Loops until moveToNext returns false, so an empty cursor makes no calls; the method always
      // returns null.
      while (cursor.moveToNext()) {
         int count = cursor.getInt(0);
         String source = cursor.getString(1);
         eventStore.m(count, t4.c_2.a_2.MAX_RETRIES_REACHED, source);
      }
      return null;
   }

   /**
    * Notifies the shared task object first, then calls the listener's onCanceled(); listener must be
    * an OnCanceledListener or the cast fails.
    */
   @Override
   public final void d(Object listener, ca.o_2.a_2 snapshot) {
      ca.o_2 task = (ca.o_2) this.target;
      com.google.android.gms.tasks.OnCanceledListener callback = (com.google.android.gms.tasks.OnCanceledListener) listener;
      HashMap<Integer, HashSet<Integer>> stateChanges = ca.o_2.j;
      ca.p.c.b(task);
      callback.onCanceled();
   }

   /**
    * The constructor only stores kind and target and checks neither, so a mismatch shows up only
    * when a callback runs.
    */
   public ResultDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}

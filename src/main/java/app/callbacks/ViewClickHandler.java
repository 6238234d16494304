/*
 * Click listener that switches on clickType; with 0 it reads ActivityLanguage.ZERO_VALUE into a
 * local, and with any other value it returns at once.
 */
package app.callbacks;

import android.view.View;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityLanguage;

public final class ViewClickHandler implements View.OnClickListener {
   public final int clickType;

   public ViewClickHandler(int clickType) {
      this.clickType = clickType;
   }

   @Override
   public final void onClick(View view) {
      switch (this.clickType) {
         case 0: {
            int requestCode = ActivityLanguage.ZERO_VALUE;
            return;
         }
         default:
            return;
      }
   }
}

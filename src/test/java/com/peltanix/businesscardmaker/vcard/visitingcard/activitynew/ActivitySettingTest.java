/*
 * Builds ActivitySetting with REGISTER_NAME and REGISTER_EMAIL_ID stored and checks that they fill
 * its name and email fields. It then checks that each tap on the notification row flips the
 * NOTIFICATION boolean and swaps the switch drawable between btn_on and btn_off.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import app.cardutils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings shows the account and switches the NOTIFICATION preference. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    @Test
    public void showsTheAccountAndTogglesNotifications() {
        Prefs prefs = Prefs.getInstance(RuntimeEnvironment.getApplication());
        Prefs.putString("REGISTER_NAME", "Ann");
        Prefs.putString("REGISTER_EMAIL_ID", "ann@test");
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertEquals("Ann", activity.binding.txtName.getText().toString());
        assertEquals("ann@test", activity.binding.txtEmailId.getText().toString());
        // Drawables are compared by the resource id Robolectric records for them. With
        // NOTIFICATION unset, the switch starts in the on state.
        assertEquals(R.drawable.btn_on, shadowOf(activity.binding.imgonOff.getDrawable()).getCreatedFromResId());

        activity.binding.lineNotification.performClick();
        // getBoolean defaults to true, so an unset key would also read as on. assertFalse
        // therefore shows a false value was actually written.
        assertFalse(prefs.getBoolean("NOTIFICATION", true));
        assertEquals(R.drawable.btn_off, shadowOf(activity.binding.imgonOff.getDrawable()).getCreatedFromResId());
        activity.binding.lineNotification.performClick();
        assertTrue(prefs.getBoolean("NOTIFICATION", true));
    }
}

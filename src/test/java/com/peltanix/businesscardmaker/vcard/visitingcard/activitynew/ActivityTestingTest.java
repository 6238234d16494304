/*
 * Checks the ActivityTesting dashboard under Robolectric. The open helper clicks a tile and
 * reports the class of the activity it starts, which covers the routes with an empty and a set
 * REGISTER_ID. A second test answers the notification-permission request with a denial, then
 * pauses and resumes the screen to check that the permission is not requested again.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityAddCard;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityLogin;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySearch;

import app.cardutils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The home dashboard's tiles open their screens; the account tiles go to sign-in first. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTestingTest {

    /**
     * getNextStartedActivity removes the start it returns, so each call sees only its own tile's
     * click. A tile that starts nothing gives null and fails at getComponent.
     */
    private static String open(ActivityTesting home, View tile) {
        tile.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreens() {
        ActivityTesting home = Robolectric.buildActivity(ActivityTesting.class).setup().get();
        // The dashboard is already set up, yet changing REGISTER_ID between clicks changes the
        // routes, so the id is read at click time.
        Prefs.getInstance(home);
        Prefs.putString("REGISTER_ID", "");
        assertEquals(ActivityLogin.class.getName(), open(home, home.getBinding().lineMyCard));
        assertEquals(ActivityLogin.class.getName(), open(home, home.getBinding().lineNewCard));

        Prefs.putString("REGISTER_ID", "r1");
        assertEquals(ActivityMycard.class.getName(), open(home, home.getBinding().lineMyCard));
        assertEquals(ActivityAddCard.class.getName(), open(home, home.getBinding().lineNewCard));
        assertEquals(ActivitySetting.class.getName(), open(home, home.getBinding().lineSetting));
        assertEquals(ActivitySaveCard.class.getName(), open(home, home.getBinding().lineSaveCard));
        assertEquals(ActivityAbouts.class.getName(), open(home, home.getBinding().lineAbouts));
        assertEquals(ActivitySearch.class.getName(), open(home, home.getBinding().relSearch));

        // The policy tile starts an ACTION_VIEW intent with no target class, so only its action is
        // checked.
        home.getBinding().linePolicy.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void aDeniedNotificationPermissionIsNotAskedAgainWhenTheScreenResumes() {
        ActivityController<ActivityTesting> controller = Robolectric.buildActivity(ActivityTesting.class).setup();
        ActivityTesting home = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // setup() alone triggers the notification-permission request.
        assertEquals("android.permission.POST_NOTIFICATIONS", asked.requestedPermissions[0]);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Robolectric keeps the last request after it is answered, so the field is cleared by
        // reflection. Otherwise assertNull would see the first request rather than test for a new
        // one.
        ReflectionHelpers.setField(shadowOf(home), "lastRequestedPermission", null);
        controller.pause().resume();
        assertNull(shadowOf(home).getLastRequestedPermission());
    }
}

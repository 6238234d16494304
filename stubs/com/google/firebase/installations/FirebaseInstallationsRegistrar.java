// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (Firebase is not served); a(container)
// is its component-factory lambda body. Used only by the library branch of app/listeners/AppHelper.java.
package com.google.firebase.installations;

import e9.v_2;

public class FirebaseInstallationsRegistrar {
    /** Builds the installations component from the container; nothing is registered here. */
    public static Object a(v_2 container) {
        return null;
    }
}

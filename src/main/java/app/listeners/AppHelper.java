/*
 * Collects small stand-alone helpers: lookups from an int code to a fixed string, tiny text and
 * map utilities, and a fixed service list for the coroutine main dispatcher. It also implements
 * three interfaces, turning a database cursor into a list of built entries and passing a container
 * call on to FirebaseInstallationsRegistrar. The class has no fields, so each method works only on
 * its arguments.
 */
package app.listeners;

import android.database.Cursor;
import android.util.Base64;
import android.widget.EditText;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class AppHelper implements e9.f_2, x4.r_2.a_2, r9.a_2.a_3 {

    /**
     * Counts the characters of the field's current text; an empty field gives 0.
     */
    public static int textLength(EditText editText) {
        return editText.getText().toString().length();
    }

    /**
     * Builds a new mutable map with a single entry on every call, keyed by the given class.
     */
    public static HashMap singletonMap(Class cls, l9.a_2 value) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, value);
        return hashMap;
    }

    // Turns each cursor row into a built context entry.
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        // Reads from the cursor's current position onward, so rows before it are skipped. Column 0
        // is never read, and the cursor is left open for the caller.
        while (cursor.moveToNext()) {
            q4.j_2.a_2 builder = q4.s_2.a();
            builder.b(cursor.getString(1));
            builder.c(a5.a_2.b(cursor.getInt(2)));
            String string = cursor.getString(3);
            // A null in column 3 leaves the field null; otherwise the text is Base64-decoded with
            // flag 0, the default alphabet with padding.
            builder.b = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builder.a());
        }
        return arrayList;
    }

    @Override
    public final Object f(e9.v_2 container) {
        // Passes the container straight to the registrar and returns its result unchanged.
        return FirebaseInstallationsRegistrar.a(container);
    }

    public static String statusName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "BAD_CONFIG";
        }
        // Codes 1 to 3 have names; any other code, 0 included, returns the four-letter string
        // "null", not a null reference.
        if (i != 3) {
            return "null";
        }
        return "AUTH_ERROR";
    }

    public static String systemPropertyName(int i) {
        // Maps 1 to 28 to standard Java system property keys; any other value reaches throw null,
        // which raises a NullPointerException.
        switch (i) {
            case 1:
                return "java.version";
            case 2:
                return "java.vendor";
            case 3:
                return "java.vendor.url";
            case 4:
                return "java.home";
            case 5:
                return "java.vm.specification.version";
            case 6:
                return "java.vm.specification.vendor";
            case 7:
                return "java.vm.specification.name";
            case 8:
                return "java.vm.version";
            case 9:
                return "java.vm.vendor";
            case 10:
                return "java.vm.name";
            case 11:
                return "java.specification.version";
            case 12:
                return "java.specification.vendor";
            case 13:
                return "java.specification.name";
            case 14:
                return "java.class.version";
            case 15:
                return "java.class.path";
            case 16:
                return "java.library.path";
            case 17:
                return "java.io.tmpdir";
            case 18:
                return "java.compiler";
            case 19:
                return "java.ext.dirs";
            case 20:
                return "os.name";
            case 21:
                return "os.arch";
            case 22:
                return "os.version";
            case 23:
                return "file.separator";
            case 24:
                return "path.separator";
            case 25:
                return "line.separator";
            case 26:
                return "user.name";
            case 27:
                return "user.home";
            case 28:
                return "user.dir";
            default:
                throw null;
        }
    }

    public static Iterator loadServices() {
        try {
            // Returns an iterator over a fixed one-element list holding an Android dispatcher
            // factory, without scanning service files. Any failure while building it is rethrown
            // as a ServiceConfigurationError, the error type that ServiceLoader callers expect.
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static String workRequestTypeName(int i) {
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        // Only 1 and 2 are named; every other code yields the string "null".
        if (i != 2) {
            return "null";
        }
        return "DROP_WORK_REQUEST";
    }
}

/*
 * Runs the whole app under Robolectric as a scripted session and keeps the activity back stack by
 * hand, since Robolectric only records started activities. main packs the steps into a system
 * property and runs the single test method through JUnitCore. run starts the stub server and opens
 * the launcher activity, then for each step performs it, settles and prints the screen. open
 * pushes screens; follow turns recorded starts into new screens and pops finished ones with their
 * results. perform acts on the top screen or an open dialog. Requests leaving the app are only
 * logged, except a sign-in request, kept for a signin step to answer.
 */
package app.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Starts the app from its launcher activity (as the manifest declares it) under Robolectric, with the
 * stub server, and follows it screen by screen: after each step it prints what the screen shows
 * (view ids, texts, clickable views, an open dialog, the last toast) and writes a PNG per screen to
 * target/screens (or -Dapp.run.out=DIR).
 *
 * Steps, one per argument (or separated by ";"), in order:
 *   click:ID  or  click:ID#N   tap the (N-th, from 0) shown view with that id (an open dialog first)
 *   tap:TEXT                   tap the first shown text that reads TEXT (e.g. a list row)
 *   type:ID=TEXT               put TEXT into that EditText
 *   signin:NAME,EMAIL          answer the open Google sign-in request with this account
 *   back                       press Back (closes an open dialog first)
 *   launch                     close every screen and start the app again from its launcher (data stays)
 *
 * Not a test class (surefire runs *Test only): main() runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    public static void main(String[] args) {
        // Steps come as separate arguments or ";"-separated in one argument.
        System.setProperty("app.run.steps", String.join("\n", args).replace(';', '\n'));
        // Running through JUnitCore lets the Robolectric runner set up the Android environment.
        // The exit code is 0 only if the run succeeded, and each failure's trace is printed first.
        Result result = new JUnitCore().run(AppRunner.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** One activity on the back stack and the request that opened it. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        /**
         * The opening intent and code are kept so that when this screen finishes, its result
         * reaches the screen below against the same request.
         */
        final Intent request;
        /**
         * -1 means the screen was not started for a result, as with the launcher; follow delivers
         * results only for codes of 0 and above.
         */
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent request, int requestCode) {
            this.controller = controller;
            this.request = request;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * Action compared with intents that leave the app to spot a sign-in request.
     */
    private static final String SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /**
     * The head of the deque is the screen in front; push, peek and pop all work there.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();
    /**
     * Set together with externalRequest when a sign-in request leaves the app, and used by a
     * signin step to deliver the answer.
     */
    private Activity externalCaller;
    private Intent externalRequest;
    private File outDir;
    /**
     * Counts the screens shown so far and numbers the PNG files.
     */
    private int shot;
    /**
     * Remembered so that a toast is printed only once, not after every later step.
     */
    private CharSequence lastToast;

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.startForTests();
        outDir = new File(System.getProperty("app.run.out", "target/screens"));
        outDir.mkdirs();
        String steps = System.getProperty("app.run.steps", "");
        try {
            startLauncher();
            settle();
            show();
            // Empty lines are skipped. Once every screen is closed, only a launch step is run.
            for (String step : steps.split("\n")) {
                if (step.isEmpty()) continue;
                if (stack.isEmpty() && !step.equals("launch")) {
                    System.out.println("### the app is closed; step skipped: " + step);
                    continue;
                }
                System.out.println("### step " + step);
                perform(step);
                settle();
                show();
            }
        } finally {
            server.stop();
        }
    }

    /** Starts the activity the manifest names as MAIN/LAUNCHER, as the home screen would. */
    private void startLauncher() throws ClassNotFoundException {
        // Limiting the intent to the app's own package makes the package manager resolve this
        // app's launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        System.out.println("### launch " + info.activityInfo.name);
        open(launcher, -1);
    }

    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Screen previous = stack.peek();
        // A screen already finishing, such as one that finished itself while starting this one, is
        // destroyed instead of being kept below.
        boolean previousDone = previous != null && previous.activity().isFinishing();
        if (previous != null && !previousDone) {
            // The screen in front pauses before the new one is built, matching the order in which
            // a phone pauses the old activity first.
            previous.controller.pause();
        }
        // setup() takes the new activity through create, start and resume and makes it visible.
        Screen next = new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode);
        if (previousDone) {
            // A screen that finished itself while opening the next one (splash, sign-in) leaves the stack.
            stack.pop();
            previous.controller.pause().stop().destroy();
        } else if (previous != null) {
            // The old screen is stopped only after the new one is visible, again following the
            // phone's order.
            previous.controller.stop();
        }
        stack.push(next);
    }

    /** Runs the main looper while background work (server calls) finishes, following new screens. */
    private void settle() throws Exception {
        // Sixty rounds with 25 ms sleeps give each step at least about 1.5 s. Every round idles
        // the main looper and follows new screens, so work finishing on background threads can
        // post back and be seen.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            Thread.sleep(25);
        }
    }

    private void follow() throws Exception {
        Screen top = stack.peek();
        if (top == null) return;
        IntentForResult started;
        // Drains every start recorded by the top activity. After open, top moves to the new
        // screen, so starts it made during its own setup are followed too.
        while ((started = shadowOf(top.activity()).getNextStartedActivityForResult()) != null) {
            Intent intent = started.intent;
            String target = intent.getComponent() == null ? null : intent.getComponent().getClassName();
            // Implicit intents and targets outside the app's package are logged, not opened.
            if (target == null || !target.startsWith(RuntimeEnvironment.getApplication().getPackageName())) {
                // Only a request started for a result with the sign-in action is kept for
                // answering.
                boolean signIn = started.requestCode >= 0 && SIGN_IN.equals(intent.getAction());
                System.out.println("### opened outside the app: " + intent
                        + (signIn ? " (answer it with signin:NAME,EMAIL)" : ""));
                if (signIn) {
                    externalCaller = top.activity();
                    externalRequest = intent;
                }
                continue;
            }
            open(intent, started.requestCode);
            top = stack.peek();
        }
        // Finished screens leave the stack; their result goes to the screen below.
        while (!stack.isEmpty() && stack.peek().activity().isFinishing()) {
            Screen done = stack.pop();
            int resultCode = shadowOf(done.activity()).getResultCode();
            Intent data = shadowOf(done.activity()).getResultIntent();
            done.controller.pause().stop().destroy();
            Screen below = stack.peek();
            if (below == null) {
                System.out.println("### the app is closed");
            } else if (!below.activity().isFinishing()) {
                if (done.requestCode >= 0) {
                    // receiveResult delivers the result to the activity below through its
                    // onActivityResult.
                    shadowOf(below.activity()).receiveResult(done.request, resultCode, data);
                }
                // The screen below is restarted and resumed to bring it back to the front.
                below.controller.restart().resume();
            }
        }
    }

    private void perform(String step) throws ClassNotFoundException {
        if (step.equals("launch")) {
            // Finishes and destroys every screen from the top, then starts the launcher as a fresh
            // first screen.
            while (!stack.isEmpty()) {
                Screen screen = stack.pop();
                screen.activity().finish();
                screen.controller.pause().stop().destroy();
            }
            startLauncher();
        } else if (step.equals("back")) {
            // Back closes an open dialog first; only without one does the top activity handle it.
            Dialog dialog = openDialog();
            if (dialog != null) {
                dialog.dismiss();
            } else {
                stack.peek().activity().onBackPressed();
            }
        } else if (step.startsWith("click:")) {
            String id = step.substring(6);
            int index = 0;
            if (id.contains("#")) {
                // For example, "click:btnAdd#1" gives id "btnAdd" and index 1, the second shown
                // view with that id. A part after '#' that is not a number throws
                // NumberFormatException.
                index = Integer.parseInt(id.substring(id.indexOf('#') + 1));
                id = id.substring(0, id.indexOf('#'));
            }
            List<View> views = find(id);
            // The index counts from 0, so it must be less than the number of views found.
            if (views.size() <= index) {
                System.out.println("### no shown view with id " + id);
            } else {
                tap(views.get(index));
            }
        } else if (step.startsWith("tap:")) {
            List<View> views = new ArrayList<>();
            Dialog dialog = openDialog();
            // Searches the open dialog if there is one, otherwise the top activity, and taps the
            // first match in tree order.
            View root = dialog != null ? dialog.getWindow().getDecorView() : stack.peek().activity().getWindow().getDecorView();
            collectText(root, step.substring(4), views);
            if (views.isEmpty()) {
                System.out.println("### no shown text " + step.substring(4));
            } else {
                tap(views.get(0));
            }
        } else if (step.startsWith("type:")) {
            // The id runs up to the first '=', and everything after it is typed, including any
            // further '='.
            String id = step.substring(5, step.indexOf('='));
            List<View> views = find(id);
            if (views.isEmpty() || !(views.get(0) instanceof EditText)) {
                System.out.println("### no shown text field with id " + id);
            } else {
                ((EditText) views.get(0)).setText(step.substring(step.indexOf('=') + 1));
            }
        } else if (step.startsWith("signin:")) {
            if (externalRequest == null) {
                System.out.println("### no sign-in request is open");
                return;
            }
            // The limit of 2 keeps commas in the e-mail part. A step without a comma gives an
            // empty e-mail.
            String[] account = step.substring(7).split(",", 2);
            Intent data = new Intent().putExtra("googleSignInAccount",
                    new GoogleSignInAccount(account[0], account.length > 1 ? account[1] : ""));
            // The account goes back with RESULT_OK under the "googleSignInAccount" extra to the
            // activity that sent the request.
            shadowOf(externalCaller).receiveResult(externalRequest, Activity.RESULT_OK, data);
            // Cleared so a second signin step reports that no request is open.
            externalRequest = null;
        } else {
            System.out.println("### unknown step " + step);
        }
    }

    /** A tap reaches the view, or the nearest parent that handles clicks, as on a phone. */
    private static void tap(View view) {
        View target = view;
        // Climbs parents until one has a click listener. At the root, whose parent is not a View,
        // it clicks the root even without a listener.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static void collectText(View view, String text, List<View> found) {
        // A view that is not shown is skipped together with its whole subtree. Text must match
        // exactly.
        if (!view.isShown()) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), text, found);
        }
    }

    private Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is considered, and only while it is showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private List<View> find(String idName) {
        List<View> found = new ArrayList<>();
        Dialog dialog = openDialog();
        if (dialog != null) collect(dialog.getWindow().getDecorView(), idName, found);
        // The activity is searched only when the open dialog has no match, so a dialog's views
        // win.
        if (found.isEmpty()) collect(stack.peek().activity().getWindow().getDecorView(), idName, found);
        return found;
    }

    private static void collect(View view, String idName, List<View> found) {
        if (!view.isShown()) return;
        if (idName.equals(idName(view))) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), idName, found);
        }
    }

    private static String idName(View view) {
        // Views without an id, or with one not found among the resources, yield null and are never
        // matched by id.
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show() throws Exception {
        if (stack.isEmpty()) return;
        Activity activity = stack.peek().activity();
        String name = activity.getClass().getSimpleName();
        System.out.println("=== screen " + (shot + 1) + ": " + name + " ===");
        // Prints the content tree, then the dialog's content if one is open.
        View content = activity.findViewById(android.R.id.content);
        print(content, "");
        Dialog dialog = openDialog();
        if (dialog != null) {
            System.out.println("--- dialog ---");
            print(dialog.getWindow().getDecorView().findViewById(android.R.id.content), "");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // A toast is printed only when its text differs from the last one seen.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("--- toast: " + toast);
        }
        lastToast = toast;
        shot++;
        // For example, the third screen on ActivityHome is written as "03-ActivityHome.png".
        File png = new File(outDir, String.format("%02d-%s.png", shot, name));
        writePng(activity.getWindow().getDecorView(), dialog, png);
        System.out.println("(png: " + png.getPath() + ")");
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are left out together with their children.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        String id = idName(view);
        // The content container's own id is not printed.
        if (id != null && view.getId() != android.R.id.content) line.append(" #").append(id);
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            line.append(" \"").append(text).append('"');
            if (view instanceof EditText && ((EditText) view).getHint() != null) {
                line.append(" hint=\"").append(((EditText) view).getHint()).append('"');
            }
            if (((TextView) view).getError() != null) line.append(" error=\"").append(((TextView) view).getError()).append('"');
        }
        // Views with a click listener are marked, showing what a click or tap step can reach.
        if (view.hasOnClickListeners()) line.append(" [click]");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static void writePng(View decor, Dialog dialog, File file) throws Exception {
        // A decor view not yet laid out falls back to 720 by 1280 pixels.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 720;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1280;
        layout(decor, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null) {
            // Drawn the way a phone shows it: 85 % of the screen wide, as tall as its content.
            View dialogView = dialog.getWindow().getDecorView();
            // With the configured w360dp at xhdpi the screen is 720 px wide, so the dialog is
            // measured 612 px wide and at most the screen's height.
            dialogView.measure(View.MeasureSpec.makeMeasureSpec(width * 85 / 100, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
            // A translucent black layer dims the screen behind the dialog.
            canvas.drawColor(0x66000000);
            canvas.save();
            // Centres the dialog: 720 px wide with the dialog at 612 px puts its left edge at 54
            // px.
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Lays out a view that has no size yet (height 0 = as tall as its content). */
    private static void layout(View view, int width, int height) {
        // A view that already has a size is drawn as laid out. A height of 0 measures it as tall
        // as its content.
        if (view.getWidth() > 0 && view.getHeight() > 0) return;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}

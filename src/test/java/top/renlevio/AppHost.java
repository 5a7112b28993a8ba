/*
 * Drives the app's launch the way a device launcher would. It resolves the LAUNCHER activity,
 * builds each activity with Robolectric, and follows every activity it starts until a screen
 * starts none. It then prints that screen's view tree, any dialog still showing and the latest
 * toast, and in native graphics mode renders the screen to a PNG. main turns on native mode when
 * libraries for this architecture are on the class path. It then runs this class as a JUnit test
 * whose result sets the exit code.
 */
package top.renlevio;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.FileOutputStream;
import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

/**
 * The app's start as its Android host does it, under Robolectric: the local server replacement
 * runs, the manifest's MAIN/LAUNCHER activity starts and routes, and the screen the user then
 * sees is printed as a view tree (and written as app-start.png where the native graphics runtime
 * is present). Run it with `mvn -B test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    public static void main(String[] args) {
        // JVMs on 64-bit x86 report amd64, while the resource folder uses the name x86_64.
        String arch = System.getProperty("os.arch").replace("amd64", "x86_64");
        if (AppHost.class.getClassLoader().getResource("native/linux/" + arch) != null) {
            // Set before JUnitCore runs the test; start() checks the same property to decide
            // whether to write the PNG.
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Started before any activity, so requests made during launch find a server; the finally
        // block stops it even when a step throws.
        LocalServer.start(8765);
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0);
            // The first match is taken; get(0) throws if no launcher activity resolves.
            Intent next = launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            Activity shown = null;
            while (next != null) {
                // The class is loaded from the name in the intent's component, so only explicit
                // intents are followed.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(type, next).setup().get();
                // Up to 100 rounds of 20 ms, about 2 seconds per screen, idling the main looper so
                // posted work can start the next activity; the wait ends early once one is
                // pending.
                for (int i = 0; i < 100 && Shadows.shadowOf(shown).peekNextStartedActivity() == null; i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
                // getNextStartedActivity removes the intent it returns. A null result means this
                // screen started nothing within the wait, so it is the one the user sees.
                next = Shadows.shadowOf(shown).getNextStartedActivity();
            }
            System.out.println("Screen: " + shown.getClass().getName());
            print(shown.getWindow().getDecorView().getRootView(), "");
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog that is still on display is printed.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog over it:");
                print(dialog.getWindow().getDecorView(), "  ");
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                View root = shown.getWindow().getDecorView();
                // Each side is at least 1 because createBitmap rejects a zero width or height,
                // which an unlaid-out root would have.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream("app-start.png")) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Wrote app-start.png");
            }
        } finally {
            LocalServer.stop();
        }
    }

    private static void print(View view, String indent) {
        // Only positive ids are looked up by name; View.NO_ID is -1, so views without an id print
        // no name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, each level indented two more spaces than its parent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

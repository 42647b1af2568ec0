package com.evvalor.phototouchpass;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.evvalor.phototouchpass.data.LockDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not a test of the suite: Robolectric, as the app's host, starts the
 * launcher activity (or the activity named by -Dactivity=ClassName), prints the texts its screen
 * shows and writes a screenshot to target/screenshot-NAME.png. -DintroSeen=true starts it as a
 * returning user, who has seen the intro.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // What Android does before the first activity (the manifest's providers), and Fresco's setup for this JVM.
        AppTestBase.startHost(RuntimeEnvironment.getApplication());
        // An empty name means the launcher activity.
        String name = System.getProperty("activity", "");
        // Boolean.getBoolean is true only when the system property is the text "true".
        if (Boolean.getBoolean("introSeen")) {
            // This is stored before the activity is built, so the activity reads it when it
            // starts.
            LockDataManager.getInstance(RuntimeEnvironment.getApplication()).putIntro(true);
        }
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(BuildConfigPackage.NAME);
        } else {
            intent = new Intent();
            // A name containing a dot is taken as a full class name. Otherwise it is looked up in
            // the app's activity packages.
            intent.setClassName(BuildConfigPackage.NAME, name.contains(".") ? name : findActivity(name));
        }
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // This waits at most 20 × 100 ms, about two seconds in all.
        for (int i = 0; i < 20; i++) {
            // Images load on background threads and are set on the main thread.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(root);
        // peek leaves the intent in the queue; it does not consume it.
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        if (next != null) {
            System.out.println("started: " + next.getComponent());
        }

        // The screenshot size is fixed at 1080×1920, whatever the Robolectric display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshot-" + type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static String findActivity(String simpleName) {
        // The activity package is tried before the tutorial package, so a name found in both
        // resolves to the activity.
        for (String pkg : new String[]{".activity.", ".tutorial."}) {
            try {
                return Class.forName(BuildConfigPackage.NAME + pkg + simpleName).getName();
            } catch (ClassNotFoundException ignored) {
                // try the next package
            }
        }
        throw new IllegalArgumentException("No activity named " + simpleName);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not printed
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static final class BuildConfigPackage {
        static final String NAME = "com.evvalor.phototouchpass";
    }
}

package com.evvalor.phototouchpass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evvalor.phototouchpass.data.LockDataManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.firebase.remoteconfig.RemoteConfigInitProvider;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Runs each test in a fresh app: the app's singletons and static state outlive one Robolectric
 * application, so they are cleared before and after every test. Robolectric does not start the
 * manifest's content providers, so they are started here, as Android would. The JVM can't load
 * Fresco's Android native libraries, so Fresco is initialized first with Java memory and its
 * native code off; the app's own hasBeenInitialized() guards then keep that setup.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    protected LockDataManager data;

    @Before
    public void freshApp() throws Exception {
        // This also runs before each test, because a test class that failed may have skipped its
        // @After and left state behind.
        resetStatics();
        app = RuntimeEnvironment.getApplication();
        // This runs before LockDataManager.getInstance, so Fresco is already set up for the JVM
        // before any app code can initialize it.
        startHost(app);
        data = LockDataManager.getInstance(app);
    }

    /** What Android does for the app before its first activity, and this JVM needs besides. */
    public static void startHost(Application app) {
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true).build());
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class);
        Robolectric.setupContentProvider(TedPermissionProvider.class);
    }

    @After
    public void clearStatics() throws Exception {
        resetStatics();
    }

    /**
     * These names must match the app's static fields exactly. A rename makes getDeclaredField
     * throw, and every test then fails in setup.
     */
    private static void resetStatics() throws Exception {
        set("com.evvalor.phototouchpass.data.LockDataManager", "lockDataInstance", null);
        set("com.evvalor.phototouchpass.data.PhoneState", "instance", null);
        set("com.evvalor.phototouchpass.other.Utils", "mWindowManager", null);
        set("com.evvalor.phototouchpass.other.Utils", "view", null);
        set("com.evvalor.phototouchpass.other.Utils", "mFirebaseRemoteConfig", null);
        set("com.evvalor.phototouchpass.other.ImageManager", "instance", null);
        set("com.evvalor.phototouchpass.other.AlarmCheckManager", "instance", null);
        set("com.evvalor.phototouchpass.other.DateManager", "instance", null);
        set("com.evvalor.phototouchpass.system.PhoneReceiver", "mLastState", "");
        set("com.evvalor.phototouchpass.system.PhoneReceiver", "isLocked", false);
        set("com.evvalor.phototouchpass.managers.AdmobManager", "mInstance", null);
        set("com.google.firebase.remoteconfig.FirebaseRemoteConfig", "instance", null);
    }

    /** A tap: down and up at one place, as a finger gives it. */
    protected static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event uses the same place as the down event, 50 ms later, so views see a tap and
        // not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The next started activity of the app whose class is the given one, skipping others. */
    protected Intent nextStarted(Class<?> type) {
        Intent intent;
        // Each call consumes an intent. Intents of other classes are dropped, not kept for later
        // calls.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            // Implicit intents have no component and are skipped.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    protected static void set(String className, String fieldName, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }
}

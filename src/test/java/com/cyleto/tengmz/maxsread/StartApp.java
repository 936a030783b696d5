package com.cyleto.tengmz.maxsread;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: {@code mvn -B test -Dtest=StartApp}. Starts the backend stand-in, opens the
 * app from the manifest's launcher with the real BApp, runs it until the main screen shows, prints
 * the screen's visible text (also kept in start-screen.txt) and writes its screenshot to
 * start-screen.png in the build folder.
 * (Its name does not end in Test, so the plain test run leaves it out.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + Backend.start());
        Activity splash = Launch.launcher();
        System.out.println("launcher: " + splash.getClass().getName() + " in " + splash.getApplication().getClass().getName());
        // The splash must start MainAt within 10 s.
        MainAt main = Launch.next(splash, MainAt.class, 10_000);
        // the book city fills its channels and blocks from the backend
        Launch.idleUntil(() -> false, 3_000);

        View decor = main.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        visibleText(decor, text);
        System.out.println("---- " + main.getClass().getSimpleName() + ", visible text:");
        System.out.print(text);
        System.out.println("----");

        File txt = new File(buildDir(), "start-screen.txt");
        try (OutputStream out = new FileOutputStream(txt)) {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        }

        // The qualifiers w360dp-h640dp-xhdpi give a density of 2, so the decor, and with it the
        // bitmap, is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The drawing holds real pixels because the class runs in native graphics mode.
        decor.draw(new Canvas(bitmap));
        File png = new File(buildDir(), "start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect. The assert fails if the image
            // could not be written.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** Text of the TextViews that are shown and on screen, in layout order. */
    private static void visibleText(View view, StringBuilder text) {
        // A hidden view skips its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence s = ((TextView) view).getText();
            // Blank texts, and texts clipped entirely out of the window, are left out.
            if (s != null && s.toString().trim().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
                text.append(s.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visibleText(group.getChildAt(i), text);
        }
    }

    /** The build folder (target/ or -Dbuild.dir): where the build wrote Robolectric's resource apk. */
    private static File buildDir() throws Exception {
        Properties config = new Properties();
        // The file must be on the test classpath. Only the folder of its android_resource_apk
        // entry is used.
        try (InputStream in = StartApp.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new File(config.getProperty("android_resource_apk")).getParentFile();
    }
}

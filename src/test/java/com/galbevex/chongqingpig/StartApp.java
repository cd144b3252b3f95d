package com.galbevex.chongqingpig;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.galbevex.chongqingpig.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start (README): the backend stand-in, then the app from its launcher intent. It follows
 * the screens the app opens — splash, guide on a first run, login, and after logging in with the
 * stand-in's seeded account the main screen — printing each one's texts and saving it as a PNG
 * under target/screens. Run by name only; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        TestBackend.get();
        System.out.println("backend stand-in on " + System.getProperty("cqp.base.url"));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.galbevex.chongqingpig");
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        int n = 0;
        while (screen != null) {
            show(++n, screen);
            AppDriver.settle();
            android.os.SystemClock.sleep(2000);
            AppDriver.settle();
            Activity next = AppDriver.next(screen);
            if (next == null && screen.findViewById(R.id.tv_enter) != null) {
                screen.findViewById(R.id.tv_enter).performClick();
                next = AppDriver.next(screen);
            } else if (next == null && screen.findViewById(R.id.tv_login) != null) {
                ((EditText) screen.findViewById(R.id.edt_phone)).setText("13800000000");
                ((EditText) screen.findViewById(R.id.edt_psw)).setText("abc12345");
                screen.findViewById(R.id.tv_login).performClick();
                AppDriver.settle();
                next = AppDriver.next(screen);
            }
            screen = next;
        }
    }

    private static void show(int n, Activity screen) throws IOException {
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppDriver.texts(root)) {
            System.out.println("   " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (saved " + file + ")");
    }
}

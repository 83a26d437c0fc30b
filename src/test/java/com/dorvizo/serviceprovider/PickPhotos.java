package com.dorvizo.serviceprovider;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dorvizo.serviceprovider.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: puts pictures in the device's shared Pictures folder and picks them in the image picker a screen opened. */
public class PickPhotos {

    /** Writes count small PNGs into the shared Pictures folder (newest listed first by the picker). */
    public static void putPictures(int count) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            // At 8x8 the files stay small. Red steps by 40 (0, 40, 80, ...), so pictures differ
            // for small counts.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(40 * i, 120, 200));
            // nanoTime keeps names unique across calls, so earlier pictures are not overwritten.
            File f = new File(dir, "photo_" + System.nanoTime() + ".png");
            try (OutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** In the ImageGridActivity that from started for a result, taps the first count pictures, confirms, and hands the result back. */
    public static void pickInGrid(Activity from, int count) {
        // This takes the picker request off the queue, so each call needs a fresh start of the
        // picker.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no picker was started", started);
        assertEquals(ImageGridActivity.class.getName(), started.intent.getComponent().getClassName());
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup().get();
        GridView gridView = find(grid.getWindow().getDecorView(), GridView.class);
        for (int i = 0; i < count; i++) {
            // Taps positions 0 to count-1 of the grid.
            gridView.performItemClick(null, i, i);
        }
        // A grid that already finished on a tap is not confirmed again.
        if (!grid.isFinishing()) {
            // The button is matched by a text prefix, not by the whole label.
            Button done = find(grid.getWindow().getDecorView(), Button.class, "完成");
            done.performClick();
        }
        Intent data = shadowOf(grid).getResultIntent();
        // The result is handed back by hand, because Robolectric runs each activity on its own.
        shadowOf(from).receiveResult(started.intent, shadowOf(grid).getResultCode(), data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets the main looper run (butterknife's click listeners ignore a second tap until then). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the open 选择图片 pop-up (AvatarPopwindow), taps 从相册选择. */
    public static void chooseFromAlbum() {
        // The most recently shown popup is taken to be the photo chooser.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no photo pop-up", popup);
        tap(popup.getContentView().findViewById(R.id.tv_album));
    }

    /** The first TextView under root whose text is text. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search, first match in child order. Returns null when nothing matches.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, null);
    }

    public static <T extends View> T find(View root, Class<T> type, String textPrefix) {
        // With a prefix given, the matching view must be a TextView; any other type fails the
        // cast.
        if (type.isInstance(root) && (textPrefix == null || ((android.widget.TextView) root).getText().toString().startsWith(textPrefix))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, textPrefix);
                if (found != null) return found;
            }
        }
        return null;
    }
}

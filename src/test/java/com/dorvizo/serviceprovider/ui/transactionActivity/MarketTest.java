package com.dorvizo.serviceprovider.ui.transactionActivity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the supply/demand market's tests: the market as the home page's 供需 icon opens it, list rows, choice dialogs. */
public abstract class MarketTest extends ApiTest {

    /** Logs in and opens the market with the intent the home page's 供需 icon sends; waits for the first page. */
    public static TransactionActivity openMarket(String phone) throws Exception {
        MainActivity main = startLoggedIn(phone, "123456");
        TransactionActivity market = Robolectric.buildActivity(TransactionActivity.class,
                new Intent(main, TransactionActivity.class)).setup().get();
        RecyclerView list = market.findViewById(R.id.rvHomePage);
        // The first page has arrived once the adapter holds any row.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return market;
    }

    /** Taps a view and runs the main looper (butterknife's click debouncing re-enables clicks there). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list (laid out first) that shows the given text. */
    public static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are searched, so a row below the 8000 px limit is not found.
            if (text(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** The list, measured and laid out (so that its rows exist). */
    public static RecyclerView laidOut(RecyclerView list) {
        // Width is exact and height is at most 8000, so the list takes its content height. That
        // measured height is then used for layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /** The TextView under root that shows text, or null. */
    public static TextView text(View root, String text) {
        // contentEquals compares against the CharSequence, so text shown with spans still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Adds photos on a publish/edit screen as a user does: the add tile, 相册, then the first count pictures of
     * the shared Pictures folder (two small PNGs are put there) and 完成.
     */
    public static void addPhotos(Activity screen, int count) throws Exception {
        // Both files are rewritten on every call, so count should not exceed the pictures present
        // in the folder.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        RecyclerView images = laidOut(screen.findViewById(R.id.recyclerView));
        // The last tile of the image list is taken as the add tile.
        images.getChildAt(images.getChildCount() - 1).performClick(); // 加图
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        // The pick request is peeked, not consumed, before open() starts it. receiveResult needs
        // that same intent to deliver the result.
        Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
        Activity grid = open(screen);
        // The grid is found by position: the second child of the content root's first child. A
        // layout change here breaks the lookup.
        GridView cells = (GridView) ((ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < count; i++) cells.performItemClick(null, i, i);
        // The button label carries the count over ten, e.g. 2 photos gives "完成(2/10)". A label
        // mismatch makes text() return null and the click fail.
        text(grid.getWindow().getDecorView(), "完成(" + count + "/10)").performClick();
        // Hands the grid's result back to the screen as its activity result.
        shadowOf(screen).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    /** Waits for a new choice dialog (after the given one) and taps its row with the given text. */
    public static void choose(Dialog before, String text) throws Exception {
        // The dialog must be new, showing and contain re_list, so an earlier dialog still open is
        // not used.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.re_list) != null);
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.re_list), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

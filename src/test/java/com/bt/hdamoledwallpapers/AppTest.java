/*
 * Robolectric tests that drive the app from its launcher intent through the genre, category and
 * image screens. They check the text in each list row against the bundled data, that Glide
 * delivers images of the right size, and what the interstitial calls log. Helpers start activities
 * from intents, fetch bound rows and collect their texts, and idle the main looper so that posted
 * work runs.
 */
package com.bt.hdamoledwallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Builds the activity named by the intent's component and runs setup(), so its lists are laid
     * out before the caller reads them.
     */
    private static Activity start(Intent intent) throws Exception {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    private static Activity launcher() throws Exception {
        // Uses the package manager's launch intent, so the activity started is whichever one is
        // registered as the launcher.
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(R.class.getPackage().getName()));
    }

    private static View row(Activity activity, int list, int position) {
        // Only rows that are already bound have a view holder; a position not yet laid out gives
        // null here and throws.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String texts(Activity activity, int list, int text) {
        List<String> texts = new ArrayList<>();
        // Walks every adapter position, so every row must be laid out; List.toString joins the
        // texts as [A, B].
        for (int i = 0; i < ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(activity, list, i).findViewById(text)).getText().toString());
        }
        return texts.toString();
    }

    /** Idles the main looper while Glide works, until the view's request is done, and returns what it shows. */
    private static Bitmap shown(ImageView view) throws InterruptedException {
        // A new target over the same view reads back the request Glide stored on it, which is the
        // one the screen started.
        Request request = new DrawableImageViewTarget(view).getRequest();
        // Polls at most 250 times, 20 ms apart (about five seconds), then reads the drawable
        // whether or not the request finished.
        for (int i = 0; i < 250 && !request.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void startShowsEveryGenreAndTrendingWallpaper() throws Exception {
        Activity main = launcher();

        assertEquals("[Abstract, Space]", texts(main, R.id.genres, R.id.name));
        // Expected counts follow the data: Abstract has two wallpapers and Space has one, hence
        // the singular.
        assertEquals("[2 Wallpapers, 1 Wallpaper]", texts(main, R.id.genres, R.id.no));
        assertEquals("[Red Wave, Blue Nebula]", texts(main, R.id.trending, R.id.name));
        for (int list : new int[] {R.id.genres, R.id.trending}) {
            ImageView thumbnail = row(main, list, 1).findViewById(R.id.image);
            assertEquals(thumbnail.getWidth(), shown(thumbnail).getWidth());
        }
    }

    @Test
    public void genreTapOpensThatGenresWallpapers() throws Exception {
        Activity main = launcher();
        row(main, R.id.genres, 0).performClick();

        // The click only records the intent; the test starts that activity itself.
        Activity detail = start(shadowOf(main).getNextStartedActivity());
        assertEquals("[Red Wave, Green Lines]", texts(detail, R.id.wallpapers, R.id.name));
    }

    @Test
    public void wallpaperTapOpensTheFullImage() throws Exception {
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), Category_Detail.class)
                .putExtra("category", "Space"));
        row(detail, R.id.wallpapers, 0).performClick();

        // Only the full image is 108 x 192; the thumbnails are square.
        Bitmap shown = shown(start(shadowOf(detail).getNextStartedActivity()).findViewById(R.id.image));
        // Compares aspect ratios, since Glide may scale the bitmap: 108/192 is 0.5625, and a
        // square thumbnail's 1.0 would fail.
        assertEquals(108 / 192f, shown.getWidth() / (float) shown.getHeight(), 0.01f);
    }

    @Test
    public void eachListLoadsItsOwnInterstitialAndATapGoesOnWithoutIt() throws Exception {
        Activity main = launcher();
        // Runs the no-fill callbacks that loadAd posted to the main looper, so their log lines
        // come before the tap's.
        shadowOf(Looper.getMainLooper()).idle();
        row(main, R.id.trending, 1).performClick();

        String ads = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) ads += item.msg + ". ";
        assertEquals("No fill for categories-interstitial. No fill for image-interstitial. "
                + "The interstitial has not loaded: image-interstitial. ", ads);
        // show() found no loaded ad, yet the tap still opens the second trending wallpaper's full
        // image.
        assertEquals("file:///android_asset/blue.png", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }
}

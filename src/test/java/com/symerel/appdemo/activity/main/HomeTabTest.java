/*
 * Drives the home tab of MainActivity and the screens it opens: each button or row must start the
 * expected activity, which is then built from that intent to see what it shows. tap clicks and
 * returns the next started intent without running the looper; the list helpers idle first so rows
 * are laid out. Video checks go through assertPlays, comparing the shown title and VideoView path
 * with an item read from VideoLibrary, so the tests follow whatever data the library holds.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.interest.paint.R;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.symerel.appdemo.activity.other.JiaoChengActivity;
import com.symerel.appdemo.activity.other.ZuoPinActivity;
import com.symerel.videolib.VideoActivity;
import com.symerel.videolib.VideoItem;
import com.symerel.videolib.VideoLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** The home tab of MainActivity (NewHomeFragment) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing; the intent is removed from the shadow's
        // queue, so a later call sees only later starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tapItem(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, so
        // the position must be on screen after idling.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String rowTitle(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title);
        return title.getText().toString();
    }

    /** Checks the video screen shows expected's title and has set its address. */
    private static void assertPlaying(Activity video, VideoItem expected) {
        assertEquals(expected.title, ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        // Robolectric's shadow records the path given to the VideoView; nothing is actually
        // played.
        assertEquals(expected.url, shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoPath());
    }

    /** Starts the VideoActivity the intent names and checks it plays expected. */
    private static VideoActivity assertPlays(Intent intent, VideoItem expected) {
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the activity has read the intent's extras before
        // the checks.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertPlaying(video, expected);
        return video;
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void categoryButtons_playFirstColourHandmadeAndSketchDrawingVideo() {
        MainActivity activity = home();
        // Each category button opens the first video of its list: iv1 colour, iv2 handmade, iv3
        // sketch drawing.
        assertPlays(tap(activity, R.id.iv1), VideoLibrary.getColorVideos().get(0));
        assertPlays(tap(activity, R.id.iv2), VideoLibrary.getHandmadeVideos().get(0));
        assertPlays(tap(activity, R.id.iv3), VideoLibrary.getSketchDrawingVideos().get(0));
    }

    @Test
    public void sketchGrid_showsSketchVideos_andTapPlaysThatOne() {
        MainActivity activity = home();
        RecyclerView rv = activity.findViewById(R.id.rv);
        List<VideoItem> sketches = VideoLibrary.getSketchVideos();
        assertEquals(sketches.size(), rv.getAdapter().getItemCount());
        // Position 1 is used, so the sketch list needs at least two items.
        assertEquals(sketches.get(1).title, rowTitle(rv, 1));
        tapItem(rv, 1);
        assertPlays(shadowOf(activity).getNextStartedActivity(), sketches.get(1));
    }

    @Test
    public void tutorialEntry_opensJiaoCheng_whoseButtonsPlayTheSameTypes() {
        Intent intent = tap(home(), R.id.cl1);
        assertEquals(JiaoChengActivity.class.getName(), intent.getComponent().getClassName());
        JiaoChengActivity tutorial = Robolectric.buildActivity(JiaoChengActivity.class, intent).setup().get();
        // The tutorial buttons map type6 to colour, type2 to handmade and type4 to sketch drawing,
        // the same first videos as the home buttons.
        assertPlays(tap(tutorial, R.id.btn_video_type6), VideoLibrary.getColorVideos().get(0));
        assertPlays(tap(tutorial, R.id.btn_video_type2), VideoLibrary.getHandmadeVideos().get(0));
        assertPlays(tap(tutorial, R.id.btn_video_type4), VideoLibrary.getSketchDrawingVideos().get(0));
    }

    @Test
    public void worksEntry_opensGridOfTheFiveSampleWorks() {
        MainActivity activity = home();
        Intent intent = tap(activity, R.id.cl2);
        assertEquals(ZuoPinActivity.class.getName(), intent.getComponent().getClassName());
        ZuoPinActivity works = Robolectric.buildActivity(ZuoPinActivity.class, intent).setup().get();
        assertEquals("作品欣赏", ((TextView) works.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = works.findViewById(R.id.rv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, rv.getAdapter().getItemCount());
        // The child count equal to the item count means all five works are laid out at once at the
        // test screen size.
        assertEquals(5, rv.getChildCount());
    }

    @Test
    public void previews_openFullScreenPreviewOfTheirFile() {
        MainActivity activity = home();
        int[] ids = {R.id.ivh1, R.id.ivh2, R.id.ivh3, R.id.ivh4, R.id.ivh5};
        String[] names = {"作品5备份.png", "作品欣赏2.png", "作品欣赏3.png", "作品1备份 5.png", "作品6备份 7.png"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = tap(activity, ids[i]);
            assertEquals(PictureExternalPreviewActivity.class.getName(), intent.getComponent().getClassName());
            // The file must already exist under the app's files folder after startup; the preview
            // receives its path as a one-item list in the paths extra.
            File work = new File(activity.getFilesDir(), "zuo/作品欣赏/" + names[i]);
            assertTrue(work.isFile());
            assertEquals(Collections.singletonList(work.getPath()), intent.getStringArrayListExtra("paths"));
        }
    }

    @Test
    public void videoScreen_listsTheOthers_andTapPlaysTheTappedOne() {
        MainActivity activity = home();
        // start only builds and starts the intent from MainActivity; the test then builds
        // VideoActivity from it, expecting arguments 5 and 2 to select sketch item 2.
        VideoActivity.start(activity, 5, 2);
        List<VideoItem> sketches = VideoLibrary.getSketchVideos();
        VideoActivity video = assertPlays(shadowOf(activity).getNextStartedActivity(), sketches.get(2));
        RecyclerView rv = video.findViewById(R.id.rv_videos);
        // The playing video is left out of the list, so it holds one item fewer.
        assertEquals(sketches.size() - 1, rv.getAdapter().getItemCount());
        // With item 2 playing the list holds items 0, 1, 3, 4 and on, so row 2 shows item 3.
        assertEquals(sketches.get(3).title, rowTitle(rv, 2));
        tapItem(rv, 2);
        assertPlaying(video, sketches.get(3));
        // After the tap item 3 plays and the list puts the old one in its place, so row 2 now
        // shows item 2.
        assertEquals(sketches.get(2).title, rowTitle(rv, 2));
    }
}

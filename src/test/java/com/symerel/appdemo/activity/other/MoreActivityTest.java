/*
 * Checks that each of MoreActivity's four category buttons switches the one shared list to its
 * VideoLibrary list and that tapping a row opens VideoActivity on that row's video. lists follows
 * the button order, so button i is compared with list i; each pass clicks, idles so rows are laid
 * out, reads row 1's title, taps it and builds VideoActivity from the started intent.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.interest.paint.R;
import com.symerel.videolib.VideoActivity;
import com.symerel.videolib.VideoItem;
import com.symerel.videolib.VideoLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** MoreActivity: the four categories switch the list, and a tap plays the tapped video. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    @Test
    public void eachCategory_listsItsVideos_andTapPlaysTheTappedOne() {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_videos);
        int[] buttons = {R.id.rb_category1, R.id.rb_category2, R.id.rb_category3, R.id.rb_category4};
        List<List<VideoItem>> lists = Arrays.asList(VideoLibrary.getChildrenPaintingVideos(),
                VideoLibrary.getHandmadeVideos(), VideoLibrary.getWatercolorVideos(),
                VideoLibrary.getSketchDrawingVideos());
        // Runs from the fourth button to the first, so every click, the first button's included,
        // comes after another category was shown.
        for (int i = 3; i >= 0; i--) {
            activity.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Row 1 is used, so every category list needs at least two videos.
            VideoItem expected = lists.get(i).get(1);
            assertEquals(lists.get(i).size(), rv.getAdapter().getItemCount());
            TextView row = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
            assertEquals(expected.title, row.getText().toString());

            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
            VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
            assertEquals(expected.title, ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(expected.url, shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoPath());
        }
    }
}

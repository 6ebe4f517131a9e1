/*
 * Checks the puzzle path: PintuActivity's four category areas each open PintuImageActivity with an
 * assets folder in the assets_path extra, that screen lists the folder's pictures, and a tapped
 * picture opens PuzzleGameActivity with that picture's assets path.
 */
package com.symerel.appdemo.activity.other;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.interest.paint.R;
import com.symerel.puzzlegamelib.activity.PuzzleGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PintuActivityTest {
    @Test
    public void eachCategoryOpensAListOfItsPictures() {
        PintuActivity activity = Robolectric.buildActivity(PintuActivity.class).setup().get();
        int[] ids = {R.id.layout_ren, R.id.layout_chong, R.id.layout_mei, R.id.layout_chang};
        // Folder names match the ids by position, and each folder is expected to hold three
        // pictures.
        String[] folders = {"人物", "宠物", "美食", "场景"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PintuImageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("symerel/pintu/" + folders[i], intent.getStringExtra("assets_path"));

            PintuImageActivity list = Robolectric.buildActivity(PintuImageActivity.class, intent).setup().get();
            RecyclerView rv = list.findViewById(R.id.rv);
            assertEquals(3, rv.getAdapter().getItemCount());
        }
    }

    @Test
    public void tapOnAPictureStartsThePuzzleOnIt() throws Exception {
        Intent intent = new Intent().putExtra("assets_path", "symerel/pintu/美食");
        PintuImageActivity activity = Robolectric.buildActivity(PintuImageActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Idling lays out the rows; getChildAt indexes laid-out children, which match adapter
        // positions only while the list is unscrolled, as it is right after setup.
        shadowOf(getMainLooper()).idle();
        rv.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PuzzleGameActivity.class.getName(), started.getComponent().getClassName());
        // The expected picture is entry 1 of the folder's asset listing, so the list's order must
        // follow AssetManager.list.
        String picture = "symerel/pintu/美食/" + activity.getAssets().list("symerel/pintu/美食")[1];
        assertEquals(picture, started.getStringExtra("assets_path"));
    }
}

/*
 * Checks the colouring screen TianActivity: it shows one row per subfolder of its assets folder,
 * each row holding a strip of that folder's pictures, and a tapped picture opens ColourActivity
 * with its assets path. The strips are RecyclerViews nested in rows, so start idles the looper
 * once after setup before any row is read. A shadow on AssetManager replaces folder listing for
 * this whole class.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.interest.paint.R;
import com.symerel.drawinglib.ColourActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TianActivityTest.ShadowFolderList.class)
public class TianActivityTest {

    /**
     * Host fix, not app code: Robolectric lists an assets folder of the .ap_ with its nested files
     * ("animals/1.png"), where a device lists the subfolder ("animals").
     */
    @Implements(value = AssetManager.class, minSdk = 29)
    public static class ShadowFolderList extends ShadowArscAssetManager14 {
        @Implementation
        protected static String[] nativeList(long ptr, String path) throws IOException {
            Set<String> names = new LinkedHashSet<>();
            for (String name : ShadowArscAssetManager10.nativeList(ptr, path)) {
                // Keeps only the first path segment, and the LinkedHashSet drops repeats in
                // first-seen order: "animals/1.png" and "animals/2.png" become one "animals".
                names.add(name.split("/")[0]);
            }
            return names.toArray(new String[0]);
        }
    }

    private static TianActivity start() {
        TianActivity activity = Robolectric.buildActivity(TianActivity.class).setup().get();
        // the strips get their adapters while the rows are bound and lay out on the next frame
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView.ViewHolder row(TianActivity activity, int position) {
        // Returns null for a row not laid out; all three rows are expected to be laid out after
        // the idle in start.
        return ((RecyclerView) activity.findViewById(R.id.rv_groups)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsOneRowPerAssetsFolder_eachAStripOfItsPictures() {
        TianActivity activity = start();
        RecyclerView groups = activity.findViewById(R.id.rv_groups);
        assertEquals(3, groups.getAdapter().getItemCount());
        HashSet<String> titles = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            titles.add(((TextView) row(activity, i).itemView.findViewById(R.id.tv_title)).getText().toString());
            RecyclerView strip = row(activity, i).itemView.findViewById(R.id.rv_child);
            // Each of the three folders is expected to hold two pictures.
            assertEquals(2, strip.getAdapter().getItemCount());
        }
        // Titles are gathered in a set, so the row order is left open and only which folders
        // appear is checked.
        assertEquals(new HashSet<>(Arrays.asList("animals", "fruits", "vehicles")), titles);
    }

    @Test
    public void tapOnAPicture_opensColourActivityOnIt() {
        TianActivity activity = start();
        String title = ((TextView) row(activity, 1).itemView.findViewById(R.id.tv_title)).getText().toString();
        RecyclerView strip = row(activity, 1).itemView.findViewById(R.id.rv_child);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColourActivity.class.getName(), intent.getComponent().getClassName());
        String path = intent.getStringExtra("assets_path");
        // The row's title is part of the expected path, tying the tapped picture to its own
        // folder; the file name only has to end in .png.
        assertTrue(path, path.startsWith("symerel/tuya/" + title + "/"));
        assertTrue(path, path.endsWith(".png"));
    }
}

/*
 * Launches PuzzleGameActivity under Robolectric with a picture from the app's assets and reads the
 * board back from its views. shownTiles decodes the same asset, cuts it into a 3x3 grid and
 * matches each cell's bitmap against every tile. The result gives the tile index each cell shows,
 * or -1 when none matches. swap taps two cells in turn, which the tests expect to exchange their
 * tiles, and the win test uses it to sort the board into place. The last test calls PuzzleBoard
 * directly, checking shuffle over 200 seeds.
 */
package com.symerel.puzzlegamelib.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.interest.paint.R;
import com.symerel.puzzlegamelib.model.PuzzleBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleGameActivityTest {
    /**
     * This asset must exist in the app's assets. Its folder name is not ASCII.
     */
    private static final String PICTURE = "symerel/pintu/人物/1.png";
    /**
     * Cell i showing tile i for all nine cells is the solved order.
     */
    private static final int[] HOME = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    private PuzzleGameActivity start(String assetsPath) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleGameActivity.class)
                .putExtra("assets_path", assetsPath);
        // setup() runs the activity through create, start and resume before the test reads its
        // views.
        return Robolectric.buildActivity(PuzzleGameActivity.class, intent).setup().get();
    }

    private GridLayout board(PuzzleGameActivity activity) {
        return activity.findViewById(R.id.gl_board);
    }

    /** Which tile of the picture each cell shows, found by comparing the cell's image with each tile of the picture. */
    private int[] shownTiles(PuzzleGameActivity activity) throws Exception {
        Bitmap picture;
        try (InputStream in = activity.getAssets().open(PICTURE)) {
            picture = BitmapFactory.decodeStream(in);
        }
        // Vertical offsets also use this width-based side. For example, a 300-pixel-wide picture
        // gives side 100, so tile 5 is cut at x 200, y 100.
        int side = picture.getWidth() / 3;
        int[] shown = new int[9];
        for (int cell = 0; cell < 9; cell++) {
            ImageView view = (ImageView) board(activity).getChildAt(cell);
            Bitmap image = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // sameAs needs equal size and pixels, so a cell holding a scaled or differently cut
            // image stays -1. If two tiles were identical, the later index would win.
            shown[cell] = -1;
            for (int tile = 0; tile < 9; tile++) {
                if (image.sameAs(Bitmap.createBitmap(picture, tile % 3 * side, tile / 3 * side, side, side))) {
                    shown[cell] = tile;
                }
            }
        }
        return shown;
    }

    private void swap(PuzzleGameActivity activity, int cellA, int cellB) {
        // The tests expect the first tap to pick a cell and the second to exchange it with the
        // picked one.
        board(activity).getChildAt(cellA).performClick();
        board(activity).getChildAt(cellB).performClick();
    }

    @Test
    public void pictureIsCutAndShuffled_twoTapsSwapTiles_sameTileTwiceDoesNothing() throws Exception {
        PuzzleGameActivity activity = start(PICTURE);
        int[] before = shownTiles(activity);
        int[] sorted = before.clone();
        Arrays.sort(sorted);
        // The sorted copy equal to HOME shows the cells hold each tile exactly once. The unsorted
        // copy differing from HOME shows the start was shuffled.
        assertArrayEquals(HOME, sorted);
        assertFalse(Arrays.equals(HOME, before));

        swap(activity, 0, 4);
        int[] after = shownTiles(activity);
        assertEquals(before[4], after[0]);
        assertEquals(before[0], after[4]);
        assertEquals(before[1], after[1]);

        swap(activity, 2, 2);
        assertArrayEquals(after, shownTiles(activity));
    }

    @Test
    public void winMessageOnlyWhenEveryTileIsHome_thenBoardStops() throws Exception {
        PuzzleGameActivity activity = start(PICTURE);
        TextView message = activity.findViewById(R.id.tv_message);
        int[] shown = shownTiles(activity);
        // Cells before cell are already home, so the tile for cell can only be found at a later
        // index and the search from cell+1 always ends. For example, with {1,0,...}, cell 0 finds
        // tile 0 at cell 1 and swaps.
        for (int cell = 0; cell < 9; cell++) {
            if (shown[cell] != cell) {
                // Before each swap the board is not yet solved, so no message may show.
                assertEquals("", message.getText().toString());
                int from = cell + 1;
                while (shown[from] != cell) {
                    from++;
                }
                swap(activity, cell, from);
                shown = shownTiles(activity);
            }
        }
        assertArrayEquals(HOME, shown);
        assertEquals("拼好了，真棒！", message.getText().toString());

        // Once solved, taps must change nothing.
        swap(activity, 0, 1);
        assertArrayEquals(HOME, shownTiles(activity));
    }

    @Test
    public void missingPictureSaysSoAndCloses() {
        // A path with no such asset must make the activity close and show a toast.
        PuzzleGameActivity activity = start("symerel/pintu/人物/none.png");
        assertTrue(activity.isFinishing());
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shuffleKeepsEveryTileAndNeverLeavesItSolved() {
        for (int seed = 0; seed < 200; seed++) {
            // Only four cells are read, so each shuffled board must hold tiles 0 to 3 once each
            // and never stay in solved order.
            PuzzleBoard board = new PuzzleBoard(2);
            board.shuffle(new Random(seed));
            assertFalse(board.isSolved());
            int[] tiles = new int[4];
            for (int cell = 0; cell < 4; cell++) {
                tiles[cell] = board.getTile(cell);
            }
            Arrays.sort(tiles);
            assertArrayEquals(new int[] {0, 1, 2, 3}, tiles);
        }
    }
}

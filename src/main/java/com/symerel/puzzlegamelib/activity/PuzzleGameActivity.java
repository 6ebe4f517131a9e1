/*
 * Loads the asset picture named by the intent, cuts it into tiles indexed by home cell and
 * shuffles a PuzzleBoard. It then builds one ImageView per cell in the grid. Every tap goes
 * through onCellClick, which changes the selected field or the board, and then showBoard repaints
 * all the cells from the board. The tiles and the grid children must be created before the first
 * showBoard call.
 */
package com.symerel.puzzlegamelib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.symerel.puzzlegamelib.databinding.PuzzleGameActivityBinding;
import com.symerel.puzzlegamelib.model.PuzzleBoard;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The puzzle game: the asset picture is cut into SIZE x SIZE tiles and shuffled. Tapping one tile
 * and then another swaps them (tapping the same tile again drops the choice); when every tile is
 * home the game says so and the board stops taking taps.
 */
public class PuzzleGameActivity extends BaseActivity<PuzzleGameActivityBinding> {
    /**
     * Sets the tile count, the board size, the grid column count and the cell size, so all of them
     * change together.
     */
    private static final int SIZE = 3;

    /**
     * Maps each cell to the home index of the tile it holds now; created only after the picture
     * has loaded.
     */
    private PuzzleBoard board;
    /**
     * Tile bitmaps in row-major home order; board.getTile values index into this array.
     */
    private Bitmap[] tiles;
    /** The cell tapped first, or -1 when none is chosen. */
    private int selected = -1;

    /**
     * assetsPath is an assets-relative picture file such as "symerel/pintu/人物/1.png".
     */
    public static void start(Context context, String assetsPath) {
        Intent intent = new Intent(context, PuzzleGameActivity.class);
        // The key must match the one onCreate reads.
        intent.putExtra("assets_path", assetsPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Wired before the picture loads, so the back button works even when loading fails.
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        Bitmap picture;
        // try-with-resources closes the asset stream on both paths; decodeStream returns null for
        // data it cannot decode, so both failures end in the same check below.
        try (InputStream in = getAssets().open(getIntent().getStringExtra("assets_path"))) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            picture = null;
        }
        // Shows the toast and closes the screen before any of the board work, so that later code
        // never sees null tiles or a null board.
        if (picture == null) {
            showToast("图片加载失败");
            finish();
            return;
        }
        tiles = cut(picture);
        board = new PuzzleBoard(SIZE);
        board.shuffle(new Random());

        // Screen width minus 40 dp, split into SIZE cells; a screen 1080 px wide at density 3
        // loses 120 px, which gives 960 / 3 = 320 px per cell, plus 2 px of margin on each side.
        int cellSize = (getResources().getDisplayMetrics().widthPixels - AppUtils.dp2px(this, 40)) / SIZE;
        binding.glBoard.setColumnCount(SIZE);
        // The child index equals the cell number, which showBoard relies on through getChildAt.
        for (int cell = 0; cell < SIZE * SIZE; cell++) {
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = cellSize;
            params.height = cellSize;
            params.setMargins(2, 2, 2, 2);
            // The copy is effectively final, which the lambda needs; the loop variable is not.
            int index = cell;
            view.setOnClickListener(v -> onCellClick(index));
            binding.glBoard.addView(view, params);
        }
        showBoard();
    }

    /**
     * Cuts the centred square of the picture into SIZE x SIZE tiles, row by row.
     */
    private static Bitmap[] cut(Bitmap picture) {
        // Takes the largest centred square: a 1200 x 900 picture gives side 900, left 150 and top
        // 0.
        int side = Math.min(picture.getWidth(), picture.getHeight());
        int left = (picture.getWidth() - side) / 2;
        int top = (picture.getHeight() - side) / 2;
        // Integer division drops any leftover pixels at the right and bottom of the square.
        int tileSide = side / SIZE;
        Bitmap[] result = new Bitmap[SIZE * SIZE];
        for (int i = 0; i < result.length; i++) {
            // Tile i comes from column i % SIZE and row i / SIZE; in the 900-pixel example, tile 4
            // starts at (450, 300) with side 300.
            result[i] = Bitmap.createBitmap(picture, left + i % SIZE * tileSide,
                    top + i / SIZE * tileSide, tileSide, tileSide);
        }
        return result;
    }

    private void onCellClick(int cell) {
        // Once the board is solved every tap is ignored, so the selection cannot change any more.
        if (board.isSolved()) {
            return;
        }
        if (selected == -1) {
            selected = cell;
        } else {
            // A second tap on the same cell only clears the selection, with no swap; either way
            // the choice is reset.
            if (selected != cell) {
                board.swap(selected, cell);
            }
            selected = -1;
        }
        showBoard();
    }

    /**
     * Redraws every cell from the board and marks the selected one; the message is set only when
     * solved, and nothing in this class clears it.
     */
    private void showBoard() {
        for (int cell = 0; cell < SIZE * SIZE; cell++) {
            ImageView view = (ImageView) binding.glBoard.getChildAt(cell);
            view.setImageBitmap(tiles[board.getTile(cell)]);
            // Half alpha shows which cell was tapped first.
            view.setAlpha(cell == selected ? 0.5f : 1f);
        }
        if (board.isSolved()) {
            binding.tvMessage.setText("拼好了，真棒！");
        }
    }
}

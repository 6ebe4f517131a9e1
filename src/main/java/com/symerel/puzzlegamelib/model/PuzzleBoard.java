/*
 * Keeps a permutation of tile indices over the cells. shuffle mixes it, swap exchanges two cells
 * and isSolved checks whether it is back to the identity, which is the order the constructor
 * starts from.
 */
package com.symerel.puzzlegamelib.model;

import java.util.Random;

/**
 * The board of the swap puzzle: size x size cells, each holding one tile of the picture. Tile i
 * belongs in cell i (row-major); the player swaps two tiles at a time until every tile is home.
 */
public class PuzzleBoard {
    /**
     * Index is the cell and value is the home cell of the tile that lies there; the array always
     * holds each of 0 to size² - 1 exactly once.
     */
    private final int[] tiles;

    /**
     * Starts solved, with tile i in cell i.
     */
    public PuzzleBoard(int size) {
        tiles = new int[size * size];
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = i;
        }
    }

    /**
     * The tile (its home cell) that lies in this cell now.
     */
    public int getTile(int cell) {
        return tiles[cell];
    }

    /**
     * Mixes the tiles at random (Fisher-Yates) until the board is no longer solved. Any order can
     * be put back by swaps, so the result is always solvable.
     */
    public void shuffle(Random random) {
        // The whole pass is repeated whenever it happens to leave every tile home; the board needs
        // at least two cells, because with one cell every order is solved and the loop cannot end.
        do {
            for (int i = tiles.length - 1; i > 0; i--) {
                // nextInt(i + 1) can return i itself, so a tile may stay where it is.
                swap(i, random.nextInt(i + 1));
            }
        } while (isSolved());
    }

    /**
     * Exchanges the tiles of two cells.
     */
    public void swap(int cellA, int cellB) {
        // Swapping a cell with itself changes nothing; a cell outside 0 to size² - 1 throws
        // ArrayIndexOutOfBoundsException.
        int tile = tiles[cellA];
        tiles[cellA] = tiles[cellB];
        tiles[cellB] = tile;
    }

    /**
     * True when every tile lies in its home cell, that is, the picture is whole.
     */
    public boolean isSolved() {
        // Stops at the first cell whose tile is not home.
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i] != i) {
                return false;
            }
        }
        return true;
    }
}

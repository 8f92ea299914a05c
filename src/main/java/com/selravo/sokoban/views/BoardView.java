package com.selravo.sokoban.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.selravo.sokoban.R;

/**
 * BoardView is used in GameActivity
 * To hold the map of the level, move the man and draw it cell by cell
 */
public class BoardView extends View {

	// Kinds of cell, in the Sokoban text notation, and their tiles
	private static final String KINDS = "# $*.@+";
	/**
	 * Same order as KINDS: a char's index there picks its tile, e.g. '$' at 2 gives box_96.
	 */
	private static final int[] TILES_RES = new int[] {R.drawable.wall_96,
			R.drawable.floor_96, R.drawable.box_96, R.drawable.box_on_target_96,
			R.drawable.target_96, R.drawable.man_96, R.drawable.man_on_target_96};

	private final Drawable[] tiles = new Drawable[TILES_RES.length];
	private char[][] cells;
	private int manX;
	private int manY;

	public BoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		for (int i = 0; i < TILES_RES.length; i++) {
			tiles[i] = context.getResources().getDrawable(TILES_RES[i]);
		}
	}

	/**
	 * Load the map of a level
	 * @param map : rows separated by \n
	 */
	public void setMap(String map) {
		// Short rows are padded with floor to the widest row: a "####" row above "#  ###" becomes
		// "####  ".
		String[] rows = map.split("\n");
		int width = 0;
		for (String row : rows) {
			width = Math.max(width, row.length());
		}
		cells = new char[rows.length][width];
		for (int y = 0; y < rows.length; y++) {
			for (int x = 0; x < width; x++) {
				cells[y][x] = x < rows[y].length() ? rows[y].charAt(x) : ' ';
				// With several men on the map the last one read wins.
				if (cells[y][x] == '@' || cells[y][x] == '+') {
					manX = x;
					manY = y;
				}
			}
		}
		invalidate();
	}

	/**
	 * The map as it stands, rows separated by \n
	 */
	public String getMap() {
		StringBuilder map = new StringBuilder();
		for (char[] row : cells) {
			map.append(map.length() == 0 ? "" : "\n").append(row);
		}
		return map.toString();
	}

	/**
	 * Move the man one square, pushing the box in front of him if the square behind it is free
	 * @param dx : -1, 0 or 1
	 * @param dy : -1, 0 or 1
	 * @return true if he moved
	 */
	public boolean move(int dx, int dy) {
		int x = manX + dx;
		int y = manY + dy;
		char next = cellAt(x, y);
		// A box moves only onto floor or a goal; its old cell reverts to goal or floor before the
		// man steps there.
		if (next == '$' || next == '*') {
			char behind = cellAt(x + dx, y + dy);
			if (behind != ' ' && behind != '.') {
				return false;
			}
			cells[y + dy][x + dx] = behind == '.' ? '*' : '$';
			next = next == '*' ? '.' : ' ';
		} else if (next != ' ' && next != '.') {
			return false;
		}
		cells[y][x] = next == '.' ? '+' : '@';
		cells[manY][manX] = cells[manY][manX] == '+' ? '.' : ' ';
		manX = x;
		manY = y;
		invalidate();
		return true;
	}

	/**
	 * Every box on a goal ?
	 */
	public boolean isSolved() {
		return getMap().indexOf('$') < 0;
	}

	/**
	 * Cell of the map, a wall outside of it
	 */
	private char cellAt(int x, int y) {
		// Off the map reads as wall, so no move or push leaves the array.
		if (y < 0 || y >= cells.length || x < 0 || x >= cells[y].length) {
			return '#';
		}
		return cells[y][x];
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (cells == null) {
			return;
		}
		// Square tiles, the largest size fitting both ways: a 700 by 500 view and a 7 by 5 map
		// give 100.
		int size = Math.min(getWidth() / cells[0].length, getHeight() / cells.length);
		for (int y = 0; y < cells.length; y++) {
			for (int x = 0; x < cells[y].length; x++) {
				Drawable tile = tiles[KINDS.indexOf(cells[y][x])];
				tile.setBounds(x * size, y * size, (x + 1) * size, (y + 1) * size);
				tile.draw(canvas);
			}
		}
	}
}

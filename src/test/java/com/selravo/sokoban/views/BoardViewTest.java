package com.selravo.sokoban.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selravo.sokoban.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BoardViewTest extends AppTestCase {

	@Test
	public void wallsAndBoxesBlockTheManAndHePushesBoxesOntoAndOffGoals() {
		BoardView board = new BoardView(RuntimeEnvironment.getApplication(), null);
		// Man at column 1, row 1: a wall to his left, and below him a box with a wall behind it.
		String map = "#######\n#@$.$ #\n#$    #\n#######";
		board.setMap(map);
		assertFalse(board.move(-1, 0)); // wall
		assertFalse(board.move(0, 1)); // box against wall
		// Refused moves leave the map as it was.
		assertEquals(map, board.getMap());
		assertTrue(board.move(1, 0)); // box onto a goal
		assertEquals("#######\n# @*$ #\n#$    #\n#######", board.getMap());
		assertFalse(board.move(1, 0)); // box against box
		// Two boxes still sit off goals.
		assertFalse(board.isSolved());

		board.setMap("#####\n#@*.#\n#####");
		assertTrue(board.move(1, 0)); // box off a goal onto another, man on the goal
		assertEquals("#####\n# +*#\n#####", board.getMap());
		assertTrue(board.isSolved());
		assertTrue(board.move(-1, 0)); // man leaves the goal
		assertEquals("#####\n#@.*#\n#####", board.getMap());
	}
}

package com.selravo.sokoban.utils;

/**
 * Constants for the names of the pages
 */
public class ScreenNames {
  
	/**
	 * Page names as plain strings; each value must stay distinct.
	 */
	public static final String MAIN = "Main";
	public static final String GAME = "Game";
	public static final String LIST_LEVELS = "ListLevels";
	public static final String GRID = "Grid";
	
}

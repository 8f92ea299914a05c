package com.selravo.sokoban.model;

import java.util.Arrays;
import java.util.List;

/**
 * Maps of the levels, in the Sokoban text notation :
 * # wall, space floor, $ box, . goal, * box on goal, @ man, + man on goal
 */
public class Levels {

	/**
	 * One array of maps a set, in the order of the labels of the sets
	 */
	public static final List<String[]> levelMaps = Arrays.asList(
			new String[] { // Original
				"#####\n"
				+ "#@$.#\n"
				+ "#####",
				"#######\n"
				+ "#     #\n"
				+ "#.$ $.#\n"
				+ "#  @  #\n"
				+ "#######",
				"#######\n"
				+ "#.   .#\n"
				+ "# $#$ #\n"
				+ "#  @  #\n"
				+ "#######"
			},
			new String[] { // Mas Sasquatch
				"  ####\n"
				+ "###  #\n"
				+ "#.$  #\n"
				+ "#  $@#\n"
				+ "#.   #\n"
				+ "######",
				"#####\n"
				+ "#.  #\n"
				+ "#$$ #\n"
				+ "#.@ #\n"
				+ "#####",
				"######\n"
				+ "#@  .#\n"
				+ "# $# #\n"
				+ "#    #\n"
				+ "######"
			},
			new String[] { // Sasquatch III
				"#######\n"
				+ "#.  $ #\n"
				+ "# ##  #\n"
				+ "#   $.#\n"
				+ "#@    #\n"
				+ "#######",
				"#####\n"
				+ "# . #\n"
				+ "# $ #\n"
				+ "# @ #\n"
				+ "#####",
				"######\n"
				+ "#.  .#\n"
				+ "# $$ #\n"
				+ "#  # #\n"
				+ "#  @ #\n"
				+ "######"
			},
			new String[] { // Microban
				"####\n"
				+ "# .#\n"
				+ "#  ###\n"
				+ "#*@  #\n"
				+ "#  $ #\n"
				+ "#  ###\n"
				+ "####",
				"######\n"
				+ "#    #\n"
				+ "# #@ #\n"
				+ "# $* #\n"
				+ "# .* #\n"
				+ "#    #\n"
				+ "######",
				"#######\n"
				+ "#     #\n"
				+ "# .$. #\n"
				+ "# $@$ #\n"
				+ "#  .  #\n"
				+ "#######"
			},
			new String[] { // Sasquatch IV
				"#######\n"
				+ "#  .  #\n"
				+ "# #$# #\n"
				+ "#  @  #\n"
				+ "#######",
				"######\n"
				+ "#.   #\n"
				+ "#$## #\n"
				+ "# @  #\n"
				+ "######",
				"#######\n"
				+ "#. $ .#\n"
				+ "#  $  #\n"
				+ "#  @  #\n"
				+ "#######"
			});
}

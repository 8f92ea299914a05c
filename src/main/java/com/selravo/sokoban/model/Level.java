package com.selravo.sokoban.model;

import com.selravo.sokoban.utils.Util;

import java.io.Serializable;

/**
 * Entity used to store History Levels
 * 
 */
public class Level implements Serializable {
  
	/**
	 * Id
	 */
	public int id;

	/**
	 * Id Levels Data
	 */
	public int idSet;
	
	/**
	 * Level Name
	 */
	public String name;
	
	/**
	 * Best time
	 */
	public String time = Util.formatTime(Long.MAX_VALUE);
	
	/**
	 * Date time of last saving
	 */
	public String date;
	
	/**
	 * Done ?
	 */
	public boolean done;
	
}

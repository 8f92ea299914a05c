package com.selravo.sokoban.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selravo.sokoban.model.Level;

import java.util.HashMap;

/**
 * DatabaseHelper is used to manage all the SQLite DB
 *
 */
public class DatabaseHelper extends SQLiteOpenHelper {	 
    // Database Version
    private static final int DATABASE_VERSION = 1;
    
    // Database Name
    private static final String DATABASE_NAME = "sokoban_ss";
    
    // Table name
    private static final String LEVELS_TABLE = "levels";
    
    // Column names
    public static final String LEVEL_COLUMN = "level";
    public static final String LEVEL_SET_COLUMN = "level_set";
    public static final String NAME_COLUMN = "name";
    public static final String ENDED_COLUMN = "ended";
	public static final String TIME_COLUMN = "time";
	public static final String ENDED_DATE_COLUMN = "ended_date";
	
	// Instance for singleton
	private static DatabaseHelper sInstance;
	
	/**
	 * Synchronized so concurrent callers share one instance. Holding the application context keeps
	 * the singleton from retaining an activity.
	 */
	public synchronized static DatabaseHelper getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new DatabaseHelper(context.getApplicationContext());
		}
		return sInstance;
	}

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    /**
     * Creation table
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key is (level, level_set), so a level id only identifies a row within its set. The
        // readers below use SELECT * and fetch columns by index 0–5, so this column order must not
        // change.
        String CREATE_TABLE_LEVELS = "CREATE TABLE IF NOT EXISTS "
        		+ LEVELS_TABLE + " ("
                + LEVEL_COLUMN + " INTEGER, " 
                + LEVEL_SET_COLUMN + " INTEGER, " 
                + NAME_COLUMN + " TEXT, " 
                + ENDED_COLUMN + " TEXT, "
                + TIME_COLUMN + " TEXT, "
                + ENDED_DATE_COLUMN + " TEXT, " 
                + "PRIMARY KEY (" + LEVEL_COLUMN + ", " + LEVEL_SET_COLUMN + ")" + ")";
        db.execSQL(CREATE_TABLE_LEVELS);
    }
 
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so all saved progress is lost.
        db.execSQL("DROP TABLE IF EXISTS " + LEVELS_TABLE);
        onCreate(db);
    }
    
    /**
     * CRUD operations : insert or update a level in the Database
     * @param l : the level to insert
     */
    public void addLevel(Level l) {
    	// Upsert: updates an existing row, otherwise inserts one. A null level is ignored.
    	if (l != null) {
	    	if (existsLevel(l)){
		    	updateLevel(l);
	    	}else{
		    	insertLevel(l);
	    	}
    	}
    }
    
    /**
     * Test if the given level exists in the database
     * @param l : the level to check
     * @return boolean
     */
    public boolean existsLevel(Level l) {
    	boolean exists = false;
    	if (l != null) {
	    	SQLiteDatabase db = this.getReadableDatabase();
	    	
	        String existsQuery = "SELECT * FROM " + LEVELS_TABLE
	                + " WHERE " + LEVEL_COLUMN + " = " + l.id + " AND " + LEVEL_SET_COLUMN + " = " + l.idSet;
	        Cursor cursor = db.rawQuery(existsQuery, null);
	        int count = cursor.getCount();
	        cursor.close();
	        
	        exists = count > 0;
    	}
        return exists;
    }
    
    /**
     * CRUD operations : update a level in the Database
     * @param l : the level to update
     */
    public int updateLevel(Level l) {
    	// Returns -1 for a null level, otherwise the number of rows updated, which is 0 when none
    	// matched.
    	int res = -1;
    	if (l != null) {
			SQLiteDatabase db = this.getWritableDatabase();
			
			ContentValues values = new ContentValues();
			// Completion is stored as "O" or "N". Readers only test for "O", so any other value
			// reads as not done.
			values.put(ENDED_COLUMN, l.done ? "O" : "N");
			values.put(ENDED_DATE_COLUMN, l.date);
			values.put(NAME_COLUMN, l.name);
			values.put(TIME_COLUMN, l.time);
			
			res = db.update(LEVELS_TABLE, values, LEVEL_COLUMN + " = ? AND " + LEVEL_SET_COLUMN + " = ?", new String[] { String.valueOf(l.id), String.valueOf(l.idSet) });
    	}
		return res;
    }
    
    /**
     * CRUD operations : insert a level in the Database
     * @param l : the level to insert
     */
    public void insertLevel(Level l) {
    	if (l != null) {
	    	SQLiteDatabase db = this.getWritableDatabase();
	    	
	    	ContentValues values = new ContentValues();
	    	values.put(LEVEL_COLUMN, l.id);
	    	values.put(LEVEL_SET_COLUMN, l.idSet);
	    	values.put(ENDED_COLUMN, l.done ? "O" : "N");
	    	values.put(ENDED_DATE_COLUMN, l.date);
			values.put(NAME_COLUMN, l.name);
			values.put(TIME_COLUMN, l.time);
	
	        // Inserting Row
	        db.insert(LEVELS_TABLE, null, values);
	        db.close(); // Closing database connection
    	}
    }
 
    /**
     * CRUD operations : list all levels
     * For a level_set
     */
    public HashMap<Integer, Level> listLevelsForSet(int levelSet) {
    	// Keyed by level id. Ids cannot repeat here because the query fixes the set and the key
    	// covers both columns.
    	HashMap<Integer, Level> map = new HashMap<Integer, Level>();
    	
        String selectQuery = "SELECT * FROM " + LEVELS_TABLE + " WHERE " + LEVEL_SET_COLUMN + " = " + levelSet;
        
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        if (cursor != null && cursor.moveToFirst()) {
            do {
            	Level l = new Level();
            	l.id = cursor.getInt(0);
            	l.idSet = cursor.getInt(1);
            	l.name = cursor.getString(2);
            	l.done = "O".equals(cursor.getString(3));
            	l.time = cursor.getString(4);
            	l.date = cursor.getString(5);
            	map.put(l.id, l);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
        	cursor.close();
        }
        return map;
    }
    
    /**
     * CRUD operation : Get a level for specific levelSet
     * 
     * @param level : the level to get in the levelSet
     * @param levelSet : the set of levels
     * @return : the level
     */
    public Level levelForLevelSet(int level, int levelSet) {
    	// These defaults are returned when no row exists: name is the 1-based index and done is
    	// false.
    	Level l = new Level();
    	
    	l.id = level;
    	l.idSet = levelSet;
    	l.name = String.valueOf(level + 1);
    	
    	// Select query
    	String selectQuery = "SELECT * FROM " + LEVELS_TABLE + " WHERE " + LEVEL_SET_COLUMN + " = " + levelSet + " AND " + LEVEL_COLUMN + " = " + level;
        
    	// Execution of the query
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        // Test if we have a result
        if (cursor != null && cursor.moveToFirst()) {
        	l.id = cursor.getInt(0);
        	l.idSet = cursor.getInt(1);
        	l.name = cursor.getString(2);
        	l.done = "O".equals(cursor.getString(3));
        	l.time = cursor.getString(4);
        	l.date = cursor.getString(5);
        }
        if (cursor != null) {
        	cursor.close();
        }
        return l;
    }
    
    /**
     * For a set, get how many level have been done
     * @param levelSet : the set to process
     * @return number done
     */
    public int doneForLevelSet(int levelSet) {
    	SQLiteDatabase db = this.getReadableDatabase();
    	
        // Counts only rows marked "O" in the set. The result is 0 when the set has no rows.
        String countQuery = "SELECT count(*) FROM " + LEVELS_TABLE
                + " WHERE " + ENDED_COLUMN + " = 'O' AND " + LEVEL_SET_COLUMN + " = " + levelSet;
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = 0;
        if(cursor != null && cursor.moveToFirst()) {
        	cnt = cursor.getInt(0);
        	cursor.close();
        }        
        return cnt;
    }
}

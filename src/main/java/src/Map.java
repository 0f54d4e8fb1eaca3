/*
 * Supplies the level data as interface constants: direction codes, a checkerboard tiling grid,
 * twenty 8 by 8 grids of 0s and 1s built by static methods, and five rows of coordinates each for
 * the person, the enemy and the door. The grids are built once, during interface initialization,
 * and gathered into one array in which group g and variant v sit at index (g-1)*4 + (v-1). Within
 * a group the second grid is mostly the first moved left, and the fourth is mostly the third moved
 * up.
 */
package src;

public interface Map 
{
	/**
	 * Direction codes run from 0 to 4; the third column of DoorPosition holds 2 or 3, the values
	 * of Left and Right.
	 */
	final static int Up = 0;
	final static int Down = 1;
	final static int Left = 2;
	final static int Right = 3;
	final static int Stop = 4;
	/**
	 * Holds 1 where row plus column is even and 2 where it is odd, e.g. [0][0] is 1 and [0][1] is
	 * 2.
	 */
	final static int tiledMap[][] = 
	{
		{1, 2, 1, 2, 1, 2, 1, 2},
		{2, 1, 2, 1, 2, 1, 2, 1},
		{1, 2, 1, 2, 1, 2, 1, 2},
		{2, 1, 2, 1, 2, 1, 2, 1},
		{1, 2, 1, 2, 1, 2, 1, 2},
		{2, 1, 2, 1, 2, 1, 2, 1},
		{1, 2, 1, 2, 1, 2, 1, 2},
		{2, 1, 2, 1, 2, 1, 2, 1}
	};
	
	/**
	 * Interface field initializers run in textual order, so each mapNN is built before the map
	 * array below reads it; final fixes only the reference, and the row arrays stay writable.
	 */
	final static int map21[][] = buildMap21();
	final static int map22[][] = buildMap22();
	final static int map23[][] = buildMap23();
	final static int map24[][] = buildMap24();
	final static int map11[][] = buildMap11();
	final static int map12[][] = buildMap12();
	final static int map13[][] = buildMap13();
	final static int map14[][] = buildMap14();
	final static int map31[][] = buildMap31();
	final static int map32[][] = buildMap32();
	final static int map33[][] = buildMap33();
	final static int map34[][] = buildMap34();
	final static int map41[][] = buildMap41();
	final static int map42[][] = buildMap42();
	final static int map43[][] = buildMap43();
	final static int map44[][] = buildMap44();
	final static int map51[][] = buildMap51();
	final static int map52[][] = buildMap52();
	final static int map53[][] = buildMap53();
	final static int map54[][] = buildMap54();
	
	
	/**
	 * Ordered by name, not by the declaration order above: map11 to map14 fill indices 0 to 3 and
	 * map21 takes 4, so map23 is map[6] and map54 is map[19].
	 */
	final static int map[][][] = {map11, map12, map13, map14, map21, map22, map23, map24, map31, map32, map33, map34, map41, map42, map43, map44, map51, map52, map53, map54};
	
	/**
	 * These tables have five rows each, the same count as the groups of four grids; each pair is
	 * an x, y value.
	 */
	final static int PersonPosition[][] = {{237,381},{238,155},{283,200},{238,200},{238,110}};
	final static int EnemyPosition[][] = {{280,110},{192,428},{192,113},{237,248},{462,248}};
	/**
	 * The third value is 3 for x = 456, the start of column 7 (141 + 7*45), and 2 for x = 141,
	 * column 0; the y values 424, 154 and 289 are 109 plus 7, 1 and 4 cells of 45.
	 */
	final static int DoorPosition[][] = {{456,424, 3},{456,154, 3},{456,289, 3},{141,289, 2},{456,424, 3}};
	
	 /**
	  * Each builder allocates a new int[8][] and fills it with eight fresh 8-element rows, so no
	  * two calls share arrays; the field initializers above call each builder once.
	  */
	 static int[][] buildMap21() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {0,1,0,0,1,0,0,0};
		grid[1] = row1;
		int row2[] = {0,0,0,1,0,0,1,0};
		grid[2] = row2;
		int row3[] = {0,0,0,0,0,0,0,0};
		grid[3] = row3;
		int row4[] = {0,1,0,0,0,0,1,0};
		grid[4] = row4;
		int row5[] = {0,0,0,0,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,0,1,1,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	
	 /**
	  * Matches buildMap21 moved left one column, with a 0 shifted into column 7, except for an
	  * extra 1 at row 4, column 3.
	  */
	 static int[][] buildMap22() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {1,0,0,1,0,0,0,0};
		grid[1] = row1;
		int row2[] = {0,0,1,0,0,1,0,0};
		grid[2] = row2;
		int row3[] = {0,0,0,0,0,0,0,0};
		grid[3] = row3;
		int row4[] = {1,0,0,1,0,1,0,0};
		grid[4] = row4;
		int row5[] = {0,0,0,0,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,1,1,0,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	 /**
	  * Source grid for the upward shift in buildMap24; its row 0 is all 0.
	  */
	 static int[][] buildMap23() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {0,1,0,1,0,0,0,1};
		grid[1] = row1;
		int row2[] = {0,0,0,0,0,1,0,1};
		grid[2] = row2;
		int row3[] = {0,0,0,0,0,0,0,0};
		grid[3] = row3;
		int row4[] = {1,0,1,1,0,0,1,0};
		grid[4] = row4;
		int row5[] = {0,0,0,0,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,1,0,1,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,1,0};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Matches buildMap23 moved up one row with row 7 all 0, except that row 5 also has a 1 at
	 * column 6; static interface methods are public whether or not the modifier is written.
	 */
	public static int[][] buildMap24() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,1,0,1,0,0,0,1};
		grid[0] = row0;
		int row1[] = {0,0,0,0,0,1,0,1};
		grid[1] = row1;
		int row2[] = {0,0,0,0,0,0,0,0};
		grid[2] = row2;
		int row3[] = {1,0,1,1,0,0,1,0};
		grid[3] = row3;
		int row4[] = {0,0,0,0,0,0,0,0};
		grid[4] = row4;
		int row5[] = {0,1,0,1,0,0,1,0};
		grid[5] = row5;
		int row6[] = {0,0,0,0,0,0,1,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	
	/**
	 * First grid of group 1, stored at map[0]; its column 0 is all 0, so the left shift in
	 * buildMap12 keeps every 1.
	 */
	public static int[][] buildMap11() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {0,0,1,0,1,1,0,0};
		grid[1] = row1;
		int row2[] = {0,0,0,0,0,0,0,0};
		grid[2] = row2;
		int row3[] = {0,0,1,0,0,0,1,1};
		grid[3] = row3;
		int row4[] = {0,1,0,0,1,1,0,1};
		grid[4] = row4;
		int row5[] = {0,0,0,1,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,0,0,0,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Cell [r][c] here equals buildMap11's [r][c+1], and column 7 is all 0.
	 */
	public static int[][] buildMap12() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {0,1,0,1,1,0,0,0};
		grid[1] = row1;
		int row2[] = {0,0,0,0,0,0,0,0};
		grid[2] = row2;
		int row3[] = {0,1,0,0,0,1,1,0};
		grid[3] = row3;
		int row4[] = {1,0,0,1,1,0,1,0};
		grid[4] = row4;
		int row5[] = {0,0,1,0,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,0,0,0,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Its rows 1 to 7 become rows 0 to 6 of buildMap14.
	 */
	public static int[][] buildMap13() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {1,1,0,1,1,0,0,1};
		grid[1] = row1;
		int row2[] = {0,0,1,0,0,0,0,0};
		grid[2] = row2;
		int row3[] = {0,0,1,0,0,0,0,1};
		grid[3] = row3;
		int row4[] = {0,0,1,1,0,1,0,0};
		grid[4] = row4;
		int row5[] = {1,0,0,0,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,0,0,0,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,1,0,1,1,0,0,1};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Row r here is buildMap13's row r+1 and row 7 is all 0, so map[3] is map[2] moved up one row.
	 */
	public static int[][] buildMap14() 
	{
		int grid[][] = new int[8][];
		int row0[] = {1,1,0,1,1,0,0,1};
		grid[0] = row0;
		int row1[] = {0,0,1,0,0,0,0,0};
		grid[1] = row1;
		int row2[] = {0,0,1,0,0,0,0,1};
		grid[2] = row2;
		int row3[] = {0,0,1,1,0,1,0,0};
		grid[3] = row3;
		int row4[] = {1,0,0,0,0,0,0,0};
		grid[4] = row4;
		int row5[] = {0,0,0,0,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,1,0,1,1,0,0,1};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	
	/**
	 * Group 3 source for the column shift in buildMap32; its column 0 is all 0, so nothing is
	 * lost.
	 */
	public static int[][] buildMap31() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {0,0,1,0,0,0,0,0};
		grid[1] = row1;
		int row2[] = {0,0,0,0,0,1,0,0};
		grid[2] = row2;
		int row3[] = {0,0,1,0,0,0,0,0};
		grid[3] = row3;
		int row4[] = {0,0,1,1,0,0,0,0};
		grid[4] = row4;
		int row5[] = {0,0,0,0,1,0,0,0};
		grid[5] = row5;
		int row6[] = {0,0,0,0,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Equals buildMap31 with every 1 moved one column left, e.g. row 2's 1 at column 5 lands at
	 * column 4.
	 */
	public static int[][] buildMap32() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {0,1,0,0,0,0,0,0};
		grid[1] = row1;
		int row2[] = {0,0,0,0,1,0,0,0};
		grid[2] = row2;
		int row3[] = {0,1,0,0,0,0,0,0};
		grid[3] = row3;
		int row4[] = {0,1,1,0,0,0,0,0};
		grid[4] = row4;
		int row5[] = {0,0,0,1,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,0,0,0,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Group 3 source for buildMap34; row 0 is all 0, so the upward shift drops nothing.
	 */
	public static int[][] buildMap33() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {0,0,0,1,0,1,0,0};
		grid[1] = row1;
		int row2[] = {0,0,0,0,0,1,0,0};
		grid[2] = row2;
		int row3[] = {0,1,0,1,0,1,0,0};
		grid[3] = row3;
		int row4[] = {0,0,0,0,1,0,0,1};
		grid[4] = row4;
		int row5[] = {0,0,0,1,0,0,0,1};
		grid[5] = row5;
		int row6[] = {0,0,0,0,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,1,0,1,0,0,1,0};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Rows 0 to 6 copy buildMap33's rows 1 to 7 exactly, and row 7 is all 0.
	 */
	public static int[][] buildMap34() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,1,0,1,0,0};
		grid[0] = row0;
		int row1[] = {0,0,0,0,0,1,0,0};
		grid[1] = row1;
		int row2[] = {0,1,0,1,0,1,0,0};
		grid[2] = row2;
		int row3[] = {0,0,0,0,1,0,0,1};
		grid[3] = row3;
		int row4[] = {0,0,0,1,0,0,0,1};
		grid[4] = row4;
		int row5[] = {0,0,0,0,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,1,0,1,0,0,1,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	
	/**
	 * First grid of group 4, at map[12]; column 0 is all 0, so the left shift in buildMap42 keeps
	 * every 1.
	 */
	public static int[][] buildMap41() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {0,0,1,0,1,1,0,0};
		grid[1] = row1;
		int row2[] = {0,0,0,0,0,0,0,0};
		grid[2] = row2;
		int row3[] = {0,0,1,0,1,0,0,0};
		grid[3] = row3;
		int row4[] = {0,0,1,0,1,1,0,0};
		grid[4] = row4;
		int row5[] = {0,0,0,1,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,0,1,1,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,1,0,0};
		grid[7] = row7;
		return grid;
	}
	
	/**
	 * Equals buildMap41 moved left one column, e.g. row 7's 1 moves from column 5 to column 4.
	 */
	public static int[][] buildMap42() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {0,1,0,1,1,0,0,0};
		grid[1] = row1;
		int row2[] = {0,0,0,0,0,0,0,0};
		grid[2] = row2;
		int row3[] = {0,1,0,1,0,0,0,0};
		grid[3] = row3;
		int row4[] = {0,1,0,1,1,0,0,0};
		grid[4] = row4;
		int row5[] = {0,0,1,0,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,1,1,0,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,1,0,0,0};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Row 0 is all 0, so moving the rows up in buildMap44 keeps every 1.
	 */
	public static int[][] buildMap43() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {1,0,0,0,0,0,0,0};
		grid[1] = row1;
		int row2[] = {1,1,0,1,0,1,0,1};
		grid[2] = row2;
		int row3[] = {0,0,0,1,0,0,0,0};
		grid[3] = row3;
		int row4[] = {1,1,0,0,0,0,0,0};
		grid[4] = row4;
		int row5[] = {1,0,0,0,0,1,0,0};
		grid[5] = row5;
		int row6[] = {0,0,0,0,0,0,0,0};
		grid[6] = row6;
		int row7[] = {1,1,0,0,0,1,0,0};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Row r equals buildMap43's row r+1 for r from 0 to 6, and row 7 is all 0; stored at map[15].
	 */
	public static int[][] buildMap44() 
	{
		int grid[][] = new int[8][];
		int row0[] = {1,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {1,1,0,1,0,1,0,1};
		grid[1] = row1;
		int row2[] = {0,0,0,1,0,0,0,0};
		grid[2] = row2;
		int row3[] = {1,1,0,0,0,0,0,0};
		grid[3] = row3;
		int row4[] = {1,0,0,0,0,1,0,0};
		grid[4] = row4;
		int row5[] = {0,0,0,0,0,0,0,0};
		grid[5] = row5;
		int row6[] = {1,1,0,0,0,1,0,0};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	
	/**
	 * First grid of group 5, at map[16]; its column 0 is all 0.
	 */
	public static int[][] buildMap51() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,1,0,0,0};
		grid[0] = row0;
		int row1[] = {0,0,0,1,1,1,0,0};
		grid[1] = row1;
		int row2[] = {0,0,1,1,0,1,0,1};
		grid[2] = row2;
		int row3[] = {0,0,0,0,0,0,1,0};
		grid[3] = row3;
		int row4[] = {0,1,0,0,0,0,0,1};
		grid[4] = row4;
		int row5[] = {0,0,0,0,0,0,1,0};
		grid[5] = row5;
		int row6[] = {0,0,0,0,1,0,1,0};
		grid[6] = row6;
		int row7[] = {0,0,1,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Equals buildMap51 moved left one column, e.g. row 2 {0,0,1,1,0,1,0,1} becomes
	 * {0,1,1,0,1,0,1,0}.
	 */
	public static int[][] buildMap52() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,1,0,0,0,0};
		grid[0] = row0;
		int row1[] = {0,0,1,1,1,0,0,0};
		grid[1] = row1;
		int row2[] = {0,1,1,0,1,0,1,0};
		grid[2] = row2;
		int row3[] = {0,0,0,0,0,1,0,0};
		grid[3] = row3;
		int row4[] = {1,0,0,0,0,0,1,0};
		grid[4] = row4;
		int row5[] = {0,0,0,0,0,1,0,0};
		grid[5] = row5;
		int row6[] = {0,0,0,1,0,1,0,0};
		grid[6] = row6;
		int row7[] = {0,1,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Row 0 is all 0, so the shift in buildMap54 loses no cell.
	 */
	public static int[][] buildMap53() 
	{
		int grid[][] = new int[8][];
		int row0[] = {0,0,0,0,0,0,0,0};
		grid[0] = row0;
		int row1[] = {1,1,0,0,0,0,1,1};
		grid[1] = row1;
		int row2[] = {1,1,0,0,0,0,0,0};
		grid[2] = row2;
		int row3[] = {0,0,0,0,0,0,1,0};
		grid[3] = row3;
		int row4[] = {0,1,1,1,0,0,0,0};
		grid[4] = row4;
		int row5[] = {0,1,0,0,0,0,1,0};
		grid[5] = row5;
		int row6[] = {1,0,0,1,0,0,0,0};
		grid[6] = row6;
		int row7[] = {0,1,0,0,0,0,0,1};
		grid[7] = row7;
		return grid;
	}
	/**
	 * Last grid, map[19]: buildMap53 moved up one row, with row 7 all 0.
	 */
	public static int[][] buildMap54() 
	{
		int grid[][] = new int[8][];
		int row0[] = {1,1,0,0,0,0,1,1};
		grid[0] = row0;
		int row1[] = {1,1,0,0,0,0,0,0};
		grid[1] = row1;
		int row2[] = {0,0,0,0,0,0,1,0};
		grid[2] = row2;
		int row3[] = {0,1,1,1,0,0,0,0};
		grid[3] = row3;
		int row4[] = {0,1,0,0,0,0,1,0};
		grid[4] = row4;
		int row5[] = {1,0,0,1,0,0,0,0};
		grid[5] = row5;
		int row6[] = {0,1,0,0,0,0,0,1};
		grid[6] = row6;
		int row7[] = {0,0,0,0,0,0,0,0};
		grid[7] = row7;
		return grid;
	}
	
}

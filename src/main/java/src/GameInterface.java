/*
 * Collects the game's shared constants: grid and wall sizes in pixels, the map's screen origin,
 * the window size, numbered game-state codes and image resource paths.
 */
package src;

public interface GameInterface
{
	final static int gridWidth = 45;  		                //格子大小
	final static int gridHeight = 45;
	final static int obstacleWidth = 5;	    // 墙壁宽
	final static int obstacleHeight = 13;	// 墙壁高
	/**
	 * With 45-pixel cells, the eighth column of an 8-wide grid starts at 141 + 7*45 = 456.
	 */
	final static int mapOriginCoordinateX = 141;	//地图原点坐标
	final static int mapOriginCoordinateY = 109;	 //设置窗口的尺寸
	final static int shutterWidth = 16;
	final static int SCREEN_WIDTH = 640;
	/**
	 * Evaluates to 526.
	 */
	final static int SCREEN_HEIGHT = 522+4;
	//游戏管理器的静态量 
    final static int GS_Logo = 0;
    /**
     * The state codes run from 0 to 11, each value used once.
     */
    final static int GS_MainMenu = 1;
    final static int GS_MainMenuSign = 2;
    final static int GS_GameBgImg = 3;
    final static int GS_Game = 4;
    final static int GS_Help = 5;
    final static int GS_About = 6;
    final static int GS_GameOver = 7;
    final static int GS_GamePass = 8;
    final static int GS_Setting = 9;
    final static int GS_SHUTTER = 10;
    final static int GS_GameExit = 11;
    //各个游戏界面图片的资源名称
	String IMAGE_WALL = "/walls.png";
	String IMAGE_GIRL = "/ren.png";
	String IMAGE_ENEMY = "/enemy.png";
	String IMAGE_FLOOR = "/floor1.png";
	String IMAGE_BGIMG = "/bgImg.png";
	String IMAGE_INDEX = "/index.png";
	String IMAGE_MENU1 = "/menu1.png";
	String IMAGE_MENU2 = "/menu2.png";
	String IMAGE_MENU3 = "/menu3.png";
	String IMAGE_LOGO = "/Logo.png";
	String IMAGE_LOGO1= "/logo1.png";
	String IMAGE_DOOR = "/door.png";
	String IMAGE_PASS = "/gamepass.png";
	String IMAGE_OVER = "/gameover.png";
	String IMAGE_TOP = "/top.png";
	String IMAGE_ABOUT = "/about.png";
	String IMAGE_HELP = "/help.png";
	String IMAGE_WIN = "/gamewin.png";
}

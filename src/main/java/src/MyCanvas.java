/*
 * Runs a small grid-chase game on a full-screen GameCanvas. A thread started in the constructor
 * loops in run over the GameState state machine: it calls paint, which sends each state to its own
 * draw method, then flushes the off-screen buffer. keyPressed runs on the event thread and changes
 * the menu row, the state and the girl's direction. During play each frame reloads the sprites,
 * draws the floor, door, girl, enemy and walls, and moves the actors: the girl moves one cell,
 * then the enemy chases her for up to two cells, with isBlock reading four per-level wall arrays.
 * goTimes, girlSteps, enemySteps and isEnemyTurn are shared by the movement methods and keyPressed
 * to keep that turn order, and a shutter transition leads to the game-over or level-pass screen.
 */
package src;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.TiledLayer;

/**
 * Names this class doesn't declare, such as GS_Logo, Up, Stop, gridWidth, map and DoorPosition,
 * come from Map or GameInterface. The all-caps UP, DOWN, LEFT, RIGHT and FIRE that keyPressed
 * compares with game actions are Canvas constants.
 */
public class MyCanvas extends GameCanvas implements Runnable,Map,GameInterface{

    Thread thread;
    MyMidlet mid;
    Character wall;
    Character girl;
    Character enemy;
    Character door;
    private Image imgMap, imgWall, imgGirl, imgEnemy;
    private Image imgLogo, imglogo1, imgTop, imgMenu1, imgMenu2, imgMenu3, bgImg, imgDoor, imgPass, imgOver, imgIndex, imgHelp, imgAbout;
    TiledLayer mapLayer;
    boolean whereShutterGoesTo;
    /**
     * True while the enemy is partway through a one-cell move. EnemyGo picks a new direction only
     * when it is false, and keyPressed ignores arrow keys while it is true.
     */
    boolean isEnemyTurn;
    /**
     * Per-cell wall flags where 1 means a wall. initialGame replaces all four arrays with the
     * current level's. Per isBlock, map1 blocks moves to the left, map2 to the right, map3 upward
     * and map4 downward.
     */
    int[][] map1 = new int[6][6];
    int[][] map2 = new int[6][6];
    int[][] map3 = new int[6][6];
    int[][] map4 = new int[6][6];
    /**
     * Written by keyPressed on the event thread and read by the loop in run on its own thread;
     * volatile makes each thread see the other's latest value.
     */
    volatile int GameState;//游戏状态机
    int GameLevel;//关卡标识
    /**
     * Frame counter. drawLogo increments it and then resets it; drawGamePass uses it to time how
     * long the pass screen stays up.
     */
    int LogoTime;

    /**
     * Turn phase. 2 means the enemy is idle and the girl may move. GirlGo sets 0 when the girl
     * finishes a cell. EnemyGo sets 1 after the enemy's first cell, and 2 after its second cell or
     * when it cannot move.
     */
    int goTimes;//人和蓝精灵移动次数
    int girlSteps;//女孩移动步数
    /**
     * Counts the enemy's 5-px steps: 9 per cell and at most 18 in one enemy turn.
     */
    int enemySteps;//蓝精灵移动步数

    /**
     * Selected menu row, from 0 to 4. drawMenuSign moves the highlight down 40 px per row, and
     * FIRE in keyPressed acts on it.
     */
    int menuIndex;
    /**
     * run repaints the game and the help and about screens only while this is true. Keys set it,
     * and EnemyGo clears it when the enemy's turn ends, so the board stays still until the next
     * key.
     */
    volatile boolean isRepaint;

    Graphics g;

    /**
     * super(false) keeps key events flowing to keyPressed. getGraphics returns the off-screen
     * buffer that every draw method writes to and flushGraphics shows. The thread starts last, so
     * all fields are already set when run begins.
     */
    public MyCanvas(MyMidlet mid){
    	super(false);
        this.mid=mid;
        wall = new Character();//墙类
        girl= new Character();//精灵类
        enemy= new Character();//蓝精灵类
        door = new Character();//门类  
    	this.setFullScreenMode(true);
    	//初始化
    	whereShutterGoesTo=false;//T For gameover,F For gamepass
    	isRepaint=true;
        GameState=GS_Logo;
        LogoTime=0;
        menuIndex=0;
        
        g=this.getGraphics();
    	thread=new Thread(this);
    	thread.start();
    }

    /**
     * Draws the current state into the buffer. Only drawLogo and drawGameOver flush it themselves;
     * run flushes after every other case.
     */
    public void paint(){
    	switch(GameState){
    		case GS_Logo:
    			drawLogo();
    		    break;
    		case GS_MainMenu:
    			drawMenu();
    			isRepaint=true;
    			break;
    		case GS_MainMenuSign:
    			drawMenuSign();
    			isRepaint=true;
    			break;
    		case GS_GameBgImg:
    			drawBack();
    			isRepaint=true;
                break;
    		case GS_Game:
    			// Each game frame drops and reloads the sprite images through initImg before
    			// drawing.
    			System.gc();
    			initImg();
    			drawMap();
                drawDoor();
                // The girl is drawn at her position before GirlGo advances it, so her sprite shows
                // the previous step's position. The enemy is moved first and drawn after, and the
                // walls are drawn last so they overlap both sprites.
                drawGirl();
                GirlGo();
                // EnemyGo runs only in the enemy's phase: after GirlGo sets goTimes to 0 and until
                // EnemyGo sets it back to 2.
                if (goTimes < 2){
                    EnemyGo();
                }
                drawEnemy();
                drawWall();
               break;
    		case GS_Help:
    			drawHelp();
                break;
    		case GS_About:
    			drawAbout();
    			break;
    		case GS_GameOver:
    			drawGameOver();
    			break;
    		case GS_GamePass:
    			drawGamePass();
    			break;
    		case GS_SHUTTER:
    			drawShutterSplash();
    			isRepaint=true;
    			break;
    		case GS_GameExit:
    			drawGameExit();
                break;
            default:
                break;
        }
    }
     
    /**
     * Returns the image, or null after printing the stack trace if createImage throws, for example
     * when the resource is missing or can't be decoded.
     */
    public static Image loadImage(String imgName){
        try {
        return Image.createImage(imgName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Drops the game-screen images so the following System.gc can reclaim them. The two menu
     * variants below do the same for their own subsets.
     */
    public void outGameImg() {
        imgMap = null;
        imgWall = null;
        imgGirl = null;
        imgEnemy = null;
        bgImg = null;
        imgDoor = null;
        System.gc();
    }
    
    public void outMenuImg(){
    	imgTop = null;
        bgImg = null;
        imgMenu1= null;
        System.gc();
    }
    
    public void outMenuImgSign(){
    	imgMenu2= null;
        imgMenu3 = null;
        System.gc();
    }
    
    /**
     * Releases the previous game images before loading new ones, so two sets are not held at once.
     * paint calls this on every game frame.
     */
    public void initImg(){
        outGameImg();
    	imgMap = loadImage(IMAGE_FLOOR);
    	imgWall = loadImage(IMAGE_WALL);
        imgGirl = loadImage(IMAGE_GIRL);
        imgEnemy = loadImage(IMAGE_ENEMY);
        imgDoor = loadImage(IMAGE_DOOR);
    }
          
    /**
     * Frees every image group and then calls mid.exit. keyPressed calls it directly for menu row
     * 4, and paint calls it for GS_GameExit.
     */
    public void drawGameExit(){
       outMenuImgSign();
       outMenuImg();
       outGameImg();
       mid.exit();
    }
    
    /**
     * Drawn once from run's GS_GameBgImg case, after which run frees the menu images and switches
     * to GS_Game. The black rectangle clears the board area, and the game frames paint the map
     * over it.
     */
    public void drawBack(){
    	outMenuImg();
    	imgTop=null;
    	System.gc();
    	bgImg = loadImage(IMAGE_BGIMG);
    	imgTop = loadImage(IMAGE_TOP);
        g.drawImage(bgImg, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgTop, 213, 5, Graphics.TOP | Graphics.LEFT);
        g.setColor(0,0,0);//绘制游戏顶板
        g.fillRect(135, 102, 372, 374);
    }

    /**
     * Loads the three logo images only when all three are null. It then draws and flushes, blocks
     * the run thread for 2 s, frees the images and sets GS_MainMenu, so run's GS_Logo case
     * executes once.
     */
    public void drawLogo(){
        LogoTime++;
    	if(imgLogo == null && imgIndex == null && imglogo1 == null){//未初始化Logo
    		imglogo1 = loadImage(IMAGE_LOGO1);
    		imgLogo = loadImage(IMAGE_LOGO);
    		imgIndex = loadImage(IMAGE_INDEX);
    	}
    	System.gc();//清理旧内存
    	g.setColor(0,0,0);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.drawImage(imgLogo, 27, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgIndex, 169, 248, 0);
        g.drawImage(imglogo1, 265, 465, 0);
        this.flushGraphics();
        try{
            Thread.sleep(2000);
        }catch (Exception e) {
            e.printStackTrace();
        }
        //停留2秒
        //初始化值
        imgLogo=null;
        imgIndex=null;
        imglogo1 = null;
        System.gc();
        LogoTime=0;
        GameState=GS_MainMenu;

    }
    
    /**
     * Drawn once each time GS_MainMenu is entered. run then switches to GS_MainMenuSign, whose
     * drawMenuSign overlays the option panel and highlight on this background.
     */
    public void drawMenu() {//绘制菜单
        outMenuImg();
        bgImg = loadImage(IMAGE_BGIMG);
        imgIndex = loadImage(IMAGE_INDEX);
        imgMenu1 = loadImage(IMAGE_MENU1);
        g.drawImage(bgImg, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgIndex, 168, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgMenu1, 272, 248, 0);
    }
    
    /**
     * Draws the panel imgMenu3 and then the highlight imgMenu2 over the selected row. For example,
     * menuIndex 2 puts the highlight at y = 248 + 2*40 = 328.
     */
    public void drawMenuSign(){
    	outMenuImgSign();
        imgMenu2= loadImage(IMAGE_MENU2);
        imgMenu3= loadImage(IMAGE_MENU3);
        g.drawImage(imgMenu3, 237, 248, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgMenu2, 237, 248+menuIndex*40, Graphics.TOP | Graphics.LEFT);
    }
    
    public void drawMap(){//创建游戏地图
        // 8 x 8 cells of 45 px give a 360 x 360 board. setCell takes the column first, hence (j,
        // i) for tiledMap[i][j].
        mapLayer = new TiledLayer(8, 8, imgMap, gridWidth, gridHeight);
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                mapLayer.setCell(j, i, tiledMap[i][j]);
            }
        }
        // Places the layer's top-left corner at the same map origin that isBlock subtracts when it
        // turns pixels into cells.
        mapLayer.move(mapOriginCoordinateX, mapOriginCoordinateY);
        mapLayer.paint(g);
    }

    /**
     * Draws the walls cell by cell from the four flag arrays. map3 and map1 pieces sit at the
     * cell's top-left corner, offset by the obstacle size. map4 pieces are shifted down one
     * gridHeight to the cell's lower edge, and map2 pieces are shifted right one gridWidth. The
     * map3 and map4 pieces use WallMode row 1; the map1 and map2 pieces use row 0.
     */
    public void drawWall(){//绘制地图中的墙壁
        for (int i=0;i<8;i++){
            for (int j=0;j<8;j++){
                if (map4[i][j] == 1) {
                    setClipImg(imgWall, j * gridWidth + mapOriginCoordinateX - obstacleWidth, i * gridHeight + mapOriginCoordinateY + gridHeight - obstacleHeight, wall.WallMode[1][0], wall.WallMode[1][1], wall.WallMode[1][2], wall.WallMode[1][3]);
                }
                if (map3[i][j] == 1) {
                    setClipImg(imgWall, j * gridWidth + mapOriginCoordinateX - obstacleWidth, i * gridHeight + mapOriginCoordinateY - obstacleHeight, wall.WallMode[1][0], wall.WallMode[1][1], wall.WallMode[1][2], wall.WallMode[1][3]);
                }
                if (map1[i][j] == 1) {
                    setClipImg(imgWall, j * gridWidth + mapOriginCoordinateX - obstacleWidth, i * gridHeight + mapOriginCoordinateY - obstacleHeight, wall.WallMode[0][0], wall.WallMode[0][1], wall.WallMode[0][2], wall.WallMode[0][3]);
                }
                if (map2[i][j] == 1) {
                    setClipImg(imgWall, j * gridWidth + mapOriginCoordinateX + gridWidth - obstacleWidth, i * gridHeight + mapOriginCoordinateY - 12, wall.WallMode[0][0], wall.WallMode[0][1], wall.WallMode[0][2], wall.WallMode[0][3]);
                }
            }
        }
    }
    
    /**
     * Clears the previous references, then loads and draws the about page. run draws it once per
     * isRepaint, and FIRE returns to the main menu.
     */
    private void drawAbout(){
        bgImg = null;
        imgIndex=null;
        imgAbout = null;
        imgMenu1=null;
        imgMenu2=null;
        imgMenu3=null;
        System.gc();
        bgImg = loadImage(IMAGE_BGIMG);
        imgIndex = loadImage(IMAGE_INDEX);
        imgAbout = loadImage(IMAGE_ABOUT);
        g.drawImage(bgImg, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgIndex, 168, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgAbout, 75, 222, 0);
    }
    
    /**
     * Same pattern as drawAbout, with the help image at x = 165. It is drawn once, and FIRE
     * returns to GS_MainMenu.
     */
    private void drawHelp(){
        imgHelp = null;
        imgMenu1=null;
        imgMenu2=null;
        imgMenu3=null;
        System.gc();
        bgImg = loadImage(IMAGE_BGIMG);
        imgIndex = loadImage(IMAGE_INDEX);
        imgHelp = loadImage(IMAGE_HELP);
        g.drawImage(bgImg, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgIndex, 168, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgHelp, 165, 222, 0);
    }

    private void drawGamePass(){//绘制游戏通关界面
        imgPass = null;
        System.gc();
        outGameImg();
        LogoTime++;
        // Calls 1 to 9 show the pass image and the tenth moves on. Run sleeps 200 ms before each
        // call, so the screen holds about 2 s, as the game-over screen does.
        if (LogoTime < 10) {
            if (GameLevel != DoorPosition.length) {//不是最后一关
                imgPass = loadImage(IMAGE_PASS);
                g.drawImage(imgPass, 0, 0, Graphics.TOP | Graphics.LEFT);
            }
            else {//游戏通关
                imgPass = loadImage(IMAGE_PASS);
                g.drawImage(imgPass, 0, 0, Graphics.TOP | Graphics.LEFT);
            }
        }
        else {
            // DoorPosition has one row per level, so its length is the number of levels. For
            // example, with 3 rows, passing level 3 returns to the main menu, while passing level
            // 2 loads level 3 and goes through GS_GameBgImg.
            if (GameLevel == DoorPosition.length) {//游戏通关
                GameState = GS_MainMenu;
                LogoTime = 0;
                imgPass = null;
                System.gc();
            }
            else {
                LogoTime = 0;
                GameState = GS_GameBgImg;
                GameLevel++;
                initialGame();
                imgPass = null;
                System.gc();
            }
        }
        isRepaint=true;
    }

    /**
     * Clears the screen, shows the logo and game-over image, flushes, and blocks the run thread
     * for 2 s. It then frees the images and sets GS_MainMenu, so run's GS_GameOver case runs once
     * per loss.
     */
    private void drawGameOver(){//绘制游戏结束界面
    	 imgOver = null;
         imgLogo = null;
         System.gc();
         imgLogo = loadImage(IMAGE_LOGO);
         imgOver = loadImage(IMAGE_OVER);
         g.setColor(0, 0, 0);
         g.fillRect(0, 0, this.getWidth(), this.getHeight());
         g.drawImage(imgLogo, 27, 0, Graphics.TOP | Graphics.LEFT);
         g.drawImage(imgOver, 110, 270, Graphics.TOP | Graphics.LEFT);
         this.flushGraphics();
         try {
        	 Thread.sleep(2000);
         } catch (Exception e) {
        	 e.printStackTrace();
         }
         imgOver=null;
         imgLogo = null;
         System.gc();//清理旧内存
         LogoTime=0;
         GameState=GS_MainMenu;
         isRepaint=true;
    }
    
    /**
     * Shows one sprite frame from a sheet. The clip is the destination rectangle, and the whole
     * sheet is drawn offset by (Clipx, Clipy) so that only that sub-rectangle falls inside the
     * clip. The clip is then reset to the full screen. Example: a 40x50 frame at sheet (40, 0)
     * drawn at (200, 150) puts the sheet's origin at (160, 150).
     */
    public void setClipImg(Image img, int x, int y, int Clipx, int Clipy, int width, int height) {// 局部解决裁剪绘制图片
        g.setClip(x, y, width, height);
        g.drawImage(img, x - Clipx, y - Clipy, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, this.getWidth(), this.getHeight());
    }
    
    public void drawDoor() {
        // 绘制门
        switch (door.Direction) {
            case 0:// 朝下
                setClipImg(imgDoor, door.PositionX, door.PositionY, door.DoorMode[2][0],
                        door.DoorMode[2][1], door.DoorMode[2][2], door.DoorMode[2][3]);
                break;
            case 1:// 朝左
                setClipImg(imgDoor, door.PositionX, door.PositionY, door.DoorMode[0][0],
                        door.DoorMode[0][1], door.DoorMode[0][2], door.DoorMode[0][3]);
                break;
            case 2:// 朝上
                setClipImg(imgDoor, door.PositionX, door.PositionY, door.DoorMode[1][0],
                        door.DoorMode[1][1], door.DoorMode[1][2], door.DoorMode[1][3]);
                break;
            case 3:// 朝右
                setClipImg(imgDoor, door.PositionX, door.PositionY, door.DoorMode[3][0],
                        door.DoorMode[3][1], door.DoorMode[3][2], door.DoorMode[3][3]);
                break;
            default:
                break;
        }
    }

    //判断是否碰撞墙
    public boolean isBlock(int direction, int Position_x, int Position_y) {
        int m;//在二维数组中的 第几行
        int n;//在二维数组中的第几列
        // Integer division maps a pixel position to the cell that contains it, relative to the map
        // origin. For example, y = mapOriginCoordinateY + 2*gridHeight + 10 gives m = 2.
        m = (Position_y - mapOriginCoordinateY) / gridHeight;// 将精灵所在的位置映射到墙的数组当中
        n = (Position_x - mapOriginCoordinateX) / gridWidth;
        // Each direction checks only the wall array for that side of the current cell. Stop and
        // any other value reach the final return false.
        switch (direction) {
            case Up://向上
                if (map3[m][n] == 1) {
                    return true;
                }
                else {
                    return false;
                }
            case Down://向下
                if (map4[m][n] == 1) {
                    return true;
                }
                else {
                    return false;
                }
            case Left://向左
                if (map1[m][n] == 1) {
                    return true;
                }
                else {
                    return false;
                }
            case Right://向右
                if (map2[m][n] == 1) {
                    return true;
                }
                else {
                    return false;
                }
            default:
                break;
        }
        return false;
    }
    
    //绘制转场动画
    int shutterCount=0;
    /**
     * Fills one black stripe at each multiple of shutterWidth, 4*shutterCount px wide. The buffer
     * isn't cleared between frames, so the stripes widen frame by frame: count 3 gives 12 px, and
     * count 7 gives 28 px.
     */
    public void drawShutter(){
       g.setColor(0,0,0);
       for(int i=0;i<this.getWidth()/shutterWidth;i++){
         g.fillRect(shutterWidth*i, 0, 4*shutterCount, this.getHeight());
       }
    }
    
    /**
     * run calls this every 50 ms. The first 8 calls draw stripes; the ninth resets the counter, so
     * the next transition starts from zero, and then picks the pass or game-over screen from
     * whereShutterGoesTo.
     */
    public void drawShutterSplash(){
        if(shutterCount<8){
          drawShutter();
          shutterCount++;
        }else{
          shutterCount=0;
          if(!whereShutterGoesTo){
             GameState=GS_GamePass;
             imgTop=null;
          }else{
             GameState=GS_GameOver;
             imgTop=null;
          }
        }
   }
    
    //绘制女孩
    public void drawGirl() {
            // Moving directions cycle through three walking frames; Stop draws the still frame for
            // girl.PreDirection.
            switch (girl.Direction) {
                case Down://朝下
                    drawGirlGoDown();
                    break;
                case Left://朝左
                    drawGirlGoLeft();
                    break;
                case Right://朝右
                    drawGirlGoRight();
                    break;
                case Up://朝上
                    drawGirlGoUp();
                    break;
                case Stop://停止
                    drawGirlStop();
                    break;
                default:
                    break;
            }
        }

        //女孩朝上
        public void drawGirlGoUp(){
            // Each draw advances imgIndex 0→1→2→0, so the up frames (rows 0 to 2) repeat three
            // times over the nine frames of one cell.
            switch (girl.imgIndex) {
            case 0:
                setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[0][0], girl.GirlMode[0][1], girl.GirlMode[0][2], girl.GirlMode[0][3]);
                girl.imgIndex = 1;
                break;
            case 1:
                setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[1][0], girl.GirlMode[1][1], girl.GirlMode[1][2], girl.GirlMode[1][3]);
                girl.imgIndex = 2;
                break;
            case 2:
                setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[2][0], girl.GirlMode[2][1], girl.GirlMode[2][2], girl.GirlMode[2][3]);
                girl.imgIndex = 0;
                break;
            default:
                break;
            }
        }

        //女孩朝下
        public void drawGirlGoDown() {
            // Down uses GirlMode rows 3 to 5, with the same three-frame cycle.
            switch (girl.imgIndex) {
                case 0:
                    setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[3][0], girl.GirlMode[3][1], girl.GirlMode[3][2], girl.GirlMode[3][3]);
                    girl.imgIndex = 1;
                    break;
                case 1:
                    setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[4][0], girl.GirlMode[4][1], girl.GirlMode[4][2], girl.GirlMode[4][3]);
                    girl.imgIndex = 2;
                    break;
                case 2:
                    setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[5][0], girl.GirlMode[5][1], girl.GirlMode[5][2], girl.GirlMode[5][3]);
                    girl.imgIndex = 0;
                    break;
                default:
                    break;
            }
        }

        //女孩朝左
        public void drawGirlGoLeft() {
            // Left uses GirlMode rows 6 to 8.
            switch (girl.imgIndex) {
                case 0:
                    setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[6][0], girl.GirlMode[6][1], girl.GirlMode[6][2], girl.GirlMode[6][3]);
                    girl.imgIndex = 1;
                    break;
                case 1:
                    setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[7][0], girl.GirlMode[7][1], girl.GirlMode[7][2], girl.GirlMode[7][3]);
                    girl.imgIndex = 2;
                    break;
                case 2:
                    setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[8][0], girl.GirlMode[8][1], girl.GirlMode[8][2], girl.GirlMode[8][3]);
                    girl.imgIndex = 0;
                    break;
                default:
                    break;
            }
        }

        //女孩朝右
        public void drawGirlGoRight() {
            // Right uses GirlMode rows 9 to 11.
            switch (girl.imgIndex) {
                case 0:
                    setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[9][0], girl.GirlMode[9][1],  girl.GirlMode[9][2], girl.GirlMode[9][3]);
                    girl.imgIndex = 1;
                    break;
                case 1:
                    setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[10][0], girl.GirlMode[10][1], girl.GirlMode[10][2], girl.GirlMode[10][3]);
                    girl.imgIndex = 2;
                    break;
                case 2:
                    setClipImg(imgGirl, girl.PositionX, girl.PositionY, girl.GirlMode[11][0], girl.GirlMode[11][1], girl.GirlMode[11][2], girl.GirlMode[11][3]);
                    girl.imgIndex = 0;
                    break;  
                default:
                    break;
            }
        }

        //女孩停止
        public void drawGirlStop(){
            // Shows the first walking frame of the last direction, so the girl keeps facing the
            // way she moved or the wall she tried to walk into.
            switch(girl.PreDirection){
                case Down:
                    setClipImg(imgGirl,girl.PositionX, girl.PositionY,girl.GirlMode[3][0],girl.GirlMode[3][1],girl.GirlMode[3][2],girl.GirlMode[3][3]);
                    break;
                case Left:
                    setClipImg(imgGirl,girl.PositionX, girl.PositionY,girl.GirlMode[6][0],girl.GirlMode[6][1],girl.GirlMode[6][2],girl.GirlMode[6][3]);
                    break;
                case Right:
                    setClipImg(imgGirl,girl.PositionX, girl.PositionY,girl.GirlMode[9][0],girl.GirlMode[9][1],girl.GirlMode[9][2],girl.GirlMode[9][3]);
                    break;
                case Up:
                    setClipImg(imgGirl,girl.PositionX, girl.PositionY,girl.GirlMode[0][0],girl.GirlMode[0][1],girl.GirlMode[0][2],girl.GirlMode[0][3]);
                    break;
                default:
                    break;
            }
        }

        /**
         * Called once per game frame. Each call moves 5 px, and after 9 steps the girl has moved
         * 45 px. Positions are clamped to x 148..463 and y 110..425.
         */
        public void GirlGo() {//女孩移动
            if (girl.Direction != Stop) {
                girlSteps++;
            }
            switch (girl.Direction) {
                case Left://向左
                    girl.PositionX -= 5;
                    if (girl.PositionX < 148) {
                        girl.PositionX = 148;
                    }
                    break;
                case Right://向右
                    girl.PositionX += 5;
                    if (girl.PositionX > 463) {
                        girl.PositionX = 463;
                    }
                    break;
                case Down://向下
                    girl.PositionY += 5;
                    if (girl.PositionY > 425) {
                        girl.PositionY = 425;
                    }
                    break;
                case Up://向上
                    girl.PositionY -= 5;
                    if (girl.PositionY < 110) {
                        girl.PositionY = 110;
                    }
                    break;
                default:
                    break;
            }
            // Resetting girlSteps to 0 lets keyPressed's guard accept keys again later. goTimes =
            // 0 makes paint call EnemyGo in this same frame.
            if (girlSteps == 9) {
                girlSteps = 0;
                girl.PreDirection = girl.Direction;
                girl.Direction = Stop;
                goTimes = 0;
                enemySteps = 0;
            }
        }

    //绘制蓝精灵

    public void drawEnemy() {
		// Same dispatch as drawGirl. Stop shows the still frame for enemy.PreDirection.
		switch (enemy.Direction) {
		case Up:// 朝上
			drawEnemyGoUp();
			break;
		case Down:// 朝下
			drawEnemyGoDown();
			break;
		case Left:// 朝左
			drawEnemyGoLeft();
			break;
		case Right:// 朝右
			drawEnemyGoRight();
			break;
		case Stop:// 保持原来方向
			drawEnemyStop();
			break;
		default:
			break;
		}
	}

    public void drawEnemyGoUp() {
		// Up uses EnemyMode rows 9 to 11; imgIndex cycles 0→1→2→0 as the girl's does.
		switch (enemy.imgIndex) {
		case 0:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[9][0], enemy.EnemyMode[9][1],
					enemy.EnemyMode[9][2], enemy.EnemyMode[9][3]);
			enemy.imgIndex = 1;
			break;
		case 1:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[10][0], enemy.EnemyMode[10][1],
					enemy.EnemyMode[10][2], enemy.EnemyMode[10][3]);
			enemy.imgIndex = 2;
			break;
		case 2:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[11][0], enemy.EnemyMode[11][1],
					enemy.EnemyMode[11][2], enemy.EnemyMode[11][3]);
			enemy.imgIndex = 0;
			break;
		default:
			break;
		}
	}

    public void drawEnemyGoDown() {// 蓝精灵朝下
		// Down uses EnemyMode rows 0 to 2.
		switch (enemy.imgIndex) {
		case 0:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[0][0], enemy.EnemyMode[0][1],
					enemy.EnemyMode[0][2], enemy.EnemyMode[0][3]);
			enemy.imgIndex = 1;
			
			break;
		case 1:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[1][0], enemy.EnemyMode[1][1],
					enemy.EnemyMode[1][2], enemy.EnemyMode[1][3]);
			enemy.imgIndex = 2;
			break;
		case 2:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[2][0], enemy.EnemyMode[2][1],
					enemy.EnemyMode[2][2], enemy.EnemyMode[2][3]);
			enemy.imgIndex = 0;
			break;
		default:
			break;
		}
	}

    public void drawEnemyGoLeft() {// 蓝精灵朝左
		// Left uses EnemyMode rows 6 to 8.
		switch (enemy.imgIndex) {
		case 0:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[6][0], enemy.EnemyMode[6][1],
					enemy.EnemyMode[6][2], enemy.EnemyMode[6][3]);
			enemy.imgIndex = 1;
			break;
		case 1:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[7][0], enemy.EnemyMode[7][1],
					enemy.EnemyMode[7][2], enemy.EnemyMode[7][3]);
			enemy.imgIndex = 2;
			break;
		case 2:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[8][0], enemy.EnemyMode[8][1],
					enemy.EnemyMode[8][2], enemy.EnemyMode[8][3]);
			enemy.imgIndex = 0;
			break;
		default:
			break;
		}
	}

    public void drawEnemyGoRight() {// 蓝精灵朝右
		// Right uses EnemyMode rows 3 to 5.
		switch (enemy.imgIndex) {
		case 0:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[3][0], enemy.EnemyMode[3][1],
					enemy.EnemyMode[3][2], enemy.EnemyMode[3][3]);
			enemy.imgIndex = 1;
			break;
		case 1:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[4][0], enemy.EnemyMode[4][1],
					enemy.EnemyMode[4][2], enemy.EnemyMode[4][3]);
			enemy.imgIndex = 2;
			break;
		case 2:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[5][0], enemy.EnemyMode[5][1],
					enemy.EnemyMode[5][2], enemy.EnemyMode[5][3]);
			enemy.imgIndex = 0;
			break;
		default:
			break;
		}
	}

    public void drawEnemyStop() {// 蓝精灵保持跑步结束上一个动作状态
		// The still frame is the first walking frame of each direction's rows.
		switch (enemy.PreDirection) {
		case Up:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[9][0], enemy.EnemyMode[9][1],
					enemy.EnemyMode[9][2], enemy.EnemyMode[9][3]);
			break;
		case Down:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[0][0], enemy.EnemyMode[0][1],
					enemy.EnemyMode[0][2], enemy.EnemyMode[0][3]);
			break;
		case Left:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[6][0], enemy.EnemyMode[6][1],
					enemy.EnemyMode[6][2], enemy.EnemyMode[6][3]);
			break;
		case Right:
			setClipImg(imgEnemy, enemy.PositionX, enemy.PositionY,
					enemy.EnemyMode[3][0], enemy.EnemyMode[3][1],
					enemy.EnemyMode[3][2], enemy.EnemyMode[3][3]);
			break;
		default:
			break;
		}
	}
	public void EnemyGo() {// 蓝精灵移动
		// 让蓝精灵移动的逻辑思路为，先横向移动，后纵向移动
		if (!isEnemyTurn) {// 如果蓝精灵不在移动中，重新选择方向
			// Compares columns, then rows, by integer division of both positions. A blocked
			// direction falls through to the next test. Example: girl in column 3, enemy in column
			// 5 with a wall on its left, so the enemy tries up or down instead.
			if ((girl.PositionX / gridWidth < enemy.PositionX / gridWidth)
					&& !isBlock(Left, enemy.PositionX, enemy.PositionY)) {// 如果女孩在当前位置的左边
				enemy.Direction = Left;// 朝左跑
				isEnemyTurn = true;
			} else if ((girl.PositionX / gridWidth > enemy.PositionX / gridWidth)
					&& !isBlock(Right, enemy.PositionX, enemy.PositionY)) {// 女孩在当前位置的右边
				enemy.Direction = Right;// 朝右跑
				isEnemyTurn = true;
			} else if ((girl.PositionY / gridHeight < enemy.PositionY / gridHeight)
					&& !isBlock(Up, enemy.PositionX, enemy.PositionY)) {// 女孩在当前位置的上边
				enemy.Direction = Up;// 朝上跑
				isEnemyTurn = true;
			} else if ((girl.PositionY / gridHeight > enemy.PositionY / gridHeight)
					&& !isBlock(Down, enemy.PositionX, enemy.PositionY)) {// 女孩在当前位置的下边
				enemy.Direction = Down;// 朝下跑
				isEnemyTurn = true;
			} else {
				if (enemy.Direction != Stop) {
					enemy.PreDirection = enemy.Direction;
				}
				enemy.Direction = Stop;
				goTimes = 2;
				enemySteps = 0;
			}
		}
		// Moves 5 px and counts a step only for a real direction. The clamps are 1 px to the right
		// of and 5 px below the girl's.
		switch (enemy.Direction) {
		case Left:// 向左
			enemy.PositionX -= 5;
			enemySteps++;
			if (enemy.PositionX < 149) {
				enemy.PositionX = 149;
			}
			break;
		case Right:// 向右
			enemy.PositionX += 5;
			enemySteps++;
			if (enemy.PositionX > 464) {
				enemy.PositionX = 464;
			}
			break;
		case Down:// 向下
			enemy.PositionY += 5;
			enemySteps++;
			if (enemy.PositionY > 430) {
				enemy.PositionY = 430;
			}
			break;
		case Up:// 向上
			enemy.PositionY -= 5;
			enemySteps++;
			if (enemy.PositionY < 115) {
				enemy.PositionY = 115;
			}
			break;
		default:
			break;
		}
		// One cell done. Clearing isEnemyTurn makes the next call aim again from the new cell, and
		// goTimes 1 keeps paint calling EnemyGo.
		if (enemySteps == 9) {
			isEnemyTurn = false;
			goTimes = 1;
		}
		if (enemySteps == 18) {// 女孩每移动一步，蓝精灵要移动两步
			enemySteps = 0;
			goTimes = 2;
			isEnemyTurn = false;
			enemy.PreDirection = enemy.Direction;
			enemy.Direction = Stop;
			isRepaint = false;// 动画停下来
		}

		// Runs only when goTimes is 2, that is after the enemy's turn has ended, including the
		// case where it could not move. So reaching the door cell counts only after the enemy has
		// taken its turn.
		if ((girl.PositionX / gridWidth == enemy.PositionX / gridWidth)
				&& (girl.PositionY / gridHeight == enemy.PositionY / gridHeight)
				&& goTimes == 2) {// 如果女孩碰到蓝精灵
			isRepaint = true;
			whereShutterGoesTo = true;
			GameState = GS_SHUTTER;
		}
		if ((girl.PositionX / gridWidth == door.PositionX / gridWidth)
				&& (girl.PositionY / gridHeight == door.PositionY / gridHeight)
				&& (goTimes == 2)) {// 女孩碰到了门
			isRepaint=true;
			whereShutterGoesTo=false;
			GameState=GS_SHUTTER;
			
		}

	}
	public void keyPressed(int key){//按键处理
        // Every code, the keypad's positive ones too, is mapped to its game action; if the
        // mapping throws, the raw code is kept.
        try{
        	key=this.getGameAction(key);
        }catch (Exception e) {}
        // Other states, including the logo, shutter and result screens, ignore keys.
        switch(GameState){
            case GS_MainMenuSign://处于菜单状态
                switch(key) {
                    case UP://按键操作方向上
                        isRepaint=true;
                        // menuIndex stays between 0 and 4 and doesn't wrap: UP at row 0 leaves it
                        // at 0, and DOWN at row 4 leaves it at 4.
                        if(menuIndex>0){
                           menuIndex--;
                        }
                        if(menuIndex<0){
                            menuIndex=4;
                        }
                        break;
                    case DOWN://按键操作方向下
                        isRepaint=true;
                        if(menuIndex<4){
                            menuIndex++;
                        }
                        if(menuIndex>4){
                            menuIndex=0;
                        }
                        break;
                    case FIRE://确定
                        isRepaint=true;
                        // Row 0 starts level 1, rows 2 and 3 open about and help, and row 4 exits.
                        // Row 1 reaches default and does nothing.
                        switch(menuIndex){
                            case 0:
                                GameState=GS_GameBgImg;//进入游戏
                                GameLevel=1;//初始第一关
                                initialGame();//初始化地图、起点、终点等内容
                                break;
                            case 2:
                                GameState=GS_About;//游戏About
                                break;
                            case 3:
                                GameState=GS_Help;//游戏Help
                                break;
                            case 4:
                                drawGameExit();//退出游戏
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                    	break;
                }
                break;
            case GS_Game://游戏进行时
            	// Arrow keys count only when the girl is idle, the enemy isn't mid-move and the
            	// enemy's turn has ended.
            	if(girlSteps==0&&!isEnemyTurn&&goTimes==2){
                switch(key){
                	case LEFT://按键操作方向左
                        isRepaint=true;
                		// A blocked key turns the girl to face the wall without moving. girlSteps
                		// stays 0 and goTimes stays 2, so the enemy gets no turn.
                		if(!isBlock(Left, girl.PositionX, girl.PositionY)){
                			girl.Direction=Left;//向左移动
                		}else{
                			girl.Direction=Stop;
                			girl.PreDirection=Left;
                		}
                		break;
                	case RIGHT://按键操作方向右
                        isRepaint=true;
                		if(!isBlock(Right, girl.PositionX, girl.PositionY)){
                			girl.Direction=Right;//向右移动
                		}else{
                			girl.Direction=Stop;
                			girl.PreDirection=Right;
                		}
                		break;
                	case DOWN://按键操作方向下
                        isRepaint=true;
                		if(!isBlock(Down, girl.PositionX, girl.PositionY)){
                			girl.Direction=Down;//向下移动
                		}else{
                			girl.Direction=Stop;
                			girl.PreDirection=Down;
                		}
                		break;
                	case UP://按键操作方向上
                		isRepaint=true;
                		if(!isBlock(Up, girl.PositionX, girl.PositionY)){
                			girl.Direction=Up;//向上移动
                		}else{
                			girl.Direction=Stop;
                			girl.PreDirection=Up;
                		}
                		break;
                	default:
                		break;
                	}
            	}
                break;
            case GS_Help:
              if(key==FIRE){
                GameState=GS_MainMenu;//游戏menu
                isRepaint=true;
              }
              break;
            case GS_About:
              if(key==FIRE){
                GameState=GS_MainMenu;//游戏menu
                isRepaint=true;
              }
              break;
            default:
                break;
          }
	}

	/**
	 * Level n, counting from 1, uses map entries 4(n-1) to 4(n-1)+3: level 2 uses entries 4, 5, 6
	 * and 7. The position tables are indexed by n-1, and the door row's third value is the
	 * direction that drawDoor switches on.
	 */
	public void initialGame() {// 每一关开始之后，初始化地图,蓝精灵、女孩、出口门的位置
		map1 = map[(GameLevel - 1) * 4];
		map2 = map[(GameLevel - 1) * 4 + 1];
		map3 = map[(GameLevel - 1) * 4 + 2];
		map4 = map[(GameLevel - 1) * 4 + 3];// 本关的墙壁
		isEnemyTurn = false;// 一开始是女孩先动
		girl.PreDirection = Down;
		girl.Direction = Stop;
		enemy.PreDirection = Down;
		enemy.Direction = Stop;
		goTimes = 2;// 女孩先动
		girlSteps = 0;
		enemySteps = 0;
		girl.PositionX = PersonPosition[GameLevel - 1][0];// 初始化女孩的位置
		girl.PositionY = PersonPosition[GameLevel - 1][1];
		enemy.PositionX = EnemyPosition[GameLevel - 1][0];// 初始化Enemy的位置
		enemy.PositionY = EnemyPosition[GameLevel - 1][1];
		door.PositionX = DoorPosition[GameLevel - 1][0];// 初始化出口门的位置
		door.PositionY = DoorPosition[GameLevel - 1][1];
		door.Direction = DoorPosition[GameLevel - 1][2];
	}
      
      
      int timeDelay=100;
	
    /**
     * The states that end with continue skip the tail of the loop. GS_MainMenu and GS_MainMenuSign
     * break to the tail, which sleeps 10 ms, repaints only if isRepaint is set, then clears it.
     * Frame delays are 20 ms in play, 50 ms in the shutter and 200 ms on the pass screen.
     */
    public void run(){
		while(true){			
			switch(GameState){
			case GS_Logo://显示Logo画面
				System.gc();
				paint();
				this.flushGraphics();
				continue;
			case GS_MainMenu://进入游戏主界面
				paint();
				this.flushGraphics();
				// paint's GS_MainMenu case leaves isRepaint true, so the tail of the loop draws
				// the option highlight over the full menu right away.
				GameState=GS_MainMenuSign;
				break;
			case GS_MainMenuSign://进入游戏菜单
				// Waits at the tail for a key to set isRepaint.
				break;
			case GS_GameBgImg://进入游戏开场动画
				paint();
				this.flushGraphics();
				outMenuImg();//释放背景含图片内存
				outMenuImgSign();//释放菜单滑动选中标识图片
				GameState=GS_Game;//直接进入游戏
				continue;
			case GS_Game://游戏进行时
				try{
	                Thread.sleep(20);
	            } catch (InterruptedException e1) {
	                e1.printStackTrace();
	            }
				// Frames are drawn only while isRepaint is set. EnemyGo clears it at the end of
				// the enemy's turn, and the next accepted key sets it again.
				if(isRepaint){
					paint();
				    this.flushGraphics();
				}
				continue;
			case GS_Help://游戏帮助画面
				if(isRepaint){
				    paint();
				    this.flushGraphics();
				}
				// Help and about are static pages, so each is drawn once and then left until a key
				// changes the state.
				isRepaint=false;
				continue;
			case GS_About://游戏关于画面
				if(isRepaint){
				    paint();
				    this.flushGraphics();
				}
				isRepaint=false;
				continue;
			case GS_GameOver://游戏结束，Gameover
				paint();
				this.flushGraphics();
				continue;
			case GS_GamePass://游戏要通关了
		    	try{
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
				paint();
				this.flushGraphics();
				continue;
			case GS_SHUTTER://刷新场景转场动画
		    	try{
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
				paint();
				this.flushGraphics();
				continue;
			default:
				continue;
			}
			
			
			try{
                   Thread.sleep(10);
              } catch (InterruptedException e1) {
                  e1.printStackTrace();
              }            
			
			// Reached only from the two menu states. This keeps the menu highlight redrawn only
			// after keyPressed sets isRepaint.
			if(isRepaint){
			   paint();
			   this.flushGraphics();
			}
			isRepaint=false;
		}	
    }	
	
}

/*
 * Hosts the game on a SurfaceView. The constructor loads sounds, fonts and bitmaps into static
 * fields that the page classes read, then builds one object per page. surfaceCreated starts a
 * GameThread, and surfaceDestroyed stops it and waits for it to end. onDraw and onTouchEvent hand
 * each frame and touch to the page whose boolean flag is set, checked in a fixed order, so only
 * the first true flag counts.
 */
package com.kg.love.dots.connect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Replaced by a new thread on each surfaceCreated.
     */
    GameThread                                  thread;
    
    static Bitmap  unlockbutton, lock_button, level_top, menu_bg, lock;
    
    static Bitmap refreshButton, process_bar, process_fill , prevButton, nextButton;
    public static Bitmap help;

    /**
     * Page flags: onDraw checks issplashscreen first, then mode selection, level, game and menu;
     * onTouchEvent checks those four but not the splash flag.
     */
    static boolean bool_modeselct;
    static boolean bool_level;
    static boolean bool_game;
    static boolean bool_Menu;
    static boolean bool_more;
    static boolean bool_result;
    public static boolean issplashscreen = true;
    /**
     * Pixel size of the display, read once in the constructor.
     */
    float screen_width, screen_height;
    public static Typeface type, font_type;
    private ModeSelectionPage modeSelectionPage;
    private MenuPage menuPage;
    private LevelPage levelobj;
    private SplashScreen spobj;
    
    /**
     * Holds the context of the most recently built canvas.
     */
    public static Context ctx;
    
    public static Bitmap  modebg  , resultHome, resultNext, resultRetry, gameplayCell;
     static Bitmap over_img;
    public static Bitmap  topCircle ;
    public static Bitmap  topRect;

    /**
     * Set only when no page flag is on and a finger goes down.
     */
    float touchx, touchy;
    /**
     * Indexed [row][column]; draw_img treats 0 as empty and any other value as an index into
     * image_Array.
     */
    public static int[][] GameArray = new int[9][9];  // array for dot of max size....
    int level;

    /**
     * The constructor fills slots 1 to 10 with dot bitmaps.
     */
    static Bitmap[] image_Array = new Bitmap[15];
    Game_Play gameobj;
 
    public GameCanvas(Context context, AttributeSet attrs){
        super(context, attrs);

        // Without the callback, surfaceCreated and surfaceDestroyed would never run and no thread
        // would start.
        getHolder().addCallback(this);
        // Requests a 32-bit surface with an alpha channel.
        getHolder().setFormat(PixelFormat.RGBA_8888);
        setFocusable(true);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ctx= context;
        screen_width = metrics.widthPixels;
        screen_height = metrics.heightPixels;
        
        
        // Sound setup runs in this order: instance first, then initSounds with the context, then
        // loadSounds.
        SoundManager.getInstance();
        SoundManager.initSounds(context);
        SoundManager.loadSounds();
        
        // Each image is decoded from the app's drawable resources, and some are rescaled to screen
        // fractions: a 1080 px wide screen gives a 162 px unlock button.
        unlockbutton = BitmapFactory.decodeResource(context.getResources(), R.drawable.unlock);                      // IMAGE LOAD
        // Square side of 15% of screen_width.
        unlockbutton =Bitmap.createScaledBitmap(unlockbutton,(int) (screen_width*0.15f),(int) (screen_width*0.15f), true);
        
        
        
        lock_button = BitmapFactory.decodeResource(context.getResources(), R.drawable.lock);
        lock_button =Bitmap.createScaledBitmap(lock_button,(int) (screen_width*0.15f),(int) (screen_width*0.15f), true);    
        
        modebg = BitmapFactory.decodeResource(context.getResources(), R.drawable.modebg);
        
        level_top= BitmapFactory.decodeResource(context.getResources(), R.drawable.leveltop);

        
        menu_bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.menubg);


        help = BitmapFactory.decodeResource(context.getResources(), R.drawable.help);
        topRect = BitmapFactory.decodeResource(context.getResources(), R.drawable.rect);
        topCircle = BitmapFactory.decodeResource(context.getResources(), R.drawable.circle);
        // Square side of 10% of screen_height, so 1920 px gives 192.
        topCircle =Bitmap.createScaledBitmap(topCircle,(int) (screen_height*0.1f),(int) (screen_height*0.1f), true);
        spobj = new SplashScreen(context, screen_height , screen_width);
        
        over_img = BitmapFactory.decodeResource(context.getResources(), R.drawable.resultpanel);
        resultHome  = BitmapFactory.decodeResource(context.getResources(), R.drawable.home);
        resultRetry  = BitmapFactory.decodeResource(context.getResources(), R.drawable.retry);
        resultNext  = BitmapFactory.decodeResource(context.getResources(), R.drawable.pnext);
        
        // 20% of screen_width, for example 216 px on a 1080 px screen.
        resultHome =Bitmap.createScaledBitmap(resultHome, (int) (screen_width*0.2f), (int) (screen_width*0.2f), true);
        resultRetry =Bitmap.createScaledBitmap(resultRetry, (int) (screen_width*0.2f), (int) (screen_width*0.2f), true);
        resultNext =Bitmap.createScaledBitmap(resultNext, (int) (screen_width*0.2f), (int) (screen_width*0.2f), true);
        lock = BitmapFactory.decodeResource(context.getResources(), R.drawable.lock_white);
        // Not square: width comes from screen_width, height from screen_height.
        lock =Bitmap.createScaledBitmap(lock, (int) (screen_width*0.23f), (int) (screen_height*0.14f), true);
        
        
        prevButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.prev);
        nextButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.next);
        prevButton = Bitmap.createScaledBitmap(prevButton,  prevButton.getWidth(), prevButton.getHeight(), true);
        refreshButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.refresh);
        
        
        process_bar = BitmapFactory.decodeResource(context.getResources(), R.drawable.aaaaaa);
        process_fill = BitmapFactory.decodeResource(context.getResources(), R.drawable.aaaaa);
        
        // Fonts load from the assets folder by file name; createFromAsset throws if a file is not
        // there.
        type = Typeface.createFromAsset(context.getAssets(), "newfont.TTF");        // font types
        font_type = Typeface.createFromAsset(context.getAssets(), "Font-On-A-Stick.ttf");
        
        ///////////// for game img array//////////////

        image_Array[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot1); // dot images
        image_Array[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot2);
        image_Array[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot3);
        image_Array[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot4);
        image_Array[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot5);
        image_Array[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot6);
        image_Array[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot7);
        image_Array[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot8);
        image_Array[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot9);
        image_Array[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dot10);
        gameplayCell = BitmapFactory.decodeResource(context.getResources(), R.drawable.cell);
    
        
        
        // Page objects are built last, after every static bitmap is set.
        modeSelectionPage = new ModeSelectionPage();

        levelobj = new LevelPage();

        gameobj = new Game_Play();
        
        menuPage = new MenuPage();

        
     }

    /**
     * A Java Thread can be started only once, so each new surface gets a fresh GameThread.
     */
    public void surfaceCreated(SurfaceHolder holder) {
         

        thread = new GameThread(getHolder(), this);
        thread.setRunning(true);
        thread.start();
    }

    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2,int arg3) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
       
        boolean retry = true;
        // Asks the loop to stop, then joins; an interruption just retries the join, so the method
        // returns only after the thread has ended.
        thread.setRunning(false);

        while (retry) {

            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
            }

        }

    }

    @Override
   public void onDraw(Canvas canvas) {
	   // Any exception thrown while drawing a page is caught and dropped, so the rest of that
	   // frame is skipped.
	   try{
		   
		// The splash screen wins over every page flag.
		if(issplashscreen)
        	spobj.SplashCanvas(canvas, screen_width, screen_height);
        
        else if (bool_modeselct)
        	modeSelectionPage.draw(canvas);
        
        else if (bool_level)
        	levelobj.draw(canvas);
        
        else if (bool_game){
        	// Runs before each game frame is drawn.
        	Game_Play.init();
			gameobj.draw(canvas);
		}
        
        else if (bool_Menu)
        	menuPage.draw(canvas);
        
	   }
       catch (Exception e) {}
		
    }

  
    /**
     * Synchronized on this view. Returning true in every case marks each event as handled, so the
     * view keeps receiving the rest of each gesture.
     */
    public synchronized boolean onTouchEvent(MotionEvent event) {
    	
	        	 if (bool_modeselct)
		        	modeSelectionPage.touch(event);
		         
		        else if (bool_level)
		        	levelobj.touch(event);
		        
		        else if (bool_game) 
		        	gameobj.touch(event);
		        
		        else if (bool_Menu) 
		        	menuPage.touch(event);
		   
	      
	   
	   else{
		   // Only the down event is recorded; moves and lifts are ignored here.
		   if(event.getAction()==MotionEvent.ACTION_DOWN){
			  touchx= event.getX();
			  touchy= event.getY();
		   }	
	   }

        return true;
    }
}

/*
 * Runs the play screen of a grid puzzle in which paths are drawn over a total by total grid of
 * cells. It sizes the grid from the current level, paints each frame, and turns touches into path
 * building, button presses and level changes. Most state is static and shared with
 * Filling_block_object, Draw_Calculation, Draw_imag_lines, LevelPage and MainActivity, so this
 * class mainly reads and resets their fields rather than owning its own data. init must run before
 * draw, because it sets total and the colours and widths of the path paints. On each release,
 * touch recomputes the fill percentage. A full grid advances and saves the level, sets bool_clear
 * and ends play, which makes draw show the result overlay whose buttons down_action handles.
 */
package com.kg.love.dots.connect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

/**
 * Uses the width, height and paint it inherits from ScreenManager, plus the inherited Draw_Bitmap
 * helper. draw is called once per frame and touch once per motion event.
 */
public class Game_Play extends ScreenManager {
    public static ArrayList<Integer> level_com4 = new ArrayList();
    public static ArrayList<Integer> level_com5 = new ArrayList();
    public static ArrayList<Integer> level_com6 = new ArrayList();
    public static ArrayList<Integer> level_com7 = new ArrayList();
    public static ArrayList<Integer> level_com8 = new ArrayList();
    public static ArrayList<Integer> level_com9 = new ArrayList();
    /**
     * Set to 0 in every frame of draw, just before Draw_imag_lines.Draw_calculate may run. touch
     * then shows it as the denominator of flow_result and in best_result.
     */
    public static int balls;
    /**
     * Starts at 10 when the class loads, and is set to 10 again before every level change made
     * through the previous, next and retry buttons.
     */
    public static int shrink = 10;
    /**
     * True from the release that fills the grid until Draw_refresh or an overlay button clears it.
     * While it is set, draw skips the images and the counting step, the HUD shows level1 - 1, and
     * the overlay is shown with working retry and home buttons.
     */
    public static boolean bool_clear;
    /**
     * Either flag makes draw add the translucent finger circle. Both are cleared on every release
     * and by Draw_refresh.
     */
    public static boolean move_img;
    public static boolean down_img;
    public static boolean bool_seting;
    public static boolean linearrray;
    public static boolean temparrray;
    /**
     * Routes touches. While true, presses and drags go to Draw_Calculation and releases test the
     * control row. While false, presses go to the overlay buttons in down_action. A cleared grid
     * sets it false, and the next and retry buttons set it true.
     */
    public static boolean game_play;
    /**
     * Cells per grid side, 4 to 9, chosen by init from the level's 30-level band. Width is divided
     * by it for stroke widths and the finger circle, and its square is the cell count used for
     * pipe.
     */
    public static int total;
    /**
     * Share of the total * total cells covered by finished path points, in integer percent. The
     * value 100 is the win test in touch.
     */
    public static int pipe;
    /**
     * HUD texts rebuilt on every release: result is pipe followed by a percent sign, flow_result
     * is flows/balls, and best_result is a label followed by balls. They stay empty until the
     * first release.
     */
    public static String result;
    public static String flow_result;
    public static String best_result;
    /**
     * Numerator shown in flow_result. Draw_refresh sets it back to 0.
     */
    public static int flows;
    /**
     * Enables drawing of the finished paths, both their translucent squares and their lines.
     * Draw_refresh turns it off.
     */
    public static boolean final_path;
    /**
     * Like bool_clear, it shows the overlay and lets the overlay's retry and home buttons act.
     * Draw_refresh and the home button clear it.
     */
    public static boolean over_next;
    /**
     * Reference height for the control row, 19% of the screen height, set in init. The buttons
     * start width / 90 below the point that lies one screen width under it, and each is width / 12
     * tall. Example: height 1920 and width 1080 give 364.8, so the buttons span y 1456.8 to
     * 1546.8.
     */
    static float refreshprenextstarty;
    /**
     * Ten translucent fill paints, one per colour number from 1 to 10. They colour the squares
     * under finished paths.
     */
    private static Paint fill_paint1;
    private static Paint fill_paint2;
    private static Paint fill_paint3;
    private static Paint fill_paint4;
    private static Paint fill_paint5;
    private static Paint fill_paint6;
    private static Paint fill_paint7;
    private static Paint fill_paint8;
    private static Paint fill_paint9;
    private static Paint fill_paint10;
    /**
     * Ten stroke paints using the same colour numbering as the fill paints. They draw both the
     * drag path and the finished path lines.
     */
    private static Paint paint1;
    private static Paint paint2;
    private static Paint paint3;
    private static Paint paint4;
    private static Paint paint5;
    private static Paint paint6;
    private static Paint paint7;
    private static Paint paint8;
    private static Paint paint9;
    private static Paint paint10;
    /**
     * Point where the current press went down. It is passed to Draw_Calculation or to down_action.
     */
    private static float startx;
    private static float starty;
    /**
     * Latest move point, used as the centre of the finger circle while move_img is set.
     */
    private static float stx;
    private static float sty;
    /**
     * Latest move or release point. Move events hand it to Calculate_moving_points.
     */
    private static float stopx;
    private static float stopy;
    /**
     * Second copy of the press point. The release tests the control row against this point rather
     * than the release point, so a tap counts for the button where the finger first went down.
     */
    private static float x;
    private static float y;
    /**
     * Number of releases seen with a full grid since the last Draw_refresh.
     */
    private static int win_count;
    /**
     * Source of the one-in-three chance of showing an interstitial after an overlay button.
     */
    private static Random random = new Random();

    static {
        // The paints are created once, when the class loads. init only sets their colours and
        // widths, so the same Paint objects are reused for every level.
        Game_Play.result = "";
        Game_Play.flow_result = "";
        Game_Play.best_result = "";
        Game_Play.flows = 0;
        Game_Play.fill_paint1 = new Paint();
        Game_Play.fill_paint2 = new Paint();
        Game_Play.fill_paint3 = new Paint();
        Game_Play.fill_paint4 = new Paint();
        Game_Play.fill_paint5 = new Paint();
        Game_Play.fill_paint6 = new Paint();
        Game_Play.fill_paint7 = new Paint();
        Game_Play.fill_paint8 = new Paint();
        Game_Play.fill_paint9 = new Paint();
        Game_Play.fill_paint10 = new Paint();
        Game_Play.paint1 = new Paint();
        Game_Play.paint2 = new Paint();
        Game_Play.paint3 = new Paint();
        Game_Play.paint4 = new Paint();
        Game_Play.paint5 = new Paint();
        Game_Play.paint6 = new Paint();
        Game_Play.paint7 = new Paint();
        Game_Play.paint8 = new Paint();
        Game_Play.paint9 = new Paint();
        Game_Play.paint10 = new Paint();
    }

    /**
     * Picks the grid size for LevelPage.level1 in bands of 30 levels: 1-30 give 4, 31-60 give 5,
     * and so on up to 151-180, which give 9. Example: level 95 falls in 91-120, so total is 7. A
     * level outside 1 to 180 matches no branch, and total keeps its earlier value. The paints are
     * set up only after total, because their stroke width divides by it.
     */
    public static void init() {
        if (LevelPage.level1 >= 1 && LevelPage.level1 <= 30) {
            Game_Play.total = 4;
        } else if (LevelPage.level1 >= 31 && LevelPage.level1 <= 60) {
            Game_Play.total = 5;
        } else if (LevelPage.level1 >= 61 && LevelPage.level1 <= 90) {
            Game_Play.total = 6;
        } else if (LevelPage.level1 >= 91 && LevelPage.level1 <= 120) {
            Game_Play.total = 7;
        } else if (LevelPage.level1 >= 121 && LevelPage.level1 <= 150) {
            Game_Play.total = 8;
        } else if (LevelPage.level1 >= 151 && LevelPage.level1 <= 180) {
            Game_Play.total = 9;
        }
        intializePaints();
        // The control row position comes from height, so height must already hold the screen
        // height when init runs.
        Game_Play.refreshprenextstarty = Game_Play.height * 0.19f;
    }

    /**
     * Sets each stroke paint and its matching fill paint from the same colour resource, so a
     * path's line and its squares share a hue. It reads GameCanvas.ctx, which must be set before
     * init is called.
     */
    private static void intializePaints() {
        Game_Play.paint1.setColor(GameCanvas.ctx.getResources().getColor(R.color.color1));
        Game_Play.paint2.setColor(GameCanvas.ctx.getResources().getColor(R.color.color2));
        Game_Play.paint3.setColor(GameCanvas.ctx.getResources().getColor(R.color.color3));
        Game_Play.paint4.setColor(GameCanvas.ctx.getResources().getColor(R.color.color4));
        Game_Play.paint5.setColor(GameCanvas.ctx.getResources().getColor(R.color.color5));
        Game_Play.paint6.setColor(GameCanvas.ctx.getResources().getColor(R.color.color6));
        Game_Play.paint7.setColor(GameCanvas.ctx.getResources().getColor(R.color.color7));
        Game_Play.paint8.setColor(GameCanvas.ctx.getResources().getColor(R.color.color8));
        Game_Play.paint9.setColor(GameCanvas.ctx.getResources().getColor(R.color.color9));
        Game_Play.paint10.setColor(GameCanvas.ctx.getResources().getColor(R.color.color10));
        // Round caps end each segment in a half circle, so consecutive segments of a path meet
        // without gaps where the path turns.
        Game_Play.paint2.setStrokeCap(Paint.Cap.ROUND);
        Game_Play.paint3.setStrokeCap(Paint.Cap.ROUND);
        Game_Play.paint4.setStrokeCap(Paint.Cap.ROUND);
        Game_Play.paint1.setStrokeCap(Paint.Cap.ROUND);
        Game_Play.paint5.setStrokeCap(Paint.Cap.ROUND);
        Game_Play.paint6.setStrokeCap(Paint.Cap.ROUND);
        Game_Play.paint7.setStrokeCap(Paint.Cap.ROUND);
        Game_Play.paint8.setStrokeCap(Paint.Cap.ROUND);
        Game_Play.paint9.setStrokeCap(Paint.Cap.ROUND);
        Game_Play.paint10.setStrokeCap(Paint.Cap.ROUND);
        // Lines are 40% of a cell wide. Example: width 1080 and total 6 give cells of 180, and
        // therefore a stroke of 72.
        Game_Play.paint8.setStrokeWidth(ScreenManager.width / Game_Play.total * 0.4f);
        Game_Play.paint7.setStrokeWidth(ScreenManager.width / Game_Play.total * 0.4f);
        Game_Play.paint2.setStrokeWidth(ScreenManager.width / Game_Play.total * 0.4f);
        Game_Play.paint1.setStrokeWidth(ScreenManager.width / Game_Play.total * 0.4f);
        Game_Play.paint3.setStrokeWidth(ScreenManager.width / Game_Play.total * 0.4f);
        Game_Play.paint4.setStrokeWidth(ScreenManager.width / Game_Play.total * 0.4f);
        Game_Play.paint5.setStrokeWidth(ScreenManager.width / Game_Play.total * 0.4f);
        Game_Play.paint6.setStrokeWidth(ScreenManager.width / Game_Play.total * 0.4f);
        Game_Play.paint9.setStrokeWidth(ScreenManager.width / Game_Play.total * 0.4f);
        Game_Play.paint10.setStrokeWidth(ScreenManager.width / Game_Play.total * 0.4f);
        Game_Play.fill_paint1.setColor(GameCanvas.ctx.getResources().getColor(R.color.color1));
        Game_Play.fill_paint2.setColor(GameCanvas.ctx.getResources().getColor(R.color.color2));
        Game_Play.fill_paint3.setColor(GameCanvas.ctx.getResources().getColor(R.color.color3));
        Game_Play.fill_paint4.setColor(GameCanvas.ctx.getResources().getColor(R.color.color4));
        Game_Play.fill_paint5.setColor(GameCanvas.ctx.getResources().getColor(R.color.color5));
        Game_Play.fill_paint6.setColor(GameCanvas.ctx.getResources().getColor(R.color.color6));
        Game_Play.fill_paint7.setColor(GameCanvas.ctx.getResources().getColor(R.color.color7));
        Game_Play.fill_paint8.setColor(GameCanvas.ctx.getResources().getColor(R.color.color8));
        Game_Play.fill_paint9.setColor(GameCanvas.ctx.getResources().getColor(R.color.color9));
        Game_Play.fill_paint10.setColor(GameCanvas.ctx.getResources().getColor(R.color.color10));
        // Alpha 110 out of 255 keeps the squares translucent, so anything drawn beneath them still
        // shows. It is set after setColor, because setting a colour also replaces the alpha.
        Game_Play.fill_paint8.setAlpha(110);
        Game_Play.fill_paint7.setAlpha(110);
        Game_Play.fill_paint2.setAlpha(110);
        Game_Play.fill_paint1.setAlpha(110);
        Game_Play.fill_paint3.setAlpha(110);
        Game_Play.fill_paint4.setAlpha(110);
        Game_Play.fill_paint5.setAlpha(110);
        Game_Play.fill_paint6.setAlpha(110);
        Game_Play.fill_paint9.setAlpha(110);
        Game_Play.fill_paint10.setAlpha(110);
    }

    /**
     * Paints one frame as layers in call order: white background, Draw_imag_lines.draw_lines,
     * finished path squares, the drag path, finished path lines, Draw_imag_lines.draw_img, the
     * HUD, the finger circle, the control row, and finally the overlay. Later layers cover earlier
     * ones, so moving a call changes what stays visible. Between the drawing steps it also updates
     * bestlvl4 and the band progress values.
     */
    @Override
    public void draw(Canvas canvas) {

        if (canvas != null) {
            // Filling with white first keeps nothing from the previous frame visible under the new
            // layers.
            canvas.drawColor(Color.WHITE);
        }
        // The shared paint is set up again at the start of every frame, because Draw_circle resets
        // it to defaults whenever it runs.
        ScreenManager.paint.setColor(Color.BLACK);
        ScreenManager.paint.setStrokeWidth(10);
        ScreenManager.paint.setTextSize(ScreenManager.width * 0.0699f);
        ScreenManager.paint.setAlpha(255);

        // Within draw, bestlvl4 can only rise. It is raised to the level being shown, and the
        // progress values below are derived from it.
        if (MainActivity.bestlvl4 <= LevelPage.level1) {
            MainActivity.bestlvl4 = LevelPage.level1;
        }

        // draw_lines runs before any path is drawn, so every path appears on top of its output.
        Draw_imag_lines.draw_lines(canvas);

        // Finished path squares go down before the drag path and the finished lines, so the lines
        // stay visible above the translucent fill.
        if (Game_Play.final_path) {
            Draw_finalrect(canvas);
        }

        // The drag path is drawn only once it has at least two points, which is the least that
        // forms a segment.
        if (Filling_block_object.x1.size() > 1) {
            Draw_Lines(canvas);
        }

        if (Game_Play.final_path) {
            final_line(canvas);
        }

        // Once the grid is cleared, draw_img and the counting step below are skipped for as long
        // as the overlay stays up.
        if (!Game_Play.bool_clear) {
            Draw_imag_lines.draw_img(canvas);
        }

        // balls is zeroed every frame before the counting step. While bool_clear is set it stays 0
        // for that frame; otherwise it holds whatever Draw_calculate leaves.
        Game_Play.balls = 0;

        if (!Game_Play.bool_clear) {
            Draw_imag_lines.Draw_calculate();
        }


        drawHud(canvas);


        // The finger circle shows only while a press or drag is flagged. Every release clears both
        // flags.
        if (Game_Play.down_img || Game_Play.move_img) {
            Draw_circle(canvas);
        }

        // Each band's progress bar is the share of its 30 levels below bestlvl4, in integer
        // percent. Example: bestlvl4 46 in band 1 gives (45 - 30) * 100 / 30 = 50. band is tested
        // again after each block, so a band that reaches 100 hands over to the next band in the
        // same frame.
        if (LevelPage.band == 0) {
            if (MainActivity.bestlvl4 - 1 >= 30) {
                ModeSelectionPage.progress = 100;
                LevelPage.band = 1;
            } else {
                ModeSelectionPage.progress = (MainActivity.bestlvl4 - 1) * 100 / 30;
            }
        }
        if (LevelPage.band == 1) {
            if (MainActivity.bestlvl4 - 1 >= 60) {
                ModeSelectionPage.progress1 = 100;
                LevelPage.band = 2;
            } else {
                ModeSelectionPage.progress1 = (MainActivity.bestlvl4 - 1 - 30) * 100 / 30;
            }
        }
        if (LevelPage.band == 2) {
            if (MainActivity.bestlvl4 - 1 >= 90) {
                ModeSelectionPage.progress2 = 100;
                LevelPage.band = 3;
            } else {
                ModeSelectionPage.progress2 = (MainActivity.bestlvl4 - 1 - 60) * 100 / 30;
            }
        }
        if (LevelPage.band == 3) {
            if (MainActivity.bestlvl4 - 1 >= 120) {
                LevelPage.band = 4;
                ModeSelectionPage.progress3 = 100;
            } else {
                ModeSelectionPage.progress3 = (MainActivity.bestlvl4 - 1 - 90) * 100 / 30;
            }
        }
        if (LevelPage.band == 4) {
            if (MainActivity.bestlvl4 - 1 >= 150) {
                ModeSelectionPage.progress4 = 100;
                LevelPage.band = 5;
            } else {
                ModeSelectionPage.progress4 = (MainActivity.bestlvl4 - 1 - 120) * 100 / 30;
            }
        }

        // No band comes after the last one, so band stays 5 once this bar reaches 100.
        if (LevelPage.band == 5) {
            if (MainActivity.bestlvl4 - 1 >= 180) {
                ModeSelectionPage.progress5 = 100;
            } else {
                ModeSelectionPage.progress5 = (MainActivity.bestlvl4 - 1 - 150) * 100 / 30;
            }
        }



        // Refresh sits at 45% of the width in a box one twelfth of the width square. It is always
        // drawn fully opaque, because its hit test in touch has no level condition.
        ScreenManager.paint.setAlpha(255);
        Draw_Bitmap(ScreenManager.width * 0.45f, Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f,
                ScreenManager.width * 0.45f + ScreenManager.width / 12.f, Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f + ScreenManager.width / 12.f,
                canvas, GameCanvas.refreshButton, ScreenManager.paint);



        // Previous is dimmed to alpha 50 on level 1, where touch ignores it, and is drawn at alpha
        // 200 on every other level.
        if (LevelPage.level1 != 1) {
            ScreenManager.paint.setAlpha(200);
            Draw_Bitmap(ScreenManager.width * 0.2f, Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f,
                    ScreenManager.width * 0.2f + ScreenManager.width / 12.f, Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f + ScreenManager.width / 12.f,
                    canvas, GameCanvas.prevButton, ScreenManager.paint);
        } else {
            ScreenManager.paint.setAlpha(50);
            Draw_Bitmap(ScreenManager.width * 0.2f, Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f,
                    ScreenManager.width * 0.2f + ScreenManager.width / 12.f, Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f + ScreenManager.width / 12.f,
                    canvas, GameCanvas.prevButton, ScreenManager.paint);
        }


        // Next is bright only while level1 is below openlevel, the same condition touch checks
        // before moving to the next level.
        if (LevelPage.level1 < MainActivity.openlevel) {
            ScreenManager.paint.setAlpha(200);
            Draw_Bitmap(ScreenManager.width * 0.75f, Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f,
                    ScreenManager.width * 0.75f + ScreenManager.width / 12.f, Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f + ScreenManager.width / 12.f,
                    canvas, GameCanvas.nextButton, ScreenManager.paint);
        } else {
            ScreenManager.paint.setAlpha(50);
            Draw_Bitmap(ScreenManager.width * 0.75f, Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f,
                    ScreenManager.width * 0.75f + ScreenManager.width / 12.f, Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f + ScreenManager.width / 12.f,
                    canvas, GameCanvas.nextButton, ScreenManager.paint);
        }


        // The overlay is drawn last, so its dark veil and result panel cover everything else in
        // the frame.
        if (Game_Play.bool_clear || Game_Play.over_next) {
            Draw_Over(canvas);
        }
    }

    /**
     * Dispatches one motion event by its action; any other action has no effect. A press resets
     * the drag path and starts either path building or an overlay button check. A move passes the
     * new point on to Draw_Calculation. A release handles the control row, ends the stroke and
     * scores the grid.
     */
    @Override
    public void touch(MotionEvent mve) {
        switch (mve.getAction()) {

            case MotionEvent.ACTION_DOWN:
                startx = mve.getX();
                starty = mve.getY();
                x = mve.getX();
                y = mve.getY();
                // Each press starts a fresh drag path, so both drag point lists are emptied before
                // Draw_Calculation or down_action runs.
                if (Filling_block_object.x1.size() > 0) {
                    Filling_block_object.x1.clear();
                }
                Filling_block_object.y1.clear();
                // The two tests are separate, so the second one reads game_play after
                // Calculate_strt_points has already run.
                if (Game_Play.game_play) {
                    Draw_Calculation.Calculate_strt_points(startx, starty);
                }
                if (!Game_Play.game_play) {
                    down_action(startx, starty);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                stopx = mve.getX();
                stopy = mve.getY();
                stx = mve.getX();
                sty = mve.getY();

                // not_added is cleared before max_min_moving is called, so the call happens at
                // most once until something sets not_added again. midline blocks it. The call
                // receives the start row, column and mid values held by Draw_Calculation, together
                // with val, which also selects the drag colour.
                if (Filling_block_object.not_added && !Filling_block_object.midline) {
                    Filling_block_object.not_added = false;
                    Filling_block_object.max_min_moving(Draw_Calculation.strtrow, Draw_Calculation.strtcol,
                            Draw_Calculation.strtmidx, Draw_Calculation.strtmidy, Filling_block_object.val);
                }

                // Move points reach Draw_Calculation only during play. While the overlay is up
                // they are only recorded.
                if (Game_Play.game_play) {
                    Draw_Calculation.Calculate_moving_points(stopx, stopy);
                }
                break;

            case MotionEvent.ACTION_UP:

                // A release ends the finger circle at once, even when it lands on a control
                // button.
                Game_Play.move_img = false;
                Game_Play.down_img = false;
                stopx = mve.getX();
                stopy = mve.getY();

                // Control row checks run only during play, in the order refresh, previous, next. A
                // release that matches none of them ends the stroke through After_touch_up_cal,
                // using the stop row and column held by Draw_Calculation. Example: width 1080 puts
                // refresh at x 486 to 576, previous at 216 to 306 and next at 810 to 900.
                if (Game_Play.game_play) {
                    if ((x >= ScreenManager.width * 0.45f) && (x <= ScreenManager.width * 0.45f + ScreenManager.width / 12.f)
                            && (y >= Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f)
                            && (y <= Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f + ScreenManager.width / 12.f)) {
                        Game_Play.Draw_refresh();
                        System.out.println(" touch on play refresh ");
                    } else if (LevelPage.level1 > 1 && x >= ScreenManager.width * 0.2f
                            && x <= ScreenManager.width * 0.2f + ScreenManager.width / 12.f
                            && y >= Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f
                            && y <= Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f + ScreenManager.width / 12.f) {
                        // Previous needs level1 above 1, which matches the dimmed button drawn on
                        // level 1.
                        Game_Play.shrink = 10;
                        System.out.println(" touch on previous");
                        Filling_block_object.Draw_Pre();
                    } else if (LevelPage.level1 < MainActivity.openlevel && x >= ScreenManager.width * 0.75f
                            && x <= ScreenManager.width * 0.75f + ScreenManager.width / 12.f
                            && y >= Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f
                            && y <= Game_Play.refreshprenextstarty + ScreenManager.width + ScreenManager.width / 90.f + ScreenManager.width / 12.f) {

                        if (LevelPage.level1 + 1 <= MainActivity.openlevel) {
                            // level1 is already raised when Draw_next is called, and shrink is set
                            // back to 10 before the change.
                            LevelPage.level1++;
                        }
                        Game_Play.shrink = 10;
                        Filling_block_object.Draw_next();
                    } else {
                        Filling_block_object.After_touch_up_cal(Draw_Calculation.stoprw, Draw_Calculation.stopcl);
                    }
                }
                // The fill percentage uses integer division over all cells. Example: 20 finished
                // path points on a 5 by 5 grid give 20 * 100 / 25 = 80. It is recomputed on every
                // release, during play or not.
                Game_Play.pipe = Filling_block_object.line_x.size() * 100 / (Game_Play.total * Game_Play.total);

                // balls here is the value left by the last drawn frame, not one counted for this
                // release.
                Game_Play.flow_result = Game_Play.flows + "/" + Game_Play.balls;
                Game_Play.best_result = "Best : " + Game_Play.balls;
                Game_Play.result = Game_Play.pipe + "%";


                // A full grid can be reported on several releases in a row. win_count lets the win
                // sound play only on the first of them, until Draw_refresh sets it back to 0. The
                // bool_clear guard makes the level advance, the save and the switch out of play
                // happen once per clear.
                if (Game_Play.pipe == 100) {
                    if (win_count == 0) {
                        SoundManager.playSound(1, 1.0f);
                    }
                    win_count++;
                    if (!Game_Play.bool_clear) {
                        LevelPage.level1++;
                        if (LevelPage.level1 > MainActivity.openlevel) {
                            MainActivity.openlevel++;
                        }
                        // saveState runs after level1 and openlevel have changed, so it sees the
                        // advanced level.
                        MainActivity.mainobj.saveState();
                        // Integer division maps the cleared level, level1 - 1, to its 30-level
                        // band. The bars in draw hand over to the next band once the band's last
                        // level is cleared. Example: level1 31 gives band 0, and level1 32 gives 1.
                        LevelPage.band = (LevelPage.level1 - 2) / 30;
                        Game_Play.bool_clear = true;
                        Game_Play.game_play = false;
                    }
                    // add_level is called on every release with a full grid, not only the first,
                    // because it sits outside the bool_clear guard.
                    Draw_Calculation.add_level();
                }
                break;
        }
    }


    /**
     * Draws a translucent disc one cell across, coloured by val. It is centred on the press point
     * while down_img is set, or on the latest move point while move_img is set. Example: width
     * 1080 and total 6 give a radius of 90. A val outside 1 to 10 leaves the paint colour as it
     * was before the call.
     */
    private static void Draw_circle(Canvas canvas) {
        if (Filling_block_object.val == 1) {
            ScreenManager.paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color1));
        } else if (Filling_block_object.val == 2) {
            ScreenManager.paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color2));
        } else if (Filling_block_object.val == 3) {
            ScreenManager.paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color3));
        } else if (Filling_block_object.val == 4) {
            ScreenManager.paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color4));
        } else if (Filling_block_object.val == 5) {
            ScreenManager.paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color5));
        } else if (Filling_block_object.val == 6) {
            ScreenManager.paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color6));
        } else if (Filling_block_object.val == 7) {
            ScreenManager.paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color7));
        } else if (Filling_block_object.val == 8) {
            ScreenManager.paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color8));
        } else if (Filling_block_object.val == 9) {
            ScreenManager.paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color9));
        } else if (Filling_block_object.val == 10) {
            ScreenManager.paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color10));
        }
        // Alpha is set after the colour, because setColor with a resource colour also replaces the
        // alpha.
        ScreenManager.paint.setAlpha(130);
        if (Game_Play.down_img)
            canvas.drawCircle(x, y, ScreenManager.width / Game_Play.total / 2.0f, ScreenManager.paint);
        else if (Game_Play.move_img)
            canvas.drawCircle(stx, sty, ScreenManager.width / Game_Play.total / 2.0f, ScreenManager.paint);
        // reset returns the shared paint to its defaults, clearing colour, alpha, stroke width,
        // text size and typeface. That is why draw sets these again at the start of every frame.
        ScreenManager.paint.reset();
    }



    /**
     * Handles presses while play is off. It checks three overlay boxes on one row at 62% of the
     * height, each 15% of the width wide and tall: next at 62%-77% of the width, retry at 40%-55%
     * and home at 18%-33%. Every branch that acts resets or changes level state before it may show
     * an interstitial.
     */
    private static void down_action(float x3, float y3) {
        // The next box is checked first and needs only level1 up to 180. Unlike retry and home, it
        // does not test bool_clear or over_next.
        if (LevelPage.level1 <= 180 && x3 >= ScreenManager.width * 0.62f && x3 <= ScreenManager.width * 0.77f && y3 >= ScreenManager.height * 0.62f && y3 <= ScreenManager.height * 0.62f + ScreenManager.width * 0.15f) {
            Game_Play.shrink = 10;
            // level1 is not changed here; on a cleared grid, touch already advanced it. Turning
            // game_play back on sends the following presses to path building again.
            Game_Play.bool_clear = false;
            Game_Play.linearrray = true;
            Game_Play.game_play = true;

            Filling_block_object.Draw_next();

            // nextInt(3) returns 0, 1 or 2 with equal chance, so an interstitial follows about one
            // press in three.
            if (random.nextInt(3) == 0) {

                MainActivity.mainobj.showInterstitial();
            }
        } else if ((Game_Play.bool_clear || Game_Play.over_next) && x3 >= ScreenManager.width * 0.4f && x3 <= ScreenManager.width * 0.55f && y3 >= ScreenManager.height * 0.62f && y3 <= ScreenManager.height * 0.62f + ScreenManager.width * 0.15f) {
            Game_Play.shrink = 10;
            Game_Play.bool_clear = false;
            Game_Play.linearrray = true;
            // Retry steps level1 back by one, undoing the advance made when the grid was cleared.
            // Draw_refresh then wipes all attempt state for a fresh start on the same level.
            LevelPage.level1--;
            Game_Play.game_play = true;
            Game_Play.Draw_refresh();
            if (random.nextInt(3) == 0) {
                MainActivity.mainobj.showInterstitial();
            }
        } else if ((Game_Play.bool_clear || Game_Play.over_next) && x3 >= ScreenManager.width * 0.18f && x3 <= ScreenManager.width * 0.33f && y3 >= ScreenManager.height * 0.62f && y3 <= ScreenManager.height * 0.62f + ScreenManager.width * 0.15f) {
            // Home resets the attempt and hands control to the mode selection screen through the
            // two GameCanvas flags. game_play is left as it was.
            Game_Play.over_next = false;
            Game_Play.Draw_refresh();
            Game_Play.bool_clear = false;
            GameCanvas.bool_modeselct = true;
            GameCanvas.bool_game = false;

            if (random.nextInt(3) == 0) {


                MainActivity.mainobj.showInterstitial();
            }
        }
    }

    /**
     * Darkens the whole screen with black at alpha 200, then draws the result panel in the box
     * from 15% to 85% of the width and 25% to 75% of the height. The three buttons are drawn at
     * their natural bitmap size, at the same left and top positions that down_action tests. Last
     * comes the level number in white.
     */
    private static void Draw_Over(Canvas canvas) {
        ScreenManager.paint.setColor(Color.BLACK);
        ScreenManager.paint.setAlpha(200);
        canvas.drawRect(0.0f, 0.0f, ScreenManager.width, ScreenManager.height, ScreenManager.paint);
        ScreenManager.paint.setAlpha(255);

        Draw_Bitmap(ScreenManager.width * 0.15f, ScreenManager.height * 0.25f, ScreenManager.width * 0.85f, ScreenManager.height * 0.75f, canvas, GameCanvas.over_img, ScreenManager.paint);

        canvas.drawBitmap(GameCanvas.resultHome, ScreenManager.width * 0.18f, ScreenManager.height * 0.62f, ScreenManager.paint);
        canvas.drawBitmap(GameCanvas.resultRetry, ScreenManager.width * 0.4f, ScreenManager.height * 0.62f, ScreenManager.paint);
        // No next button is drawn after the last level, matching the level1 <= 180 test in
        // down_action.
        if (LevelPage.level1 <= 180)
            canvas.drawBitmap(GameCanvas.resultNext, ScreenManager.width * 0.62f, ScreenManager.height * 0.62f, ScreenManager.paint);
        ScreenManager.paint.setColor(Color.WHITE);
        ScreenManager.paint.setTextSize(ScreenManager.width * 0.06f);
        // level1 has already been advanced by the clear, so the level just finished is level1 - 1.
        canvas.drawText(" level:- " + (LevelPage.level1 - 1), ScreenManager.width * 0.38f, ScreenManager.height * 0.55f, ScreenManager.paint);
        ScreenManager.paint.setAlpha(255);
    }

    /**
     * Clears all per-attempt path, selection and flag state so the level can start again. level1
     * and total are left unchanged. win_count returns to 0 so the win sound can play again.
     */
    public static void Draw_refresh() {
        Filling_block_object.select = false;
        Filling_block_object.not_added = false;
        Game_Play.bool_clear = false;
        Col_Row_cal.flag1 = 0;
        Filling_block_object.x1.clear();
        Filling_block_object.y1.clear();
        Filling_block_object.line_x.clear();
        Filling_block_object.line_y.clear();
        Filling_block_object.lsize.clear();
        Filling_block_object.flag = 0;
        Filling_block_object.line_color.clear();
        Filling_block_object.max.clear();
        Filling_block_object.min.clear();
        Filling_block_object.dltall = false;
        Game_Play.move_img = false;
        Game_Play.down_img = false;
        Filling_block_object.bool_select = false;
        Filling_block_object.tmp_color.clear();
        Filling_block_object.position.clear();
        Filling_block_object.positioncl.clear();
        Filling_block_object.positionrw.clear();
        Game_Play.final_path = false;
        Filling_block_object.dltline = false;
        Filling_block_object.max_min = false;
        Col_Row_cal.mid_take = false;
        Filling_block_object.bool_max = false;
        Filling_block_object.bool_min = false;
        Col_Row_cal.dltline_forword = false;
        Col_Row_cal.colision = false;
        Game_Play.flows = 0;
        Game_Play.bool_seting = false;
        Game_Play.over_next = false;
        win_count = 0;
        Game_Play.down_img = false;
        Game_Play.move_img = false;

        LevelPage.next_matrix_com = false;
    }

    /**
     * Joins each point to the one before it, reading x1 and y1 at the same index as one point's
     * coordinates and stroking with the paint for colour number val. The two lists must therefore
     * have the same length. Example: four points give three segments. A val outside 1 to 10 draws
     * nothing.
     */
    private static void Draw_Lines(Canvas canvas) {
        if (Filling_block_object.x1.size() > 0) {
            // Starting at 1 lets every step use point i - 1 as the segment's start.
            for (int i = 1; i < Filling_block_object.x1.size(); i++) {
                if (Filling_block_object.val == 1) {

                    canvas.drawLine(Filling_block_object.x1.get(i - 1), Filling_block_object.y1.get(i - 1), Filling_block_object.x1.get(i), Filling_block_object.y1.get(i), Game_Play.paint1);
                } else if (Filling_block_object.val == 2) {
                    canvas.drawLine(Filling_block_object.x1.get(i - 1), Filling_block_object.y1.get(i - 1), Filling_block_object.x1.get(i), Filling_block_object.y1.get(i), Game_Play.paint2);
                } else if (Filling_block_object.val == 3) {
                    canvas.drawLine(Filling_block_object.x1.get(i - 1), Filling_block_object.y1.get(i - 1), Filling_block_object.x1.get(i), Filling_block_object.y1.get(i), Game_Play.paint3);
                } else if (Filling_block_object.val == 4) {
                    canvas.drawLine(Filling_block_object.x1.get(i - 1), Filling_block_object.y1.get(i - 1), Filling_block_object.x1.get(i), Filling_block_object.y1.get(i), Game_Play.paint4);
                } else if (Filling_block_object.val == 5) {
                    canvas.drawLine(Filling_block_object.x1.get(i - 1), Filling_block_object.y1.get(i - 1), Filling_block_object.x1.get(i), Filling_block_object.y1.get(i), Game_Play.paint5);
                } else if (Filling_block_object.val == 6) {
                    canvas.drawLine(Filling_block_object.x1.get(i - 1), Filling_block_object.y1.get(i - 1), Filling_block_object.x1.get(i), Filling_block_object.y1.get(i), Game_Play.paint6);
                } else if (Filling_block_object.val == 7) {
                    canvas.drawLine(Filling_block_object.x1.get(i - 1), Filling_block_object.y1.get(i - 1), Filling_block_object.x1.get(i), Filling_block_object.y1.get(i), Game_Play.paint7);
                } else if (Filling_block_object.val == 8) {
                    canvas.drawLine(Filling_block_object.x1.get(i - 1), Filling_block_object.y1.get(i - 1), Filling_block_object.x1.get(i), Filling_block_object.y1.get(i), Game_Play.paint8);
                } else if (Filling_block_object.val == 9) {
                    canvas.drawLine(Filling_block_object.x1.get(i - 1), Filling_block_object.y1.get(i - 1), Filling_block_object.x1.get(i), Filling_block_object.y1.get(i), Game_Play.paint9);
                } else if (Filling_block_object.val == 10) {
                    canvas.drawLine(Filling_block_object.x1.get(i - 1), Filling_block_object.y1.get(i - 1), Filling_block_object.x1.get(i), Filling_block_object.y1.get(i), Game_Play.paint10);
                }
            }
        }
    }

    /**
     * Fills one translucent cell-sized square per point of every finished path. line_x/line_y hold
     * all paths back to back, line_color holds one colour per path, and lsize holds each path's
     * end index, counted from the start of the whole list. Example: paths of 3 and 4 points give
     * lsize [3, 7], so indices 0-2 use line_color[0] and 3-6 use line_color[1]. Nothing is drawn
     * unless there are at least two points and both lists have entries.
     */
    private static void Draw_finalrect(Canvas canvas) {
        if (Filling_block_object.line_x.size() > 1 && !Filling_block_object.line_color.isEmpty() && !Filling_block_object.lsize.isEmpty()) {
            // temp1 holds the colour number of the path being drawn, and temp holds that path's
            // end bound.
            int temp1 = Filling_block_object.line_color.get(0);
            int temp = Filling_block_object.lsize.get(0);
            int j = 0;
            for (int i = 0; i < Filling_block_object.line_x.size(); i++) {
                if (i < temp) {
                    if (temp1 == 1) {
                        // Each square is width_hold wide and height_hold tall, centred on the path
                        // point, so it covers one cell.
                        canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint1);
                    } else if (temp1 == 2) {
                        canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint2);
                    } else if (temp1 == 3) {
                        canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint3);
                    } else if (temp1 == 4) {
                        canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint4);
                    } else if (temp1 == 5) {
                        canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint5);
                    } else if (temp1 == 6) {
                        canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint6);
                    } else if (temp1 == 7) {
                        canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint7);
                    } else if (temp1 == 8) {
                        canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint8);
                    } else if (temp1 == 9) {
                        canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint9);
                    } else if (temp1 == 10) {
                        canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint10);
                    }
                } else {
                    // At a bound, the next colour and bound are loaded and point i is drawn in the
                    // new colour, so each path's first point still gets its square. If line_color
                    // has no more entries, the old bound stays in place, and this point and every
                    // later one are left undrawn.
                    j++;
                    if (j <= Filling_block_object.line_color.size() - 1) {
                        temp1 = Filling_block_object.line_color.get(j);
                        temp = Filling_block_object.lsize.get(j);

                        if (temp1 == 1) {
                            canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                    Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint1);
                        } else if (temp1 == 2) {
                            canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                    Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint2);
                        } else if (temp1 == 3) {
                            canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                    Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint3);
                        } else if (temp1 == 4) {
                            canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                    Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint4);
                        } else if (temp1 == 5) {
                            canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                    Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint5);
                        } else if (temp1 == 6) {
                            canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                    Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint6);
                        } else if (temp1 == 7) {
                            canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                    Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint7);
                        } else if (temp1 == 8) {
                            canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                    Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint8);
                        } else if (temp1 == 9) {
                            canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                    Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint9);
                        } else if (temp1 == 10) {
                            canvas.drawRect(Filling_block_object.line_x.get(i) - Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) - Draw_Calculation.height_hold / 2.0f,
                                    Filling_block_object.line_x.get(i) + Draw_Calculation.width_hold / 2.0f,
                                    Filling_block_object.line_y.get(i) + Draw_Calculation.height_hold / 2.0f, Game_Play.fill_paint10);
                        }
                    }
                }
            }
        }
    }


    /**
     * Draws the connecting segments of every finished path from the flat line_x/line_y point lists.
     * It uses the same cumulative lsize bounds as Draw_finalrect. When i reaches a bound, no
     * segment is drawn and the next colour is loaded. This keeps the last point of one path from
     * being joined to the first point of the next. Example: lsize [3, 7] draws 0-1 and 1-2 in
     * colour 0, skips 2-3, then draws 3-4, 4-5 and 5-6 in colour 1.
     */
    private static void final_line(Canvas canvas) {
        // Unlike Draw_finalrect there is no point count test. With fewer than two points the loop
        // never runs, so nothing is drawn.
        if (!Filling_block_object.line_color.isEmpty() && !Filling_block_object.lsize.isEmpty()) {
            int temp1 = Filling_block_object.line_color.get(0);
            int temp = Filling_block_object.lsize.get(0);
            int j = 0;
            // Starting at 1 lets each step join point i - 1 to point i.
            for (int i = 1; i < Filling_block_object.line_x.size(); i++) {
                if (i < temp) {
                    if (temp1 == 1) {
                        canvas.drawLine(Filling_block_object.line_x.get(i - 1), Filling_block_object.line_y.get(i - 1),
                                Filling_block_object.line_x.get(i), Filling_block_object.line_y.get(i), Game_Play.paint1);
                    } else if (temp1 == 2) {
                        canvas.drawLine(Filling_block_object.line_x.get(i - 1), Filling_block_object.line_y.get(i - 1),
                                Filling_block_object.line_x.get(i), Filling_block_object.line_y.get(i), Game_Play.paint2);
                    } else if (temp1 == 3) {
                        canvas.drawLine(Filling_block_object.line_x.get(i - 1), Filling_block_object.line_y.get(i - 1),
                                Filling_block_object.line_x.get(i), Filling_block_object.line_y.get(i), Game_Play.paint3);
                    } else if (temp1 == 4) {
                        canvas.drawLine(Filling_block_object.line_x.get(i - 1), Filling_block_object.line_y.get(i - 1),
                                Filling_block_object.line_x.get(i), Filling_block_object.line_y.get(i), Game_Play.paint4);
                    } else if (temp1 == 5) {
                        canvas.drawLine(Filling_block_object.line_x.get(i - 1), Filling_block_object.line_y.get(i - 1),
                                Filling_block_object.line_x.get(i), Filling_block_object.line_y.get(i), Game_Play.paint5);
                    } else if (temp1 == 6) {
                        canvas.drawLine(Filling_block_object.line_x.get(i - 1), Filling_block_object.line_y.get(i - 1),
                                Filling_block_object.line_x.get(i), Filling_block_object.line_y.get(i), Game_Play.paint6);
                    } else if (temp1 == 7) {
                        canvas.drawLine(Filling_block_object.line_x.get(i - 1), Filling_block_object.line_y.get(i - 1),
                                Filling_block_object.line_x.get(i), Filling_block_object.line_y.get(i), Game_Play.paint7);
                    } else if (temp1 == 8) {
                        canvas.drawLine(Filling_block_object.line_x.get(i - 1), Filling_block_object.line_y.get(i - 1),
                                Filling_block_object.line_x.get(i), Filling_block_object.line_y.get(i), Game_Play.paint8);
                    } else if (temp1 == 9) {
                        canvas.drawLine(Filling_block_object.line_x.get(i - 1), Filling_block_object.line_y.get(i - 1),
                                Filling_block_object.line_x.get(i), Filling_block_object.line_y.get(i), Game_Play.paint9);
                    } else if (temp1 == 10) {
                        canvas.drawLine(Filling_block_object.line_x.get(i - 1), Filling_block_object.line_y.get(i - 1),
                                Filling_block_object.line_x.get(i), Filling_block_object.line_y.get(i), Game_Play.paint10);
                    }
                } else {
                    j++;
                    // When line_color has no more entries, the old colour and bound remain. Every
                    // later i then lands in this branch too, and no further segments are drawn.
                    if (j <= Filling_block_object.line_color.size() - 1) {
                        temp1 = Filling_block_object.line_color.get(j);
                        temp = Filling_block_object.lsize.get(j);
                    }
                }
            }
        }
    }


    /**
     * Draws the top bar bitmap in the box spanning the full width and the top tenth of the height,
     * then the circle bitmap. Above sit three dark grey labels, and below them, in black, the move
     * count, the level and the fill percentage. Each text is centred on 20%, 50% or 80% of the
     * width by subtracting half of its measured width.
     */
    private void drawHud(Canvas canvas) {
        // Bold stays set on the shared paint after this method returns, until a reset clears it.
        ScreenManager.paint.setTypeface(Typeface.DEFAULT_BOLD);
        ScreenManager.paint.setTextSize(ScreenManager.width * 0.05f);

        ScreenManager.paint.setAlpha(255);
        ScreenManager.paint.setColor(Color.DKGRAY);
        Draw_Bitmap(0.0f, 0.0f, ScreenManager.width, ScreenManager.height * 0.1f,
                canvas, GameCanvas.topRect, ScreenManager.paint);
        // The circle bitmap is centred horizontally by half of its pixel width and pinned to the
        // top edge.
        canvas.drawBitmap(GameCanvas.topCircle, (ScreenManager.width / 2.0f) - (GameCanvas.topCircle.getWidth() / 2), 0.0f, ScreenManager.paint);
        canvas.drawText("Move  ", (ScreenManager.width * 0.2f) - (ScreenManager.paint.measureText("Move") / 2.0f), (ScreenManager.height * 0.04f), ScreenManager.paint);
        canvas.drawText("Level  ", (ScreenManager.width / 2.0f) - (ScreenManager.paint.measureText("Level") / 2.0f), ScreenManager.height * 0.05f, ScreenManager.paint);
        canvas.drawText("Fill  ", (ScreenManager.width * 0.8f) - (ScreenManager.paint.measureText("Fill  ") / 2.0f), (ScreenManager.height * 0.04f), ScreenManager.paint);

        ScreenManager.paint.setColor(Color.BLACK);
        canvas.drawText("" + Game_Play.flow_result, (ScreenManager.width * 0.2f) - (ScreenManager.paint.measureText("" + Game_Play.flow_result) / 2.0f), (ScreenManager.height * 0.08f), ScreenManager.paint);
        // While the overlay is up, level1 has already moved on, so the finished level is shown as
        // level1 - 1.
        canvas.drawText("" + (Game_Play.bool_clear ? (LevelPage.level1 - 1) : LevelPage.level1), (ScreenManager.width / 2.0f) - (ScreenManager.paint.measureText("" + LevelPage.level1) / 2.0f), (ScreenManager.height * 0.085f), ScreenManager.paint);
        canvas.drawText("" + Game_Play.result, (ScreenManager.width * 0.8f) - (ScreenManager.paint.measureText("" + Game_Play.result) / 2.0f), (ScreenManager.height * 0.08f), ScreenManager.paint);
    }
}

/*
 * Checks an entered tap pattern against the stored one. Taps are taken as in the setting view, but
 * each accepted tap restarts a LOCK_CYCLE_SECOND timer on a Handler; when the user pauses that
 * long, or the list reaches LOCK_TOUCH_MAX_COUNT, check() runs. check() parses the pattern saved
 * in LockDataManager with JsonTextToArray, compares it with Utils.isInCoordinateArray, reports the
 * outcome through OnPatternListener and clears the view for the next try.
 */
package com.evvalor.phototouchpass.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evvalor.phototouchpass.data.ConstantDatas;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.other.Utils;

import java.util.ArrayList;

public class LockView extends LockBaseView {
  private ArrayList<LockCoordinate> coordArray;
  private LockCoordinate coordinateTemp;
  /**
   * Gates only ACTION_UP; down points are recorded either way.
   */
  private boolean isEnableTouch;
  private Handler mHandler;
  private OnPatternListener onPatternListener;
  /**
   * Runs check() on the Handler; startTouchPattern posts it, so both constructors build it before
   * any touch can arrive.
   */
  private Runnable patternRunnable;
  private Vibrator vibrator;

  private Context con;

  public LockView(Context context)
  {
    super(context);
    patternRunnable = new Runnable()
    {
      public void run() {
        check();
      }
    };
    con = context;
    vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
    init();
    isEnableTouch = true;
  }

  public LockView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    
    patternRunnable = new Runnable()
    {
      public void run() {
        check();
      }
    };

    con = context;
    vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
    init();
    isEnableTouch = true;
  }

  /**
   * Also run by clear(), which supplies a fresh list and a new Handler after each check.
   */
  private void init()
  {
    coordArray = getCoordArray();
    mHandler = new Handler();
  }

  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    canvas.drawColor(Color.TRANSPARENT);
  }

  public boolean onTouchEvent(MotionEvent motionEvent){
    super.onTouchEvent(motionEvent);

    switch(motionEvent.getAction()){
      case MotionEvent.ACTION_DOWN:
        coordinateTemp = new LockCoordinate(motionEvent.getX(), motionEvent.getY());
        break;
      case MotionEvent.ACTION_UP:
        if(isEnableTouch){
          LockCoordinate tapCoordinate = new LockCoordinate(motionEvent.getX(), motionEvent.getY());

          // A first gesture that moves more than LOCK_SLIDE_DISTANCE is left unhandled (false)
          // instead of stored; every later gesture is taken as a tap.
          if ((coordArray.size() == 0) && 
              (Utils.coordinateDistance(coordinateTemp, tapCoordinate) > ConstantDatas.LOCK_SLIDE_DISTANCE)){
                return false;
          } else {
            // The timer restarts before the point is added, so an attempt ends 1200 ms after its
            // last tap.
            startTouchPattern();
            coordArray.add(tapCoordinate);
            vibrator.vibrate(ConstantDatas.VIBRATE_TIME_TOUCH);
            // On the 10th tap the pending timer is dropped so check() runs once, right away,
            // rather than again when the delay expires.
            if (coordArray.size() == ConstantDatas.LOCK_TOUCH_MAX_COUNT) { 
              mHandler.removeCallbacks(patternRunnable);
              check();
            }
          }
        }
        break;
    }

    return true;      
  }

  /**
   * Removing before posting leaves at most one pending check on this Handler, and each tap pushes
   * the deadline further out.
   */
  private void startTouchPattern()
  {
    mHandler.removeCallbacks(patternRunnable);
    mHandler.postDelayed(patternRunnable, ConstantDatas.LOCK_CYCLE_SECOND);
  }

  public void clear(){
    super.clear();
    init();
  }

  /**
   * On a match the listener gets true; on a mismatch it gets false and the device vibrates for
   * 1000 ms. Either way clear() resets the list, so the next tap begins a new attempt.
   */
  private void check(){
    ArrayList<LockCoordinate> storedPattern = JsonTextToArray(LockDataManager.getInstance(con).getPattern());

    if(Utils.isInCoordinateArray(con, coordArray, storedPattern))
      onPatternListener.onPatternResult(true);
    else {
      onPatternListener.onPatternResult(false);
      vibrator.vibrate(ConstantDatas.VIBRATE_TIME_FAIL);
    }
    clear();
  }

  public void setEnableTouch(boolean isEnableTouch){
    this.isEnableTouch = isEnableTouch;
  }

  public void setOnPatternListener(OnPatternListener onPatternListener){
    this.onPatternListener = onPatternListener;
  }

  public interface OnPatternListener{
    void onPatternResult(boolean isSuccess);
  }
}

/*
 * Collects a tap pattern while it is being set: each accepted tap's point is appended to a
 * coordinate list taken from LockBaseView, and onDraw paints every stored point as a numbered
 * circle. A gesture is a down followed by an up; the down point is kept so that, while the list is
 * still empty, a gesture that travels farther than LOCK_SLIDE_DISTANCE is passed on instead of
 * recorded. Status codes go to an optional onMessageListener, and setTouchCan can freeze input
 * until clear() re-runs init.
 */
package com.evvalor.phototouchpass.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.evvalor.phototouchpass.data.ConstantDatas;
import com.evvalor.phototouchpass.other.Utils;

import java.util.ArrayList;

public class LockSettingView extends LockBaseView
{
    public static final int MESSAGE_PATTERN_OVER_ERROR = 1;
    public static final int NO_ERROR = 3;

    private ArrayList<LockCoordinate> coordArray;
    private LockCoordinate coordinateTemp;
    /**
     * Set only by invalidate(); onDraw paints the circles once this is true, on every later
     * redraw too.
     */
    private boolean isNewDraw = false;
    /**
     * Gate for onTouchEvent; init sets it to true, so clear() re-enables touch even after
     * setTouchCan(false).
     */
    private boolean isTouchCan;

    private onMessageListener onMessageListener;
    private Paint circlePaint;
    private Paint strokePaint;
    private Paint textPaint;
    private Vibrator vibrator;

    private Context con;

    public LockSettingView(Context context) {
      super(context);
      con = context;
      vibrator = (Vibrator)con.getSystemService(Context.VIBRATOR_SERVICE);
      init();
    }

    public LockSettingView(Context context, AttributeSet attrs) {
      super(context, attrs);
      con = context;
      vibrator = (Vibrator)con.getSystemService(Context.VIBRATOR_SERVICE);
      init();
    }

    /**
     * Also called from clear(): rebuilds the three paints and re-reads the list from
     * getCoordArray, which replaces any list handed to setCoordArray.
     */
    private void init()
    {
      isTouchCan = true;
      textPaint = new LockPaint(getContext(), LockPaint.PAINT_TYPE_TEXT);
      circlePaint = new LockPaint(getContext(), LockPaint.PAINT_TYPE_CIRCLE);
      strokePaint = new LockPaint(getContext(), LockPaint.PAINT_TYPE_STROKE);
      coordArray = getCoordArray();
    }

    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawColor(Color.TRANSPARENT);
      // The flag stays set, so a redraw triggered elsewhere paints the circles as well.
      if(isNewDraw)
        for(int i=0;i<coordArray.size();i++){
          LockCoordinate tapCoordinate = coordArray.get(i);
          canvas.drawCircle(tapCoordinate.getCoordX(), 
          tapCoordinate.getCoordY(),
          ConstantDatas.getRadiusView(con), circlePaint);
          canvas.drawCircle(tapCoordinate.getCoordX(), 
          tapCoordinate.getCoordY(),
          ConstantDatas.getRadiusView(con), strokePaint);
          // Labels are 1-based, so the first tap shows "1", and each is drawn 6.5 dp left of and
          // 7.5 dp below the circle centre.
          canvas.drawText(""+(i+1),tapCoordinate.getCoordX()-Utils.convertPX(con,6.5f,"dp"),tapCoordinate.getCoordY()+Utils.convertPX(con,7.5f,"dp"), textPaint);
        }
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
      super.onTouchEvent(motionEvent);

      // When touch is off nothing is handled, yet true is still returned below, so the event is
      // consumed.
      if(isTouchCan)
        switch(motionEvent.getAction()){
          case MotionEvent.ACTION_DOWN:
            // Start point of the gesture, measured against the up point to tell a tap from a
            // slide.
            coordinateTemp = new LockCoordinate(motionEvent.getX(), motionEvent.getY());
            break;
          case MotionEvent.ACTION_UP:
            LockCoordinate tapCoordinate = new LockCoordinate(motionEvent.getX(), motionEvent.getY());
            Log.d("TAG",""+Utils.coordinateDistance(coordinateTemp,tapCoordinate));
            // Only the first tap is tested for sliding: with an empty list and a down-to-up
            // coordinateDistance of 250, the 200 limit is exceeded and false lets the event go
            // elsewhere; once one point is stored, every up counts as a tap.
            if((coordArray.size()==0)&&(Utils.coordinateDistance(coordinateTemp, tapCoordinate) > ConstantDatas.LOCK_SLIDE_DISTANCE)) {
              return false; 
            } else {
              if (onMessageListener != null){
                onMessageListener.onMessage(NO_ERROR);
              }
              
              vibrator.vibrate(ConstantDatas.VIBRATE_TIME_TOUCH);
              // With LOCK_MAX_COUNT (4) points stored, a fifth tap still vibrates and sends
              // NO_ERROR, then sends MESSAGE_PATTERN_OVER_ERROR, and is not stored.
              if (coordArray.size() == ConstantDatas.LOCK_MAX_COUNT) { 
                if (onMessageListener != null)
                  onMessageListener.onMessage(MESSAGE_PATTERN_OVER_ERROR);
              } else {
                coordArray.add(tapCoordinate);
                // This class's invalidate also raises isNewDraw, so the new circle gets painted.
                invalidate();
              }
            }
            break;
       }
       return true;
    }

    /**
     * Adopts the caller's list as given and redraws; later taps append to that list.
     */
    public void setCoordArray(ArrayList<LockCoordinate> coords) {
      coordArray = coords;
      invalidate();
    }

    /**
     * Redraws after the base class's deleteLastPaint so the view shows the list as it now stands.
     */
    public void deleteLastPaint(){
      super.deleteLastPaint();
      invalidate();
    }

    /**
     * init() runs after super.clear(), so the list, paints and touch gate are re-taken from the
     * base class's state once its clear has finished.
     */
    public void clear() {
      super.clear();
      init();
      invalidate();
    }

    /**
     * Overridden so every redraw request made through this class, including those from
     * setCoordArray, deleteLastPaint and clear, turns on circle painting.
     */
    public void invalidate(){
      isNewDraw = true;
      super.invalidate();
    }

    public void setOnMessageListener(onMessageListener listener) {
      onMessageListener = listener;
    }

    public void setTouchCan(boolean isTouchCan){
      this.isTouchCan = isTouchCan;
    }
    
    public interface onMessageListener{
      void onMessage(int what);
    }
}

/*
 * Sets up a Paint for one of three drawing roles, chosen by a type string: a filled circle, a
 * circle outline or text. Colors come from app resources. Any type other than the text or stroke
 * constants gets the filled-circle setup.
 */
package com.evvalor.phototouchpass.custom;

import android.content.Context;
import android.graphics.Paint;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.other.Utils;

public class LockPaint extends Paint {

    public static final String PAINT_TYPE_CIRCLE = "PAINT_TYPE_CIRCLE";
    public static final String PAINT_TYPE_STROKE = "PAINT_TYPE_STROKE";
    public static final String PAINT_TYPE_TEXT = "PAINT_TYPE_TEXT"; //支持的类型
    private String type;
    private Context con;

    public LockPaint(Context context, String type) {
        this.con = context;
        this.type = type;
        // equals() is called on the constant, so a null type is allowed and falls through to the
        // fill paint.
        if (PAINT_TYPE_TEXT.equals(type)) {
            setTextPaint();
        } else {
            if (PAINT_TYPE_STROKE.equals(type)) {
                setCircleStroke();
            } else {
                setCirclePaint();
            }
        }

    }

    //内部的画笔
    public void setCirclePaint() {
        this.setAntiAlias(true);
        this.setColor(con.getResources().getColor(R.color.settingTouchCircleBackground));
        this.setStyle(Style.FILL);
    }

    //外部的画笔
    public void setCircleStroke() {
        this.setAntiAlias(true);
        this.setColor(con.getResources().getColor(R.color.settingTouchCircleStroke));
        this.setStyle(Style.STROKE);
        // A Paint stroke width is in pixels, so the outline is 3 px on any screen density.
        this.setStrokeWidth(3);
    }

    //文字的画笔
    public void setTextPaint() {
        this.setColor(con.getResources().getColor(R.color.settingTouchCircleText));
        // The text size is given as 23 dp and converted to pixels through Utils.convertPX, because
        // setTextSize expects pixels.
        this.setTextSize(Utils.convertPX(con, 23, "dp"));
    }

}

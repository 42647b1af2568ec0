/*
 * Draws its own text instead of the default rendering. setText cuts the text into lines that fit
 * the width between the paddings and also breaks at each newline, and onDraw paints those lines
 * one line height apart. The split lines and the paint are fields that setText sets and onDraw
 * reads. Measuring, text changes and width changes all redo the split. When measured with a height
 * of 0, the view is sized to its lines plus padding plus 5dp.
 */
package com.evvalor.phototouchpass.tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class CustomTextView extends AppCompatTextView {

    private SpannableStringBuilder mSSB = null;
    private Paint mPaint;
    private int mAvailableWidth = 0;
    private List<String> mCutStr = new ArrayList<>();
    public int mDpi = 0;
    public float mDensity = 0;

    public CustomTextView(Context context) {
        super(context);

        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        mDpi = outMetrics.densityDpi;
        mDensity = outMetrics.density;
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        mDpi = outMetrics.densityDpi;
        mDensity = outMetrics.density;
    }

    /**
     * Splits the text into lines that fit the width, and at each line break, and returns the
     * total height including padding. A given height is kept. A height of 0 grows by one line
     * height per line. A width of 0 or less leaves mCutStr unchanged.
     */
    private int setText(String spstr, int width, int height)
    {
        // paintを取得
        mPaint = getPaint();
        // テキストの色で初期化
        mPaint.setColor(this.getTextColors().getDefaultColor());
        // テキストサイズで初期化
        mPaint.setTextSize(this.getTextSize());

        if (width > 0) {
            // 描画可能サイズの取得
            mAvailableWidth = width - this.getPaddingLeft() - this.getPaddingRight();
            mCutStr.clear();

            int measured_height = height;
            while(true) {
                // 描画可能幅を超えないように1行分の文字列を抽出
                int lineBytes = mPaint.breakText(spstr, true, mAvailableWidth, null);
                // A line break within the width ends the line there; the break itself is dropped.
                int lineBreak = spstr.indexOf('\n');
                // Example: for "ab\ncd" with room for all five characters, lineBytes is 5 and
                // lineBreak is 2, so the line is "ab" and "cd" remains. The next pass takes "cd",
                // and the empty remainder gives 0, which ends the loop.
                boolean breaksHere = lineBreak >= 0 && lineBreak <= lineBytes;
                if (lineBytes > 0) {
                    // 抽出した文字列をリストに追加
                    mCutStr.add(spstr.substring(0, breaksHere ? lineBreak : lineBytes));
                    // 描画用文字列はカット
                    spstr = spstr.substring(breaksHere ? lineBreak + 1 : lineBytes);
                    // 高さの再計算
                    if (height == 0)
                        measured_height += this.getLineHeight();
                } else {
                    break;
                }
            }
            height = measured_height;
        }
        // With height 0, a line height of 40 and padding of 10 at top and bottom, the two lines
        // above give 80 + 20 = 100.
        return height + (this.getPaddingTop() + this.getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {

        float x = this.getPaddingLeft();
        // The y coordinate is a baseline, so the first line sits one line height below the top
        // padding.
        float y = this.getPaddingTop() + this.getLineHeight();
        for (String str : mCutStr) {
            canvas.drawText(str, x, y, mPaint);
            // 次の行のY座標を算出
            y += this.getLineHeight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // 高さが未指定なら、テキストの高さに5dp分の余白を足す。
        int measured_height = setText(this.getText().toString(), width, height);
        // At density 2 the margin is (int)(10.5) = 10 pixels, so the 100 returned above becomes
        // 110.
        setMeasuredDimension(width, height == 0 ? (int)(mDensity * 5 + 0.5F) + measured_height : height);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        // Before the first layout the width is 0, so the split waits until onMeasure or
        // onSizeChanged.
        setText(text.toString(), this.getWidth(), this.getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only a width change re-splits, because line breaks depend on the width and not on the
        // height.
        if (w != oldw) {
            setText(this.getText().toString(), w, h);
        }
    }
}

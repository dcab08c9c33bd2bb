/*
 * Draws a dashed line along the view's top edge, or its left edge if the view is taller than wide.
 * Each constructor calls initDrawing, which builds the paint, path and dash effect once. onDraw
 * then rebuilds the path from the measured size on every draw.
 */
package com.example.ele_me.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.LorleRix.R;

public class DashedLineView extends View {
 
    private Paint paint;
 
    private PathEffect dashEffect;
 
    private Path path;
 
    public DashedLineView(Context context) {
        super(context);
        initDrawing(context);
    }
 
    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawing(context);
    }
 
    public DashedLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawing(context);
    }
 
    private void initDrawing(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // Width is 1dp converted to pixels, e.g. density 2.0 gives a 2px stroke.
        paint.setStrokeWidth(1 * getResources().getDisplayMetrics().density); // 笔触宽度
        paint.setColor(getResources().getColor(R.color.color_d2)); // 笔触颜色
        paint.setAntiAlias(true);
        path = new Path();
 
        float normal = 1 * getResources().getDisplayMetrics().density; // 间隔长度
        // Dash and gap are both 1dp; phase 0 starts the pattern with a dash.
        dashEffect = new DashPathEffect(new float[] { normal, normal, normal,
                normal }, 0);
    }
 
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
 
        paint.setPathEffect(dashEffect);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        // The path field is reused across draws, so without reset each draw would add another
        // segment.
        path.reset();
        path.moveTo(0, 0);//起点坐标
        // A view at least as wide as tall gets its top edge dashed, a taller one its left edge.
        if (height <= width) {
            path.lineTo(width, 0);//终点坐标
        } else {
            path.lineTo(0, height);//终点坐标
        }
        canvas.drawPath(path, paint);
    }
 
}

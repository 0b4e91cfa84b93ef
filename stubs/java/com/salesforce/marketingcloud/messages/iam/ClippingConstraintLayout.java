package com.salesforce.marketingcloud.messages.iam;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the in-app message container, which
 * clips its children to its rounded corners (e = corner radius, f = border width, inside which
 * the children are clipped), in pixels.
 */
public class ClippingConstraintLayout extends ConstraintLayout {
    public float e;
    public float f;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public ClippingConstraintLayout(Context context) {
        super(context);
    }

    public ClippingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (e <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        float inset = f / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        clip.reset();
        clip.addRoundRect(bounds, e, e, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}

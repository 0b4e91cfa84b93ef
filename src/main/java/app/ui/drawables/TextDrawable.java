/*
 * Drawable that paints one line of text centred in its bounds, using a Paint set up once in the
 * constructor from a font resource, a colour and a dimension resource. Alpha and colour filters go
 * straight to that paint, so they affect all later draws.
 */
package app.ui.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.weldalor.seven.R;

public final class TextDrawable extends Drawable {
    public final Paint paint;
    public String text;

    // Bits 8 and 16 of mask select the default font and the default text size.
    public TextDrawable(Context context, String text, int color, int fontRes, int textSizeRes, int mask) {
        super();
        int font = (mask & 8) != 0 ? R.font.faro_lucky_regular : fontRes;
        // Example: mask 24 sets both bits, so both defaults apply; mask 8 uses the default font
        // but still reads textSizeRes.
        int textSize = (mask & 0x10) != 0 ? R.dimen.faro_reg_lucky_12sp : textSizeRes;
        this.text = text;
        this.paint = new Paint();
        this.paint.setTypeface(ResourcesCompat.getFont(context, font));
        this.paint.setColor(color);
        // getDimensionPixelSize rounds the dimension to whole pixels before it becomes the text
        // size.
        this.paint.setTextSize(context.getResources().getDimensionPixelSize(textSize));
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        // CENTER alignment puts the text's middle at x; y is the baseline. Both halves use integer
        // division, so bounds 101 by 40 give x 50 and baseline 20 + 17.8 = 37.8.
        canvas.drawText(this.text, (float) (getBounds().width() / 2), ((float) (getBounds().height() / 2)) + 17.8f, this.paint);
    }

    @Override
    public void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    // PixelFormat.TRANSLUCENT
    @Override
    public int getOpacity() {
        return -3;
    }
}

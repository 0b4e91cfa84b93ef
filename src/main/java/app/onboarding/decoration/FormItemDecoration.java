/*
 * RecyclerView decoration that draws form-style card outlines around groups of rows.
 * ItemTypeLookup gives each adapter position a RowType. getItemOffsets adds vertical margin above
 * a START row, below an END row and on both sides of a SINGLE row. onDraw strokes each row's part
 * of the outline: START rows get rounded top corners, END rows rounded bottom corners, MID rows
 * only the sides and bottom, and SINGLE rows a full rounded rectangle, so consecutive rows join
 * into one card.
 */
package app.onboarding.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

public final class FormItemDecoration extends RecyclerView.ItemDecoration {
    public final ItemTypeLookup formAdapter;
    public final int margin;
    /**
     * Base stroke alpha out of 255; onDraw scales it by each child's view alpha so the outline
     * fades along with the row.
     */
    public final int alpha;
    public final Paint paint;
    public final int cornerRadius;

    public FormItemDecoration(Context context, ItemTypeLookup formAdapter) {
        this.formAdapter = formAdapter;
        alpha = 142;
        margin = context.getResources().getDimensionPixelOffset(R.dimen.dp_16);

        Paint p = new Paint();
        // The stroke is 1.5 times the 1dp dimension, and getDimensionPixelOffset truncates to
        // whole pixels first; at density 2.625, 1dp gives 2 px, so the stroke is 3 px.
        p.setStrokeWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_1) * 1.5f);
        p.setColor(OnboardingHousePreferencesViewController.DefaultImpls.resolveColorAttr(context, R.attr.colorDrawableSecondary));
        // Alpha must be set after setColor, because setColor also replaces the paint's alpha with
        // the color's own.
        p.setAlpha(alpha);
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        paint = p;

        cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation zeroes outRect, so rows returning early below keep no offset.
        super.getItemOffsets(outRect, view, parent, state);

        int i = parent.getChildAdapterPosition(view);
        // Rows without an adapter position, such as rows being removed, get no offset.
        Integer _pos = i != RecyclerView.NO_POSITION ? i : null;
        if (_pos == null) return;

        switch (formAdapter.getTypeAt(_pos)) {
            case START:
                outRect.set(0, margin, 0, 0);
                break;
            case END:
                outRect.set(0, 0, 0, margin);
                break;
            case SINGLE:
                outRect.set(0, margin, 0, margin);
                break;
            default:
                outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Builds a closed outline of the view's bounds, shifted by its translation so it follows
     * animated rows. Each flag chooses either a quadratic curve of cornerRadius or a square corner
     * drawn as two straight segments. The path starts on the right edge, one radius below the top,
     * and runs counter-clockwise. dWidth and dHeight are the straight spans between corners: a 100
     * by 48 view with radius 4 has spans 92 and 40.
     */
    public final Path buildCardPath(View view, boolean rtl, boolean rtr, boolean rbr, boolean rbl) {
        float left = view.getLeft() + view.getTranslationX();
        float top = view.getTop() + view.getTranslationY();
        float right = view.getRight() + view.getTranslationX();
        float bottom = view.getBottom() + view.getTranslationY();
        float radius = cornerRadius;

        float dWidth = right - left - (2 * radius);
        float dHeight = bottom - top - (2 * radius);
        Path p = new Path();

        p.moveTo(right, top + radius);
        if (rtr) p.rQuadTo(0, -radius, -radius, -radius);
        else {
            p.rLineTo(0, -radius);
            p.rLineTo(-radius, 0);
        }
        p.rLineTo(-dWidth, 0);
        if (rtl) p.rQuadTo(-radius, 0, -radius, radius);
        else {
            p.rLineTo(-radius, 0);
            p.rLineTo(0, radius);
        }
        p.rLineTo(0, dHeight);
        if (rbl) p.rQuadTo(0, radius, radius, radius);
        else {
            p.rLineTo(0, radius);
            p.rLineTo(radius, 0);
        }
        p.rLineTo(dWidth, 0);
        if (rbr) p.rQuadTo(radius, 0, radius, -radius);
        else {
            p.rLineTo(radius, 0);
            p.rLineTo(0, -radius);
        }
        p.rLineTo(0, -dHeight);
        p.close();
        return p;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        if (childCount <= 0) return;

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            int p = parent.getChildAdapterPosition(view);
            Integer _pos = p != RecyclerView.NO_POSITION ? p : null;
            if (_pos == null) continue;

            switch (formAdapter.getTypeAt(_pos)) {
                case START: {
                    // The stroke alpha follows the row's own alpha: a row faded to 0.5 draws at
                    // 142 * 0.5 = 71.
                    paint.setAlpha((int) (alpha * view.getAlpha()));
                    c.drawPath(buildCardPath(view, true, true, false, false), paint);
                    break;
                }
                case MID: {
                    paint.setAlpha((int) (alpha * view.getAlpha()));

                    // Only the two sides and the bottom line are drawn, because the row above
                    // strokes the shared top edge with its own bottom. Unlike buildCardPath, these
                    // coordinates ignore translation.
                    Path p1 = new Path();
                    p1.moveTo(view.getLeft(), view.getTop());
                    p1.lineTo(view.getLeft(), view.getBottom());
                    p1.moveTo(view.getRight(), view.getTop());
                    p1.lineTo(view.getRight(), view.getBottom());
                    p1.moveTo(view.getLeft(), view.getBottom());
                    p1.lineTo(view.getRight(), view.getBottom());
                    c.drawPath(p1, paint);
                    break;
                }
                case END:
                    paint.setAlpha((int) (alpha * view.getAlpha()));
                    c.drawPath(buildCardPath(view, false, false, true, true), paint);
                    break;
                case SINGLE:
                    paint.setAlpha((int) (alpha * view.getAlpha()));
                    // Also uses untranslated bounds, with both corner radii set to cornerRadius.
                    c.drawRoundRect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), cornerRadius, cornerRadius, paint);
            }
        }
    }
}

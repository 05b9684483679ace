// Stand-in for MPAndroidChart's Utils: dp conversion, polar positions and anchored, rotated text drawing.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public abstract class Utils {

    private static DisplayMetrics mMetrics;
    private static final Rect mDrawTextRectBuffer = new Rect();
    private static final Paint.FontMetrics mFontMetricsBuffer = new Paint.FontMetrics();

    /** Takes the display metrics of the given context; charts call this when they are built. */
    public static void init(Context context) {
        mMetrics = context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = mMetrics != null ? mMetrics : Resources.getSystem().getDisplayMetrics();
        return dp * metrics.density;
    }

    /** The point at distance dist from center in direction angle (degrees, clockwise from 3 o'clock). */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        outputPoint.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        outputPoint.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }

    /**
     * Draws text so that the anchor (fractions of its width and line height) sits on (x, y); with an
     * angle, the text turns around its centre and the turned box is then placed by the anchor.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
            MPPointF anchor, float angleDegrees) {
        float drawOffsetX = 0f;
        float drawOffsetY = 0f;
        final float lineHeight = paint.getFontMetrics(mFontMetricsBuffer);
        paint.getTextBounds(text, 0, text.length(), mDrawTextRectBuffer);
        drawOffsetX -= mDrawTextRectBuffer.left;
        drawOffsetY += -mFontMetricsBuffer.ascent;

        final Paint.Align originalTextAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);

        if (angleDegrees != 0f) {
            drawOffsetX -= mDrawTextRectBuffer.width() * 0.5f;
            drawOffsetY -= lineHeight * 0.5f;
            float translateX = x;
            float translateY = y;
            if (anchor.x != 0.5f || anchor.y != 0.5f) {
                double radians = Math.toRadians(angleDegrees);
                float width = mDrawTextRectBuffer.width();
                float rotatedWidth = (float) (Math.abs(width * Math.cos(radians)) + Math.abs(lineHeight * Math.sin(radians)));
                float rotatedHeight = (float) (Math.abs(width * Math.sin(radians)) + Math.abs(lineHeight * Math.cos(radians)));
                translateX -= rotatedWidth * (anchor.x - 0.5f);
                translateY -= rotatedHeight * (anchor.y - 0.5f);
            }
            c.save();
            c.translate(translateX, translateY);
            c.rotate(angleDegrees);
            c.drawText(text, drawOffsetX, drawOffsetY, paint);
            c.restore();
        } else {
            drawOffsetX -= mDrawTextRectBuffer.width() * anchor.x;
            drawOffsetY -= lineHeight * anchor.y;
            c.drawText(text, drawOffsetX + x, drawOffsetY + y, paint);
        }

        paint.setTextAlign(originalTextAlign);
    }
}

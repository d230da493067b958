/*
 * Draws a three-bar menu icon that morphs into an arrow as progress goes from 0 to 1. The
 * constructor reads the colour and pixel sizes from resources into the stroke paint and the length
 * fields. setProgress and setFlipped change the state that draw reads. draw rebuilds one shared
 * Path on each call, with every length, angle and offset linearly interpolated by progress, then
 * rotates the canvas about the centre of the bounds. Subclasses only decide isRtl, and a false
 * result adds a fixed half turn.
 */
package com.aldenix.tangaidaicuongs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class DrawerArrowDrawable extends Drawable
{
    /**
     * Angle of the arrow-head strokes at progress 1. It is in radians because draw passes it to
     * Math.cos and Math.sin.
     */
    private static final float ARROW_HEAD_ANGLE = (float) Math.toRadians( 45 );

    protected float arrowHeadLength;
    protected float arrowShaftLength;

    protected float barLength;
    protected float barThickness;
    protected float gapBetweenBars;

    protected int arrowSize;
    protected Context context;

    protected final Paint paint = new Paint();
    protected final Path path = new Path();

    /**
     * Interpolation factor for draw: 0 gives the three bars and 1 gives the full arrow.
     * setProgress stores the value without clamping it.
     */
    protected float progress;
    protected float direction = 1.0f;


    public DrawerArrowDrawable(Context context)
    {
        this.context = context;
        paint.setAntiAlias( true );
        paint.setColor( context.getResources().getColor( R.color.ldrawer_color ));
        arrowSize=context.getResources().getDimensionPixelSize(R.dimen.ldrawer_drawableSize);
        barLength = context.getResources().getDimensionPixelSize(R.dimen.ldrawer_barSize);
        arrowHeadLength = context.getResources().getDimensionPixelSize(R.dimen.ldrawer_topBottomBarArrowSize);
        barThickness = context.getResources().getDimensionPixelSize(R.dimen.ldrawer_thickness);
        gapBetweenBars = context.getResources().getDimensionPixelSize(R.dimen.ldrawer_gapBetweenBars);
        arrowShaftLength = context.getResources().getDimensionPixelSize(R.dimen.ldrawer_middleBarArrowSize);
        paint.setStyle( Paint.Style.STROKE );
        paint.setStrokeJoin( Paint.Join.ROUND );
        paint.setStrokeCap( Paint.Cap.SQUARE );
        paint.setStrokeWidth( barThickness );
    }

    /**
     * Linear blend: t = 0 gives a, t = 1 gives b. For example, a = 0, b = 180 and t = 0.25 return
     * 45.
     */
    protected float interpolate( float a, float b, float t )
    {
        return a + ( b - a ) * t;
    }

    @Override
    public void draw( Canvas canvas )
    {
        Rect bounds = getBounds();
        float arrowHeadBarLength = interpolate( barLength, arrowHeadLength, progress );
        float arrowShaftLength = interpolate( barLength, this.arrowShaftLength, progress );
        float arrowShaftOffset = interpolate( 0f, barThickness / 2, progress );
        float arrowAngle = interpolate( 0, ARROW_HEAD_ANGLE, progress );
        float rotationAngle = interpolate( 0, 180, progress );
        // Vertical offset of the outer strokes: barThickness plus gapBetweenBars at progress 0,
        // shrinking to 0 so that both head strokes start on the shaft.
        float middleBarSize = interpolate( barThickness + gapBetweenBars, 0, progress );

        //Build path
        path.rewind();

        float arrowShaftLeft = -arrowShaftLength / 2;

        // Top bar
        path.moveTo( arrowShaftLeft + arrowShaftOffset, 0f );
        path.rLineTo( arrowShaftLength - arrowShaftOffset, 0 );

        // Top Arrow
        float topBottomArrowSize = Math.round( arrowHeadBarLength * Math.cos( arrowAngle ) );
        // At progress 0 the angle is 0, so cos is 1 and sin is 0, and each outer stroke is a
        // horizontal bar of barLength. At progress 1, the cos and sin of 45 degrees give equal x
        // and y parts, rounded to whole pixels.
        float topBottomArrowLeftYOffset = Math.round( arrowHeadBarLength * Math.sin( arrowAngle ) );

        path.moveTo( arrowShaftLeft, middleBarSize );
        path.rLineTo( topBottomArrowSize, topBottomArrowLeftYOffset );

        // Bottom Arrow
        path.moveTo( arrowShaftLeft, -middleBarSize );
        path.rLineTo( topBottomArrowSize, -topBottomArrowLeftYOffset );

        path.moveTo( 0f, 0f );
        path.close();

        canvas.save();
        // When isRtl returns false, the icon first gets a fixed 180-degree turn. The progress
        // rotation below then adds up to another 180 degrees, in the sign of direction.
        if (!isRtl()) {
            canvas.rotate(180, bounds.centerX(), bounds.centerY());
        }
        canvas.rotate(direction * rotationAngle, bounds.centerX(), bounds.centerY());
        // The path is built around the origin, so translating to the bounds centre after the
        // rotations places it in the middle.
        canvas.translate( bounds.centerX(), bounds.centerY() );
        canvas.drawPath( path, paint );
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() { return arrowSize; }

    @Override
    public int getIntrinsicWidth() { return arrowSize; }

    @Override
    public void setAlpha( int alpha ) { paint.setAlpha( alpha ); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }

    @Override
    public void setColorFilter( ColorFilter cf ) { paint.setColorFilter( cf ); }

    /**
     * @param flipped whether the drawable should be flipped
     */
    public void setFlipped( boolean flipped )
    {
        direction = flipped ? 1 : -1;
    }

    public void setProgress( float progress )
    {
        this.progress = progress;
        invalidateSelf();
    }

    public abstract boolean isRtl();
}

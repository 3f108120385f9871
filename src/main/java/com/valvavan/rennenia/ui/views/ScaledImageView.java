/*
 * Image view that pans and pinch-zooms its drawable through a single Matrix. onMeasure fits the
 * drawable, centred, while zoomScale is 1 and records the fitted size in contentWidth and
 * contentHeight. The touch listener passes every event to a ScaleGestureDetector and pans with one
 * finger, while ScaleListener scales between 1 and maxZoom. After each pan or scale,
 * keepImageInBounds shifts the matrix back into the range that getCorrection computes. touchMode
 * is 0 when idle, 1 while dragging and 2 while scaling.
 */
package com.valvavan.rennenia.ui.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaledImageView extends AppCompatImageView {

    private ScaleGestureDetector scaleDetector;
    private Matrix imageMatrix;

    private int viewWidth;
    private int viewHeight;

    /**
     * Height from the last layout pass that ran the fit check.
     */
    private int lastHeight;

    private int touchMode = 0;

    /**
     * Scratch buffer for the nine values read back from imageMatrix.
     */
    private float matrixValues[];

    private PointF lastTouch = new PointF();
    private PointF startTouch = new PointF();

    /**
     * Size of the drawable at the initial fitted scale, before zoomScale is applied.
     */
    protected float contentWidth;
    protected float contentHeight;

    private float maxZoom = 3;

    /**
     * Zoom relative to the fitted size, which ScaleListener keeps between 1 and maxZoom.
     */
    private float zoomScale = 1;

    public ScaledImageView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    private boolean onTouch(View v, MotionEvent rawEvent) {
        // The detector sees every event first, so a pinch sets touchMode to 2 and panning stops
        // until the next ACTION_DOWN.
        scaleDetector.onTouchEvent(rawEvent);
        PointF event = new PointF(rawEvent.getX(), rawEvent.getY());
        switch (rawEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(event);
                startTouch.set(lastTouch);
                touchMode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    float deltaX = event.x - lastTouch.x;
                    float deltaY = event.y - lastTouch.y;
                    // An axis whose zoomed content fits inside the view does not move.
                    float offsetX =  axisOffset(deltaX, viewWidth, contentWidth * zoomScale);
                    float offsetY =  axisOffset(deltaY, viewHeight, contentHeight * zoomScale);
                    imageMatrix.postTranslate(offsetX, offsetY);
                    keepImageInBounds();
                    lastTouch.set(event.x, event.y);
                }
                break;
            case MotionEvent.ACTION_UP:
                touchMode = 0;
                int xDiff = (int) Math.abs(event.x - startTouch.x);
                int yDiff = (int) Math.abs(event.y - startTouch.y);
                // A release within 3 pixels of the press on both axes counts as a click.
                if (xDiff < 3 && yDiff < 3) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger of a pinch ends the gesture, so the remaining finger does not
                // pan.
                touchMode = 0;
                break;
        }
        setImageMatrix(imageMatrix);
        invalidate();
        // Every event is consumed, and the matrix is applied again even when it did not change.
        return true;
    }

    private void setupTouchListener() {
        setOnTouchListener(this::onTouch);
    }

    private void init(Context context) {
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        imageMatrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(imageMatrix);
        setScaleType(ScaleType.MATRIX);

        setupTouchListener();
    }

    void keepImageInBounds() {
        imageMatrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        float correctionX = getCorrection(transX, viewWidth, contentWidth * zoomScale);
        float correctionY = getCorrection(transY, viewHeight, contentHeight * zoomScale);
        if (correctionX != 0 || correctionY != 0) {
            imageMatrix.postTranslate(correctionX, correctionY);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Recomputes unless width and height both equal lastHeight, and skips empty sizes.
        if (!(lastHeight == viewWidth && lastHeight == viewHeight) && viewWidth != 0 && viewHeight != 0) {
            lastHeight = viewHeight;
            // Once zoomed in, the existing matrix is kept and only clamped to the new size.
            if (zoomScale == 1) {
                Drawable drawable = getDrawable();
                // With no drawable or no intrinsic size there is nothing to fit, and lastHeight
                // has already been updated.
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                    return;
                }
                int bmWidth = drawable.getIntrinsicWidth();
                int bmHeight = drawable.getIntrinsicHeight();
                float tempX = (float) viewWidth / (float) bmWidth;
                float tempY = (float) viewHeight / (float) bmHeight;
                // For a 1000x800 view and a 500x500 drawable, tempX is 2 and tempY is 1.6, so the
                // scale is 1.6 and the image is 800x800. That gives remainderX 100, remainderY 0,
                // and contentWidth and contentHeight of 800.
                float startScale = Math.min(tempX, tempY);
                imageMatrix.setScale(startScale, startScale);

                float height = viewHeight - startScale * bmHeight;
                float width  = viewWidth - startScale * bmWidth;

                float remainderX = width / 2f;
                float remainderY = height / 2f;

                imageMatrix.postTranslate(remainderX, remainderY);
                contentWidth = viewWidth - (2 * remainderX);
                contentHeight = viewHeight - (2 * remainderY);
                setImageMatrix(imageMatrix);
            }
            keepImageInBounds();
        }
    }

    /**
     * The current zoom is not rescaled here; the new limit applies from the next pinch step.
     */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float prevZoomScale = zoomScale;
            zoomScale *= scaleFactor;
            // Clamps the zoom and recomputes the step so the matrix lands exactly on the bound;
            // zoomScale 2.8 with factor 1.2 gives 3.36, which is clamped to 3 with a step of
            // 3/2.8, about 1.07.
            if (zoomScale > maxZoom) {
                zoomScale = maxZoom;
                scaleFactor = maxZoom / prevZoomScale;
            } else if (zoomScale < 1) {
                zoomScale = 1;
                scaleFactor = 1 / prevZoomScale;
            }

            // While the zoomed content still fits on either axis, it scales around the view centre
            // (integer halves), otherwise around the pinch focus.
            if (contentWidth * zoomScale <= viewWidth || contentHeight * zoomScale <= viewHeight) {
                imageMatrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
            } else {
                imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            }

            keepImageInBounds();
            return true;
        }
    }

    float axisOffset(float deltaAxis, float viewAxisSize, float contentAxisSize) {
        if (contentAxisSize <= viewAxisSize) {
            return 0;
        }
        return deltaAxis;
    }

    /**
     * Returns the shift that moves transAxis into the allowed range, or 0 if it is already inside.
     */
    float getCorrection(float transAxis, float viewAxis, float contentAxis) {
        float minCoordinate;
        float maxCoordinate;
        // Content smaller than the view stays fully visible, with a translation between 0 and the
        // free space. Content larger than the view must cover it, with a translation between view
        // minus content and 0. For a view of 1000 and content of 1600, a translation of -700 gives
        // the range -600 to 0 and a correction of 100.
        if (contentAxis <= viewAxis) {
            minCoordinate = 0;
            maxCoordinate = viewAxis - contentAxis;
        } else {
            minCoordinate = viewAxis - contentAxis;
            maxCoordinate = 0;
        }

        if (transAxis < minCoordinate)
            return -transAxis + minCoordinate;
        if (transAxis > maxCoordinate)
            return -transAxis + maxCoordinate;
        return 0;
    }

}

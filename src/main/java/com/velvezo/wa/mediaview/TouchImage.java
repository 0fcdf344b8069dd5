/*
 * An ImageView that gives every touch event to a ScaleGestureDetector. Each scale step multiplies
 * the shared matrix about the gesture's focus point and sets it as the image matrix.
 */
package com.velvezo.wa.mediaview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An ImageView that a pinch zooms about the pinch's centre. */
public class TouchImage extends ImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector detector;

    public TouchImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The first pinch copies the matrix that the current scale type produced before
                // switching to MATRIX, so zooming starts from the picture as shown.
                if (getScaleType() != ScaleType.MATRIX) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Factors compound: two steps of 1.1 give a scale of 1.21 about the focus.
                matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the detector sees touches; the superclass gets none.
        return detector.onTouchEvent(event);
    }
}

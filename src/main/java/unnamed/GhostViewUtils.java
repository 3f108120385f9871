/*
 * Helpers for building a snapshot view. mergeAnimators() joins two optional animators.
 * createGhostView() maps a view's bounds into a container's coordinates, renders the view into a
 * bitmap through captureBitmap(), and returns an ImageView laid out at those bounds.
 * captureBitmap() shares the mapped matrix and bounds with its caller and may briefly move a
 * detached view into the container's overlay to draw it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class GhostViewUtils {

    /**
     * Platform checks are evaluated once at class load: the attachment check needs API 19, overlay
     * use needs 18, and Picture-backed bitmaps need 28.
     */
    private static final boolean supportsApi18 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    private static final boolean supportsApi19 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    private static final boolean supportsApi28 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    static Animator mergeAnimators(Animator animator1, Animator animator2) {
        // A null side returns the other one unchanged, so two nulls give null. Only two real
        // animators are wrapped in a set that starts them together.
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet mergedSet = new AnimatorSet();
            mergedSet.playTogether(animator1, animator2);
            return mergedSet;
        }
    }

    static View createGhostView(ViewGroup viewGroup, View view, View queryView) {
        Matrix matrix = new Matrix();
        // The matrix starts as a shift by minus queryView's scroll offsets and then goes through
        // the two ViewUtils transforms for view and viewGroup. Mapping the view's 0,0,width,height
        // rect through it gives the ghost's bounds.
        matrix.setTranslate(-queryView.getScrollX(), -queryView.getScrollY());
        ViewUtils.transformMatrixToGlobal(view, matrix);
        ViewUtils.transformMatrixToLocal(viewGroup, matrix);
        RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(bounds);
        // Rounding each edge separately makes the ghost size right-left by bottom-top, which can
        // differ by one pixel from the rounded float width and height used in captureBitmap().
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);

        ImageView ghostImageView = new ImageView(view.getContext());
        ghostImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Bitmap bitmap = captureBitmap(view, matrix, bounds, viewGroup);
        // A null bitmap, from zero-size bounds or from no attached window, leaves the ImageView
        // empty but still laid out.
        if (bitmap != null) {
            ghostImageView.setImageBitmap(bitmap);
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);
        ghostImageView.measure(widthSpec, heightSpec);
        ghostImageView.layout(left, top, right, bottom);

        return ghostImageView;

    }

    private static Bitmap captureBitmap(View view, Matrix matrix, RectF bounds, ViewGroup root) {
        boolean viewIsNotAttachedToWindow = false;
        boolean rootIsAttachedToWindow = false;
        if (supportsApi19) {
            viewIsNotAttachedToWindow = !view.isAttachedToWindow();
            if (root != null) {
                rootIsAttachedToWindow = root.isAttachedToWindow();
            }
        }
        ViewGroup parent = null;
        int indexOfView = 0;
        if (supportsApi18 && viewIsNotAttachedToWindow) {
            // A detached view with a detached or missing root produces no bitmap.
            if (!rootIsAttachedToWindow) {
                return null;
            }
            // The original parent and child index are saved so the view can be put back in the
            // same position after drawing.
            parent = (ViewGroup) view.getParent();
            indexOfView = parent.indexOfChild(view);
            root.getOverlay().add(view);
        }
        Bitmap bitmap = null;
        // Despite their names, these hold the rounded width and height.
        int left = Math.round(bounds.width());
        int top = Math.round(bounds.height());
        if (left > 0 && top > 0) {
            // Caps the area at 1048576 pixels. A 2048 by 1024 view gives scale 0.5 and a 1024 by
            // 512 bitmap; smaller views keep scale 1.
            float scale = Math.min(1.f, 1048576.f / (left * top));
            left = Math.round(left * scale);
            top = Math.round(top * scale);

            // Shifting by the bounds' top-left and then scaling moves the mapped view to the
            // bitmap origin at the reduced size. This also changes the caller's matrix.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);

            if (supportsApi28) {
                Picture picture = new Picture();
                Canvas canvas = picture.beginRecording(left, top);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(left, top, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        }
        // The overlay move is undone in reverse: the view is removed from the overlay and then
        // re-added at the saved index.
        if (supportsApi18 && viewIsNotAttachedToWindow) {
            root.getOverlay().remove(view);
            parent.addView(view, indexOfView);
        }
        return bitmap;
    }
}

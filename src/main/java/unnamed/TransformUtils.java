package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.Locale;

public class TransformUtils {
    /**
     * A reusable RectF that holds a normalized rectangle. This can be used as an argument to various
     * methods in order to prevent allocating a new object.
     */
    public static final RectF NORMALIZED_RECT = new RectF(-1f, -1f, 1f, 1f);

    /**
     * Returns a {@link Matrix} that maps a normalized rect (from -1 to 1) to the given target rect in
     * the target coordinates system.
     */
    public static Matrix getNormalizedToRectMatrix(Rect targetRect) {
        return getNormalizedToRectFMatrix(new RectF(targetRect));
    }

    /**
     * Similar to {@link #getNormalizedToRectMatrix(Rect)} but takes a {@link RectF}.
     */
    public static Matrix getNormalizedToRectFMatrix(RectF targetRect) {
        Matrix normalizedMatrix = new Matrix();
        normalizedMatrix.setRectToRect(NORMALIZED_RECT, targetRect, Matrix.ScaleToFit.FILL);
        return normalizedMatrix;
    }

    /**
     * Returns a {@link Matrix} that maps the sensor rect, rotated by {@code sensorOrientation}
     * degrees, onto the view rect.
     */
    public static Matrix getSensorToViewMatrix(
            RectF sensorRect,
            RectF viewRect,
            int sensorOrientation) {
        return getSensorToViewMatrixMirrored(sensorRect, viewRect, sensorOrientation, false);
    }

    /** See {@link #getSensorToViewMatrix}. The {@code mirrored} flag flips the result horizontally. */
    public static Matrix getSensorToViewMatrixMirrored(
            RectF sensorRect,
            RectF viewRect,
            int sensorOrientation,
            boolean mirrored) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(sensorRect, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate(sensorOrientation);
        if (mirrored) {
            matrix.postScale(-1, 1);
        }
        matrix.postConcat(getNormalizedToRectFMatrix(viewRect));
        return matrix;
    }

    /**
     * Checks if the {@code sourceCropRect} crops the input image size by comparing with the {@code
     * imageSize}.
     */
    public static boolean isCropRectModified(
            Rect sourceCropRect, Size imageSize) {
        return sourceCropRect.left != 0
                || sourceCropRect.top != 0
                || sourceCropRect.width() != imageSize.getWidth()
                || sourceCropRect.height() != imageSize.getHeight();
    }

    /** Checks if the dimensions should be swapped based on the surface rotation degrees. */
    public static boolean isSwappedDimensions(int degrees) {
        switch (degrees) {
            case 0:
            case 180:
                return false;
            case 90:
            case 270:
                return true;
            default:
                throw new IllegalArgumentException("Invalid rotation degrees: " + degrees);
        }
    }

    /**
     * Checks whether the aspect ratios of two sizes overlap.
     *
     * @param size1          The first size.
     * @param isSize1Flipped Whether the exact aspect ratio of the first size is used.
     * @param size2          The second size.
     * @param isSize2Flipped Whether the exact aspect ratio of the second size is used.
     * @return {@code true} If the aspect ratios match.
     */
    public static boolean isAspectRatioMatch(
            Size size1,
            boolean isSize1Flipped,
            Size size2,
            boolean isSize2Flipped) {
        // Calculate minimum and maximum possible aspect ratios of each size based on their
        // resolutions. The resolution may be rounded from an image with a slightly different
        // aspect ratio, so 1 is added to or subtracted from the width/height.
        float aspectRatioMin1;
        float aspectRatioMax1;
        if (isSize1Flipped) {
            aspectRatioMin1 = size1.getWidth() / (float) size1.getHeight();
            aspectRatioMax1 = aspectRatioMin1;
        } else {
            aspectRatioMin1 = (size1.getWidth() - 1f) / (size1.getHeight() + 1f);
            aspectRatioMax1 = (size1.getWidth() + 1f) / (size1.getHeight() - 1f);
        }
        float aspectRatioMin2;
        float aspectRatioMax2;
        if (isSize2Flipped) {
            aspectRatioMin2 = size2.getWidth() / (float) size2.getHeight();
            aspectRatioMax2 = aspectRatioMin2;
        } else {
            aspectRatioMin2 = (size2.getWidth() - 1f) / (size2.getHeight() + 1f);
            aspectRatioMax2 = (size2.getWidth() + 1f) / (size2.getHeight() - 1f);
        }
        // The aspect ratios match if the two ranges overlap.
        return aspectRatioMax1 >= aspectRatioMin2 && aspectRatioMax2 >= aspectRatioMin1;
    }

    /**
     * Converts a {@link Rect} to a {@link Size}.
     */
    public static Size getRectSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /**
     * A string representation of the {@link Rect}.
     */
    public static String rectToString(Rect rect) {
        return String.format(Locale.US,
                "",
                rect,
                rect.width(),
                rect.height());
    }

    /**
     * Flips a size's width and height
     */
    public static Size flipSize(Size size) {
        return new Size(size.getHeight(), size.getWidth());
    }

    /**
     * Gets rotated size based on the rotation degrees.
     *
     * <p>Returns the flipped size if 90/270 degrees was given, otherwise the size itself.
     *
     * @param fullSize The size of the full-size image.
     * @param rotationDegrees The rotation applied to the full-size image.
     */
    public static Size getRotatedSize(Size fullSize,
                                      int rotationDegrees) {
        ArgChecks.checkArgument(rotationDegrees % 90 == 0,
                "Invalid rotation degrees: " + rotationDegrees);
        int rotationDegreesIn0to360 = normalizeDegrees(rotationDegrees);
        return isSwappedDimensions(rotationDegreesIn0to360)
                ? flipSize(fullSize)
                : fullSize;
    }

    /**
     * Converts a {@link Size} to a {@link Rect} at the origin.
     */
    public static Rect sizeToRect(Size size) {
        return sizeToRectAt(size, 0, 0);
    }

    /**
     * Converts a {@link Size} to a {@link Rect} at an offset.
     */
    public static Rect sizeToRectAt(Size size,
                                    int offsetX, int offsetY) {
        return new Rect(offsetX, offsetY, size.getWidth() + offsetX,
                size.getHeight() + offsetY);
    }

    /**
     * Converts a {@link Size} to a {@link RectF} at the origin.
     */
    public static RectF sizeToRectF(Size size) {
        return sizeToRectFAt(size, 0, 0);
    }

    /**
     * Converts a {@link Size} to a {@link RectF} at an offset.
     */
    public static RectF sizeToRectFAt(Size size,
                                      int offsetX, int offsetY) {
        return new RectF(
                offsetX, offsetY,
                offsetX + size.getWidth(),
                offsetY + size.getHeight());
    }

    /**
     * Creates a new matrix with an offset subtracted from the original translation.
     */
    public static Matrix offsetMatrixByRect(Matrix matrix, Rect cropRect) {
        Matrix snapshotTransform = new Matrix(matrix);
        snapshotTransform.postTranslate(-cropRect.left, -cropRect.top);
        return snapshotTransform;
    }

    /**
     * Makes angle in degrees to be in [0, 360) range
     */
    public static int normalizeDegrees(int degrees) {
        return (degrees % 360 + 360) % 360;
    }
}

/*
 * Converts chart values to screen pixels and back through three matrices applied in order:
 * matrixOffset shifts and scales values to the content size with Y flipped, the viewport's touch
 * matrix adds zoom and pan, and matrixValue moves the result into the content area. Both prepare
 * methods must run before mapping, and pixelsToValue undoes the chain. pointBuffer, valuePoints
 * and matrixBuffer are reused, so each call overwrites the previous result.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;

public class Transformer2 {
    private Matrix matrixBuffer = new Matrix();
    protected Matrix matrixOffset = new Matrix();
    protected Matrix matrixValue = new Matrix();
    protected Matrix tempMatrix = new Matrix();
    protected EncodingType viewPortHandler;

    float[] pointBuffer = new float[2];
    protected float[] valuePoints = new float[1];

    public Transformer2(EncodingType viewPortHandler) {
        new Matrix();
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareOffsetMatrix(float f, float f2, float f3, float f4) {
        // Example: content width 300 and f2 of 10 give k = 30, so after translating by -f an x of
        // f + 5 maps to 150; a zero f2 makes the ratio infinite, and it is then set to 0.
        float k = this.viewPortHandler.contentWidth() / f2;
        float g = this.viewPortHandler.contentHeight() / f3;
        if (Float.isInfinite(k)) {
            k = 0.0f;
        }
        if (Float.isInfinite(g)) {
            g = 0.0f;
        }
        this.matrixOffset.reset();
        this.matrixOffset.postTranslate(-f, -f4);
        // The negative Y scale makes larger values move up once matrixValue adds the bottom
        // offset.
        this.matrixOffset.postScale(k, -g);
    }

    public void prepareValueMatrix(boolean z) {
        this.matrixValue.reset();
        if (!z) {
            // Normal axis: origin at the left offset and the bottom edge of the content area.
            this.matrixValue.postTranslate(this.viewPortHandler.offsetLeft(), this.viewPortHandler.getChartHeight() - this.viewPortHandler.offsetBottom());
            return;
        }
        // Inverted axis: translating by -offsetTop then scaling Y by -1 maps y to offsetTop - y,
        // so with the negative offset scale larger values move down.
        this.matrixValue.setTranslate(this.viewPortHandler.offsetLeft(), -this.viewPortHandler.offsetTop());
        this.matrixValue.postScale(1.0f, -1.0f);
    }

    public float[] generateTransformedValuesLine(EntryDataSet dataSet, float f, float f2, int i, int i2) {
        // Point count is the index span times f, truncated, plus one, with two floats per point; i
        // 0, i2 4 and f 0.5 give (2 + 1) * 2 = 6 floats.
        int i3 = ((int) ((i2 - i) * f) + 1) * 2;
        if (this.valuePoints.length != i3) {
            this.valuePoints = new float[i3];
        }
        float[] fArr = this.valuePoints;
        int i4 = 0;
        while (i4 < i3) {
            Entry entry = dataSet.getEntryForIndex((i4 / 2) + i);
            // A missing entry yields a 0,0 pair so the array length stays fixed.
            if (entry != null) {
                fArr[i4] = entry.f();
                fArr[i4 + 1] = entry.c() * f2;
            } else {
                fArr[i4] = 0.0f;
                fArr[i4 + 1] = 0.0f;
            }
            i4 += 2;
        }
        // Maps in place through the combined matrix; the returned array is valuePoints and the
        // next call reuses it.
        getValueMatrix().mapPoints(fArr);
        return fArr;
    }

    public void pathValueToPixel(Path path) {
        path.transform(this.matrixOffset);
        path.transform(this.viewPortHandler.getTouchMatrix());
        path.transform(this.matrixValue);
    }

    public void rectValueToPixel(RectF rectF) {
        this.matrixOffset.mapRect(rectF);
        this.viewPortHandler.getTouchMatrix().mapRect(rectF);
        this.matrixValue.mapRect(rectF);
    }

    public void rectValueToPixelHorizontal(RectF rectF, float f) {
        // Only the horizontal edges are multiplied by f before mapping; left 2, right 4 and f 0.5
        // become 1 and 2.
        rectF.left *= f;
        rectF.right *= f;
        this.matrixOffset.mapRect(rectF);
        this.viewPortHandler.getTouchMatrix().mapRect(rectF);
        this.matrixValue.mapRect(rectF);
    }

    public void rectValueToPixelVertical(RectF rectF, float f) {
        rectF.top *= f;
        rectF.bottom *= f;
        this.matrixOffset.mapRect(rectF);
        this.viewPortHandler.getTouchMatrix().mapRect(rectF);
        this.matrixValue.mapRect(rectF);
    }

    public PooledPointD getValuesByTouchPoint(float f, float f2) {
        float[] fArr = this.pointBuffer;
        fArr[0] = f;
        fArr[1] = f2;
        pixelsToValue(fArr);
        float[] fArr2 = this.pointBuffer;
        return PooledPointD.obtain(fArr2[0], fArr2[1]);
    }

    public Matrix getValueMatrix() {
        this.matrixBuffer.set(this.matrixOffset);
        // Same order as pointValuesToPixel, folded into matrixBuffer, which each call overwrites.
        this.matrixBuffer.postConcat(this.viewPortHandler.touchMatrix);
        this.matrixBuffer.postConcat(this.matrixValue);
        return this.matrixBuffer;
    }

    public PooledPointD getValueByPixel(float f, float f2) {
        PooledPointD obtain = PooledPointD.obtain(0.0d, 0.0d);
        getValueByPixelInto(f, f2, obtain);
        return obtain;
    }

    public void getValueByPixelInto(float f, float f2, PooledPointD point) {
        float[] fArr = this.pointBuffer;
        fArr[0] = f;
        fArr[1] = f2;
        pixelsToValue(fArr);
        float[] fArr2 = this.pointBuffer;
        point.x = fArr2[0];
        point.y = fArr2[1];
    }

    public void pixelsToValue(float[] fArr) {
        Matrix matrix = this.tempMatrix;
        matrix.reset();
        // Inverses run in reverse order of pointValuesToPixel: value, then touch, then offset.
        this.matrixValue.invert(matrix);
        matrix.mapPoints(fArr);
        this.viewPortHandler.getTouchMatrix().invert(matrix);
        matrix.mapPoints(fArr);
        this.matrixOffset.invert(matrix);
        matrix.mapPoints(fArr);
    }

    public void pointValuesToPixel(float[] fArr) {
        this.matrixOffset.mapPoints(fArr);
        this.viewPortHandler.getTouchMatrix().mapPoints(fArr);
        this.matrixValue.mapPoints(fArr);
    }
}

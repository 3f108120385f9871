// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): one detected face.
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import java.util.ArrayList;
import java.util.List;

public class Face {
    private final Rect boundingBox;
    private final Integer trackingId;
    private final float headEulerAngleX, headEulerAngleY, headEulerAngleZ;
    private final List<FaceContour> contours = new ArrayList<>();
    /**
     * These can be written here, unlike ML Kit's read-only values; each stays null until set.
     */
    public Float smilingProbability, leftEyeOpenProbability, rightEyeOpenProbability;

    /**
     * ML Kit has no public constructor for Face.
     */
    public Face(Rect boundingBox, Integer trackingId, float headEulerAngleX, float headEulerAngleY, float headEulerAngleZ) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
    }

    public Rect getBoundingBox() { return boundingBox; }
    public Integer getTrackingId() { return trackingId; }
    public float getHeadEulerAngleX() { return headEulerAngleX; }
    public float getHeadEulerAngleY() { return headEulerAngleY; }
    public float getHeadEulerAngleZ() { return headEulerAngleZ; }
    public Float getSmilingProbability() { return smilingProbability; }
    public Float getLeftEyeOpenProbability() { return leftEyeOpenProbability; }
    public Float getRightEyeOpenProbability() { return rightEyeOpenProbability; }
    public List<FaceContour> getAllContours() { return contours; }

    public FaceContour getContour(int type) {
        for (FaceContour c : contours) if (c.getFaceContourType() == type) return c;
        return null;
    }
}

/*
 * Holds one decoded barcode: its text, raw bytes, format, detected points and optional metadata.
 * Points and metadata can change after construction, so the object is not immutable; the
 * constructors chain down to the six-argument one, which sets the fields.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeResult {

  private final byte[] rawBytes;
  private final String text;
  private ResultPoint[] resultPoints;
  private final BarcodeFormat format;
  private Map<ResultMetadataType, Object> resultMetadata;

  public BarcodeResult(String text,
                       byte[] rawBytes,
                       ResultPoint[] resultPoints,
                       BarcodeFormat format) {
    this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
  }

  public BarcodeResult(String text,
                       byte[] rawBytes,
                       ResultPoint[] resultPoints,
                       BarcodeFormat format,
                       long timestamp) {
    // The bit count is eight per byte: 3 raw bytes give 24, and null gives 0.
    this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length,
         resultPoints, format, timestamp);
  }

  public BarcodeResult(String text,
                       byte[] rawBytes,
                       int numBits,
                       ResultPoint[] resultPoints,
                       BarcodeFormat format,
                       long timestamp) {
    this.text = text;
    this.rawBytes = rawBytes;
    this.resultPoints = resultPoints;
    this.format = format;
    // Metadata starts absent; getResultMetadata returns null until a put method runs.
    this.resultMetadata = null;
  }

  public void addResultPoints(ResultPoint[] newPoints) {
    ResultPoint[] oldPoints = resultPoints;
    // With no points yet, the new array is adopted as is, even if it is null or empty.
    if (oldPoints == null) {
      resultPoints = newPoints;
    } else if (newPoints != null && newPoints.length > 0) {
      // Old points come first: 2 old and 3 new give a new five-element array, with the old points
      // at 0-1 and the new at 2-4. An empty or null new array leaves the points unchanged.
      ResultPoint[] allPoints = new ResultPoint[oldPoints.length + newPoints.length];
      System.arraycopy(oldPoints, 0, allPoints, 0, oldPoints.length);
      System.arraycopy(newPoints, 0, allPoints, oldPoints.length, newPoints.length);
      resultPoints = allPoints;
    }
  }

  public BarcodeFormat getFormat() {
    return format;
  }

  public byte[] getRawBytes() {
    return rawBytes;
  }

  public Map<ResultMetadataType,Object> getResultMetadata() {
    return resultMetadata;
  }

  public ResultPoint[] getResultPoints() {
    return resultPoints;
  }

  public String getText() {
    return text;
  }

  public void putAllMetadata(Map<ResultMetadataType,Object> metadata) {
    if (metadata != null) {
      Map<ResultMetadataType,Object> currentMetadata = resultMetadata;
      // The first map given is kept itself, not copied, so later puts write into the caller's map.
      if (currentMetadata == null) {
        resultMetadata = metadata;
      } else {
        currentMetadata.putAll(metadata);
      }
    }
  }

  public void putMetadata(ResultMetadataType type, Object value) {
    // Created lazily as an EnumMap; a map adopted earlier through putAllMetadata is used as is.
    if (resultMetadata == null) {
      resultMetadata = new EnumMap<>(ResultMetadataType.class);
    }
    resultMetadata.put(type, value);
  }

  @Override
  public String toString() {
    return text;
  }
}

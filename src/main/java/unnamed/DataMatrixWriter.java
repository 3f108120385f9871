/*
 * Encodes a string as a Data Matrix symbol and scales it into a BitMatrix of the requested size.
 * encode() checks its arguments and reads the shape and size hints. It then runs the codewords
 * through high-level encoding, symbol lookup, error correction and bit placement. encodeMatrix()
 * wraps each data region of the placed bits with its solid and alternating edges, and
 * renderMatrix() enlarges and centres the result.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import unnamed.BitMatrix;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;

public final class DataMatrixWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // Checks run in this order, so empty contents are reported before a wrong format. A width
        // or height of zero is allowed and yields the unscaled symbol size.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        } else if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
        } else {
            SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
            DimensionValue minSize = null;
            DimensionValue maxSize = null;

            // Without hints the shape stays FORCE_NONE and both size limits stay null, which
            // leaves the choice to the encoder and the symbol lookup.
            if (hints != null) {
                // A hint of the wrong type makes these casts throw ClassCastException.
                SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);

                if (requestedShape != null) {
                    shape = requestedShape;
                }

                minSize = (DimensionValue) hints.get(EncodeHintType.MIN_SIZE);
                if (minSize == null) {
                    minSize = null;
                }

                maxSize = (DimensionValue) hints.get(EncodeHintType.MAX_SIZE);
                if (maxSize == null) {
                    maxSize = null;
                }
            }

            String codewords = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);
            // The symbol is chosen from the data codeword count. It must therefore be looked up
            // after high-level encoding and before error correction, which needs its layout.
            SymbolInfo symbolInfo = SymbolInfo.lookup(codewords.length(), shape, minSize, maxSize, true);
            String codewords1 = ErrorCorrector.encodeErrorCorrection(codewords, symbolInfo);
            // Placement works on the data area only, without the region borders that
            // encodeMatrix() adds.
            EncoderState placement = new EncoderState(codewords1, symbolInfo.getDataWidth(), symbolInfo.getDataHeight());
            placement.place();

            return encodeMatrix(placement, symbolInfo, width, height);
        }
    }

    private static BitMatrix encodeMatrix(EncoderState placement, SymbolInfo symbolInfo, int width, int height) {
        int symbolWidth = symbolInfo.getDataWidth();
        int symbolHeight = symbolInfo.getDataHeight();

        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

        int matrixX = 0;
        int matrixY = 0;
        // Each data row is copied with a border bit before and after every region, and a full
        // border row is inserted before a region's first row and after its last. For one region 8
        // data bits wide, a row writes 1 + 8 + 1 = 10 bits.
        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 / 1
            if ((y % symbolInfo.regionHeight) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }

            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.regionWidth) == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }

                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                matrixX++;

                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.regionWidth) == (symbolInfo.regionWidth - 1)) {
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;

            // Fill the bottom edge with full 1
            if ((y % symbolInfo.regionHeight) == (symbolInfo.regionHeight - 1)) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }

        return renderMatrix(matrix, width, height);
    }

    // Makes the ByteMatrix fit the provided width/height by scaling up using multiple pixels per Data Matrix "pixel"
    // and adding a quiet zone all around.
    private static BitMatrix renderMatrix(ByteMatrix matrix, int width, int height) {
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // Integer division keeps the scale whole. For a 10x10 matrix and a 35x25 request, multiple
        // is min(3, 2) = 2, the left padding is (35 - 20) / 2 = 7 and the top padding is (25 - 20)
        // / 2 = 2.
        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output;
        // When either requested side is below the symbol size, the output falls back to the
        // symbol's own size with no padding. multiple is then 1, because the ratio on the clamped
        // side is exactly 1.
        if (height < matrixHeight || width < matrixWidth) {
            output = new BitMatrix(matrixWidth, matrixHeight);
            leftPadding = 0;
            topPadding = 0;
        } else {
            output = new BitMatrix(width, height);
        }

        output.b();
        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the bytematrix
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
                // Only modules equal to 1 are drawn, each as a multiple-by-multiple square at its
                // scaled position.
                if (matrix.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

}

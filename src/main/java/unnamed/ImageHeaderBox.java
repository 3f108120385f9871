/*
 * Holds image sample-entry fields (dimensions, resolution, frame count, name and depth) and writes
 * them as a fixed 78-byte body after the box header, followed by any child boxes. write and
 * getSize must stay in step: getSize counts the same 78 bytes, plus the children, plus a header of
 * 8 or 16 bytes. Until a setter changes them, depth is 24, the frame count is one and both
 * resolutions are 72.0.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class ImageHeaderBox extends SampleEntryBase {

    private int width;
    private int height;
    private int depth = 24;
    private int frameCount = 1;
    private double horizontalDpi = 72.0;
    private double verticalDpi = 72.0;
    private String name = "";
    private long[] predefined = new long[3];

    public ImageHeaderBox() {
        super("");
    }

    public String getName() {
        return name;
    }

    public int getDepth() {
        return depth;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public double getHorizontalDpi() {
        return horizontalDpi;
    }

    public double getVerticalDpi() {
        return verticalDpi;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHorizontalDpi(double horizontalDpi) {
        this.horizontalDpi = horizontalDpi;
    }

    public void setVerticalDpi(double verticalDpi) {
        this.verticalDpi = verticalDpi;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void write(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        // The 78 bytes hold six zero bytes, the data reference index, two zero uint16s, three
        // uint32 predefined values, width and height, two 16.16 resolutions, a zero uint32, the
        // frame count, a 32-byte name field, the depth and 65535: 6 + 2 + 4 + 12 + 4 + 8 + 4 + 2 +
        // 32 + 4 = 78.
        ByteBuffer byteBuffer = ByteBuffer.allocate(78);
        // ByteBuffer.allocate zero-fills the buffer, so jumping to position 6 leaves six zero
        // bytes.
        byteBuffer.position(6);
        BinaryWriter.writeUInt16(byteBuffer, dataReferenceIndex);
        BinaryWriter.writeUInt16(byteBuffer, 0);
        BinaryWriter.writeUInt16(byteBuffer, 0);
        BinaryWriter.writeUInt32(byteBuffer, this.predefined[0]);
        BinaryWriter.writeUInt32(byteBuffer, this.predefined[1]);
        BinaryWriter.writeUInt32(byteBuffer, this.predefined[2]);
        BinaryWriter.writeUInt16(byteBuffer, getWidth());
        BinaryWriter.writeUInt16(byteBuffer, getHeight());
        BinaryWriter.writeFixedPoint1616(byteBuffer, getHorizontalDpi());
        BinaryWriter.writeFixedPoint1616(byteBuffer, getVerticalDpi());
        BinaryWriter.writeUInt32(byteBuffer, 0L);
        BinaryWriter.writeUInt16(byteBuffer, getFrameCount());
        int c = TextBytes.byteLength(getName());
        // The name field is a length byte followed by the name bytes, padded to 31. A name longer
        // than 31 bytes pushes later fields past the 78-byte buffer, and the write throws
        // BufferOverflowException.
        BinaryWriter.writeUInt8(byteBuffer, c);
        byteBuffer.put(TextBytes.toBytes(getName()));
        // pad the name field to 31 bytes
        int c2 = TextBytes.byteLength(getName());
        while (c2 < 31) {
            c2++;
            byteBuffer.put((byte) 0);
        }
        BinaryWriter.writeUInt16(byteBuffer, getDepth());
        BinaryWriter.writeUInt16(byteBuffer, 65535);
        // rewind resets the position to 0, so the channel receives all 78 bytes, including the
        // leading zeros.
        writableByteChannel.write((ByteBuffer) byteBuffer.rewind());
        writeChildren(writableByteChannel);
    }

    public int getHeight() {
        return this.height;
    }

    @Override
    public long getSize() {
        long contentSize = getContentSize();
        long total = 78 + contentSize;
        // Adds an 8-byte header, or 16 bytes when 8 plus the total reaches 2^32 or largeSize is
        // set. For example, 100 bytes of children give a total of 178, and 8 + 178 is small, so
        // the size is 186.
        return total + ((8 + total < 4294967296L && !largeSize) ? 8 : 16);
    }

    public int getWidth() {
        return this.width;
    }

    public ImageHeaderBox(String type) {
        super(type);
    }
}

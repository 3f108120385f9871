package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * A container box whose header is followed by an 8-byte block holding two values and the number of sub boxes.
 */
public class ContainerBox extends com.googlecode.mp4parser.b {


    private int major, minor;

    public ContainerBox() {
        super("");
    }


    @Override
    public void a(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(z());
        ByteBuffer header = ByteBuffer.allocate(8);
        BinaryWriter.writeUInt8(header, major);
        BinaryWriter.writeUInt24(header, minor);
        BinaryWriter.writeUInt32(header, d().size());
        ((Buffer) header).rewind();
        writableByteChannel.write(header);
        y(writableByteChannel);
    }


    /**
     * @return size of the sub boxes plus the 8-byte block and the box header
     */
    @Override
    public long getSize() {
        long size = 8L + w();

        return size + (!j && 8 + size < 4294967296L ? 8 : 16);
    }
}

/*
 * Parses a tagged descriptor whose body length is given by a variable-length size field, then
 * hands a bounded slice of the buffer to the subclass's parseBody. parse records the tag, the body
 * size and how many bytes the size field used. getTotalSize adds one byte for the tag.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

@Descriptor(tags = 0)
public abstract class BaseDescriptor {
    int sizeOfInstance;
    int tag;
    int sizeOfLength;

    public final void parse(int tag, ByteBuffer buffer) throws IOException {
        this.tag = tag;
        // The size is stored in 7-bit groups; a set high bit means another byte follows.
        int readUInt8 = Mp4Reader.readUInt8(buffer);
        int i = 1;
        this.sizeOfInstance = readUInt8 & 127;
        // For example, the bytes 0x81 0x10 give (1 << 7) | 16 = 144 with sizeOfLength 2.
        while (readUInt8 >>> 7 == 1) {
            int readUInt82 = Mp4Reader.readUInt8(buffer);
            i++;
            this.sizeOfInstance = (this.sizeOfInstance << 7) | (readUInt82 & 127);
            readUInt8 = readUInt82;
        }
        this.sizeOfLength = i;
        // The slice limits parseBody to sizeOfInstance bytes. Afterwards the outer buffer is
        // advanced past the whole body, however much parseBody read.
        ByteBuffer slice = buffer.slice();
        ((Buffer) slice).limit(this.sizeOfInstance);
        parseBody(slice);
        ((Buffer) buffer).position(buffer.position() + this.sizeOfInstance);
    }

    public int getTotalSize() {
        return this.sizeOfInstance + 1 + this.sizeOfLength;
    }

    public int getSizeOfLength() {
        return this.sizeOfLength;
    }

    public int getSizeOfInstance() {
        return this.sizeOfInstance;
    }

    public abstract void parseBody(ByteBuffer byteBuffer) throws IOException;

    @Override
    public String toString() {
        return "BaseDescriptor{tag=" + this.tag + ", sizeOfInstance=" + this.sizeOfInstance + '}';
    }
}

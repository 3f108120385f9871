/*
 * Packs values of any bit width into a ByteBuffer, most significant bit first, starting at the
 * buffer position seen at construction. bitPosition counts bits written since startPosition. Each
 * write uses absolute get and put, then moves the buffer position past the last byte it touched.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BitWriter {
    int bitPosition = 0;
    private ByteBuffer buffer;
    int startPosition;

    public BitWriter(ByteBuffer buffer) {
        this.buffer = buffer;
        this.startPosition = buffer.position();
    }

    /**
     * The value must fit in numBits, and the target bits must still be zero, because the value is
     * added into the byte rather than masked in. Example: with bitPosition 6 and numBits 5 there
     * are 2 free bits, so the top 2 bits fill this byte and the low 3 bits start the next one.
     */
    public void writeBits(int value, int numBits) {
        int freeBitsInLastByte;
        if (this.bitPosition % 8 == 0) {
            freeBitsInLastByte = 8;
        } else {
            freeBitsInLastByte = 8 - (this.bitPosition % 8);
        }
        if (numBits <= freeBitsInLastByte) {
            int currentByteInt = this.buffer.get(this.startPosition + (this.bitPosition / 8));
            // The byte is read as signed, so it is shifted to 0..255 before the add and shifted
            // back before the cast. Example: value 5 in 3 bits at bit 0 gives 5 << 5 = 160, which
            // is stored as -96.
            if (currentByteInt < 0) {
                currentByteInt += 256;
            }
            int value2 = currentByteInt + (value << (freeBitsInLastByte - numBits));
            ByteBuffer byteBuffer = this.buffer;
            int i = this.startPosition;
            if (value2 > 127) {
                value2 -= 256;
            }
            byteBuffer.put((this.bitPosition / 8) + i, (byte) value2);
            this.bitPosition += numBits;
        } else {
            int remainingBits = numBits - freeBitsInLastByte;
            writeBits(value >> remainingBits, freeBitsInLastByte);
            writeBits(value & ((1 << remainingBits) - 1), remainingBits);
        }
        ((Buffer) this.buffer).position(this.startPosition + (this.bitPosition / 8) + ((this.bitPosition % 8 <= 0 ? (byte) 0 : 1)));
    }
}

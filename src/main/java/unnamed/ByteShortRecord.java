/*
 * Holds a type byte and a value that are read and written as a byte stream, with the value present
 * only for a nonzero type.
 */
package unnamed;

final class ByteShortRecord {
    final byte type;
    final int value;

    ByteShortRecord(byte type, int value) {
        this.type = type;
        this.value = value;
    }

    // A type of 0 carries no value
    static ByteShortRecord read(RecordInput input) {
        int type = input.readByte();
        return new ByteShortRecord((byte) type, type == 0 ? 0 : input.readShort());
    }

    boolean isSameAs(ByteShortRecord other) {
        return this.type == other.type && this.value == other.value;
    }

    void write(RecordOutput output) {
        output.writeByte(type);
        if (type == 0) return;
        // Writes only the low 16 bits, high byte first, so 0x1234 becomes 0x12 then 0x34.
        output.writeByte((value >>> 8) & 0xff);
        output.writeByte(value & 0xff);
    }
}

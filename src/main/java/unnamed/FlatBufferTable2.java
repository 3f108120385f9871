/*
 * Reads a table in a FlatBuffers-style buffer: vtable slot 4 holds an int and slot 6 holds a
 * vector of offsets to child tables.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatBufferTable2 extends BufferTable {

    public static FlatBufferTable2 getRootAs(ByteBuffer _bb) {
        return getRootAs(_bb, new FlatBufferTable2());
    }

    public static FlatBufferTable2 getRootAs(ByteBuffer _bb, FlatBufferTable2 obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The root table sits at the little-endian int stored at the buffer's current position,
        // added to that position; position 0 holding 12 puts the table at 12.
        return (obj.initWith(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }

    public FlatBufferTable2 initWith(int _bb_pos, ByteBuffer _bb) {
        initPosition(_bb_pos, _bb);
        return this;
    }

    public void initPosition(int _bb_pos, ByteBuffer _bb) {
        reset(_bb_pos, _bb);
    }

    public FlatBufferTable getVectorItem(FlatBufferTable table, int j) {
        int o = offset(6);
        // Each vector element is a 4-byte relative offset, so element j is at the vector start
        // plus j*4; null means the field is absent.
        return o != 0 ? table.initFrom(indirect(vector(o) + j * 4), buffer) : null;
    }

    public int getLength() {
        int o = offset(6);
        return o != 0 ? vectorLength(o) : 0;
    }

    public int getValue() {
        int o = offset(4);
        return o != 0 ? buffer.getInt(o + tablePosition) : 0;
    }
}

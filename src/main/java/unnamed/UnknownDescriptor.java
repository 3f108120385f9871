/*
 * Holds a descriptor whose body is not interpreted. parseBody keeps a view of the next
 * getSizeOfInstance() bytes, and toString prints the tag, the size and that buffer.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.logging.Logger;

public class UnknownDescriptor extends BaseDescriptor {
    private ByteBuffer data; // raw descriptor body, left unparsed

    static {
        Logger.getLogger(UnknownDescriptor.class.getName());
    }

    @Override
    public void parseBody(ByteBuffer bb) throws IOException {
        // slice() starts at bb's position and shares its content. Limiting it bounds the view
        // without advancing bb.
        data = (ByteBuffer) ((Buffer) bb.slice()).limit(getSizeOfInstance());
    }

    @Override
    public String toString() {
        return "UnknownDescriptor{"
                + "tag=" + tag
                + ", sizeOfInstance=" + sizeOfInstance
                + ", data=" + data
                + '}';
    }
}

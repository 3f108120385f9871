/*
 * Sets up a SnakeYAML representer by filling the inherited lookup tables. These get a null handler
 * and exact-class entries for strings, characters, booleans, UUIDs, byte arrays and the seven
 * other primitive array types. Supertype entries cover numbers, lists, maps, sets, iterators,
 * object arrays, dates, calendars and enums. The no-argument constructor delegates with default
 * DumperOptions.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.representer.BaseRepresenter;

class YamlSafeRepresenter extends BaseRepresenter {
    static {
        Pattern.compile("\n|\u0085|\u2028|\u2029");
    }

    public YamlSafeRepresenter() {
        this(new DumperOptions());
    }

    public YamlSafeRepresenter(DumperOptions options) {
        this.nullRepresenter = new RepresentNull();
        // Entries in representers are looked up by the value's exact class, so each one matches
        // only that class itself.
        this.representers.put(String.class, new RepresentString());
        this.representers.put(Boolean.class, new RepresentBoolean());
        this.representers.put(Character.class, new RepresentString());
        this.representers.put(UUID.class, new RepresentUuid());
        this.representers.put(byte[].class, new RepresentBinary());
        // One shared instance serves all seven primitive array types; byte[] stays with the binary
        // entry above.
        RepresentPrimitiveArray primitiveArrayRepresenter = new RepresentPrimitiveArray();
        this.representers.put(short[].class, primitiveArrayRepresenter);
        this.representers.put(int[].class, primitiveArrayRepresenter);
        this.representers.put(long[].class, primitiveArrayRepresenter);
        this.representers.put(float[].class, primitiveArrayRepresenter);
        this.representers.put(double[].class, primitiveArrayRepresenter);
        this.representers.put(char[].class, primitiveArrayRepresenter);
        this.representers.put(boolean[].class, primitiveArrayRepresenter);

        // multiRepresenters match by supertype, so any Number subclass, List, Map and so on lands
        // here when no exact-class entry fits.
        this.multiRepresenters.put(Number.class, new RepresentNumber());
        this.multiRepresenters.put(List.class, new RepresentList());
        this.multiRepresenters.put(Map.class, new RepresentMap());
        this.multiRepresenters.put(Set.class, new RepresentSet());
        this.multiRepresenters.put(Iterator.class, new RepresentIterator());
        // The Object[] key covers arrays of reference types; primitive arrays are not Object[] and
        // keep their exact entries.
        this.multiRepresenters.put(new Object[0].getClass(), new RepresentObjectArray());
        this.multiRepresenters.put(Date.class, new RepresentDate());
        this.multiRepresenters.put(Enum.class, new RepresentEnum());
        this.multiRepresenters.put(Calendar.class, new RepresentDate());
        new HashMap<>();
        options.f();
    }

    public void setTimeZone(TimeZone timeZone) {
    }

    protected class RepresentUuid {}
    protected class RepresentEnum {}
    protected class RepresentDate {}
    protected class RepresentBinary {}
    protected class RepresentPrimitiveArray {}
    protected class RepresentObjectArray {}
    protected class RepresentMap {}
    protected class RepresentSet {}
    protected class RepresentIterator {}
    protected class RepresentList {}
    protected class RepresentNumber {}
    protected class RepresentBoolean {}
    protected class RepresentString {}
    protected class RepresentNull {}
}

package unnamed;

import java.lang.reflect.Modifier;

/**
 * Formats the various pieces of a method signature (parameters, exceptions,
 * modifiers and type names) into Strings.
 */
class SignatureFormatter {

    /**
     * Shared presets, built once in the static block. They are mutable, so a change to one affects
     * every user.
     */
    static SignatureFormatter defaultFormat;
    static SignatureFormatter verboseFormat;
    static SignatureFormatter compactFormat;

    static {
        defaultFormat = new SignatureFormatter();
        defaultFormat.useSimpleNames = true;
        defaultFormat.showParameters = false;
        defaultFormat.showExceptions = false;
        defaultFormat.showModifiers = false;
        defaultFormat.useSimpleFieldTypes = true;
        defaultFormat.style = 0;

        verboseFormat = new SignatureFormatter();
        verboseFormat.useSimpleNames = true;
        verboseFormat.showParameters = true;
        verboseFormat.showExceptions = false;
        verboseFormat.showModifiers = false;
        verboseFormat.useSimpleFieldTypes = false;
        verboseFormat.style = 1;

        compactFormat = new SignatureFormatter();
        compactFormat.useSimpleNames = false;
        compactFormat.showParameters = true;
        compactFormat.showExceptions = false;
        compactFormat.showModifiers = true;
        compactFormat.useSimpleFieldTypes = false;
        compactFormat.style = 2;
    }

    /**
     * If true, then only printing simple (ie. non-dotted) type names.
     */
    boolean useSimpleNames = true;

    public void appendParameters(StringBuffer sb, Class[] params) {
        // A null array appends nothing. With showParameters off, no parameters give "()" and any
        // other count gives "(..)".
        if (params == null) return;
        if (!showParameters) {
            if (params.length==0) {
                sb.append("()");
            }
            else {
                sb.append("(..)");
            }
            return;
        }

        sb.append("(");
        appendTypes(sb, params);
        sb.append(")");

    }

    public void appendExceptions(StringBuffer sb, Class[] exceptions) {
        // Nothing is appended when exceptions are off or the array is null or empty.
        if (!showExceptions) return;
        if (exceptions == null || exceptions.length == 0) return;
        sb.append(" throws ");
        appendTypes(sb, exceptions);
    }

    public void appendTypes(StringBuffer sb, Class[] types) {
        for (int i = 0; i < types.length; i++) {
            // Types are comma-separated, e.g. {int, String} with simple names gives "int, String".
            if (i > 0) sb.append(", ");
            sb.append( formatTypeName(types[i]) );
        }
    }

    /**
     * Returns the part of a string after its last <tt>-</tt>.
     * If there is no <tt>-</tt>, then the entire original (untruncated)
     * String is returned.
     */
    String afterLastDash(String str) {
        int i = str.lastIndexOf('-');
        if (i == -1) return str;
        // e.g. "a-b-c" gives "c".
        return str.substring(i+1);
    }

    String modifierPrefix(int mod) {
        if (!showModifiers) return "";
        String mods = Modifier.toString(mod);
        // No modifiers give "". Otherwise a trailing space is added, e.g. PUBLIC | STATIC gives
        // "public static ".
        if (mods.length()==0) return "";
        return new StringBuffer()
            .append(Modifier.toString(mod))
            .append(" ")
            .toString();
    }

    /**
     * Uses the caller's fullName rather than type.getName(), and useSimpleFieldTypes instead of
     * useSimpleNames.
     */
    public String formatFieldType(Class type, String fullName) {
        boolean simple = useSimpleFieldTypes;
        return formatTypeNameWith(type, fullName, simple);
    }

    public String formatTypeName(Class type) {
        return formatTypeNameWith(type, type.getName(), useSimpleNames);
    }

    String formatTypeNameWith(Class type, String fullName, boolean simple) {
        // A null type is printed as "ANONYMOUS".
        if (type == null) return "ANONYMOUS";

        if (type.isArray()) {
            // Arrays recurse on the component type's own name, so fullName is ignored here.
            // String[][] gives "String[][]" with simple names.
            Class componentType = type.getComponentType();
            return new StringBuffer()
            .append(formatTypeNameWith(
                componentType, componentType.getName(), simple))
            .append("[]")
            .toString();
        }
        if (simple) {
            // Nested-class separators become dots: java.util.Map$Entry gives "Map.Entry".
            return simpleName(fullName).replace('$','.');
        }
        else {
            return fullName.replace('$','.');
        }
    }


    String simpleName(String className) {
        int i = className.lastIndexOf('.');
        if (i == -1) return className;
        return className.substring(i+1);
    }

    /**
     * If true, then when displaying field types, use the simple classname
     * form (ie. not dotted).
     */
    boolean useSimpleFieldTypes = false;

    /**
     * If true, then print out lists of parameters.  If there are no parameters
     * for a particular method, always show the full parens <tt>()</tt>.
     */
    boolean showParameters = true;

    /**
     * If true, then print out the list of exceptions.
     * The default is false.
     */
    boolean showExceptions = false;

    /**
     * If true, then print method modifiers.  The default is false.
     */
    boolean showModifiers = false;

    int style;
}

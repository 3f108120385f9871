/*
 * Base SnakeYAML property that works out the raw classes of a property's generic type once and
 * caches them. b() handles three shapes: a parameterized type yields one class per type argument,
 * a generic array yields its component class, and an array Class yields the component type of f().
 * A type that cannot be reduced to classes leaves the result null.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.yaml.snakeyaml.introspector.Property;

public abstract class GenericPropertyBase extends Property {
    private boolean typesResolved;
    private Type genericType;
    private Class<?>[] cachedTypes;

    public GenericPropertyBase(String name, Class<?> type, Type genericType) {
        super(name, type);
        this.genericType = genericType;
        // A null generic type counts as already resolved, so b() returns null without inspecting
        // anything.
        this.typesResolved = genericType == null;
    }

    @Override
    public Class<?>[] b() {
        // The work runs only on the first call, and every later call returns the same cached array
        // or null.
        if (!this.typesResolved) {
            if (this.genericType instanceof ParameterizedType) {
                Type[] typeArguments = ((ParameterizedType)this.genericType).getActualTypeArguments();
                // A parameterized type with no type arguments leaves the result null.
                if (typeArguments.length > 0) {
                    this.cachedTypes = new Class[typeArguments.length];

                    for(int i = 0; i < typeArguments.length; ++i) {
                        if (typeArguments[i] instanceof Class) {
                            this.cachedTypes[i] = (Class)typeArguments[i];
                        } else if (typeArguments[i] instanceof ParameterizedType) {
                            // A nested parameterized argument contributes only its raw type. For
                            // example, Map<String, List<Integer>> yields {String.class,
                            // List.class}.
                            this.cachedTypes[i] = (Class)((ParameterizedType)typeArguments[i]).getRawType();
                        } else {
                            if (!(typeArguments[i] instanceof GenericArrayType)) {
                                // Any other argument, such as a type variable or a wildcard, makes
                                // the whole result null and discards the classes already filled
                                // in.
                                this.cachedTypes = null;
                                break;
                            }

                            Type componentType = ((GenericArrayType)typeArguments[i]).getGenericComponentType();
                            if (!(componentType instanceof Class)) {
                                this.cachedTypes = null;
                                break;
                            }

                            // A generic array argument whose component is a class becomes the
                            // matching array class, taken from a zero-length instance. For
                            // example, a String component gives String[].class.
                            this.cachedTypes[i] = Array.newInstance((Class)componentType, 0).getClass();
                        }
                    }
                }
            } else if (this.genericType instanceof GenericArrayType) {
                Type componentType = ((GenericArrayType)this.genericType).getGenericComponentType();
                if (componentType instanceof Class) {
                    this.cachedTypes = new Class[]{(Class)componentType};
                }
            } else if (this.genericType instanceof Class && ((Class)this.genericType).isArray()) {
                this.cachedTypes = new Class[1];
                // For an array Class, the component comes from f(), not from genericType itself.
                this.cachedTypes[0] = this.f().getComponentType();
            }

            this.typesResolved = true;
        }

        return this.cachedTypes;
    }
}

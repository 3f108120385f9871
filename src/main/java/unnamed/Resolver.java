/*
 * Looks up a value for a variable name and returns it as an untyped Object.
 */
package unnamed;

interface Resolver {
    Object resolve(String variable);
}

/*
 * Empty class with no members, state or behavior.
 */
package unnamed;

public class Placeholder3 {}

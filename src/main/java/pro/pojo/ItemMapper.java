/*
 * Defines a single function that turns any object into a String, so callers can pass in their own
 * mapping rule.
 */
package pro.pojo;

public interface ItemMapper {
    /**
     * The parameter is untyped Object, so an implementation must cast or inspect the item itself.
     * Null handling is left to the implementation.
     */
    String map(Object item);
}

/*
 * A package-private CompletionHandler that adds no members of its own.
 */
package unnamed;

final class EmptyCompletionHandler implements CompletionHandler {
}

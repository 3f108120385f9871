package unnamed;

/* package-private */ class UnusedPlaceholder {
}

package unnamed;

/* package-private */ final class EmptyFinalMarker {}

package unnamed;

// Empty marker class.
final class Marker2 {}

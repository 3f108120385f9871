package unnamed;

class EmptyMarker {}

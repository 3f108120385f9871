package unnamed;

public final class ResourceIdConstants {
    public static final int RESOURCE_ID = 2131034122;
}

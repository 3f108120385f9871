package unnamed;

public interface RequestMapper {
    /**
     * Maps one RequestData to a ClassData per call.
     */
    ClassData map(RequestData bidRequest);
}

package unnamed;

public final class ErrorCodeMapper extends BaseCodeMapper {

  // 0 and codes 1000 to 1005 are kept; every other code becomes 13
  public static int normalizeCode(int code) {
    // Upper bound is exclusive: 999 and 1006 both map to 13.
    return code != 0 && (code < 1000 || code >= 1006) ? 13 : code;
  }
}

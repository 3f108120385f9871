/*
 * Immutable key built from a Google API object, its options and an account name. equals and
 * hashCode both use all three parts, so equal keys always share a hash.
 */
package unnamed;

public final class ApiInstanceKey<O extends com.google.android.gms.common.api.a.d> {

  private final com.google.android.gms.common.api.a api;
  private final com.google.android.gms.common.api.a.d options;
  private final String accountName;

  public final String getApiName() {
    return api.d();
  }

  private ApiInstanceKey(com.google.android.gms.common.api.a<O> api, O options, String accountName) {
    this.api = api;
    this.options = options;
    this.accountName = accountName;
    // Every field is final, so the hash cannot change and is computed once here instead of on each
    // hashCode call.
    hashCode = ObjectsHelper.hashOf(this.api, this.options, this.accountName);
  }
  private final int hashCode;

  public static <O extends com.google.android.gms.common.api.a.d> ApiInstanceKey<O>
  create(com.google.android.gms.common.api.a<O> api, O options, String account) {
    return new ApiInstanceKey<O>(api, options, account);
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }

    // instanceof ignores the type parameter, so keys with different O types are still equal when
    // all three parts match.
    if (!(obj instanceof ApiInstanceKey)) {
      return false;
    }

    ApiInstanceKey<?> other = (ApiInstanceKey<?>) obj;
    return ObjectsHelper.equal(api, other.api) &&
        ObjectsHelper.equal(options, other.options) &&
        ObjectsHelper.equal(accountName, other.accountName);
  }

  @Override
  public final int hashCode() {
    return hashCode;
  }
}

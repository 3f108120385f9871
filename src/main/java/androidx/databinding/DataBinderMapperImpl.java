package androidx.databinding;

/**
 * Loaded by name by DataBindingUtil. Adds the app module's mapper, which lists the mappers of the
 * other modules in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valvavan.rennenia.DataBinderMapperImpl());
  }
}

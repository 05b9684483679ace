package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name. It hands on to the app's own mapper,
 * which in turn brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new edu.lordano.cmhp.DataBinderMapperImpl());
  }
}

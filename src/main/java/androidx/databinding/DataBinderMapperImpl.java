package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by name. It merges this app's mapper; the mappers the app
 * mapper lists in collectDependencies are added by MergedDataBinderMapper itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.papershiftstempeluhr.DataBinderMapperImpl());
  }
}

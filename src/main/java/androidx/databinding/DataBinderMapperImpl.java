package androidx.databinding;

/** The mapper that DataBindingUtil uses: the app's layouts and those of the libraries it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds the app module's generated mapper, so the app's layouts resolve to their bindings.
    addMapper(new com.cyleto.tengmz.maxsread.DataBinderMapperImpl());
  }
}

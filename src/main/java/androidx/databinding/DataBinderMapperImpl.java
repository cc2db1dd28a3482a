package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, as the data binding compiler generates it for the app: it
 * hands on to the app module's mapper, which chains every package's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.yz.rotita.DataBinderMapperImpl());
  }
}

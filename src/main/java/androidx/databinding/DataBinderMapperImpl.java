package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, as the data binding compiler generates it for the app.
 * While not every package of the app is in the build, each package's mapper is added by name, which
 * MergedDataBinderMapper loads when present (com.yz.rotita.DataBinderMapperImpl chains them all once they are).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    for (String module : new String[]{"base", "common", "main", "push", "review", "router", "update", "account",
        "address", "bag", "category", "goods", "home", "order", "pay"}) {
      addMapper("com.yz." + module);
    }
  }
}

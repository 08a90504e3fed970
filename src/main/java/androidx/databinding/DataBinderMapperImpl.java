package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. A normal build generates it; here it is
 * written by hand. It adds the app's mapper, whose collectDependencies brings in the base module's,
 * the input-method module's and the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garsafen.chat.DataBinderMapperImpl());
  }
}

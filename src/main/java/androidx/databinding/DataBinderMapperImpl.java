package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it holds the app module's mapper only.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new inc.zerofinancial.level.DataBinderMapperImpl());
  }
}

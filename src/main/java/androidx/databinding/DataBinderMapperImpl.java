package androidx.databinding;

/**
 * Entry point that DataBindingUtil creates by this name. It registers the app's own mapper, which
 * brings in the library adapters' mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.sd.ld.DataBinderMapperImpl());
    }
}

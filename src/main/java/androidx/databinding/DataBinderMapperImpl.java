package androidx.databinding;

/**
 * The mapper that the Android build generates in an app and that DataBindingUtil creates: it
 * merges the app's own mapper, which in turn brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only DataBindingUtil in this package creates it.
     */
    DataBinderMapperImpl() {
        // Only the app mapper is added here; library mappers come in through it.
        addMapper(new com.evvalor.phototouchpass.DataBinderMapperImpl());
    }
}

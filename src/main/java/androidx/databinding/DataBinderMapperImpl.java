/*
 * The data-binding runtime builds this class by its fixed name; its constructor registers the app
 * module's mapper, and binding lookups go through the registered mappers.
 */
package androidx.databinding;

/**
 * The app's merged binding mapper, as the data-binding compiler generates it: the app module's
 * mapper and, through it, the adapters module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new id.lanmerio.whitelabel.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; it joins the app's layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.DataBinderMapperImpl());
  }
}

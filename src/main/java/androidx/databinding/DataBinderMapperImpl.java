package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: it hands on to the modules' mappers
 * (auth's mapper adds uicommon's and the base adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melrivo.auth.DataBinderMapperImpl());
  }
}

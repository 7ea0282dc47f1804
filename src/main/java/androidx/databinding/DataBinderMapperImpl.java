// Written by hand in the form data binding's compiler generates: the mapper DataBindingUtil loads,
// handing on to the app's own mapper; this build runs no data binding compiler.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vallatro.proorder.DataBinderMapperImpl());
  }
}

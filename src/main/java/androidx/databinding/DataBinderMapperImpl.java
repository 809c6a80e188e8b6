package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // collection's layouts stand in core too (its wallet/collection copy): the first mapper that knows
    // a layout makes its binding, and the collection screens are tw.com.belveren.collection's
    addMapper(new tw.com.belveren.collection.DataBinderMapperImpl());
    addMapper(new chk.kingnet.app.DataBinderMapperImpl());
    addMapper(new tw.com.belveren.core.DataBinderMapperImpl());
    addMapper(new tw.com.belveren.transfer.DataBinderMapperImpl());
  }
}

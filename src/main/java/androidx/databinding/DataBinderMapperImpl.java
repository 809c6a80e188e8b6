package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new chk.kingnet.app.DataBinderMapperImpl());
    addMapper(new tw.com.belveren.core.DataBinderMapperImpl());
    addMapper(new tw.com.belveren.collection.DataBinderMapperImpl());
    addMapper(new tw.com.belveren.transfer.DataBinderMapperImpl());
  }
}

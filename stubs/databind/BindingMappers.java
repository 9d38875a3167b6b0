// Stand-in for androidx DataBindingUtil's mapper under a readable name.
package databind;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingUtil;

public class BindingMappers {
    public static final DataBinderMapperImpl mapper = DataBindingUtil.a;
}

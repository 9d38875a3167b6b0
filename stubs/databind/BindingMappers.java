// Stand-in for androidx DataBindingUtil's mapper under a readable name.
package databind;

import androidx.databinding.DataBinderMapperImpl;

import d0.c_2;

public class BindingMappers {
    public static final DataBinderMapperImpl mapper = c_2.a;
}

package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.bluetooth.DeviceScreenPresenter;
import d0.b_2;
import d0.f_2;

/**
 * A DrawerLayout around an included content binding. viewModel is passed down to that child in P.
 */
public abstract class IncludedDrawerBinding extends f_2 {

    public final DeviceCardBinding contentBinding;

    public final DrawerLayout drawer;

    public DeviceScreenPresenter viewModel;

    public IncludedDrawerBinding(b_2 dataBindingComponent, View view, DeviceCardBinding content, DrawerLayout drawer1)
    {
        super(dataBindingComponent, view, 1);
        contentBinding = content;
        drawer = drawer1;
    }
}

package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.bluetooth.DeviceScreenPresenter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A DrawerLayout around an included content binding. viewModel is passed down to that child in executeBindings().
 */
public abstract class IncludedDrawerBinding extends ViewDataBinding {

    public final DeviceCardBinding contentBinding;

    public final DrawerLayout drawer;

    public DeviceScreenPresenter viewModel;

    public IncludedDrawerBinding(DataBindingComponent dataBindingComponent, View view, DeviceCardBinding content, DrawerLayout drawer1)
    {
        super(dataBindingComponent, view, 1);
        contentBinding = content;
        drawer = drawer1;
    }
}

/*
 * Holds the texts, timer, cards, button and layouts of the active-parking screen, plus the
 * CarParkingHolder that click handling reads. The constructor just stores the given views and
 * registers 0 observed local fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.callbacks.CarParkingHolder;

public abstract class ParkingActiveBinding extends ViewDataBinding {

    public final TextView carAddressText;
    /**
     * ParkingActiveBindingImpl attaches the listener for onClick case 2 here, which shows an ad
     * with CarParkingAdClosedListener(presenter, 0).
     */
    public final MaterialButton stopButton;
    public final LinearLayout infoLayout;
    public final Chronometer timer;
    public final TextView parkedTimeText;
    public final MaterialCardView topCard;
    /**
     * bottomCard and topCard get the location-checking handlers in ParkingActiveBindingImpl:
     * bottomCard runs case 3 and topCard runs case 4.
     */
    public final MaterialCardView bottomCard;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout parkedLayout;
    /**
     * The subclass's click handlers cast presenter.target to CarParkingActivity, so it must hold
     * one or the cast throws ClassCastException.
     */
    public CarParkingHolder presenter;

    public ParkingActiveBinding(
        DataBindingComponent component,
        View rootView,
        TextView carAddressText,
        MaterialButton stopButton,
        LinearLayout infoLayout,
        Chronometer timer,
        TextView parkedTimeText,
        MaterialCardView topCard,
        MaterialCardView bottomCard,
        CircularProgressIndicator progressIndicator,
        ConstraintLayout parkedLayout) {
        super(component, rootView, 0);
        this.carAddressText = carAddressText;
        this.stopButton = stopButton;
        this.infoLayout = infoLayout;
        this.timer = timer;
        this.parkedTimeText = parkedTimeText;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.progressIndicator = progressIndicator;
        this.parkedLayout = parkedLayout;
    }
}

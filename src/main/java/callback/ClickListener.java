/*
 * Bridges View.OnClickListener to ClickHandler. The clicked view is dropped and only the stored id
 * is passed on, so one handler can tell its sources apart.
 */
package callback;

import android.view.View;

/**
 * Data binding's generated click listener: passes a click on to its handler with this listener's id.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}

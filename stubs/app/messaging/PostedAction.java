// Stand-in for an R8-merged action of unknown provenance (app.messaging.PostedAction): a container's message, by type.
package app.messaging;

import items.ItemContainer;

public class PostedAction {
    public PostedAction(ItemContainer container, int type) {
    }
}

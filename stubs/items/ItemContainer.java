// Stand-in for a library container of unknown provenance (items.ItemContainer) that posts to its queue.
package items;

import messagequeue.MessageQueue;

public class ItemContainer {
    public MessageQueue queue;
}

// Stand-in for a library message queue of unknown provenance (messagequeue.MessageQueue): keeps posted actions in order.
package messagequeue;

import java.util.ArrayDeque;

public class MessageQueue {
    public final ArrayDeque<Object> messages = new ArrayDeque<>();

    public synchronized void enqueue(Object message) {
        messages.add(message);
    }
}

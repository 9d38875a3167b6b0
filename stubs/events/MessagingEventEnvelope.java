// Stand-in for Firebase Messaging's MessagingClientEventExtension (the envelope around one client event).
package events;

public final class MessagingEventEnvelope {
    public Object data;
}

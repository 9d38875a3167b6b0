/*
 * A stateless singleton encoder that writes an envelope's data as one field named
 * "messagingClientEvent". The field's descriptor carries a protobuf annotation built with
 * ProtoIntEncoder(1) and is created once in the static block.
 */
package app.messaging;

import java.io.IOException;

import util.ProtoSchemaUtils;
import events.MessagingEventEnvelope;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import proto.ProtoEncoderMap;
import proto.ProtoIntEncoder;

public final class MessagingEventEncoder implements ObjectEncoder
{
    public static final MessagingEventEncoder INSTANCE;
    public static final FieldDescriptor descriptor;
    
    static {
        INSTANCE = new MessagingEventEncoder();
        descriptor = new FieldDescriptor("messagingClientEvent", ProtoSchemaUtils.annotations(ProtoSchemaUtils.encoderMap(ProtoEncoderMap.class, new ProtoIntEncoder(1))));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        ((ObjectEncoderContext)o2).add(MessagingEventEncoder.descriptor, ((MessagingEventEnvelope)o).data);
    }
}

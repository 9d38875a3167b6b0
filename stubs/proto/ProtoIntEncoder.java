// Stand-in for Firebase encoders' AtProtobuf-built @Protobuf instance.
package proto;

import java.lang.annotation.Annotation;

public final class ProtoIntEncoder implements ProtoEncoderMap {
    private final int tag;

    public ProtoIntEncoder(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoEncoderMap.class;
    }
}

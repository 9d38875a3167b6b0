// Stand-in for Firebase encoders' AtProtobuf-built @Protobuf instance.
package proto;

import java.lang.annotation.Annotation;

public final class ProtoIntEncoder implements ProtoEncoderMap {
    /**
     * The tag is dropped, whereas the instance AtProtobuf builds keeps it and returns it from
     * tag().
     */
    public ProtoIntEncoder(int tag) {
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoEncoderMap.class;
    }
}

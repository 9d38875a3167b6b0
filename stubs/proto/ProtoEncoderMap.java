// Stand-in for Firebase encoders' @Protobuf annotation (a field's proto tag).
package proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No members are declared, unlike Firebase's Protobuf annotation, which carries tag and
 * intEncoding.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoEncoderMap {
}

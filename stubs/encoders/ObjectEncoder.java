// Stand-in for Firebase encoders' ObjectEncoder (writes an object's fields to an encoder context).
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}

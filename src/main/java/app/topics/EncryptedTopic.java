/*
 * Value type for an encrypted topic. Equals and hashCode compare the byte arrays by content and
 * the key identifier by its characters, so two instances built from equal data match.
 */
package app.topics;

import java.util.Arrays;
import java.util.Objects;

/**
 * Holds an encrypted topic together with the key identifier and the encapsulated key used to
 * encrypt it.
 */
public final class EncryptedTopic {

  public final byte[] mEncryptedTopic;
  public final String mKeyIdentifier;
  public final byte[] mEncapsulatedKey;

  public EncryptedTopic(
      byte[] encryptedTopic,
      String keyIdentifier,
      byte[] encapsulatedKey) {
    // Arrays are stored as given rather than copied, so a caller changing them later also changes
    // the equals, hashCode and toString results.
    mEncryptedTopic = encryptedTopic;
    mKeyIdentifier = keyIdentifier;
    mEncapsulatedKey = encapsulatedKey;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof EncryptedTopic)) {
      return false;
    }

    EncryptedTopic other = (EncryptedTopic) o;
    // contentEquals throws NullPointerException when either key identifier is null.
    return Arrays.equals(mEncryptedTopic, other.mEncryptedTopic)
        && mKeyIdentifier.contentEquals(other.mKeyIdentifier)
        && Arrays.equals(mEncapsulatedKey, other.mEncapsulatedKey);
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        Arrays.hashCode(mEncryptedTopic), mKeyIdentifier, Arrays.hashCode(mEncapsulatedKey));
  }

  @Override
  public String toString() {
    // Byte arrays are decoded to text with the charset held in j4.a_2.a.
    return "EncryptedTopic { "
        + "EncryptedTopic=" + new String(mEncryptedTopic, j4.a_2.a) + ", "
        + "KeyIdentifier=" + mKeyIdentifier + ", "
        + "EncapsulatedKey=" + new String(mEncapsulatedKey, j4.a_2.a)
        + " }";
  }
}

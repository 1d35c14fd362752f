/*
 * Wraps a copied byte array so that equality and hashing go by content, which makes instances
 * usable as map or set keys.
 */
package app.bytes;

import com.bumptech.glide.d_2;

import java.util.Arrays;

public final class ByteArrayWrapper {
  public final byte[] data;

  public ByteArrayWrapper(int max, byte[] data) {
    this.data = new byte[max];
    // Copies the first max bytes; a max greater than data.length throws IndexOutOfBoundsException.
    System.arraycopy(data, 0, this.data, 0, max);
  }

  public static ByteArrayWrapper of(byte[] data) {
    if (data == null) {
      throw new NullPointerException("data must be non-null");
    } else {
      return new ByteArrayWrapper(data.length, data);
    }

  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ByteArrayWrapper)) {
      return false;
    } else {
      byte[] other = ((ByteArrayWrapper) o).data;
      // Content comparison: two wrappers of {1,2} are equal even though their arrays are distinct
      // objects.
      return Arrays.equals(other, data);
    }

  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(data);
  }

  @Override
  public final String toString() {
    return "Bytes(" + d_2.i(data) + ")";
  }
}

package g2;

import Z1.i;
import Z1.j_2;

public final class b_2 {

  public final long a;
  public final j_2 b;
  public final i c;

  public b_2(long a, j_2 b, i c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof b_2) {
      b_2 that = (b_2) o;
      // b and c must be non-null, since equals and hashCode call methods on them.
      return this.a == that.a
          && this.b.equals(that.b)
          && this.c.equals(that.c);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // The high half of a is folded into its low half. For example, a = 1L << 32 contributes 1.
    h ^= (int) ((a >>> 32) ^ a);
    h *= 1000003;
    h ^= b.hashCode();
    h *= 1000003;
    h ^= c.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "PersistedEvent{"
        + "id="
        + a
        + ", "
        + "transportContext="
        + b
        + ", "
        + "event="
        + c
        + "}";
  }
}

package K2;

import dagger.internal.Preconditions;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class j_2 {
    private j_2() {
    }

    /** Not-null check on a provided value. */
    public static <T> T s(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** The entries list of an enum, from its values(). */
    public static <E extends Enum<E>> EnumEntries<E> z(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}

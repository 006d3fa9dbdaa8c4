package p3;

/** Hilt view-model entry-point marker. */
public interface a_2 {
}

package p3;

/** Hilt view-model entry-point marker. */
public interface g_2 {
}

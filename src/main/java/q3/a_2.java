package q3;

/** Hilt component entry-point marker. */
public interface a_2 {
}

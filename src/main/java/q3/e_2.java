package q3;

/** Hilt component entry-point marker. */
public interface e_2 {
}

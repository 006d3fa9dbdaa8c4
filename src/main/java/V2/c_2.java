package V2;

/** Hilt component entry-point marker. */
public interface c_2 {
}

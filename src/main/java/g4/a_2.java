// Stand-in for okio's Buffer (a final class) under the name g4's sources take: nothing here reads or
// writes it.
package g4;

public final class a_2 {
}

/*
 * Declares a_2 as Hilt's GeneratedComponent under another name, adding no members.
 */
package s3;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}

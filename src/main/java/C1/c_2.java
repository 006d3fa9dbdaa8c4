// C1.c_2: the compiled code's name for kotlin.NoWhenBranchMatchedException (a switch over an enum that found no branch).
package C1;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
}

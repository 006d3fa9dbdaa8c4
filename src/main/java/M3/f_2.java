// Stand-in for the stdlib's Function3 under its obfuscated name.
package M3;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {}

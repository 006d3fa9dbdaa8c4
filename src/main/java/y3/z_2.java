// Stand-in for the stdlib's Unit under its obfuscated name: a is Unit.INSTANCE.
package y3;

public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z_2() {}
}

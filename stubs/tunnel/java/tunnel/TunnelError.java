// Stand-in for the Shadowsocks tunnel service library: the error a tunnel start returns, by its code.
package tunnel;

public class TunnelError {
    public final String errorCode;

    public TunnelError(String errorCode) {
        this.errorCode = errorCode;
    }
}

// Stand-in for the Shadowsocks tunnel service library: the config of one tunnel (id, Shadowsocks JSON, name).
package tunnel;

public class TunnelConfig {
    public String id;
    public String config;
    public String name;
}

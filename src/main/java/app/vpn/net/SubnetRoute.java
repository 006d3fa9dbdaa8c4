/*
 * Parses an IPv4 route written as address/prefix or address/netmask into an address and a prefix
 * length. It clears the host bits so the address is the network address, and toString prints it
 * back as address/prefix.
 */
package app.vpn.net;

import java.util.Locale;

public final class SubnetRoute {
    public final int kind;
    public String address;
    public int prefixLength;

    public SubnetRoute() {
        this.kind = 1;
    }

    public SubnetRoute(String cidr) {
        this.kind = 0;
        String[] parts = cidr.split("/");
        this.address = parts[0];

        if (parts[1].matches("^[0-9]+$")) {
            this.prefixLength = Integer.parseInt(parts[1]);
        } else {
            this.prefixLength = prefixFromMask(parts[1]);
        }

        if (this.prefixLength < 0 || this.prefixLength > 32) {
            this.prefixLength = 32;
        }

        long addressLong = ipToLong(this.address);
        long networkLong = addressLong & (0xFFFFFFFFL << (32 - this.prefixLength));
        if (networkLong != addressLong) {
            this.address = String.format(Locale.ENGLISH, "%d.%d.%d.%d", (networkLong & ~0xffffffL) >> 24,
                    (networkLong & 0x00ff0000L) >> 16, (networkLong & 0x0000ff00L) >> 8,
                    (networkLong & 0x000000ffL));
        }
    }

    public static long ipToLong(String ip) {
        String[] octets = ip.split("\\.");
        return (Long.parseLong(octets[0]) << 24) +
                (Integer.parseInt(octets[1]) << 16) +
                (Integer.parseInt(octets[2]) << 8) +
                (Integer.parseInt(octets[3]));
    }

    // Counts the trailing zero bits of the mask; a non-contiguous mask falls back to /32.
    public static int prefixFromMask(String mask) {
        long maskLong = ipToLong(mask) + (1L << 32);
        long shifted = maskLong;
        int zeroCount = 0;
        while ((shifted & 1) == 0) {
            shifted >>= 1;
            zeroCount++;
        }
        if (shifted != 0x1FFFFFFFFL >> zeroCount) {
            return 32;
        } else {
            return 32 - zeroCount;
        }
    }

    @Override
    public String toString() {
        // Routes made with the no-argument constructor have kind 1 and fall back to
        // Object.toString.
        switch (kind) {
            default:
                return super.toString();
            case 0:
                return String.format(Locale.ENGLISH, "%s/%d", address, prefixLength);
        }
    }
}

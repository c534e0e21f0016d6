/*
 * Checks ExpandIPV6Address: a '::' after leading groups is filled with zero groups up to eight,
 * while "::1" and an IPv4 address come back unchanged.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class rdSecurityUtilTest {
    @Test
    void expandsShortIpv6Addresses() {
        rdSecurityUtil util = new rdSecurityUtil();
        assertEquals("fe80:0:0:0:0:0:0:1", util.ExpandIPV6Address("fe80::1"));
        assertEquals("2001:db8:0:0:0:0:2:1", util.ExpandIPV6Address("2001:db8::2:1"));
        assertEquals("::1", util.ExpandIPV6Address("::1"));
        assertEquals("10.0.0.1", util.ExpandIPV6Address("10.0.0.1"));
    }
}

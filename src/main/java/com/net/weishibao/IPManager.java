/*
 * Finds the MAC address of the first network interface that is up, not loopback and has an IPv4
 * address, and formats it as lowercase colon-separated hex. Any exception, or no matching
 * interface, yields an empty string.
 */
package com.net.weishibao;

import android.content.Context;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机网络信息。
 */
public class IPManager {

    /**
     * 有 IPv4 地址的非回环网卡的 MAC 地址("aa:bb:cc:dd:ee:ff")，取不到时为 ""。
     */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isLoopback() || !ni.isUp()) {
                    continue;
                }
                boolean hasIpv4 = false;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A raw address 4 bytes long is IPv4; IPv6 addresses are 16 bytes.
                    if (address.getAddress().length == 4) {
                        hasIpv4 = true;
                        break;
                    }
                }
                byte[] mac = ni.getHardwareAddress();
                // Interfaces that report no hardware address are skipped, so the loop moves on to
                // the next candidate.
                if (!hasIpv4 || mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02x on a byte prints its unsigned two-digit hex form, so a byte of -1
                    // becomes ff.
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

/*
 * Stand-in for a DIO-24 stage box ("snake"), for tests and manual runs on loopback.
 * It listens on UDP host:9000 (address reuse, so the app's own socket on *:9000 can coexist) and
 * answers from another port on the same host, as OtherDeviceActivity and UdpLongUtil expect:
 * heartbeats (SACK) with its ID and name, the version, the two-packet recall built from its state,
 * and it stores and echoes gain, 48V, channel and device names, ID, presets and the local-scene load.
 * Run: java -cp <test-classes> stubs.SnakeDevice [host]   (default 127.0.0.2)
 */
package stubs;

import java.io.Closeable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SnakeDevice implements Closeable {
    public static final int PORT = 9000;
    public static final int VERSION = 0x11;    // read by the app as "v 1.1"
    public static final String EMPTY = "---EMPTY---";

    public int id1 = 0x12, id2 = 0x34;         // shown by the app as "1234"
    public String name;
    public final String[] chNames = new String[24];
    public final int[] gains = new int[24];
    public final int[] v48s = new int[24];
    public final String[] presetNames = new String[24];
    public final byte[][] presets = new byte[24][]; // stored scenes, laid out like the 0x17 frame

    private final DatagramSocket rx, tx;

    private SnakeDevice(String host) throws Exception {
        rx = new DatagramSocket(null);
        rx.setReuseAddress(true);
        rx.bind(new InetSocketAddress(host, PORT));
        tx = new DatagramSocket(new InetSocketAddress(host, 0));
        reset();
        Arrays.fill(presetNames, EMPTY);
    }

    public static SnakeDevice start(String host) throws Exception {
        SnakeDevice d = new SnakeDevice(host);
        Thread t = new Thread(d::loop, "snake-stub");
        t.setDaemon(true);
        t.start();
        return d;
    }

    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : "127.0.0.2";
        start(host);
        System.out.println("stage box stand-in on " + host + ":" + PORT);
        Thread.currentThread().join();
    }

    @Override
    public void close() {
        rx.close();
        tx.close();
    }

    /** Factory state; the ID and the presets are kept here, defaults clear the presets too. */
    private void reset() {
        name = "DIO-24";
        for (int i = 0; i < 24; i++) chNames[i] = String.format("CH%02d", i + 1);
        Arrays.fill(gains, 0);
        Arrays.fill(v48s, 0);
    }

    private void loop() {
        byte[] buf = new byte[2048];
        while (!rx.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                rx.receive(p);
                if (p.getLength() < 11) continue;
                byte[] in = Arrays.copyOf(p.getData(), p.getLength());
                for (byte[] out : handle(in)) {
                    tx.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
                }
            } catch (Exception e) {
                if (!rx.isClosed()) e.printStackTrace();
            }
        }
    }

    private synchronized byte[][] handle(byte[] in) {
        int type = (in[9] & 0xFF) << 8 | (in[10] & 0xFF);
        switch (type) {
            case 0x14: {                               // SACK: ID and name
                byte[] b = frame(32, 0x14);
                put(b, 11, name, 16);
                return new byte[][]{b};
            }
            case 0x79: {                               // version
                byte[] b = echo(in);
                b[11] = (byte) VERSION;
                return new byte[][]{b};
            }
            case 0x57:                                 // recall
                return image(0x57);
            case 0x05:                                 // gain: [11] ch, [14] gain
                gains[in[11]] = in[14];
                return new byte[][]{echo(in)};
            case 0x08:                                 // 48V: [11] ch, [12] on
                v48s[in[11]] = in[12];
                return new byte[][]{echo(in)};
            case 0x19:                                 // channel name: [11] ch+1, [13..20]
                chNames[in[11] - 1] = get(in, 13, 8);
                return new byte[][]{echo(in)};
            case 0x58:                                 // device name [11..26]
                name = get(in, 11, 16);
                return new byte[][]{echo(in)};
            case 0x26:                                 // ID [11,12]; the reply carries it in [7,8]
                id1 = in[11] & 0xFF;
                id2 = in[12] & 0xFF;
                return new byte[][]{echo(in)};
            case 0x16:                                 // save preset: [11] slot, [12..27] name
                presetNames[in[11]] = get(in, 12, 16);
                presets[in[11]] = scene();
                return new byte[][]{echo(in)};
            case 0x2F:                                 // delete preset [11]
                presetNames[in[11]] = EMPTY;
                presets[in[11]] = null;
                return new byte[][]{echo(in)};
            case 0x78:                                 // load preset [11]
                if (presets[in[11]] != null) apply(presets[in[11]]);
                return image(0x78);
            case 0x17:                                 // load a local scene (458 B)
                apply(in);
                return image(0x17);
            case 0x1D:                                 // defaults
                reset();
                Arrays.fill(presetNames, EMPTY);
                Arrays.fill(presets, null);
                return image(0x57);
            default:
                return new byte[0][];
        }
    }

    /** The scene as the app's 0x17 frame lays it out: name, 24x8 names, 48V, 24x(ch,sec,grp,gain). */
    private byte[] scene() {
        byte[] s = new byte[458];
        put(s, 11, name, 16);
        put(s, 27, name, 16);
        for (int i = 0; i < 24; i++) {
            put(s, 43 + 8 * i, chNames[i], 8);
            s[331 + i] = (byte) v48s[i];
            s[355 + 4 * i] = (byte) i;
            s[358 + 4 * i] = (byte) gains[i];
        }
        return s;
    }

    private void apply(byte[] s) {
        name = get(s, 11, 16);
        for (int i = 0; i < 24; i++) {
            chNames[i] = get(s, 43 + 8 * i, 8);
            v48s[i] = s[331 + i];
            gains[i] = s[358 + 4 * i];
        }
    }

    /** The 940-byte state image sent as two 500-byte packets; payload [25..494] of packet n is image[470n..]. */
    private byte[][] image(int type) {
        byte[] img = new byte[940];
        System.arraycopy(scene(), 11, img, 11, 440);
        img[7] = (byte) id1;
        img[8] = (byte) id2;
        for (int i = 0; i < 24; i++) put(img, 451 + 16 * i, presetNames[i], 16);
        byte[][] out = new byte[2][];
        for (int n = 0; n < 2; n++) {
            byte[] b = frame(500, type);
            b[15] = 2;
            b[16] = (byte) n;
            System.arraycopy(img, 470 * n, b, 25, 470);
            out[n] = b;
        }
        return out;
    }

    private byte[] frame(int len, int type) {
        byte[] b = new byte[len];
        b[0] = 0x01; b[1] = 0x20; b[2] = 0x03;
        b[3] = (byte) (len >> 8); b[4] = (byte) len;
        b[6] = 0x2B;
        b[7] = (byte) id1; b[8] = (byte) id2;
        b[9] = (byte) (type >> 8); b[10] = (byte) type;
        byte[] end = {(byte) 0xAA, 0x09, 0x6C, (byte) 0xAA, 0x40};
        System.arraycopy(end, 0, b, len - 5, 5);
        return b;
    }

    private byte[] echo(byte[] in) {
        byte[] b = in.clone();
        b[7] = (byte) id1;
        b[8] = (byte) id2;
        return b;
    }

    private static void put(byte[] b, int at, String s, int n) {
        for (int i = 0; i < n; i++) b[at + i] = (byte) (i < s.length() ? s.charAt(i) : ' ');
    }

    private static String get(byte[] b, int at, int n) {
        return new String(b, at, n, StandardCharsets.ISO_8859_1).trim();
    }
}

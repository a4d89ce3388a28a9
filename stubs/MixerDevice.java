/*
 * MixerDevice: a stand-in for the mixer device, for running and testing the app on loopback.
 * It answers the discovery probe on UDP host:8000 and the app's protocol on TCP host:5000 (several
 * connections). It keeps a mixer's state and answers from it; the state is kept in the layout of the
 * 4715-byte recall frame (`mem`, 35 channel records of 97 bytes from offset 12).
 * Standalone: java -cp <test-classes> stubs.MixerDevice [host]   (default host 127.0.0.2)
 * In tests: MixerDevice d = MixerDevice.start("127.0.0.2"); ... d.close();
 */
package stubs;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MixerDevice implements Closeable {
    /** Offsets in the recall frame: channel records, FX, GEQ, digital out, DCA, system, automix, out matrix. */
    public static final int LEN = 4715, CH = 12, CH_LEN = 97, FX = 3407, FX_LEN = 145, GEQ = 3697, GEQ_LEN = 32,
            DIG = 3985, DCA = 4015, DCA_LEN = 50, SYS = 4615, AUTO = 4672, MATRIX = 4698;
    /** Fields of a channel record. EQ: six 6-byte bands by device code (HPF, LPF, EQ1-4): type, freq/100, freq%100, Q, gain, bypass. */
    public static final int INV = 0, GAIN = 1, MUTE = 2, DELAY = 3, DEL_ON = 5, GATE = 6, EQ = 12, EQ_ON = 48, COMP = 49,
            PAN = 57, SOLO = 58, MAIN = 59, LINK_PAN = 60, BUS = 64, PRE = 70, LINK = 76, IN_GAIN = 77, V48 = 78,
            NAME = 81, BUS5 = 89, PRE5 = 93;
    /** System fields after the 46 preset numbers, scene and PFL (lcd is kept as sent, UI value + 1). */
    public static final int LCD = SYS + 48, KNOB = SYS + 49, VER = SYS + 50, DEF_PAGE = SYS + 56;
    static final int RTA_PAGE = 0x1D, SIGNAL = 32;
    static final String EMPTY = "---Empty---";
    /**
     * What a command stores, {type, kind, frame offset, state offset, length}. Kind 0: global; 1: in the record
     * of channel [11]-1; 2: one byte per channel at a record field; 3: DCA group [11]-1; 4: GEQ bus [11]-1
     * (1 Main, 2-5 AUX5-8, 6-9 AUX1-4); 5: EQ band [12] of channel [11]-1. Read backwards it builds the frame.
     */
    static final int[][] STORE = {
            {0x01, 1, 12, INV, 1}, {0x01, 1, 13, GAIN, 5}, {0x01, 1, 18, IN_GAIN, 2}, {0x01, 1, 20, LINK, 1},
            {0x01, 1, 21, PAN, 1}, {0x01, 1, 22, MAIN, 1}, {0x01, 1, 27, SOLO, 1},
            {0x02, 1, 12, GATE, 6}, {0x03, 1, 12, COMP, 8}, {0x04, 5, 13, 0, 5}, {0x04, 1, 19, EQ_ON, 1},
            {0x06, 1, 12, BUS, 12}, {0x06, 1, 24, LINK_PAN, 4}, {0x19, 1, 12, NAME, 8},
            {0x0B, 2, 12, SOLO, 35}, {0x08, 2, 12, V48, 24}, {0x10, 4, 12, 0, GEQ_LEN},
            {0x2A, 3, 12, 0, 2}, {0x2A, 3, 15, 3, 8}, {0x2A, 3, 27, 15, 34}, {0x2B, 3, 12, 0, 2}, {0x2B, 3, 15, 3, 8},
            {0x1A, 0, 12, DIG, 30}, {0x1A, 0, 42, AUTO + 25, 1}, {0x37, 0, 11, AUTO, 25}, {0x3E, 0, 12, MATRIX, 16},
            {0x09, 0, 12, SYS, 57}, {0x07, 0, 12, LCD, 1}};
    /** Commands echoed once stored. */
    static final int[] ECHO = {0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0A, 0x0B, 0x0C, 0x0E, 0x10,
            0x19, 0x1A, 0x21, 0x2A, 0x2B, 0x37, 0x39, 0x3E};
    /** Copy parts {bit of [47], record field, length}: polarity, gain, delay, gate, EQ, comp, assign, sends. */
    static final int[][] COPY = {{0x80, INV, 1}, {0x40, GAIN, 1}, {0x20, DELAY, 3}, {0x10, GATE, 6}, {0x08, EQ, 37},
            {0x04, COMP, 8}, {0x02, PAN, 1}, {0x02, MAIN, 1}, {0x01, LINK_PAN, 16}, {0x01, BUS5, 8}};
    /** Flat EQ band by device code {type, freq, Q}, gain 24 (0 dB). */
    static final int[][] FLAT = {{0, 0, 3}, {0, 128, 3}, {1, 25, 3}, {1, 50, 3}, {1, 75, 3}, {1, 102, 3}};

    /** The mixer's state in recall layout, header and end byte included. */
    public final byte[] mem = new byte[LEN];
    public volatile String name = "Stand-in Mixer";
    public volatile int digType;
    /** Presets by mode 1 DSP, 2 GEQ, 3 FX, 4 scene (index mode-1): names and snapshots of what they hold. */
    public final String[][] presetNames = {new String[48], new String[48], new String[104], new String[24]};
    public final byte[][][] presets = {new byte[48][], new byte[48][], new byte[104][], new byte[24][]};

    final ServerSocket server = new ServerSocket();
    final DatagramSocket udp;
    final List<Conn> conns = new CopyOnWriteArrayList<>();
    final Thread[] loops;
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, false));

    public static MixerDevice start(String host) throws IOException {
        return new MixerDevice(InetAddress.getByName(host));
    }

    MixerDevice(InetAddress host) throws IOException {
        for (String[] n : presetNames) Arrays.fill(n, EMPTY);
        defaults();
        udp = new DatagramSocket(new InetSocketAddress(host, 8000));
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(host, 5000));
        loops = new Thread[]{daemon(this::discovery, true), daemon(this::accept, true)};
        timer.scheduleAtFixedRate(this::meters, 200, 200, TimeUnit.MILLISECONDS);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "127.0.0.2");
        System.out.println("mixer stand-in on " + (args.length > 0 ? args[0] : "127.0.0.2") + " (UDP 8000, TCP 5000)");
        Thread.currentThread().join();
    }

    @Override
    public void close() {
        timer.shutdownNow();
        udp.close();
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) c.close();
        // a socket closed under a blocked receive/accept is released when that thread leaves
        for (Thread t : loops) {
            try {
                t.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Offset of channel ch's record (0-based, order CH1-24, FX1-2, AUX1-8, Main). */
    public static int rec(int ch) {
        return CH + ch * CH_LEN;
    }

    static Thread daemon(Runnable r, boolean start) {
        Thread t = new Thread(r, "mixer-stand-in");
        t.setDaemon(true);
        if (start) t.start();
        return t;
    }

    static byte[] frame(int type, int len) {
        byte[] f = new byte[len];
        f[0] = 1;
        f[1] = 0x20;
        f[2] = 3;
        f[3] = (byte) (len / 100);
        f[4] = (byte) (len % 100);
        f[6] = 0x23;
        f[8] = 1;
        f[10] = (byte) type;
        f[len - 1] = 0x40;
        return f;
    }

    static void put(byte[] b, int off, String s, int n) {
        for (int i = 0; i < n; i++) b[off + i] = (byte) (i < s.length() ? s.charAt(i) : ' ');
    }

    void discovery() {
        try {
            while (true) {
                DatagramPacket p = new DatagramPacket(new byte[1024], 1024);
                udp.receive(p);
                byte[] r = name.getBytes(StandardCharsets.US_ASCII);
                udp.send(new DatagramPacket(r, r.length, p.getSocketAddress()));
            }
        } catch (IOException closed) {
        }
    }

    void accept() {
        try {
            while (true) {
                Conn c = new Conn(server.accept());
                conns.add(c);
                daemon(c::read, true);
            }
        } catch (IOException closed) {
        }
    }

    /** Factory state: faders at 60, gate and comp off, EQ flat and on, pan centre, names, 0 dB GEQ. */
    synchronized void defaults() {
        System.arraycopy(frame(0x13, LEN), 0, mem, 0, LEN);
        for (int i = 0; i < 35; i++) {
            int r = rec(i);
            byte[] ch = {0, 60, 0, 0, 0, 0, 0, 0, 5, 0, 10, 1};
            System.arraycopy(ch, 0, mem, r, ch.length);
            byte[] comp = {30, 0, 5, 0, 10, 4, 0, 1};
            System.arraycopy(comp, 0, mem, r + COMP, comp.length);
            mem[r + PAN] = 12;
            mem[r + MAIN] = 1;
            flat(i);
            put(mem, r + NAME, i < 24 ? "Input " + (i + 1) : i < 26 ? "FX Ret " + (i - 23) : i < 34 ? "Aux " + (i - 25) : "Main LR", 8);
        }
        for (int i = 0; i < 2; i++) Arrays.fill(mem, FX + i * FX_LEN, FX + (i + 1) * FX_LEN, (byte) 1);
        for (int i = 0; i < 9; i++) Arrays.fill(mem, GEQ + i * GEQ_LEN, GEQ + i * GEQ_LEN + 31, (byte) 24);
        for (int g = 0; g < 12; g++) {
            mem[DCA + g * DCA_LEN] = 60;
            mem[DCA + g * DCA_LEN + 2] = 1;
            put(mem, DCA + g * DCA_LEN + 3, "DCA " + (g + 1), 12);
        }
        mem[LCD] = 3;
        mem[KNOB] = 1;
        Arrays.fill(mem, VER, VER + 4, (byte) 0x30);
    }

    void flat(int ch) {
        for (int k = 0; k < 6; k++) {
            int b = rec(ch) + EQ + 6 * k;
            byte[] band = {(byte) FLAT[k][0], (byte) (FLAT[k][1] / 100), (byte) (FLAT[k][1] % 100), (byte) FLAT[k][2], 24, 0};
            System.arraycopy(band, 0, mem, b, 6);
        }
    }

    /** Copies between a frame and the state by the STORE table. */
    void xfer(byte[] f, boolean store) {
        for (int[] e : STORE) {
            if (e[0] != f[10]) continue;
            int base = e[1] == 0 ? 0 : e[1] == 1 ? rec(f[11] - 1) : e[1] == 3 ? DCA + (f[11] - 1) * DCA_LEN
                    : e[1] == 4 ? GEQ + (f[11] - 1) * GEQ_LEN : e[1] == 5 ? rec(f[11] - 1) + EQ + 6 * f[12] : -1;
            for (int i = 0; i < e[4]; i++) {
                int m = base < 0 ? rec(i) + e[3] : base + e[3] + i;
                if (store) mem[m] = f[e[2] + i];
                else f[e[2] + i] = mem[m];
            }
        }
    }

    /** A frame built from the state; b11 is the channel/group + 1, b12 the EQ band code. */
    byte[] build(int type, int len, int b11, int b12) {
        byte[] f = frame(type, len);
        f[11] = (byte) b11;
        f[12] = (byte) b12;
        xfer(f, false);
        if (type == 0x01 && b11 <= 26)
            for (int k = 0; k < 4; k++) f[23 + k] = (byte) (mem[rec(b11 - 1) + BUS5 + k] | mem[rec(b11 - 1) + PRE5 + k] << 7);
        return f;
    }

    byte[] list(int mode) {
        String[] names = presetNames[mode - 1];
        byte[] r = frame(0x18, 13 + 16 * names.length);
        r[11] = (byte) mode;
        for (int i = 0; i < names.length; i++) put(r, 12 + 16 * i, names[i], 16);
        return r;
    }

    /** {offset, length} of what a preset of this mode holds for source src (channel/GEQ bus/FX + 1). */
    static int[] region(int mode, int src) {
        return mode == 1 ? new int[]{rec(src - 1), 57} : mode == 2 ? new int[]{GEQ + (src - 1) * GEQ_LEN, GEQ_LEN}
                : mode == 3 ? new int[]{FX + (src - 1) * FX_LEN, FX_LEN} : new int[]{CH, LEN - 1 - CH};
    }

    /** Stores FX fx's type f[v-1] (type+1) and its values from f[v] (Tremolo, type 5: 3 values after 2 pads). */
    void fx(int fx, byte[] f, int v) {
        int b = FX + fx * FX_LEN, type = f[v - 1] - 1, o = type == 5 ? 2 : 0;
        mem[b] = f[v - 1];
        for (int k = 0; k < (type == 5 ? 3 : 12); k++) mem[b + 1 + 12 * type + o + k] = f[v + o + k];
    }

    synchronized void handle(Conn c, byte[] f) {
        int t = f[10], m;
        switch (t) {
            case 0x14: {
                byte[] r = frame(0x14, 14);
                r[12] = (byte) digType;
                c.send(r);
                return;
            }
            case 0x2C: {
                byte[] r = frame(0x2C, 18);
                r[11] = 1;
                System.arraycopy(mem, VER, r, 12, 4);
                c.send(r);
                return;
            }
            case 0x13:
                c.send(mem.clone());
                return;
            case 0x18:
                c.send(list(f[11]));
                return;
            case 0x25: {
                byte[] r = frame(0x25, 29);
                put(r, 12, name, 16);
                c.send(r);
                return;
            }
            case 0x24:
                name = new String(f, 12, 16, StandardCharsets.US_ASCII).trim();
                return;
            case 0x34:
                c.gui = true;
                return;
            case 0x16: {
                int[] r = region(f[11], f[12]);
                presets[f[11] - 1][f[13]] = Arrays.copyOfRange(mem, r[0], r[0] + r[1]);
                presetNames[f[11] - 1][f[13]] = new String(f, 14, 16, StandardCharsets.US_ASCII).trim();
                c.send(list(f[11]));
                c.send(f);
                return;
            }
            case 0x17:
                presetNames[f[11] - 1][f[12]] = EMPTY;
                presets[f[11] - 1][f[12]] = null;
                c.send(list(f[11]));
                c.send(f);
                return;
            case 0x1C: case 0x1D: case 0x1E: case 0x1F: {
                m = t == 0x1C ? 4 : t == 0x1D ? 1 : t == 0x1E ? 3 : 2;
                byte[] p = presets[m - 1][f[12]];
                if (p != null) System.arraycopy(p, 0, mem, region(m, f[11])[0], p.length);
                c.send(mem.clone());
                byte[] r = frame(0x1C, 15);
                r[11] = (byte) m;
                c.send(r);
                return;
            }
            case 0x23: {
                m = f[11];
                if (m == 3) fx(f[12] - 1, f, 14);
                else if (m < 3) System.arraycopy(f, 13, mem, region(m, f[12])[0], region(m, f[12])[1]);
                else {
                    for (int i = 0; i < 35; i++) System.arraycopy(f, 12 + 100 * i, mem, rec(i), CH_LEN);
                    int[][] parts = {{3512, FX, 290}, {3802, GEQ, 288}, {4090, DIG, 30}, {4120, DCA, 600},
                            {4720, SYS, 50}, {4770, DEF_PAGE, 1}, {4776, MATRIX, 16}};
                    for (int[] p : parts) System.arraycopy(f, p[0], mem, p[1], p[2]);
                }
                if (m < 4) c.send(mem.clone());
                byte[] r = frame(0x33, 15);
                r[11] = (byte) m;
                c.send(r);
                return;
            }
            case 0x22:
                defaults();
                c.send(build(0x09, 70, 0, 0));
                c.send(mem.clone());
                return;
            case 0x27: {
                int ch = f[11] - 1;
                byte v = (byte) (mem[rec(ch) + LINK] == 0 ? 1 : 0);
                mem[rec(ch) + LINK] = v;
                mem[rec(ch ^ 1) + LINK] = v;
                c.send(build(0x01, 30, ch + 1, 0));
                c.send(build(0x01, 30, (ch ^ 1) + 1, 0));
                return;
            }
            case 0x20:
                flat(f[11] - 1);
                for (int k = 0; k < 6; k++) c.send(build(0x04, 21, f[11], k));
                return;
            case 0x0D: {
                int g = DCA + (f[13] - 1) * DCA_LEN;
                for (int i = 0; i < 34; i++) if (mem[g + 15 + i] == 1) mem[rec(i) + SOLO] = f[12];
                c.send(f);
                return;
            }
            case 0x26: {
                int src = rec(f[11] - 1);
                for (int i = 0; i < 35; i++)
                    for (int[] p : COPY)
                        if (f[12 + i] == 1 && (f[47] & p[0]) != 0 && (p[0] != 1 || i < 26 && f[11] <= 26))
                            System.arraycopy(mem, src + p[1], mem, rec(i) + p[1], p[2]);
                c.send(mem.clone());
                c.send(f);
                return;
            }
            case 0x21:
                c.page = f[12];
                c.sel = f[13] - 1;
                break;
            case 0x01:
                for (int k = 0; k < 4 && f[11] <= 26; k++) {
                    mem[rec(f[11] - 1) + BUS5 + k] = (byte) (f[23 + k] & 0x7f);
                    mem[rec(f[11] - 1) + PRE5 + k] = (byte) (f[23 + k] < 0 ? 1 : 0);
                }
                break;
            case 0x05:
                for (int i = 0; i < 35; i++) {
                    mem[rec(i) + GAIN] = (byte) (f[12 + i] & 0x7f);
                    mem[rec(i) + MUTE] = (byte) (f[12 + i] < 0 ? 1 : 0);
                }
                break;
            case 0x07:
                mem[KNOB] = (byte) (f[13] - 1);
                break;
            case 0x0A:
                fx(f[11] - 1, f, 13);
                break;
            case 0x0E: {
                int r = f[11], b = r == 1 ? 10 : r > 1 && r <= 5 ? r + 3 : r > 5 && r <= 9 ? r - 6 : r == 10 ? 4 : 9;
                for (int i = 0; i < 26 && b < 10; i++) mem[rec(i) + (b < 5 ? PRE + b : b == 9 ? PRE + 5 : PRE5 + b - 5)] = f[12];
                break;
            }
            default:
        }
        xfer(f, true);
        for (int e : ECHO) if (e == t) c.send(f);
    }

    /**
     * Meter levels come from the stored fader value alone, with no audio measured. A muted channel
     * gives 0; otherwise the level is gain*32/80, so the default fader of 60 reads 24 and a fader
     * at 80 reads 32.
     */
    int level(int ch) {
        return mem[rec(ch) + MUTE] != 0 ? 0 : mem[rec(ch) + GAIN] * SIGNAL / 80;
    }

    /** Meters and LEDs for every connection whose screen is up, RTA on the RTA page: a steady signal through each fader. */
    synchronized void meters() {
        byte[] met = frame(0x29, 48), led = frame(0x28, 47);
        for (int i = 0; i < 35; i++) {
            int r = rec(i), lv = level(i);
            int comp = mem[r + COMP + 7] == 0 ? Math.max(0, lv - mem[r + COMP] * 40 / 50) : 0;
            boolean shut = i < 26 && mem[r + GATE + 5] == 0 && lv * 84 / 40 < mem[r + GATE];
            led[11 + i] = (byte) (comp | (shut ? 0x80 : 0));
            if (i < 34) met[11 + i] = (byte) lv;
        }
        met[45] = met[46] = (byte) level(34);
        for (Conn c : conns) {
            if (!c.gui) continue;
            c.send(met);
            c.send(led);
            if (c.page == RTA_PAGE) {
                byte[] rta = frame(0x3C, 43);
                int lv = level(c.sel >= 0 && c.sel < 35 ? c.sel : 0);
                // The RTA bands are a fixed slope built from that level rather than an analysis of
                // any audio. At level 24, band i gets 88 - i, so the 31 bands run from 88 down to
                // 58. A muted or zero-fader source gives all zeros.
                for (int i = 0; i < 31; i++) rta[11 + i] = (byte) (lv == 0 ? 0 : lv * 2 + 40 - i);
                c.send(rta);
            }
        }
    }

    class Conn {
        final Socket s;
        final OutputStream out;
        volatile boolean gui;
        volatile int page, sel;

        Conn(Socket s) throws IOException {
            this.s = s;
            s.setSoLinger(true, 0); // closes at once, so a restart can bind again
            out = s.getOutputStream();
        }

        synchronized void send(byte[] f) {
            try {
                out.write(f);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            conns.remove(this);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }

        /** Reads frames, resyncing on 01 20 03 .. .. .. 23; a local scene (00 F5 in [3..4]) is 4794 bytes. */
        void read() {
            byte[] b = new byte[8192];
            int n = 0;
            try (InputStream in = s.getInputStream()) {
                for (int got; (got = in.read(b, n, b.length - n)) > 0; ) {
                    n += got;
                    int p = 0;
                    while (true) {
                        while (p + 2 < n && !(b[p] == 1 && b[p + 1] == 0x20 && b[p + 2] == 3)) p++;
                        if (p + 7 > n) break;
                        int len = b[p + 3] == 0 && b[p + 4] == (byte) 0xF5 ? 4794 : b[p + 3] * 100 + b[p + 4];
                        if (len < 11 || len > 4794 || b[p + 6] != 0x23) {
                            p++;
                            continue;
                        }
                        if (p + len > n) break;
                        if (b[p + len - 1] != 0x40) {
                            p++;
                            continue;
                        }
                        byte[] f = Arrays.copyOfRange(b, p, p + len);
                        p += len;
                        try {
                            handle(this, f);
                        } catch (RuntimeException e) {
                            System.err.println("mixer stand-in: bad frame type " + f[10] + ": " + e);
                        }
                    }
                    System.arraycopy(b, p, b, 0, n - p);
                    n -= p;
                }
            } catch (IOException closed) {
            } finally {
                close();
            }
        }
    }
}

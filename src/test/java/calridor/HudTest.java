package calridor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import example.Example;

class HudTest {
    @BeforeEach
    void start() throws Exception { Example.start(); }

    // sends the chat lines, ticks a second and renders a frame: its record
    static String frame(String... lines) throws Exception {
        for (String line : lines) Example.chat(line);
        Example.tick(20);
        return String.join("\n", Example.frame().record) + "\n";
    }

    static void has(String frame, String... parts) { for (String p : parts) assertTrue(frame.contains(p), p); }

    static long count(String frame, String part) { return frame.lines().filter(l -> l.contains(part)).count(); }

    @Test
    void commands() throws Exception {
        String f = frame(".toggle ESP", ".set ESP mode 2", ".toggle No", ".set ESP no 1", ".no");
        assertEquals(3, count(f, "Unknown: ."));
        has(f, "ESP enabled");
        var esp = CalridorClient.getInstance().getModuleManager().getModule("ESP");
        assertTrue(esp.isEnabled() && esp.getSetting("mode").value == 2);
        assertTrue(Example.chat("hi"));
        assertEquals(List.of("hi"), Example.client.networkHandler.sent);
    }

    @Test
    void titleBar() throws Exception {
        has(frame(".toggle Visuals", ".set Visuals titlemode 0"), "text 4 4 FF8866FF Calridor\ntext 52 4 FF666688  v1.3.258");
        has(frame(".set Visuals titlemode 1", ".toggle AimRecorder"), "Calridor | v1.3.258 | 144 FPS | 42ms (+42) | localhost | 00t", "fill 2 14 75 16 FF8866FF");
        has(frame(".toggle AimRecorder", ".toggle NoSlow"), "fill 2 14 134 16");
        has(frame(".toggle Focus"), "fill 2 14 350 16");
    }

    @Test
    void nametags() throws Exception {
        String f = frame(".toggle Visuals");
        has(f, " Zombie\nfill 230 154 280 157 FF333333\nfill 230 154 260 157 FF55FF55", " Steve\n", " Pig\n");
        assertFalse(f.contains("Creeper") || f.contains(" Player"));
        f = frame(".toggle Focus");
        assertTrue(f.contains(" Zombie\n") && !f.contains(" Steve\n") && !f.contains(" Pig\n"));
    }

    @Test
    void armour() throws Exception {
        has(frame(".toggle Visuals"), "fill 330 305 346 306 FF55FF55\nfill 348 305 364 306 FFFFFF55\nfill 384 305 400 306 FFFF5555");
    }

    @Test
    void esp() throws Exception {
        String f = frame(".toggle ESP");
        assertEquals(8, count(f, "FF55FFFF"));
        assertEquals(4, count(f, "FFFF5555"));
        f = frame(".set ESP players 0", ".set ESP legit 1", ".set ESP range 5");
        assertEquals(4, count(f, "FF55FFFF"));
        has(f, "fill 236 162 274 163 FF55FFFF");
        assertEquals(0, count(f, "FFFF5555"));
    }

    @Test
    void predictionBox() throws Exception {
        assertEquals(4, count(frame(".toggle PredictionBox"), "AA44FF44"));
    }

    @Test
    void combatLine() throws Exception {
        has(frame(".toggle Angel"), "text 6 31 FF55FF55 +2.0HP  |  R:4.1  |  BT:3");
        has(frame(".toggle TargetInfo"), "text 10 50 FF55FF55 +2.0HP", "text 6 62 FFFFFFFF Zombie  12.0/20.0 HP");
    }

    @Test
    void hudAndArrayList() throws Exception {
        has(frame(".toggle ArrayList", ".toggle DamageWarning"), "144 FPS", "fill 16 332 27 343 C0FFFFFF", "fill 4 344 15 355 80000000",
                "text 560 2 FFFF5555 DamageWarning\ntext 584 12 FFFF5555 ArrayList", "fill 0 0 640 3 80FF0000");
    }

    @Test
    void ghostMode() throws Exception {
        String f = frame(".toggle ArrayList", ".toggle GhostMode");
        assertFalse(f.contains("FF8866FF ArrayList"));
        assertEquals(1, count(f, "144 FPS"));
        has(f, "Zombie  12.0/20.0 HP", "C0FFFFFF");
    }

    @Test
    void crosshair() throws Exception {
        String cross = "fill 314 180 318 181 FFFFFFFF";
        has(frame(".toggle Crosshair"), cross, "renderCrosshair: cancelled");
        assertFalse(frame(".crosshair").contains(cross));
        has(frame(".crosshair"), cross);
    }

    @Test
    void flash() throws Exception {
        assertTrue(frame(".flash").matches("(?s).*fill 0 0 640 360 ..FFFFFF.*"));
    }

    @Test
    void noRender() throws Exception {
        assertEquals(7, count(frame(), ": drawn"));
        String f = frame(".toggle NoRender", ".set NoRender vignette 0");
        assertEquals(5, count(f, ": cancelled"));
        has(f, "renderVignetteOverlay: drawn");
    }

    @Test
    void destruct() throws Exception {
        frame(".toggle Visuals", ".toggle Crosshair", ".toggle NoRender");
        String f = frame(".destruct");
        assertEquals(7, count(f, ": drawn"));
        assertEquals(7, f.lines().count());
        assertTrue(Example.chat(".toggle ESP"));
    }
}

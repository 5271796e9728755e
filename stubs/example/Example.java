// The example, a stand-in for the host (Fabric Loader, Mixin's weaving, a small world): sends chat lines, ticks, renders.
package example;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import javax.imageio.ImageIO;

import com.google.gson.Gson;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Example {
    private static final Map<Object, List<?>> mixins = new HashMap<>();
    public static class_310 client;

    public static void start() throws Exception {
        Map<?, ?> mod = json("fabric.mod.json");
        for (Object e : (List<?>) ((Map<?, ?>) mod.get("entrypoints")).get("client"))
            ((ClientModInitializer) Class.forName((String) e).getConstructor().newInstance()).onInitializeClient();
        mixins.clear();
        for (Object f : (List<?>) mod.get("mixins")) {
            Map<?, ?> config = json((String) f);
            for (Object n : (List<?>) config.get("client")) {
                Class<?> c = Class.forName(config.get("package") + "." + n);
                ClassNode node = new ClassNode(); // @Mixin stays in the class file only
                new ClassReader(c.getResourceAsStream(c.getSimpleName() + ".class")).accept(node, 0);
                mixins.put(c.getConstructor().newInstance(), (List<?>) node.invisibleAnnotations.get(0).values.get(1));
            }
        }
        client = new class_310();
        client.fps = 144;
        client.serverEntry = new class_642();
        client.serverEntry.field_3761 = "localhost";
        client.field_1690.field_1894.pressed = true;
        class_1657 player = client.field_1724 = new class_1657("Player", 0, 64, 0);
        player.health = 14;
        player.field_6235 = 10;
        player.itemUseTime = 12;
        player.itemUseTimeLeft = 20;
        player.inventory.slots[39] = new class_1799(1, 363, 0);
        player.inventory.slots[38] = new class_1799(1, 528, 300);
        player.inventory.slots[36] = new class_1799(1, 429, 400);
        client.networkHandler.players.put(player.uuid, new class_640());
        client.networkHandler.players.get(player.uuid).latency = 42;
        class_1309 zombie = new class_1309("Zombie", 1, 64, 4);
        zombie.health = 12;
        zombie.field_6235 = 5;
        class_1657 steve = new class_1657("Steve", -3, 64, 9);
        steve.velocity = new class_243(0.2, 0, 0);
        client.field_1687 = new class_638();
        client.field_1687.entities.addAll(List.of(player, zombie, steve, new class_1309("Pig", 4, 64, 7), new class_1309("Creeper", 0, 64, -6)));
    }

    private static Map<?, ?> json(String resource) {
        return new Gson().fromJson(new InputStreamReader(Example.class.getClassLoader().getResourceAsStream(resource)), Map.class);
    }

    // Calls each @Inject handler that a mixin puts on the target's method; true when one cancelled it.
    public static boolean call(Object target, String method, Object... args) throws Exception {
        boolean cancelled = false;
        for (Object mixin : mixins.keySet()) {
            if (!mixins.get(mixin).contains(Type.getType(target.getClass()))) continue;
            for (Method h : mixin.getClass().getDeclaredMethods()) {
                Inject in = h.getAnnotation(Inject.class);
                if (in == null || !Arrays.asList(in.method()).contains(method)) continue;
                Object[] a = Arrays.copyOf(args, args.length + 1);
                CallbackInfo ci = new CallbackInfo(method, in.cancellable());
                a[args.length] = ci;
                h.setAccessible(true);
                h.invoke(mixin, a);
                cancelled |= ci.isCancelled();
            }
        }
        return cancelled;
    }

    // true when the line goes on to the server
    public static boolean chat(String line) throws Exception {
        if (call(client.networkHandler, "sendChatMessage", line)) return false;
        client.networkHandler.method_45729(line);
        return true;
    }

    public static void tick(int ticks) throws Exception {
        for (int i = 0; i < ticks; i++) {
            call(client, "tick");
            client.method_1574();
        }
    }

    // The HUD's render, then vanilla's overlays (asked once the render has looked up the modules): each drawn or cancelled.
    public static class_332 frame() throws Exception {
        class_332 ctx = new class_332(client.window.width, client.window.height);
        class_329 hud = new class_329();
        class_9779 tc = client.tickCounter;
        call(hud, "render", ctx, tc);
        Object[][] vanilla = {{"renderCrosshair"}, {"renderMiscOverlays", ctx, tc}, {"renderVignetteOverlay", ctx, client.field_1724},
                {"renderSpyglassOverlay", ctx, 1f}, {"renderPortalOverlay", ctx, 1f}, {"renderNauseaOverlay", ctx, 1f}, {"renderSleepOverlay", ctx, tc}};
        for (Object[] o : vanilla) ctx.record.add(o[0] + (call(hud, (String) o[0], Arrays.copyOfRange(o, 1, o.length)) ? ": cancelled" : ": drawn"));
        return ctx;
    }

    public static void main(String[] args) throws Exception {
        start();
        for (String line : args) System.out.println(line + " -> " + (chat(line) ? "sent to the server" : "taken by the client"));
        tick(20);
        class_332 ctx = frame();
        ctx.record.forEach(System.out::println);
        File png = new File("target/hud.png");
        ImageIO.write(ctx.image, "png", png);
        System.out.println("frame written to " + png.getPath());
    }
}

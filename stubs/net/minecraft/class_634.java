// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

import java.util.*;

public class class_634 {
    public Map<UUID, class_640> players = new HashMap<>();
    public List<String> sent = new ArrayList<>();
    public class_640 method_2871(UUID id) { return players.get(id); }
    /**
     * Only records the message; Minecraft sends it to the server.
     */
    public void method_45729(String message) { sent.add(message); }
}

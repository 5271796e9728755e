package calridor.module;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_332;

import calridor.ui.NotificationRenderer;

public class Module {
    private final String name;
    private boolean enabled;
    private final Map<String, Setting> settings = new LinkedHashMap<>();

    public Module(String name, String defaults) {
        this.name = name;
        for (String s : defaults.split(" ")) {
            if (s.isEmpty()) continue;
            String[] kv = s.split("=");
            settings.put(kv[0], new Setting(Double.parseDouble(kv[1])));
        }
    }

    public String getName() { return name; }
    public boolean isEnabled() { return enabled; }
    public Setting getSetting(String name) { return settings.get(name); }

    public void toggle() {
        enabled = !enabled;
        NotificationRenderer.post(name + (enabled ? " enabled" : " disabled"));
    }

    public void onTick() {}
    public void onRender2D(class_332 ctx) {}
}

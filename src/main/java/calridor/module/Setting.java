package calridor.module;

public class Setting {
    public double value;

    public Setting(double value) { this.value = value; }

    public boolean asBoolean() { return value != 0; }
}

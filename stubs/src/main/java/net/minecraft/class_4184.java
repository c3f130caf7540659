// Stand-in for Minecraft's Camera.
package net.minecraft;

public class class_4184 {
    private class_243 pos = class_243.field_1353;

    public class_243 method_19326() {
        return pos;
    }

    /**
     * Public here; in Minecraft this setter is protected.
     */
    public void method_19322(class_243 pos) {
        this.pos = pos;
    }
}

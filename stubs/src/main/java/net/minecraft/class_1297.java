// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private static int lastId;
    private final int id = ++lastId;
    private class_243 pos = class_243.field_1353;
    private boolean removed;

    public int method_5628() {
        return id;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public boolean method_5805() {
        return !removed;
    }

    /**
     * Only the position changes here; Minecraft's setPosition also recomputes the bounding box.
     */
    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public void method_31472() {
        removed = true;
    }
}

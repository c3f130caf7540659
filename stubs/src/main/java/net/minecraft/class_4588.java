// Stand-in for Minecraft's VertexConsumer: keeps each finished vertex as {x, y, z, r, g, b, a}.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
    public final List<float[]> vertices = new ArrayList<>();
    private float[] vertex;

    public class_4588 method_22912(double x, double y, double z) {
        vertex = new float[] {(float) x, (float) y, (float) z, 0, 0, 0, 0};
        return this;
    }

    public class_4588 method_22915(float r, float g, float b, float a) {
        System.arraycopy(new float[] {r, g, b, a}, 0, vertex, 3, 4);
        return this;
    }

    /**
     * UV, overlay, light and normal are ignored here; Minecraft's VertexConsumer writes them into
     * the vertex.
     */
    public class_4588 method_22913(float u, float v) {
        return this;
    }

    public class_4588 method_22922(int overlay) {
        return this;
    }

    public class_4588 method_22916(int light) {
        return this;
    }

    public class_4588 method_22914(float x, float y, float z) {
        return this;
    }

    public void method_1344() {
        vertices.add(vertex);
    }
}

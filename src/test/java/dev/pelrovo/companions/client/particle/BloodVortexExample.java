/*
 * Prints, for each tick, the first head vertex and each layer's quads per ribbon, read back from
 * the client singleton's shared entity buffers; the loop runs until every ribbon reports itself
 * dead.
 */
package dev.pelrovo.companions.client.particle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;

// The host's part: ticks N ribbons around one entity, each tick followed by a frame, then discards the entity.
public class BloodVortexExample {

    public static void main(String[] args) {
        int count = args.length > 0 ? Integer.parseInt(args[0]) : 4;
        class_638 level = new class_638();
        class_1297 target = new class_1297();
        target.method_5814(0, 0, 6);
        // Registering by id lets the ribbons find the entity through the level.
        level.method_2942(target.method_5628(), target);
        List<class_703> ribbons = new ArrayList<>();
        for (int i = 0; i < count; i++) ribbons.add(new BloodVortexRibbonParticle(level, target, i, count));
        var drawn = class_310.method_1551().method_22940().method_23000().drawn;

        for (int tick = 1; !ribbons.isEmpty(); tick++) {
            // Going by the fade test, the ribbons should draw seven fading frames after this and
            // die on tick 28.
            if (tick == 21) target.method_31472();
            ribbons.forEach(class_703::method_3070);
            ribbons.removeIf(ribbon -> !ribbon.method_3086());
            drawn.clear();
            // The camera stands at the origin, so what is drawn is in world positions.
            ribbons.forEach(ribbon -> ribbon.method_3074(new class_4588(), new class_4184(), 1.0F));
            System.out.print("tick " + tick + (ribbons.isEmpty() ? ": dead"
                    : ": first head vertex (x y z r g b a) " + Arrays.toString(drawn.values().iterator().next().get(0))));
            // Each quad has four vertices, shared evenly across ribbons: one layer holding 256
            // vertices for 4 ribbons prints 16; with no ribbons left the map is empty, so the
            // division never meets zero.
            drawn.forEach((layer, vertices) -> System.out.print(", " + vertices.size() / 4 / ribbons.size() + " quads a ribbon in " + layer.name()));
            System.out.println();
        }
    }

}

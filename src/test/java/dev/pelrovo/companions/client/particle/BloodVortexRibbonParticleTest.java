/*
 * Checks the blood vortex ribbon against the stub client: each test builds ribbons around a target
 * registered in a stub level at (0, 0, 8), ticks them, renders single frames into the client
 * singleton's shared vertex map and inspects vertices as {x, y, z, r, g, b, a}. The tests cover
 * the head's orbit band, the layers and colours, and the eight-tick fade once the target is gone.
 */
package dev.pelrovo.companions.client.particle;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;

import org.junit.Test;

public class BloodVortexRibbonParticleTest {

    private final class_638 level = new class_638();
    private final class_1297 target = new class_1297();
    private final class_4184 camera = new class_4184();
    /**
     * The map outlives each test instance, so draw clears it before every frame.
     */
    private final Map<class_1921, List<float[]>> drawn = class_310.method_1551().method_22940().method_23000().drawn;

    {
        // The level keeps this very entity, so later moves are seen through the id lookup.
        level.method_2942(target.method_5628(), target);
        target.method_5814(0, 0, 8);
    }

    // One frame; the first layer's vertices (world positions while the camera is at the origin).
    private List<float[]> draw(BloodVortexRibbonParticle ribbon) {
        drawn.clear();
        ribbon.method_3074(new class_4588(), camera, 1.0F);
        return drawn.values().stream().findFirst().orElse(List.of());
    }

    @Test
    public void headCirclesTheTargetWithinItsBand() {
        var ribbon = new BloodVortexRibbonParticle(level, target, 1, 4);
        for (int tick = 0; tick < 200; tick++) {
            // Halfway through, the target jumps, so the band is measured from where it stands now.
            if (tick == 100) target.method_5814(20, 5, -3);
            ribbon.method_3070();
            List<float[]> v = draw(ribbon);
            float[] a = v.get(0), b = v.get(3);
            class_243 off = new class_243(a[0] + b[0], a[1] + b[1], a[2] + b[2]).method_1021(0.5).method_1020(target.method_19538());
            // Horizontal distance from the target: an offset of (0.6, y, 0.8) gives 1.0, which is
            // inside the band.
            double sideways = Math.hypot(off.field_1352, off.field_1350);
            assertTrue(sideways > 0.6499 && sideways < 1.2963 && off.field_1351 > -0.1501 && off.field_1351 < 1.0501);
        }
    }

    @Test
    public void drawsEachQuadInBothLayersFromPaleHeadToClearTail() {
        for (int i = 0; i < 20; i++) assertTrue(new BloodVortexRibbonParticle(level, target, 1, 4).getRibbonHeight() != 0.35F);
        var ribbon = new BloodVortexRibbonParticle(level, target, 1, 4);
        assertTrue(draw(ribbon).isEmpty());
        ribbon.method_3070();
        float[] head = draw(ribbon).get(0);
        class_2960 texture = new class_2960("companions", "textures/particle/blood_trail.png");
        // LinkedHashMap keeps first-use order: vanilla's layer, then the depth-writing companions
        // one.
        assertEquals(List.of(class_1921.method_42600(texture), new class_1921("companions:entity_translucent_emissive_depth", texture, true)), List.copyOf(drawn.keySet()));
        assertNotNull(getClass().getResource("/assets/companions/textures/particle/blood_trail.png"));
        for (List<float[]> v : drawn.values()) {
            assertEquals(16 * 4, v.size());
            assertArrayEquals(new float[] {1, 0.86F, 0.86F, 1}, Arrays.copyOfRange(v.get(0), 3, 7), 1e-6F);
            // Vertex 62 lies in the sixteenth and last quad; its alpha must be 0.
            assertEquals(0, v.get(62)[6], 0);
        }
        // With the camera on the head vertex, the head's alpha must drop to 0 as well.
        camera.method_19322(new class_243(head[0], head[1], head[2]));
        assertEquals(0, draw(ribbon).get(0)[6], 0);
    }

    @Test
    public void fadesOutOverEightTicksOnceTheTargetIsGone() {
        var discarded = new BloodVortexRibbonParticle(level, target, 1, 4);
        var neverThere = new BloodVortexRibbonParticle(new class_638(), target, 1, 4);
        target.method_31472();
        for (var ribbon : List.of(discarded, neverThere)) {
            for (int tick = 1; tick < 8; tick++) {
                ribbon.method_3070();
                // Expected alpha is 1 - tick/8: 0.875 after tick 1, down to 0.125 after tick 7.
                assertEquals(1 - tick / 8.0F, draw(ribbon).get(0)[6], 1e-6F);
                assertTrue(ribbon.method_3086());
            }
            ribbon.method_3070();
            assertFalse(ribbon.method_3086());
        }
    }

}

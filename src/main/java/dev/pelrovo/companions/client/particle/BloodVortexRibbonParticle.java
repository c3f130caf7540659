/*
 * Orbits a blood ribbon around a target entity, with a random width between 0.2 and 0.35 and 16
 * segments. init runs only after phase is set, because anchor reads it.
 */
package dev.pelrovo.companions.client.particle;

import dev.pelrovo.knightlib.api.util.KnightLibMath;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_638;

public class BloodVortexRibbonParticle extends BloodRibbonTrailParticle {

    private final float phase;

    public BloodVortexRibbonParticle(class_638 level, class_1297 target, int index, int count) {
        super(level, target.method_23317(), target.method_23318(), target.method_23321(),
                135 / 255.0F, 0.0F, 12 / 255.0F,
                target.method_5628(), KnightLibMath.clamp(0.2F + new Random().nextFloat() * 0.15F, 0.2F, 0.35F), 16);

        // Spreads count ribbons evenly around a full turn, plus up to 0.6 radians of jitter. For
        // example, index 1 of 4 starts near 1.57.
        this.phase = index * (6.2831855F / count) + level.field_9229.method_43057() * 0.6F;

        init();
    }

    @Override
    protected class_243 anchor(class_1297 target) {
        double y = 0.45D + 0.6D * Math.sin(field_3866 * 0.09D + phase * 1.7D);
        double radius = (0.75D + 0.10D * Math.sin(field_3866 * 0.27D + phase))
                * (1.0D + 0.5D * Math.max(0.0D, y));

        // The angle falls 14 degrees per unit of field_3866, while the radius grows with height,
        // by about 1.5 times at the top.
        double angle = phase - Math.toRadians(field_3866 * 14);

        return target.method_19538().method_1031(Math.cos(angle) * radius, y, Math.sin(angle) * radius);
    }

}

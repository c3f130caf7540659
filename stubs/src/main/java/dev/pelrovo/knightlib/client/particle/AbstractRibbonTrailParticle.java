// Stand-in for KnightLib's ribbon trail particle: keeps the last totalSegments() + 1 positions in a ring.
package dev.pelrovo.knightlib.client.particle;

import java.util.Collections;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_703;

public abstract class AbstractRibbonTrailParticle extends class_703 {
    protected final float r, g, b;
    protected float ribbonAlpha = 1;
    protected int bufferIdx = -1;
    private class_243[] trail;

    protected AbstractRibbonTrailParticle(class_638 level, double x, double y, double z, double vx, double vy, double vz, float r, float g, float b) {
        super(level, x, y, z, vx, vy, vz);
        this.r = r;
        this.g = g;
        this.b = b;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        class_243 pos = new class_243(field_3874, field_3854, field_3871);
        // Until the ring is full, its older slots hold the first position stored.
        if (trail == null) trail = Collections.nCopies(totalSegments() + 1, pos).toArray(new class_243[0]);
        bufferIdx = (bufferIdx + 1) % trail.length;
        trail[bufferIdx] = pos;
    }

    protected class_243 sampleTrailPoint(int back, float pt) {
        class_243 newer = trail[Math.floorMod(bufferIdx - back, trail.length)];
        class_243 older = trail[Math.floorMod(bufferIdx - back - 1, trail.length)];
        return older.method_1019(newer.method_1020(older).method_1021(pt));
    }

    protected abstract float getRibbonHeight();

    protected abstract class_2960 getRibbonSprite();

    protected abstract int totalSegments();
}

// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    public final class_5819 field_9229 = new class_5819();
    private final Map<Integer, class_1297> entities = new HashMap<>();

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public void method_2942(int id, class_1297 entity) {
        entities.put(id, entity);
    }
}

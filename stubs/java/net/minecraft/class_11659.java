package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

// Stand-in for Minecraft's render command queue: keeps the box of each submitted model as its
// matrix places it, relative to the rendered entity's position.
public class class_11659 {
    public final List<class_238> models = new ArrayList<>();

    public void submit(Matrix4f matrix, class_238 model) {
        Vector3f min = new Vector3f();
        Vector3f max = new Vector3f();
        matrix.transformAab((float) model.field_1323, (float) model.field_1322, (float) model.field_1321,
                (float) model.field_1320, (float) model.field_1325, (float) model.field_1324, min, max);
        models.add(new class_238(min.x, min.y, min.z, max.x, max.y, max.z));
    }
}

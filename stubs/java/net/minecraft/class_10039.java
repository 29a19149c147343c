package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's dropped item render state; extra copies of the model are not drawn here.
public class class_10039 {
    public float field_53328;
    public float field_53435;
    public int field_61820;
    public int field_61821;
    public float field_61822;
    public final List<Float> field_61823 = new ArrayList<>();
    public final class_10444 field_55310 = new class_10444();
}

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's world: the client's or the server's, and the entities in it.
public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }
}

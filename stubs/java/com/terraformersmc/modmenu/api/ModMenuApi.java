package com.terraformersmc.modmenu.api;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;

// Stand-in for Mod Menu: the entrypoint type "modmenu", by which a mod offers its config screen,
// and the mods list's config button, which opens that screen over the list.
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();

    static void openConfigScreen(class_310 client, class_437 parent) {
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            client.method_1507(api.getModConfigScreenFactory().create(parent));
        }
    }
}

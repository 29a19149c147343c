package net.fabricmc.api;

// Stand-in for Fabric Loader's entrypoint type "main": called once when the game starts.
public interface ModInitializer {
    void onInitialize();
}

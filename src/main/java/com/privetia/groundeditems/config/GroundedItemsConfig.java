/*
 * Holds three on/off switches as public fields that other code reads and changes in place; get()
 * hands out one shared instance, and save() writes whatever its fields hold back to the same JSON
 * file.
 */
package com.privetia.groundeditems.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The options, kept in config/grounded_items.json and loaded once; a missing file gives the defaults.
 */
public class GroundedItemsConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("grounded_items.json");
    /**
     * Set only by the first get(); load() returns a new object on every call and never replaces
     * this one.
     */
    private static GroundedItemsConfig instance;

    public boolean rightClickPickup = true;
    public boolean sneakPickup = true;
    public boolean itemCombination = true;

    public static GroundedItemsConfig get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    static GroundedItemsConfig load() {
        try (Reader reader = Files.newBufferedReader(PATH)) {
            // Gson uses the implicit no-argument constructor, so a key missing from the file keeps
            // its default of true.
            return GSON.fromJson(reader, GroundedItemsConfig.class);
        } catch (NoSuchFileException e) {
            return new GroundedItemsConfig();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            // Creates the config folder first so saving works when it does not exist yet.
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, GSON.toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

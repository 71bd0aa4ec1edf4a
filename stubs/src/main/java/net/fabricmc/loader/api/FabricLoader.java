package net.fabricmc.loader.api;

import java.util.Optional;

import net.fabricmc.loader.impl.StandInLoader;

/**
 * Stand-in of Fabric Loader's FabricLoader: answers for the mods that StandInLoader found.
 */
public interface FabricLoader {
    static FabricLoader getInstance() {
        return StandInLoader.INSTANCE;
    }

    Optional<ModContainer> getModContainer(String id);
}

package net.fabricmc.loader.api;

import net.fabricmc.loader.api.metadata.ModMetadata;

/**
 * Stand-in of Fabric Loader's ModContainer.
 */
public interface ModContainer {
    ModMetadata getMetadata();
}

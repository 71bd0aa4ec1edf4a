package net.fabricmc.api;

/**
 * Stand-in of Fabric Loader's ModInitializer: a "main" entrypoint.
 */
public interface ModInitializer {
    void onInitialize();
}

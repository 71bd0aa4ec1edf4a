package net.fabricmc.loader.api;

/**
 * Stand-in of Fabric Loader's Version.
 */
public interface Version {
    String getFriendlyString();
}

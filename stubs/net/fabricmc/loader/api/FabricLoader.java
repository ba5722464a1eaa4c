// Stand-in for Fabric Loader: answers from the set of mod ids that are loaded.
package net.fabricmc.loader.api;

import java.util.HashSet;
import java.util.Set;

public class FabricLoader {
    public static final Set<String> LOADED = new HashSet<>();

    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public boolean isModLoaded(String id) {
        return LOADED.contains(id);
    }
}

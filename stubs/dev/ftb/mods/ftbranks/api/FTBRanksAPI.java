// Stand-in for the ranks mod's API: the value given to each player for each node.
package dev.ftb.mods.ftbranks.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.class_3222;

public class FTBRanksAPI {
    public static final Map<class_3222, Map<String, Boolean>> VALUES = new HashMap<>();

    public static Value getPermissionValue(class_3222 player, String node) {
        return new Value(Optional.ofNullable(VALUES.getOrDefault(player, Map.of()).get(node)));
    }

    public record Value(Optional<Boolean> asBoolean) {
    }
}

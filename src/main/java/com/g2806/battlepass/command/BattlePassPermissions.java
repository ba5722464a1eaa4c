/*
 * Decides whether a command source may open the battle pass, view its info or run admin commands,
 * each check pairing a permission node with a fallback result. The shared helper asks the ranks
 * API only when the source yields a player and the ranks mod is loaded; otherwise it returns the
 * fallback. The fallback is true for opening and info, and the method_9259(4) result for admin.
 */
package com.g2806.battlepass.command;

import java.lang.reflect.Method;

public final class BattlePassPermissions {
    public static final String PLAYER_NODE = "command.bp";
    public static final String INFO_NODE = "command.gbp.info";
    public static final String ADMIN_NODE = "pokeisles.battlepass.admin";

    private static final String RANKS_MOD_ID = "pokeisles_ranks";
    private static final String RANKS_API = "dev.ftb.mods.ftbranks.api.FTBRanksAPI";

    private BattlePassPermissions() {
    }

    public static boolean canOpen(net.minecraft.class_2168 source) {
        return hasPermission(source, PLAYER_NODE, true);
    }

    public static boolean canViewInfo(net.minecraft.class_2168 source) {
        return hasPermission(source, INFO_NODE, true);
    }

    public static boolean isAdmin(net.minecraft.class_2168 source) {
        // With no ranks mod or no player, admin rights come from method_9259(4) instead of being
        // granted to everyone.
        return hasPermission(source, ADMIN_NODE, source.method_9259(4));
    }

    /**
     * Returns false only after sending the refusal message to the source, so callers can simply
     * stop on false.
     */
    public static boolean requireAdmin(net.minecraft.class_2168 source) {
        if (isAdmin(source)) {
            return true;
        }
        source.method_9213(net.minecraft.class_2561.method_43470("You do not have permission to use Battle Pass admin commands."));
        return false;
    }

    /**
     * The fallback is returned when method_44023 throws or gives null, or when the ranks mod is
     * not loaded; once the ranks API is consulted, the fallback no longer applies.
     */
    private static boolean hasPermission(net.minecraft.class_2168 source, String node, boolean withoutRanksFallback) {
        net.minecraft.class_3222 player;
        try {
            player = source.method_44023();
        } catch (Exception ignored) {
            return withoutRanksFallback;
        }

        if (player == null) {
            return withoutRanksFallback;
        }

        if (!net.fabricmc.loader.api.FabricLoader.getInstance().isModLoaded(RANKS_MOD_ID)) {
            return withoutRanksFallback;
        }

        // The ranks API is looked up reflectively so it stays an optional dependency
        try {
            Class<?> api = Class.forName(RANKS_API);
            Method getPermissionValue = api.getMethod("getPermissionValue", net.minecraft.class_3222.class, String.class);
            Object permissionValue = getPermissionValue.invoke(null, player, node);
            Method asBoolean = permissionValue.getClass().getMethod("asBoolean");
            java.util.Optional<Boolean> value = (java.util.Optional<Boolean>) asBoolean.invoke(permissionValue);
            // An empty Optional counts as denied, even for nodes whose fallback is true.
            return value.orElse(false);
        } catch (ReflectiveOperationException exception) {
            // Reflection failures deny the node rather than using the fallback.
            return false;
        }
    }
}

/*
 * Checks which input decides the Battle Pass permissions: with the ranks mod absent the operator
 * level is used, with it loaded the player's rank nodes decide, and a console source at level 4
 * still counts as admin.
 */
package com.g2806.battlepass.command;

import static com.g2806.battlepass.command.BattlePassPermissions.*;
import static org.junit.Assert.*;

import dev.ftb.mods.ftbranks.api.FTBRanksAPI;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import org.junit.Before;
import org.junit.Test;

public class BattlePassPermissionsTest {
    private final class_3222 player = new class_3222();

    @Before
    public void reset() {
        FabricLoader.LOADED.clear();
        // Each run starts with the ranks mod unloaded and a player whose rank grants the admin
        // node but denies the player node.
        FTBRanksAPI.VALUES.put(player, Map.of(PLAYER_NODE, false, ADMIN_NODE, true));
    }

    @Test
    public void ranksModAbsentUsesFallback() {
        class_2168 source = new class_2168(player, 3);
        assertTrue(canOpen(source));
        assertTrue(canViewInfo(source));
        assertFalse(requireAdmin(source));
        // The denial is reported on the source as its error text.
        assertEquals("You do not have permission to use Battle Pass admin commands.", source.error.string());
    }

    @Test
    public void ranksModDecidesForPlayersOnly() {
        FabricLoader.LOADED.add("pokeisles_ranks");
        class_2168 source = new class_2168(player, 0);
        assertFalse(canOpen(source));
        assertFalse(canViewInfo(source));
        assertTrue(requireAdmin(source));
        assertNull(source.error);
        assertTrue(isAdmin(new class_2168(null, 4)));
    }
}

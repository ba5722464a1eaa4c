/*
 * Builds a command source from the arguments, gives its player the listed rank node values, and
 * prints which Battle Pass checks pass, then any error left on the source.
 */
import static com.g2806.battlepass.command.BattlePassPermissions.*;

import dev.ftb.mods.ftbranks.api.FTBRanksAPI;
import java.util.HashMap;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

// The server's part: a source from the arguments, and what it may do.
public class Example {
    public static void main(String[] args) {
        boolean console = args[0].equals("console");
        class_3222 player = console ? null : new class_3222();
        // An argument of console means no player at operator level 4; anything else must parse as
        // the level.
        class_2168 source = new class_2168(player, console ? 4 : Integer.parseInt(args[0]));
        HashMap<String, Boolean> values = new HashMap<>();
        FTBRanksAPI.VALUES.put(player, values);
        for (int i = 1; i < args.length; i++) {
            // The ranks mod counts as loaded only if a node argument follows.
            FabricLoader.LOADED.add("pokeisles_ranks");
            values.put(args[i].split("=")[0], args[i].endsWith("=true"));
        }
        System.out.println("open: " + canOpen(source) + ", info: " + canViewInfo(source) + ", admin: " + requireAdmin(source));
        if (source.error != null) {
            System.out.println("error: " + source.error.string());
        }
    }
}

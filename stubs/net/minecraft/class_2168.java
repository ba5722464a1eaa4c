// Stand-in for Minecraft's server command source: a player (or none) and an operator level.
package net.minecraft;

public class class_2168 {
    final class_3222 player;
    final int level;
    public class_2561 error;

    public class_2168(class_3222 player, int level) {
        this.player = player;
        this.level = level;
    }

    public class_3222 method_44023() {
        return player;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public void method_9213(class_2561 error) {
        this.error = error;
    }
}

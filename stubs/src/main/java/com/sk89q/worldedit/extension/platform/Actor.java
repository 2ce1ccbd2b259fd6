// Stand-in for WorldEdit's Actor.
package com.sk89q.worldedit.extension.platform;

import java.util.UUID;

public class Actor {
    private final UUID id;
    private final boolean player;

    public Actor(UUID id, boolean player) {
        this.id = id;
        this.player = player;
    }

    public boolean isPlayer() { return player; }
    public UUID getUniqueId() { return id; }
}

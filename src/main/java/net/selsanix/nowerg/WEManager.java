/*
 * A WorldEdit extent that vetoes block changes. The parent's setBlock calls onBlockChange, which
 * turns the position into a Bukkit location and rejects it if any listed ProtectedReg contains it.
 * When Factions is enabled and the actor is a player, the change is then allowed only in admin
 * mode, in unclaimed land, or where the player has the faction build permission. setWorld supplies
 * the Bukkit world used for these locations.
 */
package net.selsanix.nowerg;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPerm;
import com.massivecraft.factions.entity.MPlayer;
import com.massivecraft.massivecore.ps.PS;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.extension.platform.Actor;
import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.extent.logging.AbstractLoggingExtent;
import com.sk89q.worldedit.world.World;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class WEManager extends AbstractLoggingExtent {

    private World world;
    private org.bukkit.World bWorld;
    /**
     * Stays null for non-player actors, so the Factions check is skipped for them.
     */
    private Player p = null;

    public WEManager(Actor actor, Extent extent) {
        super(extent);
        if (actor.isPlayer()) {
            p = Bukkit.getPlayer(actor.getUniqueId());
        }
    }

    @Override
    protected boolean onBlockChange(Vector position, BaseBlock newBlock) {
        Location location = new Location(bWorld, position.getBlockX(),
                position.getBlockY(), position.getBlockZ());

        for (ProtectedReg reg : Main.get().getRegions()) {
            if (reg.isOnRegion(location))
                return false;
        }

        // A false return makes setBlock skip the wrapped extent and report no change.
        if (Main.get().usingFactions() && p != null) {
            PS ps = PS.valueOf(location);
            MPlayer mplayer = MPlayer.get(p);

            if (mplayer.isUsingAdminMode() || isFree(mplayer, ps)) {
                return true;
            }

            return false;
        }

        return true;
    }


    public void setWorld(World w) {
        this.world = w;
        this.bWorld = Bukkit.getWorld(world.getName());
    }

    /**
     * Land owned by no faction is free; otherwise the Factions build permission decides, with the
     * final false passed as-is to has().
     */
    public static boolean isFree(MPlayer mplayer, PS ps) {
        Faction faction = BoardColl.get().getFactionAt(ps);
        if (faction.isNone()) {
            return true;
        }

        return MPerm.getPermBuild().has(mplayer, ps, false);
    }
}
